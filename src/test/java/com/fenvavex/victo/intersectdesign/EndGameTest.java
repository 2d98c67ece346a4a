/*
 * Starts EndGame with a winner and a mode, then taps its buttons by position to see where each
 * leads. In "vsplayer" mode Play again opens vcLarge, and in "vscompm" mode it opens mpLarge. Menu
 * returns to MainActivity, and View board closes the screen.
 */
package com.fenvavex.victo.intersectdesign;

import static com.fenvavex.victo.intersectdesign.Board.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndGameTest {

    /**
     * The extras go on the Intent before setup, so EndGame can read them while it is created. The
     * winner is "Player 1" in every test.
     */
    private static EndGame endGame(String mode) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EndGame.class)
                .putExtra("winner", "Player 1").putExtra("mode", mode);
        return Robolectric.buildActivity(EndGame.class, i).setup().get();
    }

    /** Taps a child of the screen: 1 Play again, 2 View board, 3 Menu. */
    private static void tap(EndGame end, int child) {
        ((ViewGroup) ((ViewGroup) end.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(child).performClick();
    }

    private static String opened(EndGame end, int button) {
        tap(end, button);
        // getNextStartedActivity removes the intent it returns, so each call sees only the launch
        // caused by this tap.
        return shadowOf(end).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheWinnerAndItsButtonsReplayShowTheBoardAndReturnToTheMenu() {
        EndGame end = endGame("vsplayer");
        assertEquals("Player 1 won!", text(end, R.id.winner));
        assertEquals(vcLarge.class.getName(), opened(end, 1));
        assertEquals(MainActivity.class.getName(), opened(end, 3));
        // View board is tapped after the two launches. It is expected to finish EndGame rather
        // than start anything.
        tap(end, 2);
        assertTrue(end.isFinishing());
    }

    @Test
    public void playAgainAfterAGameAgainstTheComputerOpensThe7x7Board() {
        assertEquals(mpLarge.class.getName(), opened(endGame("vscompm"), 1));
    }
}
