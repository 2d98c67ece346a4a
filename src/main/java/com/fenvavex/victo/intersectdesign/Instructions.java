/*
 * Runs a scripted, tap-driven tutorial for the Intersect board. Each tap on the tutorial views
 * calls clicktostart, which uses count as a step index to show and hide text and the five letter
 * buttons, and then plays a canned ten-move demo game. Several steps hand their work to p1move,
 * p2move, fadeinafter and fadeout, which post runnables on mHandler so the screen changes arrive
 * after a delay. While such work is pending the clicked view is usually unclickable, and the
 * runnable turns it back on. The demo is a chain: cmove places a first-player cross after 800 ms
 * and calls pmove, which places a second-player cross 800 ms later, advances moveIndex and calls
 * cmove again until five pairs are done. The two AlphaAnimation objects are shared by every view
 * and method, so a duration set in one place carries over to any later start that does not set its
 * own.
 */
package com.fenvavex.victo.intersectdesign;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Instructions extends AppCompatActivity {
    /**
     * Tutorial step index, run from 0 to 7 by clicktostart. Step 5 raises it to 6 before the demo
     * starts, pmove's last move sets 6 again, and checkcount can move it from 6 to 7.
     */
    int count = 0;
    boolean moveon, moveon1;
    int moveIndex = 0;
    int j = 0;
    /**
     * Demo cells paired by index, so cmoves[k] is followed by pmoves[k]. Numbers 1–25 map to view
     * ids "iv01".."iv25". The last pmoves entry, 4, is drawn as the black winning cross.
     */
    int[] cmoves = {10, 6, 18, 12, 2};
    int[] pmoves = {21, 17, 7, 9, 4};
    /**
     * Shared by all views, so changing a duration here affects every later start that does not set
     * its own.
     */
    AlphaAnimation fadeinAnim = new AlphaAnimation(0.0f, 1.0f);
    AlphaAnimation fadeoutAnim = new AlphaAnimation(1.0f, 0.0f);
    /**
     * Only the first five letters are read, to build "abutton".."ebutton" in bringBoardToFront.
     */
    String[] alphabet = new String[]{"a", "b", "c", "d", "e", "f", "g"};
    String[] alphabetlink = new String[]{"1", "2", "3", "4", "5", "6", "7"};
    /**
     * Delays every scripted step; the runnables run on the thread that created the activity, which
     * is the UI thread.
     */
    private Handler mHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        //AD
        AdView mAdviewGame = findViewById(R.id.adView);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdviewGame.loadAd(mAdRequest);
    }

    //EACH CLICK ADVANCES THE TUTORIAL BY ONE STEP, TRACKED IN count
    public void clicktostart(View v) {
        // Step 0 swaps the welcome text for welcome1 and fades out the start image.
        if (count == 0) {
            v.setClickable(false);
            fadeoutAnim.setDuration(600);
            ImageView clicktostart = findViewById(R.id.clicktostart);
            TextView getstarted = findViewById(R.id.getstarted);
            TextView welcome = findViewById(R.id.welcome);
            welcome.setVisibility(View.INVISIBLE);
            TextView welcome1 = findViewById(R.id.welcome1);
            welcome1.setVisibility(View.VISIBLE);
            TextView p1la = findViewById(R.id.textView6);
            clicktostart.startAnimation(fadeoutAnim);
            clicktostart.setVisibility(View.INVISIBLE);

            getstarted.setVisibility(View.INVISIBLE);
            // Same view as clicktostart. It is shown again with image alpha 0, so its picture
            // stays transparent but it still takes taps for the later steps.
            ImageView newclicktostart = findViewById(R.id.clicktostart);
            newclicktostart.setImageAlpha(0);
            newclicktostart.setVisibility(View.VISIBLE);
            newclicktostart.setClickable(true);
            count++;

        } else if (count == 1) {
            TextView getstarted = findViewById(R.id.getstarted);
            v.setClickable(false);
            p1move();
            count++;
        } else if (count == 2) {
            v.setClickable(false);
            fadeoutAnim.setDuration(300);
            fadeinAnim.setDuration(600);
            final ImageView iv1 = findViewById(R.id.abutton);
            final ImageView iv2 = findViewById(R.id.bbutton);
            final ImageView iv3 = findViewById(R.id.cbutton);
            final ImageView iv4 = findViewById(R.id.dbutton);
            final ImageView iv5 = findViewById(R.id.ebutton);
            iv1.startAnimation(fadeoutAnim);
            iv2.startAnimation(fadeoutAnim);
            iv3.startAnimation(fadeoutAnim);
            iv4.startAnimation(fadeoutAnim);
            iv5.startAnimation(fadeoutAnim);
            iv4.setImageResource(R.drawable.button4);
            iv1.setImageResource(R.drawable.button1);
            iv2.setImageResource(R.drawable.button2);
            iv3.setImageResource(R.drawable.button3);
            iv5.setImageResource(R.drawable.button5);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            iv1.startAnimation(fadeinAnim);
            iv2.startAnimation(fadeinAnim);
            iv3.startAnimation(fadeinAnim);
            iv4.startAnimation(fadeinAnim);
            iv5.startAnimation(fadeinAnim);
            TextView getstarted = findViewById(R.id.getstarted);
            TextView p1picked = findViewById(R.id.p1picked);
            ImageView newclicktostart = findViewById(R.id.clicktostart);
            fadeinAnim.setDuration(400);
            TextView p1la = findViewById(R.id.textView6);
            // textView6 is reused to show the second player's prompt.
            p1la.setText(R.string.p2laway);
            p1la.setVisibility(View.VISIBLE);
            p1picked.startAnimation(fadeoutAnim);
            p1picked.setVisibility(View.INVISIBLE);
            // Turned back on at once because this step posts no delayed work.
            v.setClickable(true);

            count++;
        } else if (count == 3) {
            // Step 3 stays unclickable until p2move's runnable re-enables it after 500 ms.
            v.setClickable(false);
            p2move();
            count++;
        } else if (count == 4) {
            // Resolves the tapped view through its id and gives it a white background.
            final ImageView p2button = findViewById(v.getId());
            p2button.setBackgroundColor(Color.parseColor("white"));
            ImageView ia = findViewById(R.id.abutton);
            TextView touch = findViewById(R.id.touch);
            TextView p2p = findViewById(R.id.p2p);
            p2p.setVisibility(View.INVISIBLE);
            ia.startAnimation(fadeoutAnim);
            ia.setVisibility(View.INVISIBLE);
            TextView p1picked = findViewById(R.id.p1picked);
            p1picked.setVisibility(View.INVISIBLE);
            TextView getstarted = findViewById(R.id.getstarted);
            // touch is made visible at once below, hidden by fadeout at 50 ms, then faded back in
            // at 600 ms, so the new text appears with a flash.
            fadeout(touch);
            getstarted.setTextSize(15);
            fadeinafter(touch, 600);
            getstarted.setText(R.string.tac);
            touch.setText(R.string.touch);
            touch.setVisibility(View.VISIBLE);
            getstarted.setVisibility(View.VISIBLE);
            // getstarted is raised last, so it sits above touch.
            touch.bringToFront();
            getstarted.bringToFront();
            count++;
            //PLAYS THE DEMO MOVES ON THE BOARD
        } else if (count == 5) {
            // Counted up before the demo starts, so count is already 6 while the moves play. Taps
            // are blocked by setClickable(false) until pmove's final move turns the view back on.
            count++;
            v.setClickable(false);
            TextView t1touch = findViewById(R.id.touch);
            t1touch.setVisibility(View.INVISIBLE);
            TextView getstarted = findViewById(R.id.getstarted);
            getstarted.setVisibility(View.INVISIBLE);
            // With moveIndex 0 this calls cmove(10), which draws on "iv10". Five pairs at 800 ms
            // each take about 8 s in all.
            cmove(cmoves[moveIndex]);
            TextView p1picked = findViewById(R.id.p1picked);
            p1picked.setVisibility(View.INVISIBLE);
            TextView welcome1 = findViewById(R.id.welcome1);
            welcome1.setVisibility(View.INVISIBLE);
            TextView text6 = findViewById(R.id.textView6);
            text6.setVisibility(View.INVISIBLE);
            TextView isect = findViewById(R.id.isect);
            isect.setVisibility(View.VISIBLE);
            TextView intersect = findViewById(R.id.isectinfo);
            intersect.setVisibility(View.VISIBLE);
            // Puts the board over the tutorial text. It also makes welcome1 visible again,
            // although it was hidden above.
            bringBoardToFront();
            moveon = true;

        } else if (count == 6 || !v.isShown()) {
            final ImageView ix = findViewById(v.getId());
            final TextView t1 = findViewById(R.id.isect);
            v.setBackgroundColor(Color.parseColor("white"));
            v.setVisibility(View.VISIBLE);
            t1.setVisibility(View.INVISIBLE);
            ix.setBackgroundColor(Color.parseColor("white"));
            ix.setVisibility(View.VISIBLE);
            ix.bringToFront();

            TextView getstarted = findViewById(R.id.getstarted);
            getstarted.setVisibility(View.VISIBLE);
            getstarted.bringToFront();
            TextView welcome1 = findViewById(R.id.welcome1);
            welcome1.setVisibility(View.INVISIBLE);
            getstarted.setText("Play tactically, bluff or just guess randomly: the strategy is up to you!" + " \n \n" + " \n \n Play Intersect with friends in multiplayer mode or try your hand against the computer." + " \n \n" + " \n Touch to return to menu");
            count++;
        } else if (count == 7) {
            Intent i = new Intent(Instructions.this, MainActivity.class);
            startActivity(i);
        }
    }

    /**
     * Demo pick for the second player: after 500 ms it hides buttons b–e, leaving abutton, shows
     * the p21 text and makes clicktostart tappable again.
     */
    public void p2move() {

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeoutAnim.setDuration(400);
                fadeinAnim.setDuration(500);
                final ImageView iv4 = findViewById(R.id.dbutton);
                final ImageView iv2 = findViewById(R.id.bbutton);
                final ImageView iv3 = findViewById(R.id.cbutton);
                final ImageView iv5 = findViewById(R.id.ebutton);
                final TextView p2pmove = findViewById(R.id.p2p);
                final ImageView newclicktostart = findViewById(R.id.clicktostart);
                iv4.startAnimation(fadeoutAnim);
                iv2.startAnimation(fadeoutAnim);
                iv3.startAnimation(fadeoutAnim);
                iv5.startAnimation(fadeoutAnim);
                iv4.setVisibility(View.INVISIBLE);
                iv2.setVisibility(View.INVISIBLE);
                iv3.setVisibility(View.INVISIBLE);
                iv5.setVisibility(View.INVISIBLE);
                p2pmove.startAnimation(fadeinAnim);
                p2pmove.setVisibility(View.VISIBLE);
                p2pmove.setTextSize(16);
                p2pmove.setText(R.string.p21);
                TextView p1la = findViewById(R.id.textView6);
                p1la.startAnimation(fadeoutAnim);
                p1la.setVisibility(View.INVISIBLE);
                newclicktostart.setClickable(true);

            }
        }, 500);
    }

    /**
     * Demo pick for the first player: after 500 ms it hides a, b, c and e, leaving dbutton. It
     * fades clicktostart in over 1700 ms and fades welcome1 in 400 ms after that.
     */
    public void p1move() {

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeoutAnim.setDuration(400);
                fadeinAnim.setDuration(600);
                final ImageView iv1 = findViewById(R.id.abutton);
                final ImageView iv2 = findViewById(R.id.bbutton);
                final ImageView iv3 = findViewById(R.id.cbutton);
                final ImageView iv5 = findViewById(R.id.ebutton);
                final TextView p1picked = findViewById(R.id.p1picked);
                iv1.startAnimation(fadeoutAnim);
                iv2.startAnimation(fadeoutAnim);
                iv3.startAnimation(fadeoutAnim);
                iv5.startAnimation(fadeoutAnim);
                iv1.setVisibility(View.INVISIBLE);
                iv2.setVisibility(View.INVISIBLE);
                iv3.setVisibility(View.INVISIBLE);
                iv5.setVisibility(View.INVISIBLE);
                p1picked.startAnimation(fadeinAnim);
                p1picked.setVisibility(View.VISIBLE);
                p1picked.setTextSize(16);
                p1picked.setText(R.string.p1d);
                TextView p1la = findViewById(R.id.textView6);
                p1la.startAnimation(fadeoutAnim);
                p1la.setVisibility(View.INVISIBLE);
                ImageView newclicktostart = findViewById(R.id.clicktostart);
                fadeinAnim.setDuration(1700);
                newclicktostart.startAnimation(fadeinAnim);
                newclicktostart.setVisibility(View.VISIBLE);
                newclicktostart.setImageAlpha(0);
                TextView welcome1 = findViewById(R.id.welcome1);
                fadeinafter(welcome1, 400);
                newclicktostart.setClickable(true);

            }
        }, 500);

    }

    /**
     * After 800 ms it draws cross1 on cell x. It then reads pmoves[moveIndex] before pmove has
     * advanced moveIndex, so it pairs the same index.
     */
    public void cmove(final int x) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String s = "iv0";
                String m = "iv";
                // Builds the id name: x=6 gives "iv0"+6 = "iv06", and x=18 gives "iv"+"18" =
                // "iv18".
                if (x < 10) {
                    s = s + x;
                } else {
                    s = m.concat(Integer.toString(x));
                }
                // Looks the id up by name at run time. The layout must contain that id, or the
                // lookup yields no view and the next call throws.
                int resID = getResources().getIdentifier(s, "id", getApplicationContext().getPackageName());
                ImageView iv = findViewById(resID);
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.cross1);
                iv.startAnimation(fadeinAnim);
                pmove(pmoves[moveIndex]);
            }
        }, 800);
    }

    /**
     * After 800 ms it draws cross2 on cell x and advances moveIndex. It calls cmove again until
     * moveIndex reaches 5, the length of both arrays.
     */
    public void pmove(final int x) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String s = "iv0";
                String m = "iv";
                if (x < 10) {
                    s = s + x;
                } else {
                    s = m.concat(Integer.toString(x));
                }

                int resID = getResources().getIdentifier(s, "id", getApplicationContext().getPackageName());
                ImageView iv = findViewById(resID);
                fadeinAnim.setDuration(500);
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.cross2);
                iv.startAnimation(fadeinAnim);
                moveIndex++;
                if (moveIndex != 5) {
                    cmove(cmoves[moveIndex]);
                } else {
                    // Last demo move: cell 4 ("iv04") is drawn with cross2 and then switched
                    // straight to the black cross, with the win text shown.
                    iv.setImageResource(R.drawable.blackcross);
                    TextView wininfo = findViewById(R.id.wininfo);
                    wininfo.setVisibility(View.VISIBLE);
                    TextView t1touch = findViewById(R.id.touch);
                    t1touch.setText(R.string.touch);
                    t1touch.setVisibility(View.VISIBLE);
                    // Matches the value step 5 already set, so the next tap goes to the
                    // closing-text step.
                    count = 6;
                    ImageView clicktostart = findViewById(R.id.clicktostart);
                    clicktostart.setClickable(true);
                }
            }
        }, 800);
        if (moveIndex==5){

            ImageView newclicktostart = findViewById(R.id.clicktostart);
            newclicktostart.setClickable(true);
        }
    }

    /**
     * CLEAR_TOP removes the activities above an existing MainActivity in the task instead of
     * stacking a new one on top.
     */
    public void returntomenu(View v) {
        Intent i = new Intent(Instructions.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * The delay is in ms. The fade itself always lasts 300 ms and resets the shared fade-in
     * duration.
     */
    public void fadeinafter(final View v, final int delay) {
        // The view is made visible only in the delayed run, so a hidden view stays hidden for the
        // whole delay.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeinAnim.setDuration(300);
                v.startAnimation(fadeinAnim);
                v.setVisibility(View.VISIBLE);
            }
        }, delay);
    }

    /**
     * Waits a fixed 50 ms and fades over 100 ms. That duration stays on the shared fadeoutAnim for
     * later starts that do not set their own.
     */
    public void fadeout(final View v) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeoutAnim.setDuration(100);
                v.startAnimation(fadeoutAnim);
                v.setVisibility(View.INVISIBLE);
            }
        }, 50);
    }

    /**
     * From count 6 it sets 7 and calls clicktostart. If clicktostart is shown, that tap reaches
     * the count==7 step and opens MainActivity; if not, it goes to the closing-text step.
     */
    public void checkcount() {
        if (count == 6) {
            count++;
            clicktostart(findViewById(R.id.clicktostart));

            checkcount2();
        }
    }

    public void checkcount2() {
        int a = count;
    }

    //BRINGS THE BOARD VIEWS IN FRONT OF THE TUTORIAL TEXT
    public void bringBoardToFront() {
        // Each bringToFront puts a view above its siblings, so views raised later end up higher.
        // welcome1, raised last, ends on top.
        for (int k = 0; k < 5; k++) {
            String button = alphabet[k] + "button";
            int resID = getResources().getIdentifier(button, "id", getApplicationContext().getPackageName());
            ImageView b1 = findViewById(resID);
            b1.bringToFront();
        }
        // i=1..25 gives "iv01".."iv09" and then "iv10".."iv25", the same names cmove and pmove
        // build.
        for (int i = 1; i < 26; i++) {
            String button = "iv0";
            String b = "iv";

            if (i < 10) {
                button = button + String.valueOf(i);
            } else {
                button = b.concat(String.valueOf(i));
            }
            int resID = getResources().getIdentifier(button, "id", getApplication().getPackageName());
            ImageView iv1 = findViewById(resID);
            iv1.bringToFront();
        }
        // The half-open ranges raise textView10–13, imageView13–16, imageView20–23 and, below,
        // textView31–35. Every name must exist in the layout: getIdentifier returns 0 for an
        // unknown name, the lookup then finds no view and bringToFront throws.
        for (int i = 10; i < 14; i++) {
            String button = "textView" + String.valueOf(i);
            int resID = getResources().getIdentifier(button, "id", getApplication().getPackageName());
            TextView tv1 = findViewById(resID);

            tv1.bringToFront();
        }
        for (int i = 13; i < 17; i++) {
            String button = "imageView" + String.valueOf(i);
            int resID = getResources().getIdentifier(button, "id", getApplication().getPackageName());
            ImageView iv1 = findViewById(resID);
            iv1.bringToFront();
        }
        for (int i = 20; i < 24; i++) {
            String button = "imageView" + String.valueOf(i);
            int resID = getResources().getIdentifier(button, "id", getApplication().getPackageName());
            ImageView iv1 = findViewById(resID);
            iv1.bringToFront();
        }

        int resID = getResources().getIdentifier("textView7", "id", getApplication().getPackageName());
        TextView t1 = findViewById(resID);
        t1.bringToFront();
        for (int i = 31; i < 36; i++) {
            String button = "textView" + String.valueOf(i);
            resID = getResources().getIdentifier(button, "id", getApplication().getPackageName());
            TextView tv1 = findViewById(resID);
            tv1.bringToFront();
        }

        int resID4 = getResources().getIdentifier("imageView11", "id", getApplication().getPackageName());
        ImageView ii1 = findViewById(resID4);
        ii1.bringToFront();
        int resID3 = getResources().getIdentifier("imageView19", "id", getApplication().getPackageName());
        ImageView ii = findViewById(resID3);
        ii.bringToFront();

        int resID2 = getResources().getIdentifier("textView3", "id", getApplication().getPackageName());
        TextView t2 = findViewById(resID2);
        t2.bringToFront();

        int resID5 = getResources().getIdentifier("welcome1", "id", getApplication().getPackageName());
        TextView t3 = findViewById(resID5);
        // Made visible as well as raised, which undoes step 5 hiding it.
        t3.setVisibility(View.VISIBLE);
        t3.bringToFront();
    }



}
