/*
 * Chooses the computer side's move from ally and enemy piece lists whose slide and push lists are
 * already filled in. chooseMovement runs four strategies in a fixed priority: blocking an enemy's
 * only slide, moving an ally that has a single slide, taking the first push, then a random slide.
 * It returns the first non-null answer as an origin square, a move type code and an index into
 * that piece's move list. updateParams swaps in fresh lists and state between choices, while the
 * square grid given to the constructor is kept.
 */
package zalbevan.android.uoc.edu.chessboardprueba;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import zalbevan.android.uoc.edu.chessboardprueba.model.BoardSquare;
import zalbevan.android.uoc.edu.chessboardprueba.model.Piece;
import zalbevan.android.uoc.edu.chessboardprueba.model.SelectedMovement;

public class IAPlayer {

    /**
     * Type codes stored in SelectedMovement: with the slide code the index points into
     * getSliceMoves, and with the push code it points into getPushMoves.
     */
    private static final int MOVEMENT_TYPE_SLIDE = 1;
    private static final int MOVEMENT_TYPE_PUSH = 2;
    private List<Piece> list_ally_pieces;
    private List<Piece> list_enemy_pieces;
    private BoardSquare[][] table;
    /**
     * Square contents by [row][column]; the constructor always replaces this default with the
     * caller's array, which is held by reference.
     */
    private int[][] currentTableState= {
            {0, 2, 0, 2, 0, 2, 0, 2},
            {2, 0, 2, 0, 2, 0, 2, 0},
            {0, 2, 0, 2, 0, 2, 0, 2},
            {0, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0, 0},
            {1, 0, 1, 0, 1, 0, 1, 0},
            {0, 1, 0, 1, 0, 1, 0, 1},
            {1, 0, 1, 0, 1, 0, 1, 0},
    };

    /**
     * Keeps every argument by reference; updateParams never replaces the table, only setTable
     * does.
     */
    public IAPlayer(List<Piece> list_ally_pieces, List<Piece> list_enemy_pieces, BoardSquare[][] table, int[][] currentTableState) {
        this.list_ally_pieces = list_ally_pieces;
        this.list_enemy_pieces = list_enemy_pieces;
        this.table = table;
        this.currentTableState = currentTableState;
    }

    public void updateParams(List<Piece> list_ally_pieces, List<Piece> list_enemy_pieces, int[][] currentTableState) {
        this.list_ally_pieces = list_ally_pieces;
        this.list_enemy_pieces = list_enemy_pieces;
        this.currentTableState = currentTableState;
    }

    /**
     * The result is null only when no ally has any slide move and none has a push move, since
     * randomMovement succeeds whenever some ally can slide.
     */
    public SelectedMovement chooseMovement() {

        SelectedMovement selectedMovementtemp = pieceEnemyKill();
        if (selectedMovementtemp == null) {
            selectedMovementtemp = pieceInDanger();
        }
        if (selectedMovementtemp == null) {
            selectedMovementtemp = getPushMovement();
        }
        if (selectedMovementtemp == null) {
            selectedMovementtemp = randomMovement();
        }

        return selectedMovementtemp;

    }

    /**
     * Returns index 0 of the first ally, in list order, whose slide list has exactly one entry.
     */
    public SelectedMovement pieceInDanger() {
        SelectedMovement selectedMovementtemp = null;
        for (Piece piecetemp : list_ally_pieces) {
            if (piecetemp.getSliceMoves().size() == 1) {
                // posibles para huir
                BoardSquare bs = piecetemp.getPosition();
                selectedMovementtemp = new SelectedMovement(bs.getRow(), bs.getColumn(), MOVEMENT_TYPE_SLIDE, 0);
                break;
            }
        }

        return selectedMovementtemp;
    }

    /**
     * Stops at the first enemy with exactly one slide even when tryKillPiece returns null, so
     * later enemies with a single slide are not tried.
     */
    public SelectedMovement pieceEnemyKill() {
        SelectedMovement selectedMovementtemp = null;
        // recorrer enemys comprobar amenaza, salir en el primer encuentro
        for (Piece piecetemp : list_enemy_pieces) {
            if (piecetemp.getSliceMoves().size() == 1) {
                selectedMovementtemp = tryKillPiece(piecetemp);
                break;
            }
        }

        return selectedMovementtemp;
    }

