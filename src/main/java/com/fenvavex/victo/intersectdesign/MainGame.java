/*
 * Runs a two-player game on a 5x5 grid. The letter buttons a–e first pick a hidden column and then
 * a hidden row, which fixes one target cell, and the players then take turns tapping cells.
 * clicked handles the two picks and sets start once the target is known. allImageViews draws
 * alternating crosses; when the tapped cell is the target it marks it, sets endgame, and a second
 * later shows the result and opens EndGame. A new game comes from recreate, which rebuilds the
 * activity with fresh fields.
 */
package com.fenvavex.victo.intersectdesign;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class MainGame extends AppCompatActivity {
    /**
     * False means the next cross is cross1 for Player 1; it flips after each placed cross.
     */
    boolean orangeturn;
    boolean start;
    boolean endgame;
    /**
     * Both are 1-based and stay 0 until picked. The column comes from the first letter tap, the
     * row from the second.
     */
    int rownum;
    int columnnum;
    int Intersect;
    AlphaAnimation fadeinAnim = new AlphaAnimation(0.0f, 1.0f);
    AlphaAnimation fadeoutAnim = new AlphaAnimation(1.0f, 0.0f);
    String winner ="";
    /**
     * Maps the first letter of a button id to its number, so "c" at index 2 gives "3".
     */
    String[] alphabet = new String[]{"a", "b", "c", "d", "e"};
    String[] alphabetlink = new String[]{"1", "2", "3", "4", "5"};
    /**
     * Stays false after the first pick; only recreate sets it back to true.
     */
    boolean clickedfirst = true;
    Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_game);

    }

    public void clicked(View v) {
        TextView pickit = findViewById(R.id.pickit);
        int resID = v.getId();

        if (clickedfirst) {
                // "cbutton" gives "c" and so columnnum 3. A name whose first letter is not a–e
                // leaves columnnum unchanged. The button reset and the prompt repeat on each loop
                // pass with the same result.
                String d = getResources().getResourceEntryName(resID).substring(0, 1);
                for (int i = 0; i < 5; i++) {
                    if (d.equals(alphabet[i])) {
                        columnnum = Integer.parseInt(alphabetlink[i]);
                    }
                    ImageView a = findViewById(R.id.abutton);
                    ImageView b = findViewById(R.id.bbutton);
                    ImageView c = findViewById(R.id.cbutton);
                    ImageView de = findViewById(R.id.dbutton);
                    ImageView e = findViewById(R.id.ebutton);
                    a.setImageResource(R.drawable.button1);
                    b.setImageResource(R.drawable.button2);
                    c.setImageResource(R.drawable.button3);
                    de.setImageResource(R.drawable.button4);
                    e.setImageResource(R.drawable.button5);
                    pickit.setText("pick a row");
                }
                clickedfirst = false;
        } else {


            // Second pick. Column c and then row b give Intersect = 3 + 5*1 = 8, which is cell
            // "iv08". Setting start lets cell taps place crosses from now on.
            String d = getResources().getResourceEntryName(resID).substring(0, 1);
            for (int i = 0; i < 5; i++) {
                if (d.equals(alphabet[i])) {
                    rownum = Integer.parseInt(alphabetlink[i]);
                }
                ImageView a = findViewById(R.id.abutton);
                ImageView b = findViewById(R.id.bbutton);
                ImageView c = findViewById(R.id.cbutton);
                ImageView de = findViewById(R.id.dbutton);
                ImageView e = findViewById(R.id.ebutton);
                a.setVisibility(View.INVISIBLE);
                b.setVisibility(View.INVISIBLE);
                c.setVisibility(View.INVISIBLE);
                de.setVisibility(View.INVISIBLE);
                e.setVisibility(View.INVISIBLE);

                // cell number on the 5x5 board for the chosen column and row
                Intersect = columnnum + 5 * (rownum - 1);
                pickit.setText("");
                start = true;
            }
        }
    }
    public void gotomenu(View v){
        Intent i = new Intent(MainGame.this, MainActivity.class);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        Intent i = new Intent(MainGame.this, MainActivity.class);
        startActivity(i);
    }

    public void restart(View v){
        // The rebuilt instance starts from the field initial values: clickedfirst true, start and
        // endgame false, Intersect 0.
        recreate();
    }

    public void allImageViews(View v ){
        fadeinAnim.setDuration(300);
        fadeoutAnim.setDuration(1000);

        int resID = v.getId();
            final ImageView iv = findViewById(resID);
            // Stops any fade still running on this cell before a new one may start.
            iv.clearAnimation();

            // A cell that already holds a cross is unclickable, so neither branch changes it or
            // flips the turn.
            if (!orangeturn & start & iv.isClickable() & !endgame) {
                iv.setImageResource(R.drawable.cross1);
                iv.startAnimation(fadeinAnim);
                orangeturn = true;
                iv.setClickable(false);
            } else if (orangeturn & start & !endgame & iv.isClickable()) {
                iv.setImageResource(R.drawable.cross2);
                iv.startAnimation(fadeinAnim);
                orangeturn = false;
                iv.setClickable(false);
            }
            // Cell number from the id name, so "iv08" gives 8. Intersect stays 0 until a row is
            // picked, so no cell matches before then, and none matches once the game has ended.
            String iname = getResources().getResourceEntryName(resID).substring(2);


            if (!endgame && Integer.parseInt(iname) == Intersect) {
                iv.setImageResource(R.drawable.blackcross);
                endgame = true;
                // orangeturn was flipped by the move just made, so true means cross1 was placed,
                // which is Player 1.
                if(orangeturn){
                    winner = "Player 1";
                }else{
                    winner = "Player 2";
                }
                // The black cross stays on screen for 1 s before the result and EndGame appear. winner
                // is a field so this delayed run can read it.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TextView endinfo = findViewById(R.id.endinfo);
                        endinfo.setVisibility(View.VISIBLE);
                        // Column 3 and row 2 print as "C2".
                        endinfo.setText(winner + " won. Intersect: " + alphabet[columnnum-1].toUpperCase()+alphabetlink[rownum-1].toString());
                        ImageView b= findViewById(R.id.returnbtn);
                        b.setImageResource(R.drawable.playagain);
                        b.setVisibility(View.VISIBLE);
                        b.setClickable(true);

                        // EndGame receives the winner string and the mode "vsplayer", with request
                        // code 1.
                        Intent i = new Intent(MainGame.this, EndGame.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("winner", winner);
                        i.putExtra("mode", "vsplayer");
                        startActivityForResult(i, 1);
                    }
                }, 1000);





            }
        }

    }
