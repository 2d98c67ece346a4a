package com.fenvavex.victo.intersectdesign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Random;

/** Reads a screen as a player sees it, and lets the delayed moves run. */
final class Board {

    /** The drawable an ImageView shows, 0 when it shows none. */
    static int image(Activity a, int id) {
        Drawable d = ((ImageView) a.findViewById(id)).getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A Random for an activity's rand1 that answers its nextInt calls with these values, in order. */
    static Random draws(int... values) {
        return new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                if (values[next] >= bound) throw new AssertionError(values[next] + " drawn below " + bound);
                return values[next++];
            }
        };
    }

    /** Asserts that the game opened EndGame with this winner and mode. */
    static void assertEndGame(Activity game, String winner, String mode) {
        Intent end = shadowOf(game).getNextStartedActivity();
        assertEquals(EndGame.class.getName(), end.getComponent().getClassName());
        assertEquals(winner, end.getStringExtra("winner"));
        assertEquals(mode, end.getStringExtra("mode"));
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
