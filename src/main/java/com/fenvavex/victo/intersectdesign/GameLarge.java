/*
 * Runs an 8x8 game where a hidden intersect square is set first: the player taps a row or column
 * button, chosen at random per game, and the computer draws the other coordinate at random. Player
 * and computer then take turns placing pieces, and whoever lands on the intersect wins, after
 * which EndGame opens with the winner. All move routines share the board array, which marks taken
 * cells as 64 or 65, and the flags start, pcanplay and endgame, which gate whose turn it is.
 * Computer replies are posted on a Handler with delays, so board marks and flag changes land some
 * hundreds of milliseconds after the player's tap.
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

public class GameLarge extends AppCompatActivity {

    /**
     * Square number 0..63 of the hidden target, set in clicked as columnnum + rownum * 8.
     */
    int Intersect = 0;
    int foundintersect = 0;
    /**
     * Row and column indices 0..7 of the intersect; one comes from the player's pick and the other
     * from the random draw.
     */
    int rownum;
    int columnnum;
    /**
     * True when the player picks the row and the computer the column; it also decides whether the
     * computer's strategy scans rows or columns.
     */
    boolean rowfirst;
    /**
     * Switches Transitions from drawing the picker buttons to hiding them.
     */
    boolean haspicked;
    String winner = "";
    String pickedSquare;

    /**
     * Index i in alphabet is the column letter and alphabetlink[i] its 1-based row digit, used for
     * button names and the end message.
     */
    String[] alphabet = {"a","b","c","d","e","f","g","h"};
    String[] alphabetlink = {"1","2","3","4","5","6","7","8"};

    // Each cell holds its square number 0..63; 64 marks a computer piece, 65 a player piece
    int[][] board = {
            {0,1,2,3,4,5,6,7},
            {8,9,10,11,12,13,14,15},
            {16,17,18,19,20,21,22,23},
            {24,25,26,27,28,29,30,31},
            {32,33,34,35,36,37,38,39},
            {40,41,42,43,44,45,46,47},
            {48,49,50,51,52,53,54,55},
            {56,57,58,59,60,61,62,63}
    };

    AlphaAnimation fadeinAnim = new AlphaAnimation(0.0f, 1.0f);
    AlphaAnimation fadeoutAnim = new AlphaAnimation(1.0f, 0.0f);
    Random rand1 = new Random();
    /**
     * Drawn as 0 or 1 when the activity is built; 1 makes the player pick rows.
     */
    int starting = rand1.nextInt(2);
    boolean firstmove = false;
    /**
     * Must be true, together with pcanplay, before a tap on the board places a piece.
     */
    boolean start;
    String buttonID = "";
    /**
     * Set once the intersect is hit; queued computer moves check it so none are drawn after the
     * game ends.
     */
    boolean endgame = false;
    /**
     * True while it is the player's turn; IntersectCheck reads it to decide who won.
     */
    boolean pcanplay = true;

    private Handler mHandler = new Handler();
    /**
     * Runs one second after the pick to fade out the prompt and open play. The start guard makes a
     * second queued run do nothing once play has begun.
     */
    private Runnable afterdelay = new Runnable() {
        @Override
        public void run() {
            if(!start) {
                fadeoutAnim.setDuration(1000);
                TextView pickit = findViewById(R.id.pickit);
                pickit.setText("Ready to play!");
                pickit.startAnimation(fadeoutAnim);
                pickit.setVisibility(View.INVISIBLE);
                start = true;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_large);

        if(starting == 1) {
            rowfirst = true;
        }
        else {
            rowfirst = false;
        }
        // haspicked is still false here, so the picker buttons get their row or column images.
        beginGame();
    }

    /**
     * Handles a tap on a picker button. The first letter of its resource name gives the index, for
     * example "cbutton" gives 2, which becomes the row or column by mode while the computer draws
     * the other index at random.
     */
    public void clicked(View v) {

        TextView pickit = findViewById(R.id.pickit);

        fadeinAnim.setDuration(300);
        fadeoutAnim.setDuration(300);
        int id = v.getId();
        String letter;

        if(rowfirst) {
            letter = getResources().getResourceEntryName(id).substring(0, 1);
            for(int i = 0; i < 8; i++) {
                if(letter.equals(alphabet[i])) {
                    rownum = i;
                    columnnum = rand1.nextInt(8);
                    pickit.startAnimation(fadeoutAnim);
                    pickit.setText("Computer is picking a column");
                    pickit.startAnimation(fadeinAnim);
                    // Play cannot start until afterdelay sets start one second later.
                    mHandler.postDelayed(afterdelay, 1000);
                }
            }
        }
        else {
            letter = getResources().getResourceEntryName(id).substring(0,1);

            for (int i = 0; i < 8; i++) {
                if(letter.equals(alphabet[i])) {
                    columnnum = i;
                    rownum = rand1.nextInt(8);
                    pickit.startAnimation(fadeoutAnim);
                    pickit.setText("Computer is picking a row");
                    pickit.startAnimation(fadeinAnim);
                    mHandler.postDelayed(afterdelay, 1000);
                }
            }
        }
        // Setting haspicked before Transitions makes it hide the eight picker buttons.
        haspicked = true;
        Transitions();
        // Example: rownum 3 and columnnum 6 give 6 + 3 * 8 = 30.
        Intersect = columnnum + (rownum * 8);
    }

    /**
     * Places a computer piece on a random free cell after the given delay. It redraws 0..63 until
     * the cell is neither 64 nor 65, marks it 64, and builds the view id as "iv" plus two digits,
     * so 7 becomes "iv07" and 42 becomes "iv42".
     */
    public void randomsquare(int delay) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(endgame) {
                } else {
                    boolean mightDo = true;
                    // This first draw is always replaced inside the loop before use.
                    int rand = rand1.nextInt(64);
                    while (mightDo == true) {
                        rand = rand1.nextInt(64);
                        if (board[rand / 8][rand % 8] == 64 || board[rand / 8][rand % 8] == 65) {

                        } else {
                            board[rand / 8][rand % 8] = 64;
                            mightDo = false;
                        }
                    }
                    String buttonID;

                    if (rand < 10) {
                        buttonID = "iv0" + rand;
                    } else {
                        buttonID = "iv" + rand;
                    }

                    int resID = getResources().getIdentifier(buttonID, "id", getApplicationContext().getPackageName());
                    ImageView pieceplaced = findViewById(resID);
                    pieceplaced.startAnimation(fadeinAnim);
                    pieceplaced.setImageResource(R.drawable.cross1);
                    // IntersectCheck runs while pcanplay is still false, so a hit here names the
                    // computer.
                    IntersectCheck(pieceplaced);
                    pcanplay = true;
                }
            }
        }, delay);
    }

    /**
     * Reopens the player's turn 700 ms after a move unless the game has ended meanwhile.
     */
    public void delaypmove() {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start = !endgame;
                }
            }, 700);
    }

    // Player clicks a square
    public void allImageViews(View pieceplaced) {
        // Both flags must be set: start is cleared during the pick delay and after each move, and
        // pcanplay stays false until the computer's reply is drawn.
        TextView pickit = findViewById(R.id.pickit);
        if(start) {
            if (pcanplay) {
                int id = pieceplaced.getId();
                ImageView pieceplacedIV = findViewById(id);
                pieceplacedIV.setImageResource(R.drawable.cross2);
                pieceplacedIV.startAnimation(fadeinAnim);
                // The intersect is checked before pcanplay is cleared, so a hit on this tap names
                // the player as winner.
                IntersectCheck(pieceplacedIV);
                pcanplay = false;
                start = false;
                delaypmove();
                // The entry name such as "iv21" gives "21", which is row 2, column 5 on the board.
                pickedSquare = getResources().getResourceEntryName(id).substring(2);
                pieceplacedIV.setClickable(false);
                // Marking happens after IntersectCheck, and the disabled view blocks a second tap
                // on the same cell.
                board[Integer.valueOf(pickedSquare) / 8][Integer.valueOf(pickedSquare) % 8] = 65;

                // The computer's reply is tried in order: checkthrees first, then lookforend1,
                // then the split below. Each returns true only when it has queued a move.
                if (checkthrees()) {

                } else {
                    if (lookforend1()) {

                    } else {
                        // Otherwise the computer plays the optimal square two times out of three
                        // and a random square the rest of the time.
                        if (rand1.nextInt(9) < 6) {
                            computeroptstrat();
                        } else {
                            randomsquare(600);
                        }
                    }
                }
            }
        }
    }

    /**
     * Answers the player's last square 600 ms later. It places a computer piece in the player's
     * row when rowfirst, otherwise in the player's column. Each try has a 15 in 19 chance of
     * taking a random free cell of that line; otherwise it takes the cell where that line crosses
     * the intersect's column or row. It retries until one of these is free.
     */
    public void computeroptstrat() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int k;
                k = 1;
                int order = 0;
                int rand;
                String buttonID = "";
                // x and y are the row and column of the player's last square, parsed from
                // pickedSquare.
                int x = Integer.valueOf(pickedSquare) / 8;
                int y = Integer.valueOf(pickedSquare) % 8;
                if (rowfirst && firstmove && start) {
                    rand = rand1.nextInt(64);
                    board[x][y] = 64;

                    if (rand < 10) {
                        buttonID = "iv0" + rand;
                    } else {
                        buttonID = "iv" + rand;
                    }


                    int resID = getResources().getIdentifier(buttonID, "id", getApplicationContext().getPackageName());
                    ImageView pieceplaced = findViewById(resID);
                    pieceplaced.setImageResource(R.drawable.cross1);
                    pieceplaced.startAnimation(fadeinAnim);
                    IntersectCheck(pieceplaced);
                    pcanplay = true;
                    firstmove = false;
                } else {
                    if (endgame) {

                    } else {
                        int numtaken = 0;
                        int d = 0;
                        int randint = 100;
                        int randomodds = 15;

                        // The player's square is marked again so the count below includes it.
                        board[x][y] = 65;
                        if (rowfirst) {
                            for (d = 0; d < 8; d++) {
                                if (board[x][d] == 64 || board[x][d] == 65) {
                                    numtaken += 1;
                                }
                            }
                            // A full line has no cell to take, so a random square elsewhere is
                            // placed and order -1 skips the drawing below.
                            if (numtaken != 8) {
                                while (k != 0) {
                                    randint = rand1.nextInt(19);
                                    // Mostly a random free square in the row, otherwise the square on the computer's column
                                    rand = rand1.nextInt(8);
                                    int randomcell = board[x][rand];
                                    int meetingcell = board[x][columnnum];
                                    if (randint < randomodds && randomcell != 64 && randomcell != 65) {
                                        board[x][rand] = 64;
                                        k = 0;
                                        // A free cell still holds its own square number, so
                                        // reading it before the overwrite gives the square to
                                        // draw.
                                        order = randomcell;
                                    } else if (meetingcell != 64 && meetingcell != 65) {
                                        board[x][columnnum] = 64;
                                        k = 0;
                                        order = meetingcell;
                                    }
                                }
                            } else {
                                randomsquare(0);
                                order = -1;
                            }
                        } else {
                            numtaken = 0;
                            // check for the column
                            for (d = 0; d < 8; d++) {
                                if (board[d][y] == 64 || board[d][y] == 65) {
                                    numtaken += 1;
                                }
                            }
                            if (numtaken != 8) {
                                while (k != 0) {
                                    // Mostly a random free square in the column, otherwise the square on the computer's row
                                    int randj = rand1.nextInt(19);
                                    rand = rand1.nextInt(8);
                                    int randomcell = board[rand][y];
                                    int meetingcell = board[rownum][y];
                                    if (randj < randomodds && randomcell != 64 && randomcell != 65) {
                                        board[rand][y] = 64;
                                        k = 0;
                                        order = randomcell;
                                    } else if (meetingcell != 64 && meetingcell != 65) {
                                        board[rownum][y] = 64;
                                        k = 0;
                                        order = meetingcell;
                                    }
                                }
                            } else {
                                randomsquare(0);
                                order = -1;
                            }
                        }
                        if (order < 10 && order != -1) {
                            buttonID = "iv0" + order;
                        } else if (order != -1) {
                            buttonID = "iv" + order;
                        }

                        // Order -1 means randomsquare is already drawing the piece, so nothing is
                        // drawn here.
                        if(order == -1 || order == 64 || order == 65) {

                        }
                        else {
                            int resID = getResources().getIdentifier(buttonID, "id", getApplicationContext().getPackageName());
                            ImageView pieceplaced = findViewById(resID);
                            fadeinAnim.setDuration(300);
                            pieceplaced.startAnimation(fadeinAnim);
                            pieceplaced.setImageResource(R.drawable.cross1);
                            IntersectCheck(pieceplaced);
                            // As in the other computer moves, pcanplay is set only after
                            // IntersectCheck so a hit names the computer.
                            pcanplay = true;
                        }
                    }
                }
            }
        }, 600);
    }

    /**
     * Counts the player's pieces in each row when rowfirst, otherwise in each column. A line
     * holding exactly 2 pieces whose cell on the intersect column or row is free is listed once,
     * and one with exactly 3 is listed three times to weight the draw. Example: rowfirst with
     * player pieces at 17 and 20 lists row 2, so the computer may take board[2][columnnum]. With a
     * 6 in 12 chance and a non-empty list, that move is queued and true is returned.
     */
    public boolean checkthrees() {

        ArrayList<Integer> pickedrows = new ArrayList<Integer>();
        ArrayList<Integer> possibleparts = new ArrayList<Integer>();

        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                if(board[i][j] == 65) {
                    if(rowfirst) {
                        pickedrows.add(i);
                    }
                    else {
                        pickedrows.add(j);
                    }
                }
            }
        }

        for(int i = 0; i < 8; i++) {
            int occurences = 0;
            for(int j = 0; j < pickedrows.size(); j++) {
                if(i == pickedrows.get(j)) {
                    occurences = occurences + 1;
                }
            }
            if(rowfirst) {
                if(occurences == 2 && board[i][columnnum] != 64 && board[i][columnnum] != 65) {
                    possibleparts.add(i);
                }
                else if(occurences == 3 && board[i][columnnum] != 64 && board[i][columnnum] != 65) {
                    possibleparts.add(i);
                    possibleparts.add(i);
                    possibleparts.add(i);
                }
            }
            else {
                if(occurences == 2 && board[rownum][i] != 64 && board[rownum][i] != 65) {
                    possibleparts.add(i);
                }
                else if(occurences == 3 && board[rownum][i] != 64 && board[rownum][i] != 65) {
                    possibleparts.add(i);
                    possibleparts.add(i);
                    possibleparts.add(i);
                }
            }


        }

        boolean hastwo = false;
        int move = rand1.nextInt(12);

        if(move < 6 && possibleparts.size() != 0) {
            move = rand1.nextInt(possibleparts.size());
            if(rowfirst) {
                move(board[possibleparts.get(move)][columnnum]);
            }
            else {
                move(board[rownum][possibleparts.get(move)]);
            }
            hastwo = true;
        }

        // textView14 shows the line indices of every player piece followed by the intersect
        // number.
        TextView readout = findViewById(R.id.textView14);
        String str = "";

        for(int i = 0; i < pickedrows.size(); i++) {
            str+=(pickedrows.get(i)).toString();
        }

        readout.setText(str + String.valueOf(Intersect));

        return hastwo;
    }

    /**
     * Gathers the free cell of every row or column that has 7 of its 8 cells taken; a cell free in
     * both its row and column is listed twice. A candidate on the intersect column, or row when
     * the player picked columns, is taken with 8 in 9 chance and replaced by a random square
     * otherwise. Example: rowfirst, columnnum 5 and row 4 with only square 37 free gives 37 % 8 =
     * 5, which matches. Returns true when a reply was queued.
     */
    public boolean lookforend1() {
        TextView pickit = findViewById(R.id.pickit);
        boolean endgameonhand = false;

        ArrayList<Integer> possibilities = new ArrayList<Integer>();
        int i = 0;
        int j = 0;
        int n = 0;

        for (i = 0; i < 8; i++) {
            n = 0;
            for (j = 0; j < 8; j++) {
                if (board[i][j] == 64 || board[i][j] == 65) {
                    n = n + 1;
                }
            }
            if (n == 7) {
                for (j = 0; j < 8; j++) {
                    if (board[i][j] != 64 && board[i][j] != 65) {
                        possibilities.add(board[i][j]);
                    }
                }
            }
        }

        for (j = 0; j < 8; j++) {
            n = 0;
            for (i = 0; i < 8; i++) {
                if (board[i][j] == 64 || board[i][j] == 65) {
                    n = n + 1;
                }
            }
            if (n == 7) {
                for (i = 0; i < 8; i++) {
                    if (board[i][j] != 64 && board[i][j] != 65) {
                        possibilities.add(board[i][j]);
                    }
                }
            }
        }

        for(i = 0; i < possibilities.size(); i++) {
            if(rowfirst && possibilities.size() != 0) {
                if (columnnum == possibilities.get(i) % 8){
                    if(rand1.nextInt(9) < 8) {
                        move(possibilities.get(i));
                        // The cell is marked now, not only when move's delayed run draws it, so
                        // scans before that run already see it taken.
                        board[possibilities.get(i) / 8][possibilities.get(i) % 8] = 64;
                    }
                    else {
                        randomsquare(0);
                    }
                    endgameonhand = true;
                    // Setting i past any list size ends the loop after the first match.
                    i = 50;
                }
            }
            else {
                if(!rowfirst && possibilities.size() != 0) {
                    if(rownum == possibilities.get(i) / 8){
                        if(rand1.nextInt(9) < 8) {
                            move(possibilities.get(i));
                            board[possibilities.get(i) / 8][possibilities.get(i) % 8] = 64;
                        }
                        else {
                            randomsquare(0);
                        }
                        endgameonhand = true;
                        i = 50;
                    }
                }
            }
        }

        // With no matching candidate but two or more open cells, the reply is random (3 in 8), the
        // strategy move (3 in 8), or one listed cell (2 in 8).
        if (!endgameonhand && possibilities.size() != 0 && possibilities.size() != 1) {
            int rand = rand1.nextInt(8);
            if(rand < 3) {
                randomsquare(0);
            }
            else if(rand < 6) {
                computeroptstrat();
            }
            else {
                move(possibilities.get(rand1.nextInt(possibilities.size())));
            }
            endgameonhand = true;
        }

        return endgameonhand;
    }

    /**
     * Draws a computer piece on the given square 600 ms later and marks it 64. The endgame check
     * happens when move is called, not when the delayed run happens. Example: move 5 resolves view
     * "iv05".
     */
    public void move(int move) {
        if(endgame) {

        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String buttonID1 = "iv";
                    if (move < 10) {
                        buttonID1 = "iv0" + move;
                    } else {
                        buttonID1 = "iv" + move;
                    }

                    board[move/8][move%8] = 64;

                    int resID = getResources().getIdentifier(buttonID1, "id", getApplicationContext().getPackageName());
                    ImageView pieceplaced = findViewById(resID);
                    pieceplaced.setVisibility(View.VISIBLE);
                    pieceplaced.setImageResource(R.drawable.cross1);
                    pieceplaced.startAnimation(fadeinAnim);
                    IntersectCheck(pieceplaced);
                    pcanplay = true;
                }
            }, 600);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back opens MainActivity instead of finishing this activity.
        Intent j = new Intent(GameLarge.this, MainActivity.class);
        startActivity(j);
    }

    // Checks whether the placed piece is on the intersect, which ends the game
    public void IntersectCheck(View v) {
        int id = v.getId();
        v.setClickable(false);
        ImageView finalpiece = findViewById(id);
        // The name suffix is the square number, so "iv07" parses to 7 and is compared with
        // Intersect.
        String number = getResources().getResourceEntryName(id).substring(2);

        if(Integer.parseInt(number) == Intersect) {
            // The player's tap calls this while pcanplay is true, and every computer move calls it
            // before setting pcanplay, so the flag identifies the mover.
            if (pcanplay) {
                winner = "You";
            } else {
                winner = "Computer";
            }

            TextView endinfo = findViewById(R.id.endinfo);
            endinfo.setVisibility(View.VISIBLE);
            // Example: columnnum 2 and rownum 4 give "C5".
            endinfo.setText(winner + " won. Intersect: " + alphabet[columnnum].toUpperCase() + alphabetlink[rownum].toString());
            endgame = true;
            finalpiece.setImageResource(R.drawable.blackcross);
            // Clearing start blocks further taps until EndGame opens.
            start = false;
            // Two seconds later it shows the play-again button and opens EndGame with the winner
            // and mode "vscompm", which EndGame uses to pick the game to relaunch.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ImageView returnbtn = findViewById(R.id.returnbtn);
                    returnbtn.setImageResource(R.drawable.playagain);
                    returnbtn.setVisibility(View.VISIBLE);
                    returnbtn.setClickable(true);
                    Intent j = new Intent(GameLarge.this, EndGame.class);
                    j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    j.putExtra("winner", winner);
                    j.putExtra("mode", "vscompm");
                    startActivityForResult(j, 1);
                }
            }, 2000);
        }
    }

    /**
     * Before the pick, each of the eight buttons "abutton".."hbutton" gets the drawable "button"
     * plus a digit in row mode, or the letter plus "button" in column mode, all resolved by name
     * at run time. After the pick the same buttons are hidden.
     */
    public void Transitions() {
        fadeinAnim.setDuration(300);
        TextView pickit = findViewById(R.id.pickit);
        if(haspicked==false) {
            for (int i = 0; i < 8; i++) {
                String buttonsID = alphabet[i] + "button";
                String resstringnum = "button" + alphabetlink[i];
                String resstringletter = alphabet[i] + "button";
                int buttonid = getResources().getIdentifier(buttonsID, "id", getApplicationContext().getPackageName());
                int numberimage = getResources().getIdentifier(resstringnum, "drawable", getApplicationContext().getPackageName());
                int letterimage = getResources().getIdentifier(resstringletter, "drawable", getApplicationContext().getPackageName());
                ImageView picture = findViewById(buttonid);
                if (rowfirst) {
                    picture.setImageResource(numberimage);
                    pickit.setText("Pick a row");
                } else {
                    picture.setImageResource(letterimage);
                    pickit.setText("Pick a column");
                }
            }
        }
        else {
            for (int i = 0; i < 8; i++) {
                String buttonsID = alphabet[i] + "button";
                int buttonid = getResources().getIdentifier(buttonsID, "id", getApplicationContext().getPackageName());
                ImageView picture = findViewById(buttonid);
                picture.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Toggles clickability on views iv00 through iv24 only, the first 25 squares.
     */
    public void makeUnclickable(boolean unclick) {
        for(int i = 0; i < 25; i++) {
            String str = "iv";
            if(i < 10) {
                str = "iv0" + i;
            }
            else {
                str = "iv" + i;
            }
            int resstr = getResources().getIdentifier(str, "id", getPackageName());
            ImageView nonclick = findViewById(resstr);
            if(unclick) {
                nonclick.setClickable(false);
            }
            else {
                nonclick.setClickable(true);
            }
        }
    }

    public void beginGame() {
        Transitions();
    }

    public void gotomenu(View view) {
        Intent gotomenu = new Intent(GameLarge.this, MainActivity.class);
        startActivity(gotomenu);
    }
    public void restart(View view) {
        // recreate builds a new instance, so field initializers rerun, giving a fresh board and a
        // new random starting mode.
        recreate();
    }
}
