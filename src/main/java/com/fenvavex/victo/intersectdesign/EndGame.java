/*
 * Shows the end-of-game screen with the winner named in the incoming "winner" extra and routes its
 * buttons. Play again starts a fresh game chosen by the "mode" extra, view board finishes this
 * screen so the finished board underneath shows again, and the menu button opens MainActivity.
 */
package com.fenvavex.victo.intersectdesign;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class EndGame extends AppCompatActivity {

    String gamemode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Resources res = getResources();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_game);

        Intent intent = getIntent();
        String winner = intent.getStringExtra("winner");

        // The winner string is placed into the R.string.won format resource, so the sentence
        // wording lives in resources.
        String winnerString= res.getString(R.string.won,winner);
        gamemode = intent.getStringExtra("mode");

        TextView winnerText = findViewById(R.id.winner);
        winnerText.setText(winnerString);
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(EndGame.this, MainActivity.class);
        // CLEAR_TOP reuses MainActivity if it is already in the back stack and closes the
        // activities above it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    public void playAgain(View view) {
        // "vscompm" is the mode GameLarge sends, so that game relaunches mpLarge; "vsplayer"
        // starts vcLarge, and any other mode does nothing.
        if(gamemode.equals("vscompm")) {
            Intent playagain = new Intent(EndGame.this, mpLarge.class);
            playagain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(playagain);
        }
        else if (gamemode.equals("vsplayer")) {
            Intent i = new Intent(EndGame.this, vcLarge.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    public void viewBoard(View view) {
        // GameLarge opens this screen with startActivityForResult and stays in the stack, so
        // finishing returns to its final board.
        finish();
    }

    public void returnToMenu(View view) {
        Intent returnTo = new Intent(EndGame.this,MainActivity.class);
        startActivity(returnTo);
    }
}
