/*
 * Checks MovementsUtils against TestBoard positions. The slide list keeps only the farthest free
 * square in each direction. A push needs more movers than the enemies it moves, plus an empty
 * on-board square after them. Lookups by id and by square return the piece or null. Results are
 * compared with assertSame, since they must be the grid's own objects.
 */
package zalbevan.android.uoc.edu.chessboardprueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

import zalbevan.android.uoc.edu.chessboardprueba.model.BoardSquare;
import zalbevan.android.uoc.edu.chessboardprueba.model.MyMovementsResult;
import zalbevan.android.uoc.edu.chessboardprueba.model.PushMove;
import zalbevan.android.uoc.edu.chessboardprueba.util.MovementsUtils;

public class MovementsUtilsTest {

    /**
     * pushed lists the expected pieces nearest the mover first; the mover itself is not in the
     * list.
     */
    private static void assertPush(TestBoard b, int destRow, int destColumn, PushMove push, int[]... pushed) {
        assertSame(b.table[destRow][destColumn], push.getDestinationSquare());
        assertEquals(pushed.length, push.getPieces_list().size());
        for (int k = 0; k < pushed.length; k++) {
            assertSame(b.at(pushed[k][0], pushed[k][1]), push.getPieces_list().get(k));
        }
    }

    @Test
    public void getMovementsFromGivesFarthestSlidesInOrderAndPush() {
        TestBoard b = new TestBoard(
                "........",
                "........",
                "........",
                "........",
                "...1..2.",
                "...1....",
                "...2....",
                "........");
        // Ally 1 sits on (4,3): up runs to (0,3), left to (4,0), and right stops at (4,5) before
        // the enemy on (4,6). Down is blocked by the ally on (5,3), but it gives the push.
        MyMovementsResult result = MovementsUtils.getMovementsFrom(4, 3, 2, 1, b.state, b.table, b.pieces);
        assertEquals(Arrays.asList(b.table[0][3], b.table[4][0], b.table[4][5]), result.getSliceMoves());
        assertEquals(1, result.getPushMoves().size());
        // The pair (4,3),(5,3) pushes the enemy on (6,3), so the destination (7,3) is the square
        // just past the last pushed piece.
        assertPush(b, 7, 3, result.getPushMoves().get(0), new int[] {5, 3}, new int[] {6, 3});
    }

    @Test
    public void twoPushOneInEachDirection() {
        TestBoard b = new TestBoard(
                "........",
                "...2....",
                "...1....",
                ".21112..",
                "...1....",
                "...2....",
                "........",
                "........");
        // Two movers push one enemy in each direction; the destination is one square past that
        // enemy.
        assertPush(b, 0, 3, MovementsUtils.pushMovementUPFrom(3, 3, 2, 1, b.state, b.table, b.pieces),
                new int[] {2, 3}, new int[] {1, 3});
        assertPush(b, 6, 3, MovementsUtils.pushMovementDOWNFrom(3, 3, 2, 1, b.state, b.table, b.pieces),
                new int[] {4, 3}, new int[] {5, 3});
        assertPush(b, 3, 0, MovementsUtils.pushMovementLEFTFrom(3, 3, 2, 1, b.state, b.table, b.pieces),
                new int[] {3, 2}, new int[] {3, 1});
        assertPush(b, 3, 6, MovementsUtils.pushMovementRIGHTFrom(3, 3, 2, 1, b.state, b.table, b.pieces),
                new int[] {3, 4}, new int[] {3, 5});
    }

    @Test
    public void threePushTwoAlliesFirstThenEnemies() {
        TestBoard b = new TestBoard(
                "........",
                "........",
                "2.......",
                "2.......",
                "1.......",
                "1.......",
                "1.......",
                "........");
        // Three movers push two enemies. The pushed list holds the two allies behind the mover and
        // then the enemies, and the destination (1,0) lies past (2,0).
        assertPush(b, 1, 0, MovementsUtils.pushMovementUPFrom(6, 0, 2, 1, b.state, b.table, b.pieces),
                new int[] {5, 0}, new int[] {4, 0}, new int[] {3, 0}, new int[] {2, 0});
    }

    @Test
    public void pushesRefused() {
        // One board holds every refused case, and each is answered with null rather than a partial
        // push.
        TestBoard b = new TestBoard(
                ".1....2.",
                ".1....1.",
                ".2....1.",
                ".2......",
                "..1211..",
                "..12....",
                "........",
                ".......1");
        // 2 against 2
        assertNull(MovementsUtils.pushMovementDOWNFrom(0, 1, 2, 1, b.state, b.table, b.pieces));
        // the square after the enemy is occupied
        assertNull(MovementsUtils.pushMovementLEFTFrom(4, 5, 2, 1, b.state, b.table, b.pieces));
        // a lone mover
        assertNull(MovementsUtils.pushMovementRIGHTFrom(5, 2, 2, 1, b.state, b.table, b.pieces));
        // the destination would leave the board
        assertNull(MovementsUtils.pushMovementUPFrom(2, 6, 2, 1, b.state, b.table, b.pieces));
        // from row 0 and from column 7 outward
        assertNull(MovementsUtils.pushMovementUPFrom(0, 1, 2, 1, b.state, b.table, b.pieces));
        assertNull(MovementsUtils.pushMovementRIGHTFrom(7, 7, 2, 1, b.state, b.table, b.pieces));
    }

    /**
     * Ids follow row-major order from 1, so (0,0) is id 1, (3,3) id 2 and (7,7) id 3.
     */
    private static final TestBoard LOOKUP_BOARD = new TestBoard(
            "1.......",
            "........",
            "........",
            "...2....",
            "........",
            "........",
            "........",
            ".......1");

    @Test
    public void findsPieceByIdAndByPosition() {
        TestBoard b = LOOKUP_BOARD;
        assertSame(b.at(3, 3), MovementsUtils.getPieceById(2, b.pieces));
        assertSame(b.at(7, 7), MovementsUtils.getPieceByPosition(b.table[7][7], b.pieces));
    }

    @Test
    public void lookupsMissGiveNull() {
        TestBoard b = LOOKUP_BOARD;
        // Only ids 1 to 3 exist here; a new square with the same coordinates as (3,3) is a
        // different instance and finds nothing.
        assertNull(MovementsUtils.getPieceById(9, b.pieces));
        assertNull(MovementsUtils.getPieceByPosition(new BoardSquare(3, 3), b.pieces));
    }
}
