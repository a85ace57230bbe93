/*
 * Builds a board from a grid of player ids, works out every piece's moves, splits the pieces by
 * side and hands them to IAPlayer. It then maps the returned SelectedMovement back to a
 * destination square. The id grid, the square table and the piece list are all built first,
 * because getMovementsFrom reads all three for each piece. IAPlayer can only be created after
 * that, and its answer must be read from the same table and piece lists it was given.
 */
import java.util.ArrayList;
import java.util.List;

import zalbevan.android.uoc.edu.chessboardprueba.IAPlayer;
import zalbevan.android.uoc.edu.chessboardprueba.model.BoardSquare;
import zalbevan.android.uoc.edu.chessboardprueba.model.MyMovementsResult;
import zalbevan.android.uoc.edu.chessboardprueba.model.Piece;
import zalbevan.android.uoc.edu.chessboardprueba.model.SelectedMovement;
import zalbevan.android.uoc.edu.chessboardprueba.util.MovementsUtils;

/**
 * Does the caller's part for one turn: builds the starting position, fills every piece's slide and
 * push lists, and asks the computer player, as player 2 against player 1, for a move. Run after
 * the build with: java -cp target/classes example/IAPlayerExample.java
 */
public class IAPlayerExample {

    public static void main(String[] args) {
        int[][] currentTableState = {
                {0, 2, 0, 2, 0, 2, 0, 2},
                {2, 0, 2, 0, 2, 0, 2, 0},
                {0, 2, 0, 2, 0, 2, 0, 2},
                {0, 0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0, 0},
                {1, 0, 1, 0, 1, 0, 1, 0},
                {0, 1, 0, 1, 0, 1, 0, 1},
                {1, 0, 1, 0, 1, 0, 1, 0},
        };
        BoardSquare[][] table = new BoardSquare[8][8];
        List<Piece> list_pieces = new ArrayList<Piece>();
        for (int row = 0; row < 8; row++) {
            for (int column = 0; column < 8; column++) {
                table[row][column] = new BoardSquare(row, column);
                if (currentTableState[row][column] != 0) {
                    // Ids run from 1 in row-major order, since the list grows by one per piece:
                    // the piece on (0,1) gets id 1 and the one on (1,0) gets id 5.
                    list_pieces.add(new Piece(table[row][column], currentTableState[row][column], 0, true, list_pieces.size() + 1));
                }
            }
        }

        List<Piece> list_ally_pieces = new ArrayList<Piece>();
        List<Piece> list_enemy_pieces = new ArrayList<Piece>();
        for (Piece piece : list_pieces) {
            int allyId = piece.getIdPlayer();
            // Only players 1 and 2 exist, so the other id is the enemy.
            int enemyId = allyId == 1 ? 2 : 1;
            BoardSquare bs = piece.getPosition();
            MyMovementsResult movements = MovementsUtils.getMovementsFrom(bs.getRow(), bs.getColumn(), enemyId, allyId, currentTableState, table, list_pieces);
            piece.setSliceMoves(movements.getSliceMoves());
            piece.setPushMoves(movements.getPushMoves());
            (allyId == 2 ? list_ally_pieces : list_enemy_pieces).add(piece);
        }

        IAPlayer iaPlayer = new IAPlayer(list_ally_pieces, list_enemy_pieces, table, currentTableState);
        SelectedMovement movement = iaPlayer.chooseMovement();
        if (movement == null) {
            System.out.println("Player 2 found no move.");
            return;
        }
        // The grid's own square is passed, because the lookup matches the square instance and not
        // its coordinates.
        Piece piece = MovementsUtils.getPieceByPosition(table[movement.getRow()][movement.getColumn()], list_pieces);
        // Type 1 means the index points into the slide list; any other type is read as a push,
        // whose destination comes from the PushMove.
        boolean slide = movement.getTypeMove() == 1;
        BoardSquare destination = slide ? piece.getSliceMoves().get(movement.getIndexMove())
                : piece.getPushMoves().get(movement.getIndexMove()).getDestinationSquare();
        System.out.println("Player 2 " + (slide ? "slides" : "pushes") + " the piece on (" + movement.getRow() + ","
                + movement.getColumn() + ") to (" + destination.getRow() + "," + destination.getColumn() + ").");
    }
}
