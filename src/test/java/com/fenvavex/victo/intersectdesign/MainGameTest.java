/*
 * Plays the two-player game on screen. One player picks column C and the other row 2, then taps
 * alternate between players until a tap on the hidden square shows the black cross, the end text
 * and EndGame.
 */
package com.fenvavex.victo.intersectdesign;

import static com.fenvavex.victo.intersectdesign.Board.assertEndGame;
import static com.fenvavex.victo.intersectdesign.Board.idle;
import static com.fenvavex.victo.intersectdesign.Board.image;
import static com.fenvavex.victo.intersectdesign.Board.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainGameTest {

    @Test
    public void crossesAlternateUntilTheHiddenSquareEndsTheGame() {
        MainGame game = Robolectric.buildActivity(MainGame.class).setup().get();
        game.findViewById(R.id.cbutton).performClick();
        assertEquals("pick a row", text(game, R.id.pickit));
        // After the column pick the prompt changes to "pick a row". Column C and row 2 place the
        // hidden square at iv08, which the end text shows as C2.
        game.findViewById(R.id.bbutton).performClick();

        game.findViewById(R.id.iv01).performClick();
        game.findViewById(R.id.iv02).performClick();
        game.findViewById(R.id.iv03).performClick();
        assertEquals(R.drawable.cross1, image(game, R.id.iv01));
        assertEquals(R.drawable.cross2, image(game, R.id.iv02));
        assertEquals(R.drawable.cross1, image(game, R.id.iv03));

        // Taps alternate cross1, cross2, cross1, so this fourth tap is Player 2's, and the end
        // text and EndGame name Player 2.
        game.findViewById(R.id.iv08).performClick();
        assertEquals(R.drawable.blackcross, image(game, R.id.iv08));
        // The repeated tap checks that a square which has already ended the game does not start
        // EndGame again.
        game.findViewById(R.id.iv08).performClick();
        idle(1000);
        assertEquals(View.VISIBLE, game.findViewById(R.id.endinfo).getVisibility());
        assertEquals("Player 2 won. Intersect: C2", text(game, R.id.endinfo));
        assertEndGame(game, "Player 2", "vsplayer");
        assertNull("a second tap on the hit square opens no second EndGame", shadowOf(game).getNextStartedActivity());
    }
}
