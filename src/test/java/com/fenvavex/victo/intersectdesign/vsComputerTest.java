/*
 * Plays the computer game with scripted draws, with square views numbered row times five plus
 * column. It checks a player win, then calls checkthrees, lookforend1 and computeroptstrat
 * directly on boards set by hand. Each call is checked by the square its delayed move marks.
 */
package com.fenvavex.victo.intersectdesign;

import static com.fenvavex.victo.intersectdesign.Board.assertEndGame;
import static com.fenvavex.victo.intersectdesign.Board.draws;
import static com.fenvavex.victo.intersectdesign.Board.idle;
import static com.fenvavex.victo.intersectdesign.Board.image;
import static com.fenvavex.victo.intersectdesign.Board.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class vsComputerTest {

    private static vsComputer game(int starting, int... draws) {
        ActivityController<vsComputer> controller = Robolectric.buildActivity(vsComputer.class);
        controller.get().starting = starting;
        controller.get().rand1 = draws(draws);
        return controller.setup().get();
    }

    @Test
    public void thePlayerPicksARowAndWinsOnTheHiddenSquare() {
        // column 3; no blocking move, a random reply on square 20; after the win: no block, a random reply
        vsComputer game = game(1, 3, 11, 8, 20, 20, 11, 8);
        assertEquals("Pick a row", text(game, R.id.pickit));
        assertEquals(R.drawable.button3, image(game, R.id.cbutton));
        game.findViewById(R.id.cbutton).performClick();
        idle(1000);

        game.findViewById(R.id.iv00).performClick();
        // The player's taps show cross2 here, and the computer's replies show cross1.
        assertEquals(R.drawable.cross2, image(game, R.id.iv00));
        idle(700);
        assertEquals(R.drawable.cross1, image(game, R.id.iv20));

        game.findViewById(R.id.iv13).performClick();
        assertEquals(R.drawable.blackcross, image(game, R.id.iv13));
        assertEquals("You won. Intersect: D3", text(game, R.id.endinfo));
        idle(2000);
        assertEndGame(game, "You", "vscompm");
    }

    @Test
    public void checkthreesBlocksALineWithTwoCrossesWhereItMeetsTheHiddenLine() {
        vsComputer game = game(1, 0, 0, 0);
        game.columnnum = 2;
        game.board[1][0] = 51;
        game.board[1][4] = 51;
        game.board[3][0] = 51;
        assertTrue(game.checkthrees());
        idle(600);
        // Row 1 has two crosses and meets column 2 at board[1][2], iv07, which holds 50 after the
        // move.
        assertEquals(R.drawable.cross1, image(game, R.id.iv07));
        assertEquals(50, game.board[1][2]);

        game.board[3][1] = 51;
        game.board[3][2] = 50;
        // Row 3 now has two crosses, but its meeting square is taken. Row 1's meeting square was
        // filled by the first call.
        assertFalse("the meeting square of row 3 is taken", game.checkthrees());
    }

    @Test
    public void lookforend1TakesTheLastFreeSquareOfALineOnTheHiddenLine() {
        vsComputer game = game(0, 0);
        game.rownum = 3;
        game.board[0][3] = 51;
        game.board[1][3] = 50;
        game.board[2][3] = 51;
        game.board[4][3] = 50;
        assertTrue(game.lookforend1());
        idle(600);
        // Only row 3 of column 3 is free, so the move lands on 3 × 5 + 3 = 18.
        assertEquals(R.drawable.cross1, image(game, R.id.iv18));
    }

    @Test
    public void computeroptstratAnswersInTheRowOfThePlayersLastCross() {
        vsComputer game = game(1, 0, 4);
        game.pcanplay = false;
        // The reply lands in row 1, the row of the marked board[1][2], at column 4, the last value
        // drawn, which gives iv09. pcanplay is cleared before the call and must be true again
        // after it.
        game.s = "07";
        game.board[1][2] = 51;
        game.computeroptstrat();
        idle(600);
        assertEquals(R.drawable.cross1, image(game, R.id.iv09));
        assertEquals("the player's cross stays the player's", 51, game.board[1][2]);
        assertTrue(game.pcanplay);
    }
}
