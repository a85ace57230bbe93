/*
 * Describes one push. pieces_list holds the other allies in the pushing line followed by the
 * enemies being pushed, ordered outward from the moving piece, which itself is not in the list.
 * destinationSquare is the empty square just beyond the last enemy.
 */
package zalbevan.android.uoc.edu.chessboardprueba.model;

import java.util.List;

public class PushMove {
    private List<Piece> pieces_list;
    private BoardSquare destinationSquare;

    public PushMove(List<Piece> pieces_list, BoardSquare destinationSquare) {
        this.pieces_list = pieces_list;
        this.destinationSquare = destinationSquare;
    }

    public List<Piece> getPieces_list() {
        return pieces_list;
    }

    public void setPieces_list(List<Piece> pieces_list) {
        this.pieces_list = pieces_list;
    }

    public BoardSquare getDestinationSquare() {
        return destinationSquare;
    }

    public void setDestinationSquare(BoardSquare destinationSquare) {
        this.destinationSquare = destinationSquare;
    }

}
