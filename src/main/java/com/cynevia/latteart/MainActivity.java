package com.cynevia.latteart;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

public class MainActivity extends Activity {

    /**
     * Row titles, 38 entries at indices 0 to 37. Index i here, in itemStyles, in imgid and case i
     * of the click switch all describe one design, so adding, removing or moving an entry means
     * changing all four in step.
     */
    String[] itemNames={"Apple","Butterfly","Cat","Christmas Tree","Circle Hearts","Cosmos","Cow","Dog","Dragon","Elephant","Flower","Flower Heart","Flower Making","Flower Pot","Ghost","Heart","Heart Columns"
            ,"Line","Lion","Man","Panda","Pig","Pumpkin","Rabbit","Santa Claus","Rosetta","Scorpion","Snowman","Solar","Spiral Hearts","Swan","Taj Mahal","Teddy Bear","Tornado","Tulip","Twister","Whale","Wreath"};
    /**
     * Style shown after "Style : " in each row; position 0 gives "Simple Pour" and position 1
     * "Etching".
     */
    String[] itemStyles={"Simple Pour","Etching","Etching","Etching","Etching","Etching","Etching","Etching","Etching","Simple Pour","Etching","Etching","Etching","Simple Pour","Etching","Simple Pour","Etching"
            ,"Etching","Etching","Simple Pour","Etching","Etching","Etching","Etching","Etching","Simple Pour","Simple Pour","Etching","Etching","Etching","Simple Pour","Etching","Etching","Etching","Simple Pour","Etching","Etching","Etching"};
    /**
     * Drawable ids for the row icons, in itemNames order. For every row, the "result" string sent
     * on click equals the resource name used here, e.g. position 4 uses ciclehrt in both places.
     */
    Integer imgid[]={
            R.drawable.apple ,
            R.drawable.butterfly,
            R.drawable.cat ,
            R.drawable.tree ,
            R.drawable.ciclehrt ,
            R.drawable.cosmos ,
            R.drawable.cow ,
            R.drawable.dog ,
            R.drawable.dragon ,
            R.drawable.ele1 ,
            R.drawable.flwer,
            R.drawable.flwrht ,
            R.drawable.flwermk ,
            R.drawable.flower ,
            R.drawable.ghst ,
            R.drawable.heart ,
            R.drawable.heartcolumn ,
            R.drawable.lin ,
            R.drawable.lion ,
            R.drawable.man ,
            R.drawable.pnda ,
            R.drawable.pig ,
            R.drawable.pumpkin ,
            R.drawable.rabbit ,
            R.drawable.santa ,
            R.drawable.rosetta ,
            R.drawable.scorpion ,
            R.drawable.snow ,
            R.drawable.solar ,
            R.drawable.spiral ,
            R.drawable.swan ,
            R.drawable.taj ,
            R.drawable.teddy ,
            R.drawable.simpleetching ,
            R.drawable.tulip ,
            R.drawable.twister ,
            R.drawable.whale ,
            R.drawable.wreath
    };
    /**
     * Being static, this belongs to the class rather than to one activity object, so it outlives a
     * destroyed instance while the process lives and is shared by all MainActivity instances. It
     * is null until the first save.
     */
    private static Parcelable listState;
    /**
     * Assigned in onCreate and read in onSaveInstanceState, so it must be set before state is
     * saved.
     */
    ListView listView;
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Window.setStatusBarColor exists only from API 21, hence the version check. The window
        // must also draw system bar backgrounds for the colour to take effect, and older devices
        // keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#5d4037"));
        }
        // The adapter reads all three arrays by row position and takes its row count from
        // itemNames.
        ItemAdapter adapter=new ItemAdapter(this, itemNames,imgid,itemStyles);
        // Must be assigned before onSaveInstanceState can run, since that method dereferences it.
        listView=findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // position is the row index, so it lines up directly with the array indices.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // Created fresh in each case, so no extra from an earlier tap carries over.
                Intent resultValue;
                // Each case opens latteartapple with a "result" string naming the design; position
                // 3 (Christmas Tree), for example, sends "tree". A position outside 0 to 37
                // matches no case, and nothing starts.
                switch(position){
                    case 0:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "apple");
                        startActivity(resultValue);
                        break;
                    case 1:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "butterfly");
                        startActivity(resultValue);
                        break;
                    case 2:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "cat");
                        startActivity(resultValue);
                        break;
                    case 3:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "tree");
                        startActivity(resultValue);
                        break;
                    case 4:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "ciclehrt");
                        startActivity(resultValue);
                        break;
                    case 5:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "cosmos");
                        startActivity(resultValue);
                        break;
                    case 6:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "cow");
                        startActivity(resultValue);
                        break;
                    case 7:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "dog");
                        startActivity(resultValue);
                        break;
                    case 8:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "dragon");
                        startActivity(resultValue);
                        break;
                    case 9:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "ele1");
                        startActivity(resultValue);
                        break;
                    case 10:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "flwer");
                        startActivity(resultValue);
                        break;
                    case 11:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "flwrht");
                        startActivity(resultValue);
                        break;
                    case 12:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "flwermk");
                        startActivity(resultValue);
                        break;
                    case 13:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "flower");
                        startActivity(resultValue);
                        break;
                    case 14:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "ghst");
                        startActivity(resultValue);
                        break;
                    case 15:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "heart");
                        startActivity(resultValue);
                        break;
                    case 16:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "heartcolumn");
                        startActivity(resultValue);
                        break;
                    case 17:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "lin");
                        startActivity(resultValue);
                        break;
                    case 18:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "lion");
                        startActivity(resultValue);
                        break;
                    case 19:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "man");
                        startActivity(resultValue);
                        break;
                    case 20:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "pnda");
                        startActivity(resultValue);
                        break;
                    case 21:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "pig");
                        startActivity(resultValue);
                        break;
                    case 22:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "pumpkin");
                        startActivity(resultValue);
                        break;
                    case 23:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "rabbit");
                        startActivity(resultValue);
                        break;
                    case 24:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "santa");
                        startActivity(resultValue);
                        break;
                    case 25:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "rosetta");
                        startActivity(resultValue);
                        break;
                    case 26:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "scorpion");
                        startActivity(resultValue);
                        break;
                    case 27:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "snow");
                        startActivity(resultValue);
                        break;
                    case 28:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "solar");
                        startActivity(resultValue);
                        break;
                    case 29:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "spiral");
                        startActivity(resultValue);
                        break;
                    case 30:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "swan");
                        startActivity(resultValue);
                        break;
                    case 31:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "taj");
                        startActivity(resultValue);
                        break;
                    case 32:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "teddy");
                        startActivity(resultValue);
                        break;
                    // Row 33, titled "Tornado", sends "simpleetching", the same name as its
                    // drawable in imgid.
                    case 33:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "simpleetching");
                        startActivity(resultValue);
                        break;
                    case 34:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "tulip");
                        startActivity(resultValue);
                        break;
                    case 35:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "twister");
                        startActivity(resultValue);
                        break;
                    case 36:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "whale");
                        startActivity(resultValue);
                        break;
                    case 37:
                        resultValue = new Intent(MainActivity.this, latteartapple.class);
                        resultValue.putExtra("result", "wreath");
                        startActivity(resultValue);
                        break;
                }
            }
        });
        // Reapplies the scroll position saved by an earlier instance. This runs after setAdapter,
        // so the restored position refers to rows now in the list. On a first launch in the
        // process, listState is null and the list starts at the top.
        if(listState != null)
        {
            listView.onRestoreInstanceState(listState);
        }
        // Rate button: opens this app's own store listing.
        final ImageView btnRateUs= findViewById(R.id.btnRateUs);
        btnRateUs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.cynevia.latteart"));
                // NO_HISTORY drops the opened store screen from history once the user leaves it.
                // NEW_DOCUMENT together with MULTIPLE_TASK opens it in a task separate from this
                // one, so coming back finds the list untouched.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // The try keeps a device without a handler from crashing the catalogue on tap.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app-store application on this device: stay on the catalogue
                }
            }
        });
        // Exit button: it does not call finish, and the activity stays alive behind the launcher.
        final ImageView btnExit=findViewById(R.id.btnExit);
        btnExit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same home-screen launch as onBackPressed.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The superclass call comes first so the framework still saves its own view state into the
        // bundle.
        super.onSaveInstanceState(savedInstanceState);
        // Copies the ListView's own saved state, including its scroll position, into the static
        // field for the next onCreate to restore. The bundle itself does not receive it.
        listState = listView.onSaveInstanceState();
  }
 }
