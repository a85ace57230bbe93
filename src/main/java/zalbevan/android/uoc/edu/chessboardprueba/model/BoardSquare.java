/*
 * Holds a row and a column set once by the constructor; there are no setters, so a square's
 * coordinates never change after the grid is built.
 */
package zalbevan.android.uoc.edu.chessboardprueba.model;

/**
 * One square of the table grid, stored at table[row][column]. equals is not overridden, so a
 * square is matched by instance: getPieceByPosition finds a piece only through the grid's own
 * square.
 */
public class BoardSquare {
    private int row;
    private int column;

    public BoardSquare(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

}
