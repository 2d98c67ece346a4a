/*
 * Runs a row-and-column game against the computer on one screen. A random value drawn when the
 * activity object is built decides whether the player picks a row or a column from five buttons,
 * and the computer picks the other value at random. beginGame sets up the buttons for that choice.
 * clickedit reads the pick from the tapped button's resource name and computes the target cell,
 * and switchText hides the buttons and announces the computer's pick. allImageViews then marks
 * tapped grid cells, alternating two marks, until the tapped cell matches the target and the game
 * ends.
 */
package com.fenvavex.victo.intersectdesign;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class VersusComputer extends AppCompatActivity {
    /**
     * True only when the player picks a row; beginGame sets it when starting is 0, otherwise it
     * stays false and the player picks a column.
     */
    boolean rowfirst;
    /**
     * Target cell number, computed in clickedit from rownum and columnnum; it stays 0 until a pick
     * is made.
     */
    int Intersect=0;
    boolean endgame;
    /**
     * Index i of alphabet pairs with index i of alphabetlink, so a button name starting with "c"
     * gives the pick 3.
     */
    String[] alphabet={"a","b","c","d","e","f"};
    String[] alphabetlink={"1","2","3","4","5","6"};


    Random rand1= new Random();
    boolean start;
    int rownum;
    int columnnum;
    /**
     * Either 0 or 1, drawn once per activity instance; 0 means the player picks a row.
     */
    int starting = rand1.nextInt(2);
    int p;
    int p1;
    int p2;
    /**
     * Chooses which of the two marks the next grid tap places; it flips each time a mark is
     * placed.
     */
    boolean redturn;

    /**
     * Every view that starts these two animations shares the same objects, so each method resets
     * their durations before using them.
     */
    AlphaAnimation fadeinAnim=
            new AlphaAnimation(0.0f, 1);
    AlphaAnimation fadeoutAnim=
            new AlphaAnimation(1, 0.0f);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_versus_computer);
        beginGame();
    }


    public void beginGame(){
        TextView pickit=findViewById(R.id.pickit);
        fadeinAnim.setDuration(3000);
        fadeoutAnim.setDuration(3000);
        if (starting==0){

            ImageView a1=findViewById(R.id.abutton);
            ImageView a2=findViewById(R.id.bbutton);
            ImageView a3=findViewById(R.id.cbutton);
            ImageView a4=findViewById(R.id.dbutton);
            ImageView a5=findViewById(R.id.ebutton);
            pickit.setText("Pick a row");
            rowfirst=true;
            a1.setImageResource(R.drawable.button1);
            a2.setImageResource(R.drawable.button2);
            a3.setImageResource(R.drawable.button3);
            a4.setImageResource(R.drawable.button4);
            a5.setImageResource(R.drawable.button5);
            a1.startAnimation(fadeinAnim);
            a2.startAnimation(fadeinAnim);
            a3.startAnimation(fadeinAnim);
            a4.startAnimation(fadeinAnim);
            a5.startAnimation(fadeinAnim);

        }else {
            ImageView a1=findViewById(R.id.abutton);
            ImageView a2=findViewById(R.id.bbutton);
            ImageView a3=findViewById(R.id.cbutton);
            ImageView a4=findViewById(R.id.dbutton);
            ImageView a5=findViewById(R.id.ebutton);

            a1.setImageResource(R.drawable.abutton);
            a2.setImageResource(R.drawable.bbutton);
            a3.setImageResource(R.drawable.cbutton);
            a4.setImageResource(R.drawable.dbutton);
            a5.setImageResource(R.drawable.ebutton);
            a1.startAnimation(fadeinAnim);
            a2.startAnimation(fadeinAnim);
            a3.startAnimation(fadeinAnim);
            a4.startAnimation(fadeinAnim);
            a5.startAnimation(fadeinAnim);
            pickit.setText("Pick a column");
        }

    }

    public void clickedit(View view){
        int id=view.getId();
        if (rowfirst){
            // The first character of the tapped button's resource entry name selects the pick, so
            // the ids abutton to ebutton give 1 to 5.
            String letter=getResources().getResourceEntryName(id).substring(0, 1);
            for (int i=0;i<6;i++){
                if (letter.equals(alphabet[i])){
                    rownum=Integer.parseInt(alphabetlink[i]);
                    switchText(rowfirst);
                    // The computer's pick lies in 1 to 5, like the player's.
                    columnnum=rand1.nextInt(5)+1;
                }
            }
            // Setting start lets grid taps in allImageViews begin placing marks.
            start=true;

        }
        else {
            String letter=getResources().getResourceEntryName(id).substring(0, 1);
            for (int i=0;i<6;i++){
                if (letter.equals(alphabet[i])){
                    columnnum=Integer.parseInt(alphabetlink[i]);
                    switchText(rowfirst);
                    rownum=rand1.nextInt(5)+1;
                }
                start=true;
            }

        }
        // Numbers cells row by row, five per row: row 2 and column 4 give (2-1)*5+4 = 9.
        Intersect=((rownum-1)*5)+columnnum;

    }


    /**
     * A true row means the player chose a row, so the message says the computer is picking a
     * column.
     */
    public void switchText(boolean row){
        fadeinAnim.setDuration(300);
        fadeoutAnim.setDuration(300);

        ImageView a1=findViewById(R.id.abutton);
        ImageView a2=findViewById(R.id.bbutton);
        ImageView a3= findViewById(R.id.cbutton);
        ImageView a4= findViewById(R.id.dbutton);
        ImageView a5=findViewById(R.id.ebutton);
        a1.startAnimation(fadeoutAnim);
        a2.startAnimation(fadeoutAnim);
        a3.startAnimation(fadeoutAnim);
        a4.startAnimation(fadeoutAnim);
        a5.startAnimation(fadeoutAnim);

        // Hiding and disabling all five buttons keeps a second tap from running clickedit again.
        a1.setVisibility(View.INVISIBLE);
        a1.setClickable(false);
        a2.setVisibility(View.INVISIBLE);
        a2.setClickable(false);
        a3.setVisibility(View.INVISIBLE);
        a3.setClickable(false);
        a4.setVisibility(View.INVISIBLE);
        a4.setClickable(false);
        a5.setVisibility(View.INVISIBLE);
        a5.setClickable(false);
        TextView pickit=findViewById(R.id.pickit);
        pickit.startAnimation(fadeoutAnim);
        // The computer's pick is shown 500 ms later, posted so that the main thread is not blocked.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (row){
                    pickit.setText("Computer is picking column...");
                    pickit.startAnimation(fadeinAnim);
                }
                else{
                    pickit.setText("Computer is picking row...");
                    pickit.startAnimation(fadeinAnim);
                }
            }
        }, 500);



    }
    public void allImageViews(View view){
        fadeinAnim.setDuration(300);
        fadeoutAnim.setDuration(1000);
        int id=view.getId();
        ImageView i = findViewById(id);
        i.clearAnimation();
        // The non-short-circuit & evaluates all four checks; a mark is placed only after a pick,
        // on a cell not yet marked, before the game ends, and the cell is then made unclickable.
        if (!redturn&start&i.isClickable()&!endgame) {
            i.setImageResource(R.drawable.cross1);
            i.startAnimation(fadeinAnim);
            redturn=true;
            i.setClickable(false);
        }
        else if (redturn&start&!endgame&i.isClickable()){
            i.setImageResource(R.drawable.cross2);
            i.startAnimation(fadeinAnim);
            redturn=false;
            i.setClickable(false);
        }

        // The entry name past its first two characters must parse as an integer, or parseInt
        // throws NumberFormatException; that number is the cell's position, which is compared with
        // Intersect.
        String resourceID= getResources().getResourceEntryName(id).substring(2);
        int specialid=Integer.parseInt(resourceID);

        // This check runs whether or not a mark was placed above, so tapping the target cell again
        // after the game ends still shows the icon.
        if (specialid==Intersect){
          i.setImageResource(R.mipmap.ic_launcher);
            endgame=true;
        }


    }

    public void fadein(View view){


    }

}
