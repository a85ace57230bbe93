/*
 * Checks the order in which IAPlayer picks a move for player 2: first taking an enemy, then a
 * piece with a single slide, then a push, and otherwise a random slide. Each case is a TestBoard,
 * so every piece's slide and push lists come from getMovementsFrom before the player exists.
 */
package zalbevan.android.uoc.edu.chessboardprueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

import zalbevan.android.uoc.edu.chessboardprueba.model.Piece;
import zalbevan.android.uoc.edu.chessboardprueba.model.SelectedMovement;

public class IAPlayerTest {

    /** Player 2's piece at (0,7) has a single slide; its pair at (5,3) and (4,3) can push up. */
    private static final TestBoard SINGLE_SLIDE_AND_PUSH = new TestBoard(
            "......22",
            "........",
            "........",
            "...1....",
            "...2....",
            "...2....",
            "........",
            "........");

    /** The same push, with no single slide. */
    private static final TestBoard PUSH = new TestBoard(
            "........",
            "........",
            "........",
            "...1....",
            "...2....",
            "...2....",
            "........",
            "........");

    /**
     * Compares all four fields, so a test fails on the wrong piece and also on the wrong entry of
     * its lists.
     */
    private static void assertMove(int row, int column, int typeMove, int indexMove, SelectedMovement movement) {
        assertEquals(row, movement.getRow());
        assertEquals(column, movement.getColumn());
        assertEquals(typeMove, movement.getTypeMove());
        assertEquals(indexMove, movement.getIndexMove());
    }

    @Test
    public void takesEnemyBeforeSingleSlideLastAllyWinsVertically() {
        // Enemy (7,0) slides only up, so (6,0) is the objective: (2,0) and then (6,3) reach it.
        TestBoard b = new TestBoard(
                "......22",
                "........",
                "2.......",
                "........",
                "........",
                "........",
                "...2....",
                "12......");
        // Both allies reach (6,0) and the later one in row-major list order is expected; index 2
        // of its slide list is the move to (6,0).
        assertMove(6, 3, 1, 2, b.player(2).chooseMovement());
    }

    @Test
    public void lastAllyWinsHorizontally() {
        // Enemy (0,0) slides only right, so (0,1) is the objective: (0,5) and then (5,1) reach it.
        TestBoard b = new TestBoard(
                "1....2..",
                "2.......",
                "........",
                "........",
                "........",
                ".2......",
                "........",
                "........");
        // Index 0 is (5,1)'s slide up column 1 to (0,1). (0,5) also reaches (0,1) by sliding left,
        // but (5,1) comes later in the list.
        assertMove(5, 1, 1, 0, b.player(2).tryKillPiece(b.at(0, 0)));
    }

    @Test
    public void singleSlideBeforePush() {
        // (0,7) has only its slide down to (7,7), because (0,6) blocks it on the left; (0,6) has
        // two slides, and the single slide wins over the push from (5,3).
        assertMove(0, 7, 1, 0, SINGLE_SLIDE_AND_PUSH.player(2).chooseMovement());
    }

    @Test
    public void pushBeforeRandomSlide() {
        // Index 0 is (5,3)'s push up through (4,3) and the enemy on (3,3), with destination (2,3);
        // (4,3) alone cannot push.
        assertMove(5, 3, 2, 0, PUSH.player(2).chooseMovement());
    }

    @Test
    public void updateParamsChoosesFromNewLists() {
        IAPlayer player = PUSH.player(2);
        player.updateParams(SINGLE_SLIDE_AND_PUSH.of(2), SINGLE_SLIDE_AND_PUSH.of(1), SINGLE_SLIDE_AND_PUSH.state);
        // The answer matches SINGLE_SLIDE_AND_PUSH, so the new ally list has replaced the one the
        // player was built with.
        assertMove(0, 7, 1, 0, player.chooseMovement());
    }

    @Test
    public void randomSlideOnlyFromPieceThatCanSlide() {
        // Player 2's (0,0) is walled in by enemies; only (4,4) can slide.
        TestBoard b = new TestBoard(
                "21......",
                "1.......",
                "........",
                "........",
                "....2...",
                "........",
                "........",
                "........");
        // The choice is random, so it is repeated; every try must still be (4,4) with an index
        // inside its slide list.
        for (int k = 0; k < 20; k++) {
            SelectedMovement movement = b.player(2).chooseMovement();
            assertEquals(4, movement.getRow());
            assertEquals(4, movement.getColumn());
            assertEquals(1, movement.getTypeMove());
            assertTrue(movement.getIndexMove() >= 0 && movement.getIndexMove() < b.at(4, 4).getSliceMoves().size());
        }
        // A sole piece with no slides and an empty ally list both leave no random slide to pick.
        assertNull(new IAPlayer(Collections.singletonList(b.at(0, 0)), b.of(1), b.table, b.state).randomMovement());
        assertNull(new IAPlayer(new ArrayList<Piece>(), b.of(1), b.table, b.state).randomMovement());
    }
}
