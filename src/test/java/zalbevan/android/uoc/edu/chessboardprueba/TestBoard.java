/*
 * Turns eight strings into the three shared structures callers need: a state grid of player ids, a
 * grid of squares and a piece list. Pieces are created in one pass and their moves computed in a
 * second pass. This order is needed because getMovementsFrom reads the full state and the full
 * piece list.
 */
package zalbevan.android.uoc.edu.chessboardprueba;

import java.util.ArrayList;
import java.util.List;

import zalbevan.android.uoc.edu.chessboardprueba.model.BoardSquare;
import zalbevan.android.uoc.edu.chessboardprueba.model.MyMovementsResult;
import zalbevan.android.uoc.edu.chessboardprueba.model.Piece;
import zalbevan.android.uoc.edu.chessboardprueba.util.MovementsUtils;

/**
 * Builds a board as a caller does from 8 strings such as "..12....": '.' is an empty square and a
 * digit the id of the player on it. Every piece gets its slide and push lists from
 * getMovementsFrom, players 1 and 2 being each other's enemy.
 */
class TestBoard {
    final int[][] state = new int[8][8];
    final BoardSquare[][] table = new BoardSquare[8][8];
    final List<Piece> pieces = new ArrayList<Piece>();

    TestBoard(String... rows) {
        for (int row = 0; row < 8; row++) {
            for (int column = 0; column < 8; column++) {
                table[row][column] = new BoardSquare(row, column);
                // Any character other than '.' becomes its digit value; for example, '2' minus '0'
                // is 2.
                int idPlayer = rows[row].charAt(column) == '.' ? 0 : rows[row].charAt(column) - '0';
                state[row][column] = idPlayer;
                if (idPlayer != 0) {
                    pieces.add(new Piece(table[row][column], idPlayer, 0, true, pieces.size() + 1));
                }
            }
        }
        for (Piece piece : pieces) {
            BoardSquare bs = piece.getPosition();
            MyMovementsResult result = MovementsUtils.getMovementsFrom(bs.getRow(), bs.getColumn(),
                    3 - piece.getIdPlayer(), piece.getIdPlayer(), state, table, pieces);
            piece.setSliceMoves(result.getSliceMoves());
            piece.setPushMoves(result.getPushMoves());
        }
    }

    Piece at(int row, int column) {
        for (Piece piece : pieces) {
            // Compares by identity against the grid's square; returns null when the square is
            // empty.
            if (piece.getPosition() == table[row][column]) {
                return piece;
            }
        }
        return null;
    }

    List<Piece> of(int idPlayer) {
        // Builds a fresh list on each call, in board order, holding the same Piece objects.
        List<Piece> list = new ArrayList<Piece>();
        for (Piece piece : pieces) {
            if (piece.getIdPlayer() == idPlayer) {
                list.add(piece);
            }
        }
        return list;
    }

    /** The computer player for idPlayer against the other player, on this board. */
    IAPlayer player(int idPlayer) {
        return new IAPlayer(of(idPlayer), of(3 - idPlayer), table, state);
    }
}
