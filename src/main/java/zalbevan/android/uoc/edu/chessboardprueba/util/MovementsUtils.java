/*
 * Computes, for one square, where its piece can slide and which pushes it can make on an 8x8 int
 * grid, where 0 is empty and the caller's ally and enemy ids mark occupied squares.
 * getMovementsFrom checks up, down, left and right in that order. In each direction it records a
 * slide to the farthest empty square, and only when the adjacent square is occupied or off the
 * board does it ask the matching push helper. The four helpers share one scheme, a run of allies
 * then a run of enemies, and use the lookup methods to turn grid cells into Piece objects.
 */
package zalbevan.android.uoc.edu.chessboardprueba.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import zalbevan.android.uoc.edu.chessboardprueba.model.BoardSquare;
import zalbevan.android.uoc.edu.chessboardprueba.model.MyMovementsResult;
import zalbevan.android.uoc.edu.chessboardprueba.model.Piece;
import zalbevan.android.uoc.edu.chessboardprueba.model.PushMove;

public class MovementsUtils {

     /**
      * Linear scan that returns the first piece whose id matches, or null when none does or the
      * list is empty.
      */
     public static Piece getPieceById(int id, List<Piece> list_pieces) {
         Iterator<Piece> itr = list_pieces.iterator();
        while(itr.hasNext()) {
            Piece piece_tmp = itr.next();
            if (id == piece_tmp.getPieceId()) {
                return piece_tmp;
            }
        }
        return null;
    }

    /**
     * Matches by reference (==), not by row and column, so bs must be the same object stored as
     * the piece's position; otherwise it returns null, and the push helpers add that result to
     * their lists unchecked.
     */
    public static Piece getPieceByPosition(BoardSquare bs, List<Piece> list_pieces) {
        Iterator<Piece> itr = list_pieces.iterator();
        while(itr.hasNext()) {
            Piece piece_tmp = itr.next();
            if (bs == piece_tmp.getPosition()) {
                return piece_tmp;
            }
        }
        return null;
    }

    /**
     * Bounds 0 and 7 are fixed, so the grid must be 8x8. Each direction gives at most one slide or
     * one push. For example, a piece at (5,2) with rows 4 and 3 empty and row 2 occupied gets a
     * single upward slide to (3,2), not one to (4,2).
     */
    public static MyMovementsResult getMovementsFrom(int row, int column, int enemyId, int allyId, int[][] currentTableState, BoardSquare[][] table, List<Piece> list_pieces) {
        List<PushMove> pushMoves = new ArrayList<PushMove>();
        List<BoardSquare> sliceMoves  = new ArrayList<BoardSquare>();
        // Holds the last empty square reached in the current direction; it stays null when the
        // first neighbour is occupied or absent, and that null is what routes the direction to a
        // push check.
        BoardSquare bStemp = null;
        int square;

        //POSIBLES ARRIBA
        if (row > 0) {
            for (int i = row - 1;i >= 0;i--) {
                square = currentTableState[i][column];
                if (square != 0) {
                    break;
                }
                bStemp = table[i][column];
            }
        }
            PushMove pMTemp;
            // A direction yields either a slide or a push, never both, because the push helper is
            // consulted only when no slide was found.
            if (bStemp != null) {
                sliceMoves.add(bStemp);
            } else {
                pMTemp = pushMovementUPFrom(row, column, enemyId, allyId, currentTableState, table, list_pieces);
                if (pMTemp != null) {
                    pushMoves.add(pMTemp);
                }


            }
            // Reset before each direction so a square found in the previous one is not taken as a
            // slide here.
            bStemp = null;
            if (row < 7) {
                //POSIBLES ABAJO
                for (int i = row + 1;i <= 7;i++) {
                    square = currentTableState[i][column];
                    if (square != 0) {
                        break;
                    }
                    bStemp = table[i][column];
                }
            }
            if (bStemp != null) {
                sliceMoves.add(bStemp);
            } else {
                pMTemp = pushMovementDOWNFrom(row, column, enemyId, allyId, currentTableState, table, list_pieces);
                if (pMTemp != null) {
                    pushMoves.add(pMTemp);
                }

            }
            bStemp = null;
            if (column > 0) {
                //POSIBLES IZQUIERDA
                for (int i = column - 1;i >= 0;i--) {
                    square = currentTableState[row][i];
                    if (square != 0) {
                        break;
                    }
                    bStemp = table[row][i];
                }
            }
            if (bStemp  != null) {
                sliceMoves.add(bStemp);
            } else {
                pMTemp = pushMovementLEFTFrom(row, column, enemyId, allyId, currentTableState, table, list_pieces);
                if (pMTemp != null) {
                    pushMoves.add(pMTemp);
                }

            }
            bStemp = null;
            if (column < 7) {
                //POSIBLES DERECHA
                for (int i = column + 1;i <= 7;i++) {
                    square = currentTableState[row][i];
                    if (square != 0) {
                        break;
                    }
                    bStemp = table[row][i];
                }
            }
            if (bStemp != null) {
                sliceMoves.add(bStemp);
            } else {
                pMTemp = pushMovementRIGHTFrom(row, column, enemyId, allyId, currentTableState, table, list_pieces);
                if (pMTemp != null) {
                    pushMoves.add(pMTemp);
                }


            }
        return new MyMovementsResult(sliceMoves, pushMoves);

    }

