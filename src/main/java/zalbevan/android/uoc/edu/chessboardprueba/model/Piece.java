/*
 * Holds one piece's square, owner id, color, id and alive flag, plus its slide and push move
 * lists. The constructor leaves both move lists null, and IAPlayer calls size() on them, so their
 * setters must run before it chooses.
 */
package zalbevan.android.uoc.edu.chessboardprueba.model;

import java.util.List;

public class Piece {
    /**
     * Compared with == in MovementsUtils.getPieceByPosition, so this must be the grid's own
     * BoardSquare object.
     */
    private BoardSquare position;
    private int idPlayer;
    private int color;
    /**
     * The value that MovementsUtils.getPieceById searches for.
     */
    private int pieceId;
    /**
     * Slide targets; getMovementsFrom puts at most one square per direction here.
     */
    private List<BoardSquare> sliceMoves;
    private List<PushMove> pushMoves;
    private boolean alive;

    public Piece(BoardSquare position, int idPlayer, int color, boolean alive, int pieceId) {
        this.position = position;
        this.idPlayer = idPlayer;
        this.color = color;
        this.alive = alive;
        this.pieceId = pieceId;
    }

    public int getPieceId() {
        return pieceId;
    }

    public void setPieceId(int pieceId) {
        this.pieceId = pieceId;
    }

    public BoardSquare getPosition() {
        return position;
    }

    public void setPosition(BoardSquare position) {
        this.position = position;
    }

    public int getIdPlayer() {
        return idPlayer;
    }

    public void setIdPlayer(int idPlayer) {
        this.idPlayer = idPlayer;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List<BoardSquare> getSliceMoves() {
        return sliceMoves;
    }

    public void setSliceMoves(List<BoardSquare> sliceMoves) {
        this.sliceMoves = sliceMoves;
    }

    public List<PushMove> getPushMoves() {
        return pushMoves;
    }

    public void setPushMoves(List<PushMove> pushMoves) {
        this.pushMoves = pushMoves;
    }

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

}
