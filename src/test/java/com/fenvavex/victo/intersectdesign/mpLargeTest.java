/*
 * Plays the seven-column computer game with scripted draws. It checks the computer's win, a reply
 * made by line move, and the checkthrees and lookforend1 moves on boards set by hand. Square views
 * are numbered row times seven plus column.
 */
package com.fenvavex.victo.intersectdesign;

import static com.fenvavex.victo.intersectdesign.Board.assertEndGame;
import static com.fenvavex.victo.intersectdesign.Board.draws;
import static com.fenvavex.victo.intersectdesign.Board.idle;
import static com.fenvavex.victo.intersectdesign.Board.image;
import static com.fenvavex.victo.intersectdesign.Board.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class mpLargeTest {

    private static mpLarge game(int starting, int... draws) {
        ActivityController<mpLarge> controller = Robolectric.buildActivity(mpLarge.class);
        controller.get().starting = starting;
        controller.get().rand1 = draws(draws);
        return controller.setup().get();
    }

    @Test
    public void theComputerWinsWhenItsReplyLandsOnTheHiddenSquare() {
        // column 2; no blocking move, a random reply on square 23
        mpLarge game = game(1, 2, 11, 8, 23, 23);
        assertEquals("Pick a row", text(game, R.id.pickit));
        assertEquals(R.drawable.button7, image(game, R.id.gbutton));
        game.findViewById(R.id.dbutton).performClick();
        idle(1000);

        game.findViewById(R.id.iv00).performClick();
        idle(600);
        assertEquals(R.drawable.blackcross, image(game, R.id.iv23));
        assertEquals("Computer won. Intersect: C4", text(game, R.id.endinfo));
        idle(4000);
        assertEndGame(game, "Computer", "vscompm");
    }

    @Test
    public void aLineMoveOntoSquare41IsDrawnAndThePlayerMovesAgain() {
        // column 0; no blocking move, the line move: the row's square in column 6; then no block, a random reply
        mpLarge game = game(1, 0, 11, 0, 0, 6, 11, 8);
        game.findViewById(R.id.abutton).performClick();
        idle(1000);

        // iv40 is row 5, column 5, so the row's square in column 6 is 5 × 7 + 6 = 41.
        game.findViewById(R.id.iv40).performClick();
        idle(700);
        assertEquals(R.drawable.cross1, image(game, R.id.iv41));
        game.findViewById(R.id.iv47).performClick();
        assertEquals(R.drawable.cross2, image(game, R.id.iv47));
    }

    @Test
    public void checkthreesBlocksAColumnWithThreeCrossesWhereItMeetsTheHiddenRow() {
        mpLarge game = game(0, 0, 2);
        game.rownum = 4;
        game.board[0][5] = 51;
        game.board[1][5] = 51;
        game.board[6][5] = 51;
        game.board[2][1] = 51;
        game.board[3][1] = 51;
        // Column 5 holds three crosses and column 1 holds two. The move lands at row 4 of column
        // 5, iv33, not in column 1.
        assertTrue(game.checkthrees());
        idle(600);
        assertEquals(R.drawable.cross1, image(game, R.id.iv33));
    }

    @Test
    public void lookforend1TakesTheLastFreeSquareOfALineOnTheHiddenColumn() {
        mpLarge game = game(1, 0);
        game.columnnum = 5;
        for (int c = 0; c < 7; c++) {
            // Column 5 keeps 19, the number of iv19. It is the only square of row 2 not given 50
            // or 51.
            game.board[2][c] = c == 5 ? 19 : 50 + c % 2;
        }
        assertTrue(game.lookforend1());
        idle(600);
        assertEquals(R.drawable.cross1, image(game, R.id.iv19));
    }
}
