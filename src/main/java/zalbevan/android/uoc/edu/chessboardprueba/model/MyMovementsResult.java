/*
 * Bundles the two lists that getMovementsFrom builds for one square: the squares a piece can slide
 * to and the pushes it can make. Both lists are stored as given.
 */
package zalbevan.android.uoc.edu.chessboardprueba.model;

import java.util.List;

public class MyMovementsResult {

    private List<BoardSquare> sliceMoves;
    private List<PushMove> pushMoves;

    public MyMovementsResult(List<BoardSquare> sliceMoves, List<PushMove> pushMoves) {
        this.sliceMoves = sliceMoves;
        this.pushMoves = pushMoves;
    }

    public List<BoardSquare> getSliceMoves() {
        return sliceMoves;
    }

    public List<PushMove> getPushMoves() {
        return pushMoves;
    }

}
