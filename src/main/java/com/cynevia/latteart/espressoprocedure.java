/*
 * Shows a procedure screen with a banner ad, a back image and two video images, all keyed by a
 * design string read from the "resultesp" extra into resultValue. The back image and the back key
 * both reopen latteartapple with that string as its "result" extra. The back key also finishes
 * this screen; the back image does not. Each video image starts videodemonstration with
 * "espwithout" or "espwith" and the same design string under "returnpage". Before any of the three
 * image taps navigates, addShadow redraws the tapped image with a white blurred halo as visual
 * feedback.
 */
package com.cynevia.latteart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class espressoprocedure extends AppCompatActivity {
    /**
     * Stays "" when the activity starts without extras. The getString default below keeps it
     * non-null, which matters because switching on a null String throws NullPointerException.
     */
    public String resultValue = "";
        /**
         * Returns a new ARGB_8888 bitmap 48 px wider and taller than bm, with bm drawn 24 px in
         * from the top-left over a blurred white halo of its opaque shape. For a 100×80 input, the
         * result is 148×128 with bm at (24, 24); bm itself is not modified.
         */
        public Bitmap addShadow(Bitmap bm) {
            Bitmap resultBitmap = Bitmap.createBitmap(bm.getWidth() + 48,
                    bm.getHeight() + 48, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(resultBitmap);
            // Clears every pixel to transparent, so only the halo and bm show in the result.
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            Paint tPaint = new Paint();
            // Blur radius of 15 px spreads the mask outward; the 24 px margin on every side leaves
            // room for it.
            tPaint.setMaskFilter(new BlurMaskFilter(15.0f,
                    BlurMaskFilter.Blur.NORMAL));

            int[] offsetXY = { 0, 0 };
            // extractAlpha returns only bm's alpha channel, blurred by the paint's mask filter. It
            // also writes into offsetXY where that mask must be drawn relative to bm so the two
            // line up.
            Bitmap bmAlpha = bm.extractAlpha(tPaint, offsetXY);
            // A fresh Paint without the mask filter. An alpha-only bitmap is drawn in the paint's
            // colour, so the halo comes out white.
            tPaint = new Paint();
            tPaint.setColor(Color.WHITE);
            // Adding the same 24 px used for bm below keeps the halo centred under it.
            mCanvas.drawBitmap(bmAlpha, offsetXY[0] + 24, offsetXY[1] + 24, tPaint);
            // The mask is needed only for this one draw, so its pixel memory is released straight
            // away.
            bmAlpha.recycle();
            // Drawn last so bm sits on top of the halo; a null paint draws it unchanged.
            mCanvas.drawBitmap(bm, 24, 24, null);

            return resultBitmap;
        }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, latteartapple.class);
        switch (resultValue) {
            case "apple":
                intent.putExtra("result", "apple");
                startActivity(intent);
                break;
            case "butterfly":
                intent.putExtra("result", "butterfly");
                startActivity(intent);
                break;
            case "cat":
                intent.putExtra("result", "cat");
                startActivity(intent);
                break;
            case "tree":
                intent.putExtra("result", "tree");
                startActivity(intent);
                break;
            case "ciclehrt":
                intent.putExtra("result", "ciclehrt");
                startActivity(intent);
                break;
            case "cosmos":
                intent.putExtra("result", "cosmos");
                startActivity(intent);
                break;
            case "cow":
                intent.putExtra("result", "cow");
                startActivity(intent);
                break;
            case "dog":
                intent.putExtra("result", "dog");
                startActivity(intent);
                break;
            case "dragon":
                intent.putExtra("result", "dragon");
                startActivity(intent);
                break;
            case "ele1":
                intent.putExtra("result", "ele1");
                startActivity(intent);
                break;
            case "flwer":
                intent.putExtra("result", "flwer");
                startActivity(intent);
                break;
            case "flwrht":
                intent.putExtra("result", "flwrht");
                startActivity(intent);
                break;
            case "flwermk":
                intent.putExtra("result", "flwermk");
                startActivity(intent);
                break;
            case "flower":
                intent.putExtra("result", "flower");
                startActivity(intent);
                break;
            case "ghst":
                intent.putExtra("result", "ghst");
                startActivity(intent);
                break;
            case "heart":
                intent.putExtra("result", "heart");
                startActivity(intent);
                break;
            case "heartcolumn":
                intent.putExtra("result", "heartcolumn");
                startActivity(intent);
                break;
            case "lin":
                intent.putExtra("result", "lin");
                startActivity(intent);
                break;
            case "lion":
                intent.putExtra("result", "lion");
                startActivity(intent);
                break;
            case "man":
                intent.putExtra("result", "man");
                startActivity(intent);
                break;
            case "pnda":
                intent.putExtra("result", "pnda");
                startActivity(intent);
                break;
            case "pig":
                intent.putExtra("result", "pig");
                startActivity(intent);
                break;
            case "pumpkin":
                intent.putExtra("result", "pumpkin");
                startActivity(intent);
                break;
            case "rabbit":
                intent.putExtra("result", "rabbit");
                startActivity(intent);
                break;
            case "santa":
                intent.putExtra("result", "santa");
                startActivity(intent);
                break;
            case "rosetta":
                intent.putExtra("result", "rosetta");
                startActivity(intent);
                break;
            case "scorpion":
                intent.putExtra("result", "scorpion");
                startActivity(intent);
                break;
            case "snow":
                intent.putExtra("result", "snow");
                startActivity(intent);
                break;
            case "solar":
                intent.putExtra("result", "solar");
                startActivity(intent);
                break;
            case "spiral":
                intent.putExtra("result", "spiral");
                startActivity(intent);
                break;
            case "swan":
                intent.putExtra("result", "swan");
                startActivity(intent);
                break;
            case "taj":
                intent.putExtra("result", "taj");
                startActivity(intent);
                break;
            case "teddy":
                intent.putExtra("result", "teddy");
                startActivity(intent);
                break;
            case "simpleetching":
                intent.putExtra("result", "simpleetching");
                startActivity(intent);
                break;
            case "tulip":
                intent.putExtra("result", "tulip");
                startActivity(intent);
                break;
            case "twister":
                intent.putExtra("result", "twister");
                startActivity(intent);
                break;
            case "whale":
                intent.putExtra("result", "whale");
                startActivity(intent);
                break;
            case "wreath":
                intent.putExtra("result", "wreath");
                startActivity(intent);
                break;
            default:
                startActivity(intent);
                break;
        }
        // Removes this screen so it is not left beneath the newly started latteartapple.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_espressoprocedure);
        // setStatusBarColor exists only from API 21, and the window must draw system bar
        // backgrounds for the colour to appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#5d4037"));
        }

        // The banner ad is requested before the extras check, so it loads even when onCreate
        // returns early below.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        Bundle extras = getIntent().getExtras();
        // Without extras, nothing below runs. resultValue stays "", and the back and video images
        // get no click listeners, so tapping them does nothing.
        if (extras == null) {
            return;
        }
        // Bundle.getString with a default returns "" when the key is missing or maps to null.
        resultValue = extras.getString("resultesp", "");
        ImageView imagebtnb = findViewById(R.id.imagebtnb);
        // Back image: shows the shadowed back drawable, then routes to latteartapple like
        // onBackPressed does. finish is not called here, so this screen stays in the back stack.
        imagebtnb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same view as imagebtnb; swapping in the shadowed bitmap is the tap's visual
                // feedback.
                ImageView imageshadow=findViewById(R.id.imagebtnb);
                // decodeResource yields a new bitmap on each click, and addShadow returns another
                // one 48 px larger in each dimension.
                Bitmap src1=addShadow(BitmapFactory.decodeResource(getResources(), R.drawable.back));
                imageshadow.setImageBitmap(src1);
                Intent intent = new Intent(espressoprocedure.this, latteartapple.class);
                // Same mapping as in onBackPressed: a known key is passed through unchanged as
                // "result", and anything else starts latteartapple without that extra.
                switch (resultValue) {
                    case "apple":
                        intent.putExtra("result", "apple");
                        startActivity(intent);
                        break;
                    case "butterfly":
                        intent.putExtra("result", "butterfly");
                        startActivity(intent);
                        break;
                    case "cat":
                        intent.putExtra("result", "cat");
                        startActivity(intent);
                        break;
                    case "tree":
                        intent.putExtra("result", "tree");
                        startActivity(intent);
                        break;
                    case "ciclehrt":
                        intent.putExtra("result", "ciclehrt");
                        startActivity(intent);
                        break;
                    case "cosmos":
                        intent.putExtra("result", "cosmos");
                        startActivity(intent);
                        break;
                    case "cow":
                        intent.putExtra("result", "cow");
                        startActivity(intent);
                        break;
                    case "dog":
                        intent.putExtra("result", "dog");
                        startActivity(intent);
                        break;
                    case "dragon":
                        intent.putExtra("result", "dragon");
                        startActivity(intent);
                        break;
                    case "ele1":
                        intent.putExtra("result", "ele1");
                        startActivity(intent);
                        break;
                    case "flwer":
                        intent.putExtra("result", "flwer");
                        startActivity(intent);
                        break;
                    case "flwrht":
                        intent.putExtra("result", "flwrht");
                        startActivity(intent);
                        break;
                    case "flwermk":
                        intent.putExtra("result", "flwermk");
                        startActivity(intent);
                        break;
                    case "flower":
                        intent.putExtra("result", "flower");
                        startActivity(intent);
                        break;
                    case "ghst":
                        intent.putExtra("result", "ghst");
                        startActivity(intent);
                        break;
                    case "heart":
                        intent.putExtra("result", "heart");
                        startActivity(intent);
                        break;
                    case "heartcolumn":
                        intent.putExtra("result", "heartcolumn");
                        startActivity(intent);
                        break;
                    case "lin":
                        intent.putExtra("result", "lin");
                        startActivity(intent);
                        break;
                    case "lion":
                        intent.putExtra("result", "lion");
                        startActivity(intent);
                        break;
                    case "man":
                        intent.putExtra("result", "man");
                        startActivity(intent);
                        break;
                    case "pnda":
                        intent.putExtra("result", "pnda");
                        startActivity(intent);
                        break;
                    case "pig":
                        intent.putExtra("result", "pig");
                        startActivity(intent);
                        break;
                    case "pumpkin":
                        intent.putExtra("result", "pumpkin");
                        startActivity(intent);
                        break;
                    case "rabbit":
                        intent.putExtra("result", "rabbit");
                        startActivity(intent);
                        break;
                    case "santa":
                        intent.putExtra("result", "santa");
                        startActivity(intent);
                        break;
                    case "rosetta":
                        intent.putExtra("result", "rosetta");
                        startActivity(intent);
                        break;
                    case "scorpion":
                        intent.putExtra("result", "scorpion");
                        startActivity(intent);
                        break;
                    case "snow":
                        intent.putExtra("result", "snow");
                        startActivity(intent);
                        break;
                    case "solar":
                        intent.putExtra("result", "solar");
                        startActivity(intent);
                        break;
                    case "spiral":
                        intent.putExtra("result", "spiral");
                        startActivity(intent);
                        break;
                    case "swan":
                        intent.putExtra("result", "swan");
                        startActivity(intent);
                        break;
                    case "taj":
                        intent.putExtra("result", "taj");
                        startActivity(intent);
                        break;
                    case "teddy":
                        intent.putExtra("result", "teddy");
                        startActivity(intent);
                        break;
                    case "simpleetching":
                        intent.putExtra("result", "simpleetching");
                        startActivity(intent);
                        break;
                    case "tulip":
                        intent.putExtra("result", "tulip");
                        startActivity(intent);
                        break;
                    case "twister":
                        intent.putExtra("result", "twister");
                        startActivity(intent);
                        break;
                    case "whale":
                        intent.putExtra("result", "whale");
                        startActivity(intent);
                        break;
                    case "wreath":
                        intent.putExtra("result", "wreath");
                        startActivity(intent);
                        break;
                    // Reached for "" or any key not listed above.
                    default:
                        startActivity(intent);
                        break;
                }
            }
        });

        // First video image: starts videodemonstration in the "espwithout" mode.
        final ImageView imagevideo=findViewById(R.id.imagevideo );
        imagevideo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImageView imageshadow=findViewById(R.id.imagevideo);
                Bitmap src1=addShadow(BitmapFactory.decodeResource(getResources(), R.drawable.video));
                imageshadow.setImageBitmap(src1);
                Intent intent = new Intent(espressoprocedure.this, videodemonstration.class);
                Bundle anotherBundle1 = new Bundle();
                // Here "resultesp" carries a mode string, not the design key this activity reads
                // under that name. The design key travels separately as "returnpage".
                anotherBundle1.putString("resultesp", "espwithout");
                anotherBundle1.putString("returnpage", resultValue );
                // putExtras copies the bundle's two entries into the intent's extras.
                intent.putExtras(anotherBundle1);
                startActivity(intent);
            }
        });
        // Second video image: same flow as the first one.
        final ImageView imagevideo1=findViewById(R.id.imagevideo1 );
        imagevideo1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImageView imageshadow=findViewById(R.id.imagevideo1);
                Bitmap src1=addShadow(BitmapFactory.decodeResource(getResources(), R.drawable.video));
                imageshadow.setImageBitmap(src1);
                Intent intent = new Intent(espressoprocedure.this, videodemonstration.class);
                Bundle anotherBundle = new Bundle();
                // The only difference from the first video image is "espwith" in place of
                // "espwithout".
                anotherBundle.putString("resultesp", "espwith");
                anotherBundle.putString("returnpage", resultValue );
                intent.putExtras(anotherBundle);
                startActivity(intent);
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_espressoprocedure, menu);
        // Returning true makes the inflated menu display.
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
            // The settings item is consumed here and nothing else happens.
            return true;
        }

        // Every other item, Home/Up included, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
