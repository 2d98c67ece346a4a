/*
 * Checks the first phase of the computer game. It covers the prompt set by starting, the player's
 * line pick, the delayed message naming what the computer picks, and alternating crosses up to the
 * square the scripted draw hides.
 */
package com.fenvavex.victo.intersectdesign;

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
public class VersusComputerTest {

    /**
     * Only one draw is scripted: the computer's hidden line. Here starting 1 asks for a column and
     * 0 for a row, the reverse of GameLarge.
     */
    private static VersusComputer game(int starting, int draw) {
        ActivityController<VersusComputer> controller = Robolectric.buildActivity(VersusComputer.class);
        controller.get().starting = starting;
        controller.get().rand1 = draws(draw);
        return controller.setup().get();
    }

    @Test
    public void thePlayerPicksAColumnAndTheCrossesAlternateUntilTheHiddenSquare() {
        VersusComputer game = game(1, 0);
        assertEquals("Pick a column", text(game, R.id.pickit));
        // The click must return within one second, and the prompt may change only once the looper
        // is idled. So any pause after the pick has to be posted, not waited out on the main
        // thread.
        long before = System.nanoTime();
        game.findViewById(R.id.cbutton).performClick();
        assertTrue("the pick must not block the main thread", System.nanoTime() - before < 1_000_000_000L);
        assertEquals("Pick a column", text(game, R.id.pickit));
        idle(500);
        assertEquals("Computer is picking row...", text(game, R.id.pickit));

        game.findViewById(R.id.iv01).performClick();
        game.findViewById(R.id.iv02).performClick();
        assertEquals(R.drawable.cross1, image(game, R.id.iv01));
        assertEquals(R.drawable.cross2, image(game, R.id.iv02));
        game.findViewById(R.id.iv03).performClick();
        // In this game the hidden square shows the launcher icon rather than a cross.
        assertEquals(R.mipmap.ic_launcher, image(game, R.id.iv03));
    }

    @Test
    public void aRowDrawOffersTheRowsAndTheComputerPicksTheColumn() {
        VersusComputer game = game(0, 4);
        assertEquals("Pick a row", text(game, R.id.pickit));
        assertEquals(R.drawable.button1, image(game, R.id.abutton));
        game.findViewById(R.id.bbutton).performClick();
        idle(500);
        assertEquals("Computer is picking column...", text(game, R.id.pickit));

        game.findViewById(R.id.iv10).performClick();
        assertEquals(R.mipmap.ic_launcher, image(game, R.id.iv10));
    }
}
