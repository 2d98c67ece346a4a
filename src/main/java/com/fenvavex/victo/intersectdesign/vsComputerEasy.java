/*
 * Shows the activity_vs_computer_easy layout and sets up no game state or logic.
 */
package com.fenvavex.victo.intersectdesign;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class vsComputerEasy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vs_computer_easy);
    }
}
