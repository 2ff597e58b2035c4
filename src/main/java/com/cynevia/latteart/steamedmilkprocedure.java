/*
 * Shows the steamed-milk procedure screen and routes the user to other screens from it. onCreate
 * colours the status bar on API 21 and up, loads a banner ad, and reads the "resultesp" extra into
 * pageKey. It then wires one back image and three video images. Both the back image and the system
 * back button start latteartapple with a "result" extra equal to pageKey, but only when pageKey is
 * one of 38 listed keys. Each video image starts videodemonstration with a fixed clip key and
 * pageKey as "returnpage". A tapped image is first swapped for a glowing copy made by
 * createGlowBitmap.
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

public class steamedmilkprocedure extends AppCompatActivity {

    /**
     * Key of the page that opened this screen. It is set once in onCreate from the "resultesp"
     * extra and read by every navigation path. It stays "" when the starting intent has no extras,
     * and in that case back navigation sends no "result" extra.
     */
    public String pageKey = "";


    /**
     * Returns a new bitmap 48 px wider and 48 px taller than the input, with a white blurred
     * silhouette behind the unchanged original. For a 100x60 input the result is 148x108, and the
     * original is drawn at (24, 24). The input must be non-null and is not recycled here. Callers
     * get a fresh bitmap on every call.
     */
    public Bitmap createGlowBitmap(Bitmap originalBitmap) {
        // Create a larger bitmap
        // to accommodate the glow (a blur of 15 spreads 24 pixels each side)
        int glowSize = 48;
        // ARGB_8888 keeps a full alpha channel, so the area around the glow stays transparent
        // rather than opaque.
        Bitmap glowBitmap = Bitmap.createBitmap(
                originalBitmap.getWidth() + glowSize,
                originalBitmap.getHeight() + glowSize,
                Bitmap.Config.ARGB_8888);
        // Every later draw lands in glowBitmap through this canvas. The canvas itself is not
        // returned.
        Canvas canvas = new Canvas(glowBitmap);

        // Clear canvas
        canvas.drawColor(Color.TRANSPARENT,
                PorterDuff.Mode.CLEAR);

        // Draw the blurred alpha-mask
        Paint alphaPaint = new Paint();
        // Radius 15 with NORMAL blur feathers the mask both inward and outward. That outward
        // spread is why the output needs the 24 px margin on each side.
        alphaPaint.setMaskFilter(new BlurMaskFilter(
                15, BlurMaskFilter.Blur.NORMAL));
        // extractAlpha fills this array with the x and y offsets at which the returned mask must
        // be drawn to line up with the original.
        int[] offsetXY = new int[2];
        // Builds an alpha-only copy of the input's shape, blurred by alphaPaint's mask filter.
        // Colour is dropped, so only the silhouette remains.
        Bitmap alphaBitmap = originalBitmap.extractAlpha(
                alphaPaint, offsetXY);

        // Draw glow
        Paint glowPaint = new Paint();
        // An alpha-only bitmap takes its colour from the paint it is drawn with, so this white
        // turns the silhouette into a white glow.
        glowPaint.setColor(Color.WHITE);
        // Adds glowSize / 2 = 24 to the offsets that extractAlpha reported. This shifts the mask
        // by the same 24 px margin the original is drawn at below, so the glow sits centred under
        // the image.
        canvas.drawBitmap(alphaBitmap,
                offsetXY[0] + glowSize / 2,
                offsetXY[1] + glowSize / 2,
                glowPaint);
        // The mask is only needed for the single draw above. Recycling it frees its pixel memory
        // right away instead of waiting for collection.
        alphaBitmap.recycle();

        // Draw original bitmap above glow
        canvas.drawBitmap(originalBitmap, glowSize / 2, glowSize / 2, null);

        // The caller takes ownership of the returned bitmap.
        return glowBitmap;
    }

    /**
     * Replaces the default back behaviour, and super is never called. It opens latteartapple with
     * the page key and finishes this activity, rather than just popping the back stack.
     */
    @Override
    public void onBackPressed() {

        Intent res = new Intent(this, latteartapple.class);

        // -1 marks an unknown key. Any pageKey not listed below, including "", leaves code at -1,
        // so the second switch matches nothing and no "result" extra is added.
        int code = -1;

        // A switch on a String throws on null. pageKey cannot be null here because onCreate reads
        // it with a "" default. Adding or renaming a key means editing this switch and the one
        // after it, both here and in the back-image listener: four places in all.
        switch (pageKey) {
            case "apple":
                code = 0;
                break;
            case "butterfly":
               code = 1;
                break;
            case "cat":
                code = 2;
                break;
            case "tree":
                code = 3;
                break;
            case "ciclehrt":
                code = 4;
                break;
            case "cosmos":
                code = 5;
                break;
            case "cow":
                code = 6;
                break;
            case "dog":
               code = 7;
                break;
            case "dragon":
                code = 8;
                break;
            case "ele1":
               code = 9;
                break;
            case "flwer":
                code = 10;
                break;
            case "flwrht":
                code = 11;
                break;
            case "flwermk":
                code = 12;
                break;
            case "flower":
               code = 13;
                break;
            case "ghst":
                code = 14;
                break;
            case "heart":
               code = 15;
                break;
            case "heartcolumn":
                code = 16;
                break;
            case "lin":
               code = 17;
                break;
            case "lion":
               code = 18;
                break;
            case "man":
               code = 19;
                break;
            case "pnda":
               code = 20;
                break;
            case "pig":
               code = 21;
                break;
            case "pumpkin":
               code = 22;
                break;
            case "rabbit":
                code = 23;
                break;
            case "santa":
               code = 24;
                break;
            case "rosetta":
               code = 25;
                break;
            case "scorpion":
                code = 26;
                break;
            case "snow":
              code = 27;
                break;
            case "solar":
               code = 28;
                break;
            case "spiral":
                code = 29;
                break;
            case "swan":
                code = 30;
                break;
            case "taj":
                code = 31;
                break;
            case "teddy":
                code = 32;
                break;
            case "simpleetching":
                code = 33;
                break;
            case "tulip":
                code = 34;
                break;
            case "twister":
                code = 35;
                break;
            case "whale":
               code = 36;
                break;
            case "wreath":
                code = 37;
                break;
        }

        // Maps the code back to the same string, so the net effect is result == pageKey for any
        // listed key. For example, pageKey "swan" gives code 30, which gives result "swan". The
        // two tables must stay in step, or a key would be sent back as a different page.
        switch (code) {
            case 0:
                res.putExtra("result","apple");
                break;
            case 1:
                res.putExtra("result","butterfly");
                break;
            case 2:
                res.putExtra("result","cat");
                break;
            case 3:
                res.putExtra("result","tree");
                break;
            case 4:
                res.putExtra("result","ciclehrt");
                break;
            case 5:
                res.putExtra("result","cosmos");
                break;
            case 6:
                res.putExtra("result","cow");
                break;
            case 7:
                res.putExtra("result","dog");
                break;
            case 8:
                res.putExtra("result","dragon");
                break;
            case 9:
                res.putExtra("result","ele1");
                break;
            case 10:
                res.putExtra("result","flwer");
                break;
            case 11:
                res.putExtra("result","flwrht");
                break;
            case 12:
                res.putExtra("result","flwermk");
                break;
            case 13:
                res.putExtra("result","flower");
                break;
            case 14:
                res.putExtra("result","ghst");
                break;
            case 15:
                res.putExtra("result","heart");
                break;
            case 16:
                res.putExtra("result","heartcolumn");
                break;
            case 17:
                res.putExtra("result","lin");
                break;
            case 18:
                res.putExtra("result","lion");
                break;
            case 19:
                res.putExtra("result","man");
                break;
            case 20:
                res.putExtra("result","pnda");
                break;
            case 21:
                res.putExtra("result","pig");
                break;
            case 22:
                res.putExtra("result","pumpkin");
                break;
            case 23:
                res.putExtra("result","rabbit");
                break;
            case 24:
                res.putExtra("result","santa");
                break;
            case 25:
                res.putExtra("result","rosetta");
                break;
            case 26:
                res.putExtra("result","scorpion");
                break;
            case 27:
                res.putExtra("result","snow");
                break;
            case 28:
                res.putExtra("result","solar");
                break;
            case 29:
                res.putExtra("result","spiral");
                break;
            case 30:
                res.putExtra("result","swan");
                break;
            case 31:
                res.putExtra("result","taj");
                break;
            case 32:
                res.putExtra("result","teddy");
                break;
            case 33:
                res.putExtra("result","simpleetching");
                break;
            case 34:
                res.putExtra("result","tulip");
                break;
            case 35:
                res.putExtra("result","twister");
                break;
            case 36:
                res.putExtra("result","whale");
                break;
            case 37:
                res.putExtra("result","wreath");
                break;
        }
        // finish() after starting the target removes this screen from the back stack, so back from
        // latteartapple does not return here.
        startActivity(res);
        finish();

    }

    /**
     * Everything up to the extras check runs on every launch. Button listeners are attached only
     * when the intent carries extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steamedmilkprocedure);

        // setStatusBarColor exists only from API 21 (LOLLIPOP). FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // must be set for the window to paint that colour at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#5d4037"));
        }
        // The ad is requested before the extras check, so it loads even when the screen was opened
        // without extras.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // getExtras() returns null when the starting intent carried no extras.
        Bundle extras = getIntent().getExtras();
        // Returning here leaves all four images without click listeners, and pageKey stays "". The
        // system back button still works and starts latteartapple with no "result" extra.
        if (extras == null) {
            return;
        }

        // With a "" default, Bundle.getString returns "" both when the key is missing and when it
        // maps to null. This keeps pageKey non-null for the string switches.
        pageKey = extras.getString("resultesp", "");

        // Back image: the same routing as onBackPressed, triggered by a tap.
        ImageView imagebtnb = findViewById(R.id.imagebtnb);
        imagebtnb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the same view up again instead of using v. The glow bitmap replaces the
                // image and is never reset, so it stays lit after the user comes back. The
                // drawable is decoded again on every tap.
                ImageView button = findViewById(R.id.imagebtnb);
                button.setImageBitmap(createGlowBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.back)));
                // Unlike onBackPressed, this path never calls finish(), so this activity stays on
                // the back stack under the new latteartapple screen.
                Intent res = new Intent(steamedmilkprocedure.this, latteartapple.class);

                // -1 again means no "result" extra for an unlisted or empty pageKey.
                int code = -1;

                // The same key-to-code table as in onBackPressed. It must be kept identical to
                // that one.
                switch (pageKey) {
                    case "apple":
                        code = 0;
                        break;
                    case "butterfly":
                        code = 1;
                        break;
                    case "cat":
                        code = 2;
                        break;
                    case "tree":
                        code = 3;
                        break;
                    case "ciclehrt":
                        code = 4;
                        break;
                    case "cosmos":
                        code = 5;
                        break;
                    case "cow":
                        code = 6;
                        break;
                    case "dog":
                        code = 7;
                        break;
                    case "dragon":
                        code = 8;
                        break;
                    case "ele1":
                        code = 9;
                        break;
                    case "flwer":
                        code = 10;
                        break;
                    case "flwrht":
                        code = 11;
                        break;
                    case "flwermk":
                        code = 12;
                        break;
                    case "flower":
                        code = 13;
                        break;
                    case "ghst":
                        code = 14;
                        break;
                    case "heart":
                        code = 15;
                        break;
                    case "heartcolumn":
                        code = 16;
                        break;
                    case "lin":
                        code = 17;
                        break;
                    case "lion":
                        code = 18;
                        break;
                    case "man":
                        code = 19;
                        break;
                    case "pnda":
                        code = 20;
                        break;
                    case "pig":
                        code = 21;
                        break;
                    case "pumpkin":
                        code = 22;
                        break;
                    case "rabbit":
                        code = 23;
                        break;
                    case "santa":
                        code = 24;
                        break;
                    case "rosetta":
                        code = 25;
                        break;
                    case "scorpion":
                        code = 26;
                        break;
                    case "snow":
                        code = 27;
                        break;
                    case "solar":
                        code = 28;
                        break;
                    case "spiral":
                        code = 29;
                        break;
                    case "swan":
                        code = 30;
                        break;
                    case "taj":
                        code = 31;
                        break;
                    case "teddy":
                        code = 32;
                        break;
                    case "simpleetching":
                        code = 33;
                        break;
                    case "tulip":
                        code = 34;
                        break;
                    case "twister":
                        code = 35;
                        break;
                    case "whale":
                        code = 36;
                        break;
                    case "wreath":
                        code = 37;
                        break;
                }

                // The same code-to-string table as in onBackPressed, so an unchanged pageKey is
                // passed on as "result".
                switch (code) {
                    case 0:
                        res.putExtra("result","apple");
                        break;
                    case 1:
                        res.putExtra("result","butterfly");
                        break;
                    case 2:
                        res.putExtra("result","cat");
                        break;
                    case 3:
                        res.putExtra("result","tree");
                        break;
                    case 4:
                        res.putExtra("result","ciclehrt");
                        break;
                    case 5:
                        res.putExtra("result","cosmos");
                        break;
                    case 6:
                        res.putExtra("result","cow");
                        break;
                    case 7:
                        res.putExtra("result","dog");
                        break;
                    case 8:
                        res.putExtra("result","dragon");
                        break;
                    case 9:
                        res.putExtra("result","ele1");
                        break;
                    case 10:
                        res.putExtra("result","flwer");
                        break;
                    case 11:
                        res.putExtra("result","flwrht");
                        break;
                    case 12:
                        res.putExtra("result","flwermk");
                        break;
                    case 13:
                        res.putExtra("result","flower");
                        break;
                    case 14:
                        res.putExtra("result","ghst");
                        break;
                    case 15:
                        res.putExtra("result","heart");
                        break;
                    case 16:
                        res.putExtra("result","heartcolumn");
                        break;
                    case 17:
                        res.putExtra("result","lin");
                        break;
                    case 18:
                        res.putExtra("result","lion");
                        break;
                    case 19:
                        res.putExtra("result","man");
                        break;
                    case 20:
                        res.putExtra("result","pnda");
                        break;
                    case 21:
                        res.putExtra("result","pig");
                        break;
                    case 22:
                        res.putExtra("result","pumpkin");
                        break;
                    case 23:
                        res.putExtra("result","rabbit");
                        break;
                    case 24:
                        res.putExtra("result","santa");
                        break;
                    case 25:
                        res.putExtra("result","rosetta");
                        break;
                    case 26:
                        res.putExtra("result","scorpion");
                        break;
                    case 27:
                        res.putExtra("result","snow");
                        break;
                    case 28:
                        res.putExtra("result","solar");
                        break;
                    case 29:
                        res.putExtra("result","spiral");
                        break;
                    case 30:
                        res.putExtra("result","swan");
                        break;
                    case 31:
                        res.putExtra("result","taj");
                        break;
                    case 32:
                        res.putExtra("result","teddy");
                        break;
                    case 33:
                        res.putExtra("result","simpleetching");
                        break;
                    case 34:
                        res.putExtra("result","tulip");
                        break;
                    case 35:
                        res.putExtra("result","twister");
                        break;
                    case 36:
                        res.putExtra("result","whale");
                        break;
                    case 37:
                        res.putExtra("result","wreath");
                        break;
                }
                // Starts latteartapple without finishing, as noted above.
                startActivity(res);
            }
        });

        // Each of the three video images follows the same pattern: glow the tapped image, then
        // open videodemonstration with its own clip key. Only the "resultesp" value differs
        // between them.
        ImageView imagevideo = findViewById(R.id.imagevideo);
        imagevideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView button = findViewById(R.id.imagevideo);
                // Glows the tapped image with the video drawable. The image stays glowing
                // afterwards because nothing restores it.
                button.setImageBitmap(createGlowBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.video)));
                Intent res = new Intent(steamedmilkprocedure.this, videodemonstration.class);

                // "steamstove" picks which clip the demonstration screen is asked for. pageKey
                // goes along as "returnpage" so the receiving screen has the original page key.
                res.putExtra("resultesp","steamstove");
                res.putExtra("returnpage", pageKey);

                // This activity is not finished, so back from the video screen returns here.
                startActivity(res);
            }
        });

        // Second video image, with the same flow as the first apart from its clip key.
        ImageView imagevideo1 = findViewById(R.id.imagevideo1);
        imagevideo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView button = findViewById(R.id.imagevideo1);
                button.setImageBitmap(createGlowBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.video)));
                Intent res = new Intent(steamedmilkprocedure.this, videodemonstration.class);

                // "steammicro" is this image's clip key. "returnpage" again carries pageKey
                // unchanged.
                res.putExtra("resultesp","steammicro");
                res.putExtra("returnpage", pageKey);

                startActivity(res);
            }
        });

        // Third video image, with the same flow apart from its clip key.
        ImageView imagevideo2 = findViewById(R.id.imagevideo2);
        imagevideo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView button = findViewById(R.id.imagevideo2);
                button.setImageBitmap(createGlowBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.video)));
                Intent res = new Intent(steamedmilkprocedure.this, videodemonstration.class);

                // "steamwith" is this image's clip key. "returnpage" carries pageKey as in the
                // other two.
                res.putExtra("resultesp","steamwith");
                res.putExtra("returnpage", pageKey);

                startActivity(res);
            }
        });
    }


    /**
     * Inflates this screen's menu resource into the options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_steamedmilkprocedure, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Only the settings item is handled here. Every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here but no action follows, so tapping it has no
            // visible effect.
            return true;
        }

        // Lets the superclass handle every other item, such as standard action bar items.
        return super.onOptionsItemSelected(item);
    }
}
