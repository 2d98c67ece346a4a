/*
 * Plays the large computer game with scripted draws. The player picks a line, the first draw gives
 * the computer's hidden line, and later draws steer the computer's replies, so each test can
 * predict the square it marks. Square views are numbered row times eight plus column, so iv24 is
 * row 3 of column 0. The last two tests write rownum or columnnum and the board by hand, then call
 * checkthrees or lookforend1.
 */
package com.fenvavex.victo.intersectdesign;

import static com.fenvavex.victo.intersectdesign.Board.assertEndGame;
import static com.fenvavex.victo.intersectdesign.Board.draws;
import static com.fenvavex.victo.intersectdesign.Board.idle;
import static com.fenvavex.victo.intersectdesign.Board.image;
import static com.fenvavex.victo.intersectdesign.Board.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameLargeTest {

    /**
     * starting and rand1 are set on the activity before setup runs onCreate, so the first pick and
     * every draw already follow the script. draws fails the test if the game asks for more values
     * than it was given, or if a value is at or above the bound asked for.
     */
    private static GameLarge game(int starting, int... draws) {
        ActivityController<GameLarge> controller = Robolectric.buildActivity(GameLarge.class);
        controller.get().starting = starting;
        controller.get().rand1 = draws(draws);
        return controller.setup().get();
    }

    @Test
    public void thePlayerPicksAColumnAndWinsOnTheHiddenSquare() {
        // row 6; no blocking move, the line move: the column's square in row 3; after the win: no
        // block, a random reply
        GameLarge game = game(0, 6, 11, 0, 0, 3, 11, 8);
        assertEquals("Pick a column", text(game, R.id.pickit));
        assertEquals(R.drawable.hbutton, image(game, R.id.hbutton));
        game.findViewById(R.id.bbutton).performClick();
        assertEquals(View.INVISIBLE, game.findViewById(R.id.hbutton).getVisibility());
        // The computer's pick and each of its replies appear only after the main looper is idled,
        // hence the waits between taps.
        idle(1000);

        game.findViewById(R.id.iv00).performClick();
        idle(700);
        assertEquals(R.drawable.cross1, image(game, R.id.iv24));
        game.findViewById(R.id.iv49).performClick();
        assertEquals(R.drawable.blackcross, image(game, R.id.iv49));
        assertEquals("You won. Intersect: B7", text(game, R.id.endinfo));
        idle(2000);
        assertEndGame(game, "You", "vscompm");
    }

    @Test
    public void aLineMoveOntoSquare41IsDrawnAndThePlayerMovesAgain() {
        // column 0; no blocking move, the line move: the row's square in column 1; then no block,
        // a random reply
        GameLarge game = game(1, 0, 11, 0, 0, 1, 11, 8);
        assertEquals(R.drawable.button8, image(game, R.id.hbutton));
        game.findViewById(R.id.abutton).performClick();
        idle(1000);

        game.findViewById(R.id.iv40).performClick();
        idle(700);
        assertEquals(R.drawable.cross1, image(game, R.id.iv41));
        game.findViewById(R.id.iv47).performClick();
        assertEquals(R.drawable.cross2, image(game, R.id.iv47));
    }

    @Test
    public void aLineMoveOntoSquare50IsPlayedLikeAnyFreeSquare() {
        // row 0; no blocking move, the line move: the column's square in row 6
        GameLarge game = game(0, 0, 11, 0, 0, 6);
        game.findViewById(R.id.cbutton).performClick();
        idle(1000);

        game.findViewById(R.id.iv58).performClick();
        idle(600);
        assertEquals(R.drawable.cross1, image(game, R.id.iv50));
        // iv02 is the hidden square, row 0 of column C, and it stays blank after the reply.
        assertEquals(0, image(game, R.id.iv02));
    }

    @Test
    public void checkthreesBlocksARowWithTwoCrossesWhereItMeetsTheHiddenColumn() {
        GameLarge game = game(1, 0, 0);
        // columnnum and the board cells are written after setup and replace the drawn column. The
        // two crosses in row 2 meet column 6 at 2 × 8 + 6 = 22.
        game.columnnum = 6;
        game.board[2][0] = 65;
        game.board[2][3] = 65;
        assertTrue(game.checkthrees());
        idle(600);
        assertEquals(R.drawable.cross1, image(game, R.id.iv22));
    }

    @Test
    public void lookforend1TakesTheLastFreeSquareOfAColumnOnTheHiddenRow() {
        GameLarge game = game(0, 0);
        game.rownum = 4;
        for (int r = 0; r < 8; r++) {
            // Row 4 keeps 34, the same number as iv34. It is the only square of column 2 not given
            // 64 or 65.
            game.board[r][2] = r == 4 ? 34 : 64 + r % 2;
        }
        assertTrue(game.lookforend1());
        idle(600);
        assertEquals(R.drawable.cross1, image(game, R.id.iv34));
    }
}
