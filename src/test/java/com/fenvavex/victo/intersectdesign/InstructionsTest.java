/*
 * Walks the tutorial from its first screen to the menu by tapping one view, clicktostart, and
 * waits 600 ms after each tap so the delayed steps run. It checks the text of each step, the demo
 * board after a long wait, and the final return to MainActivity.
 */
package com.fenvavex.victo.intersectdesign;

import static com.fenvavex.victo.intersectdesign.Board.idle;
import static com.fenvavex.victo.intersectdesign.Board.image;
import static com.fenvavex.victo.intersectdesign.Board.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {

    @Test
    public void eachTapAdvancesFromTheFirstStepToTheMenu() {
        Instructions tutorial = Robolectric.buildActivity(Instructions.class).setup().get();
        View target = tutorial.findViewById(R.id.clicktostart);
        String[] steps = {"Player 1 picked column D", "Player 1 looks away while Player 2 picks a row",
                "Player 2 picked row 1", tutorial.getString(R.string.tac)};
        int[] shownBy = {R.id.p1picked, R.id.textView6, R.id.p2p, R.id.getstarted};
        // The first tap is not checked. Each of the next four reveals the next step's view, which
        // must hold the entry of steps at the same index.
        tap(target);
        for (int k = 0; k < steps.length; k++) {
            tap(target);
            assertEquals(steps[k], text(tutorial, shownBy[k]));
            assertEquals(View.VISIBLE, tutorial.findViewById(shownBy[k]).getVisibility());
        }

        tap(target);
        // The demo moves need far longer than a tap's 600 ms wait. After 8000 ms more, the board
        // should show both players' crosses, the black cross and wininfo.
        idle(8000);
        assertEquals(R.drawable.cross1, image(tutorial, R.id.iv10));
        assertEquals(R.drawable.cross2, image(tutorial, R.id.iv21));
        assertEquals(R.drawable.blackcross, image(tutorial, R.id.iv04));
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.wininfo).getVisibility());

        tap(target);
        assertTrue(text(tutorial, R.id.getstarted).endsWith("Touch to return to menu"));
        tap(target);
        assertEquals(MainActivity.class.getName(),
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    /** A person's tap reaches the view only while it is clickable; the delayed steps run in between. */
    private static void tap(View target) {
        // Asserting clickable first makes the test fail at the point where the tutorial stops
        // taking taps, instead of clicking a view a person could not.
        assertTrue(target.isClickable());
        target.performClick();
        idle(600);
    }
}
