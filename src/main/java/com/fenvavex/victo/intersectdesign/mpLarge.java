/*
 * Runs a single-player game on a 7x7 grid of image views against the computer. The player picks a
 * row or a column with seven buttons (which one is drawn at random per game), the computer draws
 * the other coordinate, and where they cross becomes the hidden target cell. After the pick,
 * player and computer take turns marking cells, and whoever marks the target wins and is sent to
 * the EndGame screen. Each player tap in allImageViews records the cell in board, then tries
 * checkthrees, then lookforend1, and otherwise falls back to computeroptstrat or randomsquare; all
 * of these draw the reply through the shared Handler after a delay. Every drawn mark goes through
 * IntersectCheck, while the flags start, pcanplay and endgame gate taps and replies across these
 * delayed callbacks.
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

import java.util.ArrayList;
import java.util.Random;

public class mpLarge extends AppCompatActivity {

    private static final String TOAST_TEXT = "Test ads are being shown. " + "To show live ads, replace the ad unit ID in res/values/strings.xml with your own ad unit ID.";


    /**
     * Index of the target cell, row*7+column, set once the player has picked; IntersectCheck
     * compares every drawn cell against it.
     */
    int Intersect = 0;
    int foundintersect = 0;
    /**
     * columnnum and rownum are the two coordinates of the target, each 0 to 6; one comes from the
     * player's button and the other from rand1.
     */
    int columnnum;
    int rownum;
    String winner = "";
    /**
     * Last cell the player tapped, as the digits after the two-character resource prefix, for
     * example "07"; computeroptstrat parses it to find the line to answer in.
     */
    String selected;
    /**
     * Index i of alphabet matches the button whose resource name starts with that letter and
     * labels column i in the end text; alphabetlink[i] is the label shown for row i.
     */
    String[] alphabet = {"a", "b", "c", "d", "e", "f", "g"};
    String[] alphabetlink = {"1", "2", "3", "4", "5", "6", "7"};
    /**
     * Each cell starts as its own index row*7+column and is overwritten with 50 for a computer
     * mark or 51 for a player mark. Any value other than 50 or 51 therefore means an empty cell
     * and is also that cell's number, which the strategy methods read directly as the cell to move
     * to.
     */
    int[][] board = {{0, 1, 2, 3, 4, 5, 6}, {7, 8, 9, 10, 11, 12, 13}, {14, 15, 16, 17, 18, 19, 20},
                     {21, 22, 23, 24, 25, 26, 27}, {28, 29, 30, 31, 32, 33, 34}, {35, 36, 37, 38, 39, 40, 41},
                     {42, 43, 44, 45, 46, 47, 48}};

    /**
     * Shared by several paths, so durations are set again before use: afterdelay sets the fade-out
     * to 1000 ms while the other paths use 300 ms.
     */
    AlphaAnimation fadeinAnim = new AlphaAnimation(0.0f, 1.0f);
    AlphaAnimation fadeoutAnim = new AlphaAnimation(1.0f, 0.0f);

    Random rand1 = new Random();

    /**
     * 0 or 1, drawn once per activity instance; onCreate turns 1 into rowfirst, so the player
     * picks a row in about half the games and a column otherwise.
     */
    int starting = rand1.nextInt(2);
    /**
     * start opens board taps: it turns true one second after the pick, false on each tap and on a
     * win, and delaypmove restores it.
     */
    boolean start;
    boolean haspicked;
    boolean firstmove = false;
    boolean rowfirst = false;
    boolean endgame = false;
    /**
     * pcanplay is false from a player tap until a computer mark is drawn, and IntersectCheck reads
     * it to tell whose mark hit the target.
     */
    boolean pcanplay = true;

    /**
     * Created on the thread that builds the activity, so every posted move and check runs one at a
     * time on the UI thread while sharing board and the flags.
     */
    private Handler mHandler = new Handler();
    private Runnable afterdelay = new Runnable() {
        @Override
        public void run() {
            if (!start) {
                fadeoutAnim.setDuration(1000);

                TextView pickit = findViewById(R.id.pickit);
                pickit.setText(R.string.ready);
                pickit.startAnimation(fadeoutAnim);
                pickit.setVisibility(View.INVISIBLE);

                // Taps open only here, a second after the pick, so Intersect is already set before
                // any board cell can be tapped.
                start = true;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mp_large);
        // rowfirst true means the player picks the row and the computer draws the column.
        rowfirst = starting == 1;

        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        beginGame();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending computer moves and the EndGame launch belong to this screen alone.
        mHandler.removeCallbacksAndMessages(null);
    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mp_large, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Handles the seven pick buttons: the first letter of the tapped button's resource name ("c"
     * from "cbutton") gives index 2, which becomes the player's row when rowfirst and the column
     * otherwise, while rand1 draws the other coordinate. Example: rowfirst, "cbutton", random
     * column 5 gives Intersect 5 + 2*7 = 19.
     */
    public void clicked(View view) {
        int id = view.getId();
        TextView pickit = findViewById(R.id.pickit);
        fadeinAnim.setDuration(300);
        fadeoutAnim.setDuration(300);


        if(rowfirst) {//find the row number and gen a random column number
            Resources res = getResources();
            String resName = res.getResourceEntryName(id);
            String letter = resName.substring(0, 1);

            for(int i = 0; i < 7; i++){
                if(letter.equals(alphabet[i])){
                    this.rownum = i;
                    this.columnnum = rand1.nextInt(7);

                    pickit.startAnimation(fadeoutAnim);
                    pickit.setText(R.string.comp_p_column);
                    pickit.startAnimation(fadeinAnim);

                    // The prompt stays for a second, then afterdelay hides it and opens the board.
                    mHandler.postDelayed(afterdelay, 1000);
                }
            }
        }
        else{//find column number and gen a random row number
            Resources res = getResources();
            String resName = res.getResourceEntryName(id);
            String letter = resName.substring(0, 1);

            for(int i = 0; i < 7; i++){
                if(letter.equals(alphabet[i])) {
                    this.columnnum = i;
                    this.rownum = rand1.nextInt(7);

                    pickit.startAnimation(fadeoutAnim);
                    pickit.setText(R.string.comp_p_row);
                    pickit.startAnimation(fadeinAnim);

                    mHandler.postDelayed(afterdelay, 1000);
                }
            }
        }
        this.haspicked = true;
        // Transitions now sees haspicked true and hides all seven buttons, so the pick is made
        // once per game.
        Transitions();
        this.Intersect = columnnum + (rownum * 7);
    }



    /**
     * Marks a random empty cell for the computer after time ms, where 0 means on the handler's
     * next pass; nothing is drawn if the game has ended by then.
     */
    public void randomsquare(int time) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!endgame) {
                    boolean isfalse = true;
                    int randomnum = rand1.nextInt(49);

                    // Redraws until it hits a cell holding neither 50 nor 51, then claims it at
                    // once so no later pick can reuse it.
                    while (isfalse) {
                        randomnum = rand1.nextInt(49);

                        if (board[(randomnum / 7)][(randomnum % 7)] != 50 &&
                            board[(randomnum / 7)][(randomnum % 7)] != 51) {//if the square has not been clicked

                            isfalse = false;
                            board[(randomnum / 7)][(randomnum % 7)] = 50;
                        }
                    }


                    // Board views are named iv plus two digits, so single digits get a leading
                    // zero: 7 becomes iv07, while 23 stays iv23.
                    String number = "";
                    if (randomnum < 10) {
                        number = "iv0" + randomnum;
                    }
                    else {
                        number = "iv" + randomnum;
                    }

                    int id = getResources().getIdentifier(number, "id", getApplicationContext().getPackageName());
                    ImageView iv = findViewById(id);//ImageView


                    iv.startAnimation(fadeinAnim);
                    iv.setImageResource(R.drawable.cross1);

                    // IntersectCheck runs while pcanplay is still false, so a hit here is credited
                    // to the computer; only afterwards is the player let back in.
                    IntersectCheck(iv);
                    pcanplay = true;
                }


            }
        }, time);
    }

    /**
     * Reopens taps 700 ms after a player move, just after a computer reply posted at 600 ms, unless
     * the game has ended by then.
     */
    public void delaypmove(){
    mHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
            start = !endgame;
        }
    }, 700);

    }

    /**
     * Click handler for every board cell; taps are ignored unless the board is open and the
     * computer has answered the last move.
     */
    public void allImageViews(View view) {
        TextView pickit = findViewById(R.id.pickit);

        if (start && pcanplay) {
            int id = view.getId();
            ImageView iv = findViewById(id);

            iv.setImageResource(R.drawable.cross2);
            iv.startAnimation(fadeinAnim);

            // Checked while pcanplay is still true, which is how a hit on the target is credited
            // to the player.
            IntersectCheck(iv);

            // Both gates close so no second tap lands before the reply; delaypmove reopens start
            // after 700 ms, and the reply itself sets pcanplay.
            pcanplay = false;
            start = false;
            delaypmove();
            Resources res = getResources();
            String resName = res.getResourceEntryName(id);
            // Drops the "iv" prefix: "iv23" gives 23, which is row 3, column 2.
            String squareselected = resName.substring(2);
            selected = squareselected;

            iv.setClickable(false);
            int squareint = Integer.valueOf(squareselected);
            int row = squareint / 7;
            int column = squareint % 7;
            board[row][column] = 51;

            // checkthrees goes first, and lookforend1 is tried only when checkthrees made no move;
            // each returns true when it has already scheduled a reply. Otherwise opt 0 to 5 (6 of
            // 9 draws) uses computeroptstrat and 6 to 8 a random cell after 600 ms. After a
            // winning tap, every reply path finds endgame or start set and draws nothing.
            if(!checkthrees() && !lookforend1()){
                int opt = rand1.nextInt(9);
                if(opt < 6 ) {
                    computeroptstrat();
                }
                else {
                    randomsquare(600);
                }
            }
        }
    }

    /**
     * Answers after 600 ms in the same line as the player's last cell: that cell's row when the
     * player picked a row, otherwise its column.
     */
    public void computeroptstrat(){
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int squareint = Integer.valueOf(selected);
                int row = squareint / 7;
                int column = squareint % 7;


                if(rowfirst && firstmove && start){//for when the computer has it's first move
                    int randomnum = rand1.nextInt(49);
                    board[row][column] = 50;

                    String number = "";
                    if (randomnum < 10) {
                        number = "iv0" + randomnum;
                    }
                    else {
                        number = "iv" + randomnum;
                    }

                    int id = getResources().getIdentifier(number, "id", getApplicationContext().getPackageName());
                    ImageView iv = findViewById(id);//ImageView

                    iv.setImageResource(R.drawable.cross1);
                    iv.startAnimation(fadeinAnim);

                    IntersectCheck(iv);

                    pcanplay = true;
                    firstmove = false;
                }
                else if(!endgame){
                    // -1 stays when neither branch picked a cell, and the drawing step below is
                    // then skipped.
                    int square = -1;
                    board[row][column] = 51;
                    int a = 0;
                    String number = "";

                    if(rowfirst) {
                        for(int i = 0; i < 7; i++){
                            if(board[row][i] == 50 || board[row][i] == 51){
                                a++;
                            }
                        }
                        // a counts the marked cells in that row; with all 7 marked there is
                        // nothing to play there, so a random cell elsewhere is marked at once
                        // instead.
                        if(a != 7) {
                            boolean needsa = true;
                            int a1 = 50;
                            int a2 = 50;

                            // Each pass tries a random cell of the row when the draw is below 15
                            // (15 of 19), and otherwise the cell in the computer's known column
                            // columnnum, which is the target when this is the player's row. The
                            // loop ends because the row still has an empty cell that the random
                            // branch eventually hits.
                            while (needsa) {
                                int randomint = rand1.nextInt(19);
                                int randomcolumn = rand1.nextInt(7);
                                a1 = board[row][randomcolumn];
                                a2 = board[row][columnnum];

                                if (randomint < 15 && a1 != 50 && a1 != 51) {
                                    // An empty cell still holds its own index, so a1 is the cell
                                    // number to draw.
                                    square = a1;
                                    needsa = false;
                                    board[row][randomcolumn] = 50;
                                }
                                else if (a2 != 50 && a2 != 51) {
                                    square = a2;
                                    needsa = false;
                                    board[row][columnnum] = 50;
                                }
                            }
                        }
                        else{
                            randomsquare(0);
                        }
                    }
                    else {

                        // Mirror of the row case: walks the player's last column and falls back to
                        // the cell at the computer's known row rownum.
                        for(int i = 0; i < 7; i++){
                            if(board[i][column] == 50 || board[i][column] == 51){
                                a++;
                            }
                        }
                        if(a != 7){
                            boolean needsa = true;
                            int a3 = 51;
                            int a4 = 51;

                            while (needsa) {
                                int randomint = rand1.nextInt(19);
                                int randomrow = rand1.nextInt(7);
                                a3 = board[randomrow][column];
                                a4 = board[rownum][column];

                                if (randomint < 15 && a3 != 50 && a3 != 51) {
                                    square = a3;
                                    needsa = false;
                                    board[randomrow][column] = 50;
                                }
                                else if (a4 != 50 && a4 != 51) {
                                    square = a4;
                                    needsa = false;
                                    board[rownum][column] = 50;
                                }
                            }
                        }
                        else {
                            randomsquare(0);
                        }
                    }

                    if (square < 10 && square != -1) {
                        number = "iv0" + square;
                    } else if (square != -1) {
                        number = "iv" + square;
                    }


                    if (square != -1 && square != 50 && square != 51) {
                        int id = getResources().getIdentifier(number, "id", getApplicationContext().getPackageName());
                        ImageView iv = findViewById(id);//ImageView

                        fadeinAnim.setDuration(300);
                        iv.startAnimation(fadeinAnim);
                        iv.setImageResource(R.drawable.cross1);
                        IntersectCheck(iv);
                        pcanplay = true;
                    }
                }
            }
            }, 600);
    }




    /**
     * Collects as ends the single empty cell of every row or column that has exactly six marks; a
     * cell that is the last empty one of both its row and its column is added twice. If an end
     * lies in the computer's known line (columnnum when the player picked a row, rownum
     * otherwise), the computer takes it 8 times in 9 and otherwise plays a random cell. Returns
     * true when it has scheduled a move.
     */
    public boolean lookforend1(){
        TextView pickit = findViewById(R.id.pickit);
        boolean madeit = false;
        ArrayList<Integer> ends = new ArrayList<>();

        for(int x = 0; x < 7; x++){
            int d = 0;
            for(int y = 0; y < 7; y++){
                if(board[x][y] == 50 || board[x][y] == 51){
                    d++;
                }
            }
            if(d == 6){
                for(int c = 0; c < 7; c++){
                    if(board[x][c] != 50 && board[x][c] != 51){
                        ends.add(board[x][c]);
                    }
                }
            }
        }
        for(int x = 0; x < 7; x++){
            int f = 0;
            for(int y = 0; y < 7; y++){
                if(board[y][x] == 50 || board[y][x] == 51){
                    f++;
                }
            }
            if(f == 6){
                for(int c = 0; c < 7; c++){
                    if(board[c][x] != 50 && board[c][x] != 51){
                        ends.add(board[c][x]);
                    }
                }
            }
        }

        // Setting q to 50 pushes the index past the list, stopping at the first matching end.
        // Example: rowfirst, columnnum 3, and row 2 missing only cell 17; 17 % 7 = 3 matches, so
        // move(17) is posted.
        for(int q = 0; q < ends.size(); q++) {
            if (rowfirst && ends.size() != 0) {
                if (columnnum == ends.get(q) % 7) {
                    int opt = rand1.nextInt(9);
                    if(opt < 8) {
                        int square = ends.get(q);
                        move(square);
                        // Marked now rather than when move runs 600 ms later, so the cell already
                        // counts as taken in the meantime.
                        board[ends.get(q) / 7][ends.get(q) % 7] = 50;
                        madeit = true;
                        q = 50;
                    }
                    else{
                        randomsquare(0);
                        madeit = true;
                        q = 50;
                    }
                }
            }
            else if(!rowfirst && ends.size() != 0){
                if(rownum == ends.get(q) / 7){
                    int opt = rand1.nextInt(9);
                    if(opt < 8) {
                        int square = ends.get(q);
                        move(square);
                        board[ends.get(q) / 7][ends.get(q) % 7] = 50;
                        madeit = true;
                        q = 50;
                    }
                    else{
                        randomsquare(0);
                        madeit = true;
                        q = 50;
                    }
                }
            }
        }
        // With no match and two or more ends, draws 0 to 2 (3 of 8) play a random cell, 3 to 5 use
        // computeroptstrat, and 6 and 7 take a random end. A single unmatched end returns false
        // and leaves the reply to the caller.
        if(!madeit && ends.size() != 0 && ends.size() != 1){
            int opt = rand1.nextInt(8);
            if(opt < 3){
                randomsquare(0);
            }
            else if(opt < 6){
                computeroptstrat();
            }
            else{
                // Any end can be picked.
                int randomend = rand1.nextInt(ends.size());
                int square = ends.get(randomend);
                move(square);
            }
            madeit = true;
        }
        return madeit;
    }

    /**
     * Records the row of every player mark when the player picked a row, or its column otherwise,
     * then counts marks per line. Lines with two player marks are listed once and lines with three
     * are listed three times, but only while the cell where that line meets the computer's known
     * coordinate is empty; other counts add nothing. Half the time (x below 6 of 12) the computer
     * moves to that crossing for a random listed line: rows 1 (two marks) and 4 (three) give [1,
     * 4, 4, 4], so row 4 is chosen 3 times in 4.
     */
    public boolean checkthrees(){
        ArrayList<Integer> occurances = new ArrayList<>();
        ArrayList<Integer> threethreat = new ArrayList<>();
        boolean madeit = false;
        for(int x = 0; x < 7; x++){
            for(int y = 0; y < 7; y++) {
                if (board[x][y] == 51) {
                    if (this.rowfirst) {
                        occurances.add(x);
                    } else {
                        occurances.add(y);
                    }
                }
            }
        }
        for(int h = 0; h < 7; h++){
            int u = 0;
            for(int j = 0; j < occurances.size(); j++){
                if(h == occurances.get(j)){
                    u++;
                }
            }
            if(rowfirst) {
                if (u == 2 && board[h][columnnum] != 50 && board[h][columnnum] != 51) {
                    threethreat.add(h);
                }
                else if(u == 3 && board[h][columnnum] != 50 && board[h][columnnum] != 51){
                    threethreat.add(h);
                    threethreat.add(h);
                    threethreat.add(h);
                }

            }
            else if(!rowfirst) {
                if (u == 2 && board[rownum][h] != 50 && board [rownum][h] != 51) {
                    threethreat.add(h);
                }
                else if(u == 3 && board[rownum][h] != 50 && board[rownum][h] != 51){
                    threethreat.add(h);
                    threethreat.add(h);
                    threethreat.add(h);
                }
            }
        }

        int x = rand1.nextInt(12);

        if(x < 6 && threethreat.size() != 0) {
            int n = rand1.nextInt(threethreat.size());

            if(rowfirst){
                // The crossing cell was checked empty above, so its board value is its own index.
                move(board[threethreat.get(n)][columnnum]);
            }
            else{
                move(board[rownum][threethreat.get(n)]);
            }
            madeit = true;
        }
        TextView three = findViewById(R.id.textView14);
        String text = "";

        for(int nh = 0; nh < occurances.size(); nh++){
            text += occurances.get(nh).toString();
        }

        return madeit;
    }

    /**
     * Draws the computer's mark on cell square after 600 ms unless the game has already ended when
     * this is called; it marks board itself, so a caller's earlier mark is simply repeated.
     */
    public void move(int square){

        if(!endgame) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String number = "";
                    if (square < 10) {
                        number = "iv0" + square;
                    } else {
                        number = "iv" + square;
                    }
                    board[square / 7][square % 7] = 50;

                    int id = getResources().getIdentifier(number, "id", getApplicationContext().getPackageName());
                    ImageView iv = findViewById(id);//ImageView
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.cross1);
                    iv.startAnimation(fadeinAnim);

                    // As in randomsquare, the check runs before pcanplay turns true, so a hit is
                    // the computer's.
                    IntersectCheck(iv);
                    pcanplay = true;
                }
            }, 600);
        }
    }

    @Override
    public void onBackPressed(){

        Intent backIntent = new Intent(this, MainActivity.class);
        backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(backIntent);
    }



    /**
     * Called for each mark right after it is drawn; it makes the cell unclickable and compares the
     * number after its "iv" prefix with Intersect.
     */
    public void IntersectCheck (View view){
        int id = view.getId();

        view.setClickable(false);
        ImageView targetImageView = findViewById(id);
        Resources res = getResources();
        String resName = res.getResourceEntryName(id);
        String squareselected = resName.substring(2);

        int number = Integer.parseInt(squareselected);
        // pcanplay is true only during a player tap, so it decides the winner.
        if (number == this.Intersect) {
            if (pcanplay) {
                this.winner = "You";
            }
            else {
                this.winner = "Computer";
            }

            TextView printout = findViewById(R.id.endinfo);
            printout.setVisibility(View.VISIBLE);
            // Shows the target as a letter and a number: Intersect 17 gives columnnum 3 and rownum
            // 2, printed as D and 3.
            printout.setText(res.getString(R.string.endinfo, winner, this.alphabet[this.columnnum].toUpperCase(), this.alphabetlink[this.rownum]));

            // endgame stops pending replies from drawing, and start blocks further taps.
            this.endgame = true;
            targetImageView.setImageResource(R.drawable.blackcross);
            this.start = false;

            // After four seconds, shows the play-again button and opens EndGame with the winner
            // and the mode.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ImageView restart = findViewById(R.id.returnbtn);

                    restart.setImageResource(R.drawable.playagain);
                    restart.setVisibility(View.VISIBLE);
                    restart.setClickable(true);

                    Intent endIntent = new Intent(mpLarge.this, EndGame.class);
                    endIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    endIntent.putExtra("winner", winner);
                    endIntent.putExtra("mode", "vscompm");

                    startActivityForResult(endIntent, 1);
                }
            }, 4000);
        }
    }






    /**
     * Before the pick, sets up the buttons abutton to gbutton: with rowfirst they show the
     * drawables button1 to button7 and the prompt asks for a row; otherwise they show their letter
     * drawables and the prompt asks for a column. After the pick, all seven are hidden.
     */
    public void Transitions(){
        TextView pickit = findViewById(R.id.pickit);
        this.fadeinAnim.setDuration(300);


        if(!this.haspicked){
            for (int i = 0; i < 7; i++) {
                String resourcebutton = this.alphabet[i] + "button";
                String resourcenumber = "button" + this.alphabetlink[i];

                int buttonid = getResources().getIdentifier(resourcebutton, "id",
                                                            getApplicationContext().getPackageName());
                int numberimage = getResources().getIdentifier(resourcenumber, "drawable",
                                                            getApplicationContext().getPackageName());
                int buttonimage = getResources().getIdentifier(resourcebutton, "drawable",
                                                            getApplicationContext().getPackageName());

                ImageView picked = findViewById(buttonid);

                if(this.rowfirst){
                    picked.setImageResource(numberimage);
                    pickit.setText(R.string.pickrow);
                }
                else{
                    picked.setImageResource(buttonimage);
                    pickit.setText(R.string.pickcolumn);
                }
            }
        }
        else{
            for (int i = 0; i < 7; i++) {
                String resourcebutton = this.alphabet[i] + "button";
                int id = getResources().getIdentifier(resourcebutton, "id", getApplicationContext().getPackageName());
                ImageView picked = findViewById(id);

                picked.setVisibility(View.INVISIBLE);



            }
        }

    }

    /**
     * Same MainActivity return as the back button, reached from a view click.
     */
    public void gotomenu(View view) {
        Intent menuintent = new Intent (this, MainActivity.class);
        menuintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(menuintent);
    }

    /**
     * recreate builds a fresh instance, so every field, including starting and board, starts over.
     */
    public void restart (View view) {
        recreate();
    }

    /**
     * haspicked is still false here, so this only shows the pick buttons; play begins once clicked
     * runs.
     */
    public void beginGame() {
        Transitions();
    }


}
