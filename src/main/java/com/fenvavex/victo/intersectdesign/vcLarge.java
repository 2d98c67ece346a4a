/*
 * Runs one round of a two-player 7 by 7 guessing game: a hidden box is set by picking a column and
 * then a row, and the players then take turns marking boxes until one marks the hidden box. The
 * clicked method handles both picks, filling columnnum, rownum and Intersect, and then sets start.
 * Until start is set, allImageViews marks nothing. The shared flags orangeturn and endgame
 * alternate the turns and freeze the board after a hit. A hit posts a delayed task that shows the
 * result and opens EndGame, and onDestroy drops that task if the screen closes first.
 */
package com.fenvavex.victo.intersectdesign;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class vcLarge extends AppCompatActivity {
    /**
     * start turns true only after the row pick, orangeturn is true when the next mark is Player
     * 2's, and endgame blocks further marks once the hidden box is hit.
     */
    boolean start, orangeturn, endgame;
    /**
     * Intersect is the box index columnnum + rownum*7, which lies in 0..48 when both picks are in
     * 0..6.
     */
    int Intersect, columnnum, rownum;
    String winner = "";
    AlphaAnimation fadeinAnim = new AlphaAnimation(0.0f, 1.0f);
    AlphaAnimation fadeoutAnim = new AlphaAnimation(1.0f, 0.0f);
    /**
     * alphabet maps a button id's first letter to an index from 0 to 6, and alphabetlink gives the
     * 1-based row label used in the end text.
     */
    String[] alphabet = {"a", "b", "c", "d", "e", "f", "g"}, alphabetlink = {"1", "2", "3", "4", "5", "6", "7"};
    /**
     * True until the column is picked, so the next press is read as a column and the one after it
     * as a row.
     */
    boolean clickedfirst = true;
    Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vc_large);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending EndGame launch belongs to this screen alone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_vc_large, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void clicked(View v) {
        TextView pickit = findViewById(R.id.pickit);
        int id = v.getId();
        // The first pick chooses the column, the second one the row of the hidden intersection
        if (clickedfirst) {
            String id2 = getResources().getResourceEntryName(id);
            // The index comes from the entry name's first letter, so "cbutton" gives columnnum 2;
            // a letter outside a to g leaves columnnum unchanged.
            String firstchar = id2.substring(0, 1);
            for (int i = 0; i < 7; i++) {
                if (firstchar.equals(alphabet[i]))
                    columnnum = i;
            }
            ImageView a = findViewById(R.id.abutton);
            ImageView b = findViewById(R.id.bbutton);
            ImageView c = findViewById(R.id.cbutton);
            ImageView d = findViewById(R.id.dbutton);
            ImageView e = findViewById(R.id.ebutton);
            ImageView f = findViewById(R.id.fbutton);
            ImageView g = findViewById(R.id.gbutton);
            // The same seven buttons are reused for the row pick and get numbered images.
            a.setImageResource(R.drawable.button1);
            b.setImageResource(R.drawable.button2);
            c.setImageResource(R.drawable.button3);
            d.setImageResource(R.drawable.button4);
            e.setImageResource(R.drawable.button5);
            f.setImageResource(R.drawable.button6);
            g.setImageResource(R.drawable.button7);
            pickit.setText(R.string.pick_a_row);
            clickedfirst = false;

        } else {
            String id2 = getResources().getResourceEntryName(id);
            String firstchar = id2.substring(0, 1);

            // The row follows the same letter rule, so pressing "ebutton", the fifth button, gives
            // rownum 4.
            for (int i = 0; i < 7; i++) {
                if (firstchar.equals(alphabet[i]))
                    rownum = i;
                ImageView a = findViewById(R.id.abutton);
                ImageView b = findViewById(R.id.bbutton);
                ImageView c = findViewById(R.id.cbutton);
                ImageView d = findViewById(R.id.dbutton);
                ImageView e = findViewById(R.id.ebutton);
                ImageView f = findViewById(R.id.fbutton);
                ImageView g = findViewById(R.id.gbutton);
                a.setVisibility(View.INVISIBLE);
                b.setVisibility(View.INVISIBLE);
                c.setVisibility(View.INVISIBLE);
                d.setVisibility(View.INVISIBLE);
                e.setVisibility(View.INVISIBLE);
                f.setVisibility(View.INVISIBLE);
                g.setVisibility(View.INVISIBLE);
                // With column c (2) and row 4, Intersect is 2 + 4*7 = 30. The value is recomputed
                // on each pass, so the kept result uses the final rownum.
                Intersect  = columnnum  + rownum*7;

                pickit.setText("");
            }
            // From here on, allImageViews can mark boxes.
            start = true;

        }
    }

    public void gotomenu(View v) {
        Intent i = new Intent(vcLarge.this, MainActivity.class);
        // CLEAR_TOP returns to a MainActivity already in the back stack and finishes the
        // activities above it, instead of stacking a new one.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Back leads to the main menu the same way gotomenu does, rather than simply finishing
        // this screen.
        Intent i = new Intent(vcLarge.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    public void restart(View v) {
        // recreate builds a fresh instance, so every flag, the picked box and the marks are reset.
        recreate();
    }

    public void allImageViews(View v) {
        // Both animation objects are shared by every box, and their durations are set again on
        // each click.
        fadeinAnim.setDuration(300);
        fadeoutAnim.setDuration(1000);
        int viewPicked = v.getId();

        ImageView clickedbox = findViewById(viewPicked);
        clickedbox.clearAnimation();
        // Marking needs both picks made and no hit yet. A box can be marked only once per game
        // because marking clears its clickable flag. Player 1 places cross1 while orangeturn is
        // false.
        if (!orangeturn & start & clickedbox.isClickable() & !endgame) {
            clickedbox.setImageResource(R.drawable.cross1);
            clickedbox.startAnimation(fadeinAnim);

            orangeturn = true;
            clickedbox.setClickable(false);
        } else if (orangeturn & start & !endgame & clickedbox.isClickable()) {
            clickedbox.setImageResource(R.drawable.cross2);
            clickedbox.startAnimation(fadeinAnim);

            orangeturn = false;
            clickedbox.setClickable(false);

        }
        // Box ids carry their index after the first two characters of the entry name
        String boxString = getResources().getResourceEntryName(viewPicked);
        // Everything after the first two characters must parse as a plain integer, or parseInt
        // throws. Once the row is picked and until the game ends, a box is hit when that number
        // equals Intersect.
        String boxint = boxString.substring(2);
        int box = Integer.parseInt(boxint);
        if (start && !endgame && box == Intersect) {
            clickedbox.setImageResource(R.drawable.blackcross);
            endgame = true;
            // orangeturn has already flipped for this click, so true means Player 1 marked the
            // hidden box and wins.
            if (orangeturn) winner = "Player 1";
            else winner = "Player 2";
            // The 4000 ms delay keeps the black cross on screen before the result appears, and
            // onDestroy cancels the task if the screen goes away first.
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    Resources res = getResources();
                    TextView endinfo = findViewById(R.id.endinfo);
                    endinfo.setVisibility(View.VISIBLE);
                    // For column 2 and row 4, the text receives "C" and "5".
                    endinfo.setText(res.getString(R.string.endinfo, winner, alphabet[columnnum].toUpperCase(), alphabetlink[rownum]));
                    ImageView returnbutton = findViewById(R.id.returnbtn);
                    returnbutton.setImageResource(R.drawable.playagain);
                    returnbutton.setVisibility(View.VISIBLE);
                    returnbutton.setClickable(true);
                    Intent gotoendgame = new Intent(vcLarge.this, EndGame.class);
                    gotoendgame.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The winner label and the mode string are passed as extras under the keys
                    // "winner" and "mode".
                    gotoendgame.putExtra("winner",winner);
                    gotoendgame.putExtra("mode","vsplayer");
                    startActivityForResult(gotoendgame, 1);
                }
            }, 4000);
        }
    }
}
