/*
 * Plays the large two-player game with no scripted draws, picking column C and row 5 so that the
 * hidden square is iv30. It also checks that a tap before both picks marks nothing and ends
 * nothing.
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
public class vcLargeTest {

    @Test
    public void crossesAlternateUntilTheHiddenSquareEndsTheGame() {
        vcLarge game = Robolectric.buildActivity(vcLarge.class).setup().get();
        game.findViewById(R.id.cbutton).performClick();
        // Once a column is picked, the line buttons switch to numbers, so ebutton shows button5
        // and picks row 5.
        assertEquals(R.drawable.button5, image(game, R.id.ebutton));
        game.findViewById(R.id.ebutton).performClick();

        game.findViewById(R.id.iv00).performClick();
        assertEquals(R.drawable.cross1, image(game, R.id.iv00));
        // The second tap belongs to Player 2, so the hit on iv30 ends the game in Player 2's name.
        game.findViewById(R.id.iv30).performClick();
        assertEquals(R.drawable.blackcross, image(game, R.id.iv30));
        game.findViewById(R.id.iv30).performClick();
        // The end text and EndGame are checked only after a 4000 ms wait. The second tap on iv30
        // must not have added another launch.
        idle(4000);
        assertEquals("Player 2 won. Intersect: C5", text(game, R.id.endinfo));
        assertEndGame(game, "Player 2", "vsplayer");
        assertNull("a second tap on the hit square opens no second EndGame", shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void aTapBeforeThePicksEndsNothing() {
        vcLarge game = Robolectric.buildActivity(vcLarge.class).setup().get();
        game.findViewById(R.id.iv00).performClick();
        idle(4000);
        assertEquals(0, image(game, R.id.iv00));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.endinfo).getVisibility());
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
