/*
 * Taps every child of the menu layout's root in order and checks that it starts the expected
 * screen. It then builds that screen from the started Intent to check that it sets up with one
 * content view.
 */
package com.fenvavex.victo.intersectdesign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void everyMenuButtonOpensItsScreen() {
        Class<?>[] screens = {MainGame.class, vcLarge.class, vsComputer.class, mpLarge.class, GameLarge.class,
                VersusComputer.class, vsComputerEasy.class, vsComputerHard.class, Instructions.class};
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        // The root must hold exactly nine children, in the same order as screens. An added or
        // reordered button fails here or in the loop.
        assertEquals(screens.length, buttons.getChildCount());
        for (int k = 0; k < screens.length; k++) {
            buttons.getChildAt(k).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[k].getName(), started.getComponent().getClassName());
            // setup creates, starts and resumes each screen, so a crash in its onCreate fails this
            // test.
            Activity screen = Robolectric.buildActivity(screens[k].asSubclass(Activity.class), started).setup().get();
            assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