    /**
     * The target is the square next to the enemy in the direction of its only slide: a shared row
     * means horizontal, otherwise vertical. For example, an enemy at (3,4) sliding to (3,1) gives
     * 4 > 1, so the target is table[3][3]. Ally slides are matched by row and column, and when
     * several match, the last one scanned is kept.
     */
    public SelectedMovement tryKillPiece(Piece enemyPiece) {
        SelectedMovement selectedMovementtemp = null;
        int indexMovement;
        // recupera la casilla object a amenazar
        BoardSquare bspiece = enemyPiece.getPosition();
        BoardSquare bsMovement = enemyPiece.getSliceMoves().get(0);
        BoardSquare  bsObjective;
        if (bspiece.getRow() == bsMovement.getRow()) {
            if (bspiece.getColumn() > bsMovement.getColumn()) {
                bsObjective = table[bspiece.getRow()][bspiece.getColumn() - 1];
            } else {
                bsObjective = table[bspiece.getRow()][bspiece.getColumn() + 1];
            }
        } else {
            if (bspiece.getRow() > bsMovement.getRow()) {
                bsObjective = table[bspiece.getRow() - 1][bspiece.getColumn()];
            } else {
                bsObjective = table[bspiece.getRow() + 1][bspiece.getColumn()];
            }
        }

        // recorrer: si nos podemos unir a matar obtener sus posibles movimientos
        for (Piece piecetemp : list_ally_pieces) {
            // Restarts for each ally because it indexes that ally's own slide list.
            indexMovement = 0;
            BoardSquare bs = piecetemp.getPosition();
            for (BoardSquare bstemp : piecetemp.getSliceMoves()) {
                if (bstemp.getRow() == bsObjective.getRow() && bstemp.getColumn() == bsObjective.getColumn()) {
                    selectedMovementtemp = new SelectedMovement(bs.getRow(), bs.getColumn(), MOVEMENT_TYPE_SLIDE, indexMovement);
                }
                indexMovement++;
            }
        }
        return selectedMovementtemp;
    }

    /**
     * Takes the first ally with any push and always uses its first push (index 0).
     */
    public SelectedMovement getPushMovement() {

        SelectedMovement selectedMovementtemp = null;
        for (Piece piecetemp : list_ally_pieces) {
            if (piecetemp.getPushMoves().size() > 0) {
                BoardSquare bs = piecetemp.getPosition();
                selectedMovementtemp = new SelectedMovement(bs.getRow(), bs.getColumn(), MOVEMENT_TYPE_PUSH, 0);
                break;
            }
        }

        return selectedMovementtemp;
    }


    /**
     * Only allies with at least one slide are drawn from, so neither nextInt call gets a zero
     * bound, which would throw.
     */
    public SelectedMovement randomMovement() {
        SelectedMovement selectedMovementtemp= null;
        Piece piecetemp;

        if (list_ally_pieces.size() > 0) {

            // Cojer piezas con movimientos
            List<Piece> listpieces = new ArrayList<Piece>();
            for (Piece piece : list_ally_pieces) {
                if (piece.getSliceMoves().size() > 0)
                    listpieces.add(piece);
            }

            if (listpieces.size() > 0) {
                Random rand = new Random();
                int indexPiece = rand.nextInt(listpieces.size());
                piecetemp = listpieces.get(indexPiece);
                int indexMove = rand.nextInt(piecetemp.getSliceMoves().size());
                BoardSquare bs = piecetemp.getPosition();
                selectedMovementtemp= new SelectedMovement(bs.getRow(), bs.getColumn(), MOVEMENT_TYPE_SLIDE, indexMove);
            }
        }


        return selectedMovementtemp;
    }

    /**
     * These accessors share the stored references; nothing is copied.
     */
    public List<Piece> getList_ally_pieces() {
        return list_ally_pieces;
    }

    public void setList_ally_pieces(List<Piece> list_ally_pieces) {
        this.list_ally_pieces = list_ally_pieces;
    }

    public List<Piece> getList_enemy_pieces() {
        return list_enemy_pieces;
    }

    public void setList_enemy_pieces(List<Piece> list_enemy_pieces) {
        this.list_enemy_pieces = list_enemy_pieces;
    }

    public BoardSquare[][] getTable() {
        return table;
    }

    public void setTable(BoardSquare[][] table) {
        this.table = table;
    }

    public int[][] getCurrentTableState() {
        return currentTableState;
    }

    public void setCurrentTableState(int[][] currentTableState) {
        this.currentTableState = currentTableState;
    }

}