    /**
     * Walks upward from the piece: first a run of ally squares, then a run of enemy squares. It
     * succeeds when allies outnumber enemies (countAl starts at 1 to include the moving piece) and
     * the square after the enemies is empty. For example, a piece at (3,c) with an ally at (2,c),
     * an enemy at (1,c) and (0,c) empty gives countAl 2, countEn 1 and destination table[0][c].
     */
    public static PushMove pushMovementUPFrom(int row, int column, int enemyId, int allyId, int[][] currentTableState, BoardSquare[][] table, List<Piece> list_pieces) {
        List<Piece> l_pieces = new ArrayList<Piece>();
        PushMove pMoveTemp = null;
        if (row > 0) {
            int square;
            int countEn = 0;
            int countAl = 1;
            int i = row - 1;
            // Both scans stop at row 1, so row 0 is never counted as ally or enemy; it can only be
            // the empty destination checked after the runs.
            for (; i >= 1; i--) {
                square = currentTableState[i][column];
                if (square != allyId) {
                    break;
                }
                countAl++;
                l_pieces.add(getPieceByPosition(table[i][column], list_pieces));

            }
            // A lone piece (countAl still 1) cannot push; the enemy scan resumes at the first
            // non-ally square, so the two runs are contiguous.
            if (countAl > 1) {
                //POSIBLES PUSH ARRIBA? need 2 allys
                for (; i >= 1; i--) {
                    square = currentTableState[i][column];
                    if (square != enemyId) {
                        break;
                    }
                    countEn++;
                    l_pieces.add(getPieceByPosition(table[i][column], list_pieces));
                }
                // i is where the enemy scan stopped, and that square must be empty, so an ally
                // behind the enemies blocks the push, as do enemies that equal or outnumber the
                // allies.
                if (countEn > 0 && countEn < countAl) //posible push
                    if (currentTableState[i][column] == 0) {
                        pMoveTemp = new PushMove(l_pieces, table[i][column]);
                    }
            }
        }
        return pMoveTemp;
    }


    public static PushMove pushMovementDOWNFrom(int row, int column, int enemyId, int allyId, int[][] currentTableState, BoardSquare[][] table, List<Piece> list_pieces) {
        List<Piece> l_pieces = new ArrayList<Piece>();
        PushMove pMoveTemp = null;
        if (row < 7) {
            int square;
            int countEn = 0;
            int countAl = 1;
            //POSIBLES PUSH NEED 2 ALLYS
            int i = row + 1;
            // Mirrors the upward case, stopping at row 6 so that row 7 is only ever the
            // destination.
            for(; i <= 6; i++) {
                square = currentTableState[i][column];
                if (square != allyId) {
                    break;
                }
                countAl++;
                l_pieces.add(getPieceByPosition(table[i][column], list_pieces));
            }
            if (countAl > 1) {
                for(; i <= 6; i++) {
                    square = currentTableState[i][column];
                    if (square != enemyId) {
                        break;
                    }
                    countEn++;
                    l_pieces.add(getPieceByPosition(table[i][column], list_pieces));
                }
                if (countEn > 0 && countEn < countAl) // posible push
                    if (currentTableState[i][column] == 0) {
                        pMoveTemp = new PushMove(l_pieces, table[i][column]);
                    }
            }
        }
        return pMoveTemp;
    }

    /**
     * Same scheme along the row toward column 0, which is only ever the destination.
     */
    public static PushMove pushMovementLEFTFrom(int row, int column, int enemyId, int allyId, int[][] currentTableState, BoardSquare[][] table, List<Piece> list_pieces) {
        List<Piece> l_pieces = new ArrayList<Piece>();
        PushMove pMoveTemp = null;
        if (column > 0) {
            int square;
            int countEn = 0;
            int countAl = 1;
            int j = column - 1;
            for(; j >= 1; j--) {
                square = currentTableState[row][j];
                if (square != allyId) {
                    break;
                }
                countAl++;
                l_pieces.add(getPieceByPosition(table[row][j], list_pieces));
            }
            if (countAl > 1) {
                //POSIBLES PUSH IZQUIERDA? need 2 allys
                for(; j >= 1; j--) {
                    square = currentTableState[row][j];
                    if (square != enemyId) {
                        break;
                    }
                    countEn++;
                    l_pieces.add(getPieceByPosition(table[row][j], list_pieces));
                }
                if (countEn > 0 && countEn < countAl) // posible push
                    if (currentTableState[row][j] == 0) {
                        pMoveTemp = new PushMove(l_pieces, table[row][j]);
                    }
            }
        }
        return pMoveTemp;
    }

    /**
     * Same scheme along the row toward column 7, which is only ever the destination.
     */
    public static PushMove pushMovementRIGHTFrom(int row, int column, int enemyId, int allyId, int[][] currentTableState, BoardSquare[][] table, List<Piece> list_pieces) {
        List<Piece> l_pieces = new ArrayList<Piece>();
        PushMove pMoveTemp = null;
        if (column < 7) {
            int square;
            int countEn = 0;
            int countAl = 1;
            int j = column + 1;
            //POSIBLES PUSH NEED 2 ALLYS
            for(; j <= 6; j++) {
                square = currentTableState[row][j];
                if (square != allyId) {
                    break;
                }
                countAl++;
                l_pieces.add(getPieceByPosition(table[row][j], list_pieces));
            }
            if (countAl > 1) {
                for(; j <= 6; j++) {
                    square = currentTableState[row][j];
                    if (square != enemyId) {
                        break;
                    }
                    countEn++;
                    l_pieces.add(getPieceByPosition(table[row][j], list_pieces));
                }
                if (countEn > 0 && countEn < countAl) // posible push
                    if (currentTableState[row][j] == 0) {
                        pMoveTemp = new PushMove(l_pieces, table[row][j]);
                    }
            }
        }
        return pMoveTemp;
    }
}
