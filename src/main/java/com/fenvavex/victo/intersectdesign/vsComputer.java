/*
 * Runs a single-player game on a 5x5 grid against the computer. At the start the user picks a row
 * or a column, depending on a random draw made per instance, and the computer picks the other at
 * random; the cell where they cross is the hidden Intersect. Every method shares the board array,
 * where a free cell holds its own index, 50 marks a computer cross and 51 a user cross, while
 * image views iv00 to iv24 show the marks. After each user tap in allImageViews, the computer's
 * reply is chosen among checkthrees, lookforend1, computeroptstrat and randomsquare, and its move
 * runs as a delayed runnable on mHandler. Every placed cross passes through IntersectCheck, which
 * ends the game when the Intersect cell is hit, and the flags start, pcanplay and endgame decide
 * which taps and delayed moves may still act.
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

import java.util.ArrayList;
import java.util.Random;

public class vsComputer extends AppCompatActivity {
    /**
     * Row (0-4) of the Intersect; the user picks it when rowfirst is true, otherwise clicked draws
     * it at random.
     */
    int rownum;
    /**
     * Column (0-4) of the Intersect; it is drawn at random when rowfirst is true, otherwise the
     * user picks it.
     */
    int columnnum;
    /**
     * Cell index of the Intersect, columnnum + rownum * 5, so it lies in 0-24; row 2 and column 3
     * give 13.
     */
    int Intersect = 0;
    /**
     * Written only by lookforend.
     */
    int foundintersect = 0;
    /**
     * Set to "You" or "Computer" by IntersectCheck and passed to EndGame as the "winner" extra.
     */
    String winner = "";
    /**
     * The index of a letter is the row or column a pick button stands for, since clicked matches
     * the first character of the button id; the letter is also shown uppercased as the column in
     * the end text.
     */
    String[] alphabet = {"a", "b", "c", "d", "e"};
    /**
     * Row labels shown in the end text, and the suffix of the drawables button1 to button5 used by
     * Transitions.
     */
    String[] alphabetlink = {"1", "2", "3", "4", "5"};
    /**
     * Each cell starts at its own index, so a cell holding a value below 25 is free and that value
     * can be used directly as its position; 50 and 51 replace it once the computer or the user
     * takes it.
     */
    int[][] board = { {0, 1, 2, 3, 4}, {5, 6, 7, 8, 9}, {10, 11, 12, 13, 14},
        {15, 16, 17, 18, 19}, {20, 21, 22, 23, 24}};

    /**
     * Both animations are shared by every method, so each caller sets the duration it needs before
     * starting one.
     */
    AlphaAnimation fadeinAnim = new AlphaAnimation(0.0f, 1.0f);
    AlphaAnimation fadeoutAnim = new AlphaAnimation(1.0f, 0.0f);
    Random rand1 = new Random();

    /**
     * Drawn when the instance is built, so each recreate() draws again; onCreate turns 1 into
     * rowfirst = true.
     */
    int starting = rand1.nextInt(2); // produces random value 0 or 1
    boolean haspicked;  // checks if user has picked a row or column
    /**
     * True means the user picks a row and the computer a column; it also decides whether the
     * strategy methods look along rows or columns.
     */
    boolean rowfirst;
    /**
     * Gates taps in allImageViews; afterdelay and delaypmove set it true, while each tap and the
     * end of the game set it false.
     */
    boolean start;
    boolean firstmove = false;
    /**
     * Holds the number part of the last tapped id (such as "07"); computeroptstrat reads it only
     * when its delayed runnable runs.
     */
    String s; // stores id number as string
    String buttonID = "";
    /**
     * Once true, computer moves that have not yet run are dropped and delaypmove keeps taps
     * disabled.
     */
    boolean endgame = false;
    /**
     * Cleared by a user tap and set again once a computer cross is shown; IntersectCheck also
     * reads it to decide who hit the Intersect.
     */
    boolean pcanplay = true; // checks if the player can make a move

    /**
     * Created with the no-argument constructor during activity construction, so every posted
     * runnable runs on the UI thread.
     */
    private  Handler mHandler = new Handler();

    /**
     * Posted one second after the pick; it opens the board for taps the first time only, because
     * once start is true it does nothing.
     */
    private Runnable afterdelay = new Runnable() {
        public void run() {
            if(!start) {
                fadeoutAnim.setDuration(1000);
                TextView pickit = findViewById(R.id.pickit);
                pickit.setText("Ready to play!");
                pickit.startAnimation(fadeoutAnim);
                // The view is hidden at once while the fade-out plays over it.
                pickit.setVisibility(View.INVISIBLE);
                start = true; }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vs_computer);
        // starting is 0 or 1, so this gives an even chance of a row-first or a column-first game.
        if (starting == 1) {
            rowfirst = true;
        } else {
            rowfirst = false;
        }
        // Shows the five pick buttons and the "Pick a row"/"Pick a column" prompt before any board
        // tap is allowed.
        beginGame();
    }

    // generates transitions for beginning of the game
    // user chooses a row or column and the computer picks the other one
    public void clicked(View view) {
        TextView pickit = findViewById(R.id.pickit);
        fadeinAnim.setDuration(300);
        fadeoutAnim.setDuration(300);
        int id = view.getId();
        String sid;

        // Only the user's choice comes from the button; the computer's half of the Intersect is a
        // uniform draw in 0-4.
        if (rowfirst) {
            sid = getResources().getResourceEntryName(id);
            // The first letter of the button id (a-e) gives the chosen index, so a button starting
            // with "c" gives 2.
            sid = sid.substring(0, 1);
            for (int i = 0; i < 5; i++) {
                if (sid.equals(alphabet[i])) {
                    rownum = i;
                    columnnum = rand1.nextInt(5);
                    pickit.startAnimation(fadeoutAnim);
                    pickit.setText("Computer is picking a column");
                    pickit.startAnimation(fadeinAnim);
                    mHandler.postDelayed(afterdelay, 1000);
                }
            }
        } else {
            sid = getResources().getResourceEntryName(id);
            sid = sid.substring(0, 1);
            for (int i = 0; i < 5; i++) {
                if (sid.equals(alphabet[i])) {
                    columnnum = i;
                    rownum = rand1.nextInt(5);
                    pickit.startAnimation(fadeoutAnim);
                    pickit.setText("Computer is picking a row");
                    pickit.startAnimation(fadeinAnim);
                    mHandler.postDelayed(afterdelay, 1000);
                }
            }
        }
        // These steps run even if the letter matched nothing, in which case rownum and columnnum
        // keep their previous values (0 at first).
        haspicked = true;
        // With haspicked now true, Transitions hides the pick buttons instead of showing them.
        Transitions();
        // Example: row-first game, the user taps the "b" button (rownum 1) and the draw gives
        // column 4, so Intersect = 4 + 1 * 5 = 9.
        Intersect = columnnum + (rownum * 5);
    }

    //randomly generates a value from 0-24 and checks if position is available
    // computer plays a square
    public void randomsquare(int delayed) {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // endgame is checked when the runnable runs, not when it is posted, so a game that
                // ended during the delay gets no extra cross.
                if (!endgame) {
                    boolean crossdone = true;
                    int square = rand1.nextInt(25);
                    // Draws again until it hits a cell that neither player has taken, which relies
                    // on at least one free cell remaining; the draw before the loop is always
                    // replaced.
                    while (crossdone) {
                        square = rand1.nextInt(25);
                        if (board[square / 5][square % 5] == 50 || board[square / 5][square % 5] == 51) {
                        } else {
                            crossdone = false;
                            board[square / 5][square % 5] = 50;  // marks it as computer cross
                        }
                    }

                    String n = "";
                    // Pads to two digits to match the view ids, so square 7 becomes "iv07" and 13
                    // becomes "iv13".
                    if (square < 10) {
                        n = "0" + square;
                        n = "iv" + n;
                    } else {
                        n = "iv" + square;
                    }

                    int resourceID = getResources().getIdentifier(n, "id",
                            getApplicationContext().getPackageName());
                    ImageView v = findViewById(resourceID);
                    v.startAnimation(fadeinAnim);
                    v.setImageResource(R.drawable.cross1);
                    // pcanplay is still false here, so a hit on the Intersect is credited to the
                    // computer; it becomes true only after the check.
                    IntersectCheck(v);
                    pcanplay = true;
                }
            }
        }, delayed);
    }


    // collects the remaining squares of rows/columns with 4 computer crosses and shows them
    public void freesarray() {
        // Only freearray is filled; nums and n stay empty.
        ArrayList<Integer> nums = new ArrayList<Integer>();
        ArrayList<Integer> n = new ArrayList<Integer>();
        ArrayList<Integer> freearray = new ArrayList<Integer>();
        TextView view = findViewById(R.id.pickit);

        // checks rows for 4 computer crosses
        for (int i = 0; i < 5; i++) {
            int numrfull = 0;
            for (int j = 0; j < 5; j++) {
                if (board[i][j] == 50) {
                    numrfull++;
                }
            }
            // Only exactly four computer crosses count; for such a row the fifth cell is added as
            // its index, or as 51 if the user holds it.
            if (numrfull == 4) {
                for (int z = 0; z < 5; z++) {
                    if (board[i][z] != 50) {
                        freearray.add(board[i][z]);
                    }
                }
            }
        }

        // checks columns for 4 computer crosses
        for (int i = 0; i < 5; i++) {
            int numcfull = 0;
            for (int j = 0; j < 5; j++) {
                if (board[j][i] == 50) {
                    numcfull++;
                }
            }
            if (numcfull == 4) {
                for (int l = 0; l < 5; l++) {
                    if (board[l][i] != 50) {
                        freearray.add(board[l][i]);
                    }
                }
            }
        }

        String result = "";
        // Indexes are joined with no separator, so free cells 9 and 12 show as "912".
        for (int k = 0; k < freearray.size(); k++) {
            result = result + freearray.get(k);
        }
        view.setText(result);

        String boardstring = "";
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j ++) {
                boardstring = boardstring + String.valueOf(board[i][j]);
            }
        }
    }

    /**
     * Re-enables taps 700 ms after a user move, whether or not the computer has replied, unless
     * the game has ended by then. allImageViews still also needs pcanplay.
     */
    public void delaypmove() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads endgame when the delay expires, so a game that ended in the meantime stays
                // locked.
                start = !endgame;
            }
        }, 700);
    }

    // users makes a move and clicks on a square and lets the computer play
    public void allImageViews(View view) {
        TextView test = findViewById(R.id.pickit);
        // A tap counts only after the opening pick has finished (start) and while the computer is
        // not still replying (pcanplay).
        if (start  && pcanplay == true) {
            int id = view.getId();
            ImageView v = findViewById(id);

            v.setImageResource(R.drawable.cross2);
            v.startAnimation(fadeinAnim);
            // Checked while pcanplay is still true, so hitting the Intersect here names the user
            // as the winner.
            IntersectCheck(v);
            pcanplay = false;
            start = false;

            // start returns after 700 ms, but taps still need pcanplay, which only a computer
            // cross sets again.
            delaypmove();

            s = getResources().getResourceEntryName(id); // collects id as string form
            // Drops the "iv" prefix, so "iv07" gives "07" and Integer.valueOf turns that into 7,
            // which is row 1, column 2.
            s = s.substring(2);

            v.setClickable(false);
            board[Integer.valueOf(s) / 5][Integer.valueOf(s) % 5] = 51; // indiactes it is a user chosen square

            // checkthrees is tried first and may already schedule a move; lookforend1 runs only
            // when checkthrees returns false, and the fallback runs only when both return false.
            if (!checkthrees() && !lookforend1()) {
                int brandom = rand1.nextInt(9);
                // two-in-three chance that computer will follow the strategy
                if (brandom < 6) {
                    computeroptstrat();
                } else { // computer will play randomly
                    randomsquare(600);
                }
            }

            String boardstring = "";
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 5; j ++) {
                    boardstring = boardstring + board[i][j];
                }
            }
        }
    }

    // computer follows the row/column of the user's last pick, with some randomness
    public void computeroptstrat() {
        // Posted 600 ms later; the user's cell is derived from s as it stands when the runnable
        // runs.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // if user started on row
                // computer should look for ways to put their entire row into intersect
                // if user clicks intersect row is at where the user's click is

                int pickrow = Integer.valueOf(s) / 5; // this is the row number of the user's choice
                int pickcol = Integer.valueOf(s) % 5; // this is the col number of the user's choice

                // Needs firstmove, which is initialised false and is set again only inside this
                // branch.
                if (rowfirst && firstmove && start == true) {
                    // computer will ignore what user picked and just place random
                    int random = rand1.nextInt(25);
                    board[pickrow][pickcol] = 50;  // this marks it as a computer chosen square

                    String n = "";
                    if (random < 10) {
                        n = "0" + random;
                        n = "iv" + n;
                    } else {
                        n = "iv" + random;
                    }

                    int resourceID = getResources().getIdentifier(n, "id",
                            getApplicationContext().getPackageName());
                    ImageView img = findViewById(resourceID);
                    img.setImageResource(R.drawable.cross1);
                    img.startAnimation(fadeinAnim);
                    IntersectCheck(img);
                    pcanplay = true;
                    firstmove = false;
                } else {
                    // moves after the first move
                    if (!endgame) {
                        // n starts at 41, which means no cell has been chosen yet, so the drawing
                        // step below is skipped when the line is already full.
                        board[pickrow][pickcol] = 51;
                        int n = 41;
                        String c = "";
                        int q = 0;

                        if (rowfirst) {
                            // looks at the row of the user's pick
                            for (int i = 0; i < 5; i++) {
                                if (board[pickrow][i] == 50 || board[pickrow][i] == 51) {
                                    q++;
                                }
                            }
                            // q counts the taken cells in the user's row; if any is free, the loop
                            // below keeps drawing until it takes one.
                            if (q != 5) {
                                boolean findfirst = true;
                                while (findfirst) {
                                    int skip = rand1.nextInt(19);
                                    int spot = rand1.nextInt(5);
                                    n = board[pickrow][spot];
                                    int intersect = board[pickrow][columnnum];
                                    // skip < 15 happens in 15 of 19 draws; then a free random cell
                                    // of the row is taken, otherwise the cell where this row meets
                                    // columnnum is taken if it is free.
                                    if (skip < 15 && n != 50 && n != 51) {
                                        board[pickrow][spot] = 50;
                                        findfirst = false;
                                    } else if (intersect != 50 && intersect != 51) {
                                    n = intersect;
                                    board[pickrow][columnnum] = 50;
                                    findfirst = false;
                                    }
                                }
                            } else {
                                // The row is full, so the move comes from randomsquare and n stays
                                // 41, which skips the drawing step below.
                                randomsquare(0);
                            }
                        } else {
                            // Same procedure along the user's column, where the fallback cell is
                            // the one on row rownum.
                            for (int i = 0; i < 5; i++) {
                                if (board[i][pickcol] == 50 || board[i][pickcol] == 51) {
                                    q++;
                                }
                            }

                            if (q != 5) {
                                boolean findfirst = true;
                                while (findfirst) {
                                    int skip = rand1.nextInt(19);
                                    int spot = rand1.nextInt(5);
                                    n = board[spot][pickcol];
                                    int intersect = board[rownum][pickcol];

                                    // otherwise the computer takes the square on the chosen row
                                    // of this column, if it is still free
                                    if (skip < 15 && n != 50 && n != 51) {
                                        board[spot][pickcol] = 50;
                                        findfirst = false;
                                    } else if (intersect != 50 && intersect != 51) {
                                        n = intersect;
                                        board[rownum][pickcol] = 50;
                                        findfirst = false;
                                    }
                                }
                            } else {
                                randomsquare(0);
                            }
                        }


                        // After the loop, n holds the taken cell's former value, which is its
                        // index, so n = 7 gives "iv07"; the board cell was already set to 50
                        // above.
                        if (n < 10 && n != 41) {
                            c = "iv0" + n;
                        } else if (n != 41) {
                            c = "iv" + n;
                        }

                        if (n != 41 && n != 50 && n!= 51) {
                            int imageID = getResources().getIdentifier(c, "id",
                                    getApplicationContext().getPackageName());

                            ImageView image = findViewById(imageID);

                            fadeinAnim.setDuration(300);
                            image.startAnimation(fadeinAnim);
                            image.setImageResource(R.drawable.cross1);
                            IntersectCheck(image);
                            pcanplay = true;
                        }
                    }
                }
            }
        }, 600);
    }

    // method checks for rows/cols where the user picked 2 or 3 times
    public boolean checkthrees() {
        // For each user cross this stores its row index (row-first) or column index, so a line
        // that appears k times holds k user crosses.
        ArrayList<Integer> userpick = new ArrayList<Integer>(); // stores users chosen places
        ArrayList<Integer> possiblecrossplaces = new ArrayList<Integer>(); // stores possible places that can be crosses
        int r;
        boolean hasthrees = false;

        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                if (board[i][j] == 51) {
                    if (rowfirst) {
                        userpick.add(i);
                    } else {
                        userpick.add(j);
                    }
                }
            }
        }

        for (int i = 0; i < 5; i++) {
            r = 0;
            // counts how often user picks have occured in a row/col
            // r is used to count instances
            for (int j = 0; j < userpick.size(); j++) {
                if (i == userpick.get(j)) {
                    r++;
                }
            }

            if (rowfirst) {
                // A line with two user crosses counts once, and one with three counts three times,
                // but only while the cell where it meets the Intersect column (or row) is still
                // free; four or more crosses add nothing.
                if (r == 2 && board[i][columnnum] != 50 && board[i][columnnum] != 51) {
                    possiblecrossplaces.add(i);
                } else if (r == 3 && board[i][columnnum] != 50 && board[i][columnnum] != 51) {
                    possiblecrossplaces.add(i);
                    possiblecrossplaces.add(i);
                    possiblecrossplaces.add(i);
                }
            } else {
                if (r == 2 && board[rownum][i] != 50 && board[rownum][i] != 51) {
                    possiblecrossplaces.add(i);
                } else if (r == 3 && board[rownum][i] != 50 && board[rownum][i] != 51) {
                    possiblecrossplaces.add(i);
                    possiblecrossplaces.add(i);
                    possiblecrossplaces.add(i);
                }
            }
        }

        // computer will call move method
        int chance = rand1.nextInt(12);
        // Draws from 0-11, so a move is attempted with probability one half when there is a
        // candidate; three-cross lines are three times as likely to be picked.
        if (chance < 6 && possiblecrossplaces.size() != 0) {
            chance = rand1.nextInt(possiblecrossplaces.size());
            if (rowfirst) {
                // The free cell still holds its own index, so that value is passed as the
                // position; example: columnnum 3 and user crosses at 5 and 7 make row 1 a
                // candidate, giving move(8).
                move(board[possiblecrossplaces.get(chance)][columnnum]);
            } else {
                move(board[rownum][possiblecrossplaces.get(chance)]);
            }
            hasthrees = true;
        }


        // shows the user picks and the intersect
        TextView view = findViewById(R.id.textView14);
        // User line indexes are joined and followed by Intersect, so lines [1, 1] with Intersect
        // 13 show "1113".
        String result = "";
        for (int u = 0; u < userpick.size(); u++) {
            result = result + userpick.get(u).toString();
        }
        result = result + String.valueOf(Intersect);

        view.setText(result);
        // True only when a move was scheduled, which tells allImageViews not to schedule another.
        return hasthrees;
    }

    /**
     * Looks for rows and then columns with exactly four computer crosses, records their indexes in
     * fullrows and fullcols, and compares them with rownum or columnnum to set foundintersect.
     */
    public void lookforend(int pickrow, boolean intersect) {
        int index = 0;
        int[] fullrows = {};
        int[] fullcols = {};
        int numtotalrowsfull = 0;
        int totalcolsfull = 0;
        int freespaces;

        // checks rows for 4 computer crosses
        for (int i = 0; i < 5; i++) {
            freespaces = 0;
            for (int j = 0; j < 5; j++) {
                if (board[i][j] == 50) {
                    freespaces++;
                }
            }
            if (freespaces == 4) {
                fullrows[numtotalrowsfull] = i;
                numtotalrowsfull++;
            }
        }

        // checks columns for 4 computer crosses
        for (int i = 0; i < 5; i++) {
            freespaces = 0;
            for (int j = 0; j < 5; j++) {
                if (board[j][i] == 50) {
                    freespaces++;
                }
            }
            if (freespaces == 4) {
                fullcols[totalcolsfull] = i;
                totalcolsfull++;
            }
        }

        if (!rowfirst) {
            while (index < fullrows.length) {
                if (fullrows[index] == rownum) {
                    foundintersect = fullrows[index];
                }
                index = index + 1;
            }
        } else {
            while (index < fullcols.length) {
                if (fullrows[index] == columnnum) {
                    foundintersect = fullcols[index];
                }
                index = index + 1;
            }

            int r = rand1.nextInt(9);
            if (r < 6) {
                int whichway = rand1.nextInt(1);
                if (whichway == 0) {
                    r = rand1.nextInt(fullrows.length);
                } else {
                    r = rand1.nextInt(fullcols.length);
                }
            }
        }
    }

    // checking for places which are one square away from end goal after an unlucky hit
    public boolean lookforend1() {
        TextView view = findViewById(R.id.pickit);
        int numfreerow; // stores the number of taken spaces in row/col
        // Collects the free cell of every row or column that has exactly four cells taken by
        // either player; a cell that closes both a row and a column is added twice.
        ArrayList<Integer> j = new ArrayList<Integer>();
        boolean checkedcase = false;

        // checks rows with 4 taken squares
        for (int i = 0; i < 5; i++) {
            numfreerow = 0;
            for (int k = 0; k < 5; k++) {
                if (board[i][k] == 50 || board[i][k] == 51) {
                    numfreerow++;
                }
            }
            if (numfreerow == 4) {
                for (int p = 0; p < 5; p++) {
                    if (board[i][p] != 50 && board[i][p] != 51) {
                        j.add(board[i][p]);
                    }
                }
            }
        }

        // checks columns with 4 taken squares
        for (int i = 0; i < 5; i++) {
            numfreerow = 0;
            for (int k = 0; k < 5; k++) {
                if (board[k][i] == 50 || board[k][i] == 51) {
                    numfreerow++;
                }
            }
            if (numfreerow == 4) {
                for (int n = 0; n < 5; n++) {
                    if (board[n][i] != 50 && board[n][i] != 51) {
                        j.add(board[n][i]);
                    }
                }
            }
        }

        // computer will pick which row/col from the selected positions
        for (int l = 0; l < j.size(); l++) {
            if (rowfirst) {
                if (j.size() != 0) {
                   // In a row-first game a candidate counts when it lies in the Intersect column;
                   // example: columnnum 2 with cells 15, 16, 18 and 19 taken leaves 17, and 17 % 5
                   // == 2.
                   if (columnnum == j.get(l) % 5) {
                       if (rand1.nextInt(9) < 8) { // 8 in 9 chance computer will pick optimial sol
                           // computer takes the last free spot
                           move(j.get(l));
                           // The cell is marked at once, not only when move's delayed runnable
                           // runs, so later scans already treat it as taken.
                           board[(j.get(l)) / 5][(j.get(l)) % 5] = 50;
                       } else { // makes a random move instead
                           randomsquare(0);
                       }
                       checkedcase = true;
                       // Setting l past any list size stops the loop after the first matching
                       // candidate.
                       l = 50;
                   }
                }
            } else {
                if (j.size() != 0) {
                    // In a column-first game a candidate counts when it lies in the Intersect row,
                    // j / 5 == rownum.
                    if (rownum == j.get(l) / 5) {
                        if (rand1.nextInt(9) < 8) { // 8 in 9 chance computer will pick optimial sol
                            move(j.get(l));
                            board[(j.get(l)) / 5][(j.get(l)) % 5] = 50;
                        } else {
                            randomsquare(0);
                        }
                        checkedcase = true;
                        l = 50;
                    }
                }
            }
        }

        /* if computer couldnt find a three or if situation is unknow
        *  computer will randomly choose what next to do
        */
        if (!checkedcase && j.size() != 0 && j.size() != 1) {
            // choice 0-2 gives a random square, 3-5 the row/column strategy, and 6-7 a random
            // candidate, that is 3/8, 3/8 and 2/8.
            int choice = rand1.nextInt(8);
            if (choice < 3) {
                randomsquare(0); //computer will pick random square
            } else if (choice < 6) {
                computeroptstrat(); // computer will look into own advantages if any
            } else {
                // Draws from 0 to size - 1, so any candidate can be taken.
                int k = rand1.nextInt(j.size());
                move(j.get(k)); //  computer takes a random position
            }
            checkedcase = true;
        }

        if (checkedcase == true) {
            return true;
        } else {
            return false;
        }
    }

    // places a computer cross on the given square after a delay
    public void move(int positionpicked) {
        // endgame is checked only when the move is posted; the runnable itself does not check it
        // again.
        if (!endgame) {
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    String n = "";
                    if (positionpicked < 10) {
                        // Same two-digit padding as the view ids, so 4 becomes "iv04".
                        n = "iv0" + positionpicked;
                    } else {
                        n = "iv" + positionpicked;
                    }
                    // marks computer square position
                    board[positionpicked / 5][positionpicked % 5] = 50;

                    int imageID = getResources().getIdentifier(n, "id",
                            getApplicationContext().getPackageName());

                    ImageView img = findViewById(imageID);
                    img.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.cross1);
                    img.startAnimation(fadeinAnim);
                    // Runs before pcanplay is set to true, so hitting the Intersect is credited to
                    // the computer.
                    IntersectCheck(img);
                    pcanplay = true;
                }
            }, 600);
        }
    }

    // redirects back to menu
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so Back opens the menu instead of finishing this
        // activity.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    // checks if the selected img is the intersect
    public void IntersectCheck(View view) {
        int imageID = view.getId();
        // The view is made unclickable whether or not it is the Intersect, so it cannot be tapped
        // again.
        view.setClickable(false);
        String intersectwinner = "";
        ImageView img = findViewById(imageID);
        String n = "";
        n = getResources().getResourceEntryName(imageID);
        n = n.substring(2);

        if (Integer.parseInt(n) == Intersect) {
            // pcanplay is true only during a user tap, because computer moves call this before
            // setting it back to true.
            if (pcanplay == true) {
                intersectwinner = "You";
            } else {
                intersectwinner = "Computer";
            }
            winner = intersectwinner;

            TextView endinfo = findViewById(R.id.endinfo);
            endinfo.setVisibility(View.VISIBLE);
            // Shows the column letter, then the row number: columnnum 3 and rownum 1 give "D2".
            endinfo.setText(intersectwinner + " won. Intersect: " + alphabet[columnnum].toUpperCase() + alphabetlink[rownum].toString());
            // From here on computer moves that have not yet run are dropped, and start = false
            // keeps the board locked because delaypmove now leaves it false.
            endgame = true;

            img.setImageResource(R.drawable.blackcross);
            start = false;

            mHandler.postDelayed(new Runnable() {  // wait 2 seconds then move to endgame activity
                public void run() {
                    ImageView img = findViewById(R.id.returnbtn);
                    img.setImageResource(R.drawable.playagain);
                    img.setVisibility(View.VISIBLE);
                    img.setClickable(true);
                    // The flags and the extras "winner" and "mode" go to EndGame, which is started
                    // with request code 1.
                    Intent i = new Intent(vsComputer.this, EndGame.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("winner", winner);
                    i.putExtra("mode", "vscompm");
                    startActivityForResult(i, 1);
                }
            }, 2000);
        }
    }


    // a method that deals with transition when user picks row or col
    public void Transitions() {
        TextView view = findViewById(R.id.pickit);
        fadeinAnim.setDuration(300);
        String generatebutton;
        // Before the pick, each of the five buttons (ids abutton to ebutton) gets the drawable
        // button1 to button5 for a row pick, or the drawable sharing its id name for a column
        // pick.
        if (haspicked != true) {
            for (int i = 0; i < 5; i++) {
                //generates chosen ImageView button
                generatebutton = alphabet[i] + "button";

                // generates the chosen ImageView top and changes picture
                String bid = "button" + alphabetlink[i];

                int buttonID = getResources().getIdentifier(generatebutton, "id",
                        getApplicationContext().getPackageName());

                int resID = getResources().getIdentifier(bid, "drawable",
                        getApplicationContext().getPackageName());

                int imgID = getResources().getIdentifier(generatebutton, "drawable",
                        getApplicationContext().getPackageName());

                ImageView strdbutton = findViewById(buttonID);

                if (rowfirst) {
                    strdbutton.setImageResource(resID);
                    view.setText("Pick a row");
                } else {
                    strdbutton.setImageResource(imgID);
                    view.setText("Pick a column");
                }
            }
        } else {
            // After the pick, the five buttons are only hidden, not removed, so their ids stay
            // valid.
            for (int i = 0; i < 5; i++) {
                //generates chosen ImageView button
                generatebutton = alphabet[i] + "button";

                int buttonID = getResources().getIdentifier(generatebutton, "id",
                        getApplicationContext().getPackageName());
                ImageView strdbutton = findViewById(buttonID);
                strdbutton.setVisibility(View.INVISIBLE);

            }
        }
    }

    // makes all board ImageViews unclickable or clickable
    public void makeUnclickable(boolean unclickable) {
        int imageID;
        String imgstring = "";
        // Runs over all 25 board views, iv00 to iv24, with the same two-digit padding used for
        // computer moves.
        for (int i = 0; i < 25; i++) {
            if (i < 10) {
                imgstring = "iv0" + i;
            } else {
                imgstring = "iv" + i;
            }
            imageID = getResources().getIdentifier(imgstring, "id",
                    getPackageName());

            ImageView img = findViewById(imageID);

            if (unclickable) {
                img.setClickable(false);
            } else {
                img.setClickable(true);
            }
        }
    }

    public void beginGame() {
        // haspicked is still false here, so this shows the pick buttons and the prompt.
        Transitions();
    }

    public void gotomenu(View view) {
        Intent i = new Intent(vsComputer.this, MainActivity.class);
        startActivity(i);
    }

    public void restart(View view) {
        // recreate() builds a new instance, so board, flags and the random starting side all start
        // fresh.
        recreate();
    }
}
