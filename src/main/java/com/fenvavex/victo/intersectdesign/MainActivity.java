/*
 * Shows the menu layout and starts one game or tutorial screen for each button. Each handler
 * builds an explicit Intent for its activity and starts it on top of the menu. The menu is never
 * finished, so Back returns to it.
 */
package com.fenvavex.victo.intersectdesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The menu. Each button of activity_main opens one screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing in this class sets a click listener, so the buttons of activity_main reach the
        // handlers below only through this layout.
        setContentView(R.layout.activity_main);
    }

    /**
     * Nothing here calls these handlers. Their public void (View) form is the one a layout's
     * onClick attribute needs. MainActivityTest expects button k of activity_main to start the
     * k-th screen in this order.
     */
    public void openMainGame(View v) {
        Intent i = new Intent(MainActivity.this, MainGame.class);
        startActivity(i);
    }

    public void openVcLarge(View v) {
        Intent i = new Intent(MainActivity.this, vcLarge.class);
        startActivity(i);
    }

    public void openVsComputer(View v) {
        Intent i = new Intent(MainActivity.this, vsComputer.class);
        startActivity(i);
    }

    public void openMpLarge(View v) {
        Intent i = new Intent(MainActivity.this, mpLarge.class);
        startActivity(i);
    }

    public void openGameLarge(View v) {
        Intent i = new Intent(MainActivity.this, GameLarge.class);
        startActivity(i);
    }

    public void openVersusComputer(View v) {
        Intent i = new Intent(MainActivity.this, VersusComputer.class);
        startActivity(i);
    }

    public void openVsComputerEasy(View v) {
        Intent i = new Intent(MainActivity.this, vsComputerEasy.class);
        startActivity(i);
    }

    public void openVsComputerHard(View v) {
        Intent i = new Intent(MainActivity.this, vsComputerHard.class);
        startActivity(i);
    }

    public void openInstructions(View v) {
        Intent i = new Intent(MainActivity.this, Instructions.class);
        startActivity(i);
    }
}
