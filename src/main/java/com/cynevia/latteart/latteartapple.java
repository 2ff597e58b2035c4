/*
 * Shows one latte-art pattern, picked by the key in the launching intent's "result" extra.
 * onCreate maps that key to a heading string, a background drawable and a procedure string, then
 * loads a banner ad and a single interstitial ad. Four image buttons and the back key each store a
 * destination in pendingTarget, and the buttons also get a white glow from createGlow. Each then
 * either shows the interstitial or, if it has not loaded, navigates at once. When the interstitial
 * closes, its listener reads pendingTarget to choose the screen, so the field must be written
 * before show() is called.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity state lives in the fields below, which are filled in onCreate and then read by
 * anonymous listener classes, so those listeners reach them through the enclosing instance rather
 * than through local variables.
 */
public class latteartapple extends AppCompatActivity {
    /**
     * Pattern key taken from the "result" extra. It selects the views' content in onCreate and is
     * forwarded unchanged as the "resultesp" extra to the espresso, steamed-milk and video
     * screens. It is null if the intent carries extras but no "result" entry.
     */
    public String selectedItem;
    /**
     * Image view whose background, not its image content, is replaced with the pattern's drawable
     * in the display switch.
     */
    private ImageView mainImage;
    /**
     * Receives the procedure string resource paired with the selected key; left as the layout
     * defines it when the key matches no case.
     */
    private TextView procedureText;
    /**
     * Assigned only after the extras check in onCreate, so it stays null when the activity starts
     * without extras; onBackPressed tests for null for that reason, while the button listeners are
     * never registered in that case and need no such test.
     */
    InterstitialAd interstitialAd;
    /**
     * Heading view filled from a txtHeading string resource chosen by the same switch that sets
     * the image and procedure.
     */
    private TextView headingText;
    /**
     * Destination the interstitial's close listener should open: "espresso", "steamilk",
     * "videopage" or "home" from the buttons, and "" from the back key. Starting as "" means a
     * close with no prior button press falls into the default branch and opens MainActivity.
     */
    String pendingTarget = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the support library can set up the window and
        // action bar before the layout is inflated.
        super.onCreate(savedInstanceState);
        // findViewById calls below return views only after this layout is set; calling them
        // earlier would yield null and the later setText calls would throw.
        setContentView(R.layout.activity_latteartapple);


        // setStatusBarColor exists only from API 21, so older devices skip this block and keep the
        // theme's status bar colour instead of crashing with a missing-method error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // let the window draw the system bar backgrounds:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#5d4037"));
        }

        // The banner is requested before the extras check, so it still loads when the activity is
        // opened without a pattern key and the method returns early.
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no targeting extras; the same builder is used again below for the
        // interstitial, each request built separately.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // These three views are the only ones the display switch writes to, and they must be bound
        // before the switch runs.
        headingText = findViewById(R.id.txtHeadinglatteart);
        mainImage = findViewById(R.id.imageViewMain);
        procedureText = findViewById(R.id.txtcoffeelatteart4);
        // getExtras returns null when the launching intent carried no extras at all, which is the
        // one case the guard below handles.
        Bundle extras = getIntent().getExtras();
        // Returning here skips the display switch, the interstitial setup and every button
        // listener, so the screen then shows only the layout's defaults plus the banner, and its
        // buttons do nothing.
        if (extras == null) {
            return;
        }
        // If extras exist but hold no "result" entry this yields null, and the switch on the next
        // line then throws NullPointerException, because a Java switch on a null String does so;
        // callers must always supply the key when they supply extras.
        selectedItem = extras.getString("result");

        // Keys are compared with String.equals, so matching is case-sensitive and exact. No
        // default branch exists: an unknown key leaves heading, image and procedure as the layout
        // set them, yet the key is still kept in selectedItem and later forwarded.
        switch (selectedItem) {
            // Example: key "apple" sets the heading to txtHeadingapple, the image background to
            // the apple drawable and the procedure to Procedureapple, then breaks; the other cases
            // follow the same three-step pattern with their own resources.
            case "apple":
                headingText.setText(getResources().getString(R.string.txtHeadingapple));
                mainImage.setBackgroundResource(R.drawable.apple);
                procedureText.setText(getResources().getString(R.string.Procedureapple));
                break;
            case "butterfly":
                headingText.setText(getResources().getString(R.string.txtHeadingbutterfly));
                mainImage.setBackgroundResource(R.drawable.butterfly);
                procedureText.setText(getResources().getString(R.string.Procedurebutterfly));
                break;
            case "cat":
                headingText.setText(getResources().getString(R.string.txtHeadingcat));
                mainImage.setBackgroundResource(R.drawable.cat);
                procedureText.setText(getResources().getString(R.string.Procedurecat));
                break;
            case "tree":
                headingText.setText(getResources().getString(R.string.txtHeadingtree));
                mainImage.setBackgroundResource(R.drawable.tree);
                procedureText.setText(getResources().getString(R.string.Proceduretree));
                break;
            case "ciclehrt":
                headingText.setText(getResources().getString(R.string.txtHeadingciclehrt));
                mainImage.setBackgroundResource(R.drawable.ciclehrt);
                procedureText.setText(getResources().getString(R.string.Procedureciclehrt));
                break;
            case "cosmos":
                headingText.setText(getResources().getString(R.string.txtHeadingcosmos));
                mainImage.setBackgroundResource(R.drawable.cosmos);
                procedureText.setText(getResources().getString(R.string.Procedurecosmos));
                break;
            case "cow":
                headingText.setText(getResources().getString(R.string.txtHeadingcow));
                mainImage.setBackgroundResource(R.drawable.cow);
                procedureText.setText(getResources().getString(R.string.Procedurecow));
                break;
            case "dog":
                headingText.setText(getResources().getString(R.string.txtHeadingdog));
                mainImage.setBackgroundResource(R.drawable.dog);
                procedureText.setText(getResources().getString(R.string.Proceduredog));
                break;
            case "dragon":
                headingText.setText(getResources().getString(R.string.txtHeadingdragon));
                mainImage.setBackgroundResource(R.drawable.dragon);
                procedureText.setText(getResources().getString(R.string.Proceduredragon));
                break;
            case "ele1":
                headingText.setText(getResources().getString(R.string.txtHeadingele1));
                mainImage.setBackgroundResource(R.drawable.ele1);
                procedureText.setText(getResources().getString(R.string.Procedureele1));
                break;
            case "flwer":
                headingText.setText(getResources().getString(R.string.txtHeadingflwer));
                mainImage.setBackgroundResource(R.drawable.flwer);
                procedureText.setText(getResources().getString(R.string.Procedureflwer));
                break;
            case "flwrht":
                headingText.setText(getResources().getString(R.string.txtHeadingflwrht));
                mainImage.setBackgroundResource(R.drawable.flwrht);
                procedureText.setText(getResources().getString(R.string.Procedureflwrht));
                break;
            case "flwermk":
                headingText.setText(getResources().getString(R.string.txtHeadingflwermk));
                mainImage.setBackgroundResource(R.drawable.flwermk);
                procedureText.setText(getResources().getString(R.string.Procedureflwermk));
                break;
            // Here the key and the drawable are "flower", but the strings used are txtHeadingpot
            // and Procedurepot, so renaming resources must keep this pairing by hand rather than
            // by matching names.
            case "flower":
                headingText.setText(getResources().getString(R.string.txtHeadingpot));
                mainImage.setBackgroundResource(R.drawable.flower);
                procedureText.setText(getResources().getString(R.string.Procedurepot));
                break;
            case "ghst":
                headingText.setText(getResources().getString(R.string.txtHeadingghst));
                mainImage.setBackgroundResource(R.drawable.ghst);
                procedureText.setText(getResources().getString(R.string.Procedureghst));
                break;
            case "heart":
                headingText.setText(getResources().getString(R.string.txtHeadingheart));
                mainImage.setBackgroundResource(R.drawable.heart);
                procedureText.setText(getResources().getString(R.string.Procedureheart));
                break;
            // The heartcolumn key pairs with the heartcolumn drawable but with the column heading
            // and procedure strings, another case where key and string names differ.
            case "heartcolumn":
                headingText.setText(getResources().getString(R.string.txtHeadingcolumn));
                mainImage.setBackgroundResource(R.drawable.heartcolumn);
                procedureText.setText(getResources().getString(R.string.Procedurecolumn));
                break;
            case "lin":
                headingText.setText(getResources().getString(R.string.txtHeadinglin));
                mainImage.setBackgroundResource(R.drawable.lin);
                procedureText.setText(getResources().getString(R.string.Procedurelin));
                break;
            case "lion":
                headingText.setText(getResources().getString(R.string.txtHeadinglion));
                mainImage.setBackgroundResource(R.drawable.lion);
                procedureText.setText(getResources().getString(R.string.Procedurelion));
                break;
            case "man":
                headingText.setText(getResources().getString(R.string.txtHeadingman));
                mainImage.setBackgroundResource(R.drawable.man);
                procedureText.setText(getResources().getString(R.string.Procedureman));
                break;
            case "pnda":
                headingText.setText(getResources().getString(R.string.txtHeadingpnda));
                mainImage.setBackgroundResource(R.drawable.pnda);
                procedureText.setText(getResources().getString(R.string.Procedurepnda));
                break;
            case "pig":
                headingText.setText(getResources().getString(R.string.txtHeadingpig));
                mainImage.setBackgroundResource(R.drawable.pig);
                procedureText.setText(getResources().getString(R.string.Procedurepig));
                break;
            case "pumpkin":
                headingText.setText(getResources().getString(R.string.txtHeadingpumpkin));
                mainImage.setBackgroundResource(R.drawable.pumpkin);
                procedureText.setText(getResources().getString(R.string.Procedurepumpkin));
                break;
            case "rabbit":
                headingText.setText(getResources().getString(R.string.txtHeadingrabbit));
                mainImage.setBackgroundResource(R.drawable.rabbit);
                procedureText.setText(getResources().getString(R.string.Procedurerabbit));
                break;
            case "rosetta":
                headingText.setText(getResources().getString(R.string.txtHeadingrosetta));
                mainImage.setBackgroundResource(R.drawable.rosetta);
                procedureText.setText(getResources().getString(R.string.Procedurerosetta));
                break;
            case "santa":
                headingText.setText(getResources().getString(R.string.txtHeadingsanta));
                mainImage.setBackgroundResource(R.drawable.santa);
                procedureText.setText(getResources().getString(R.string.Proceduresanta));
                break;
            case "scorpion":
                headingText.setText(getResources().getString(R.string.txtHeadingscorpion));
                mainImage.setBackgroundResource(R.drawable.scorpion);
                procedureText.setText(getResources().getString(R.string.Procedurescorpion));
                break;
            // Key "snow" and drawable snow use the snowman string resources, so a search for
            // "snow" strings alone will not find the text this case shows.
            case "snow":
                headingText.setText(getResources().getString(R.string.txtHeadingsnowman));
                mainImage.setBackgroundResource(R.drawable.snow);
                procedureText.setText(getResources().getString(R.string.Proceduresnowman));
                break;
            case "solar":
                headingText.setText(getResources().getString(R.string.txtHeadingsolar));
                mainImage.setBackgroundResource(R.drawable.solar);
                procedureText.setText(getResources().getString(R.string.Proceduresolar));
                break;
            case "spiral":
                headingText.setText(getResources().getString(R.string.txtHeadingspiral));
                mainImage.setBackgroundResource(R.drawable.spiral);
                procedureText.setText(getResources().getString(R.string.Procedurespiral));
                break;
            case "swan":
                headingText.setText(getResources().getString(R.string.txtHeadingswan));
                mainImage.setBackgroundResource(R.drawable.swan);
                procedureText.setText(getResources().getString(R.string.Procedureswan));
                break;
            case "taj":
                headingText.setText(getResources().getString(R.string.txtHeadingtaj));
                mainImage.setBackgroundResource(R.drawable.taj);
                procedureText.setText(getResources().getString(R.string.Proceduretaj));
                break;
            case "teddy":
                headingText.setText(getResources().getString(R.string.txtHeadingteddy));
                mainImage.setBackgroundResource(R.drawable.teddy);
                procedureText.setText(getResources().getString(R.string.Procedureteddy));
                break;
            // The simpleetching key and drawable are paired with the tornado heading and procedure
            // strings; keep this mapping intact when adding or renaming patterns.
            case "simpleetching":
                headingText.setText(getResources().getString(R.string.txtHeadingtornado));
                mainImage.setBackgroundResource(R.drawable.simpleetching);
                procedureText.setText(getResources().getString(R.string.Proceduretornado));
                break;
            case "tulip":
                headingText.setText(getResources().getString(R.string.txtHeadingtulip));
                mainImage.setBackgroundResource(R.drawable.tulip);
                procedureText.setText(getResources().getString(R.string.Proceduretulip));
                break;
            case "twister":
                headingText.setText(getResources().getString(R.string.txtHeadingtwister));
                mainImage.setBackgroundResource(R.drawable.twister);
                procedureText.setText(getResources().getString(R.string.Proceduretwister));
                break;
            case "whale":
                headingText.setText(getResources().getString(R.string.txtHeadingwhale));
                mainImage.setBackgroundResource(R.drawable.whale);
                procedureText.setText(getResources().getString(R.string.Procedurewhale));
                break;
            case "wreath":
                headingText.setText(getResources().getString(R.string.txtHeadingwreath));
                mainImage.setBackgroundResource(R.drawable.wreath);
                procedureText.setText(getResources().getString(R.string.Procedurewreath));
                break;
        }

        // One interstitial object per activity instance, created with the activity as context; it
        // is shared by every button listener, onAdClosed and onBackPressed.
        interstitialAd = new InterstitialAd(this);

        //Set the ad unit ID for the interstitial ad
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        //Builds an AD resources and load the interstitial ad
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Loading is asynchronous, so isLoaded stays false until the ad arrives; a tap before then
        // takes each listener's else branch and navigates immediately without an ad.
        interstitialAd.loadAd(adRequest2);

        //Prepare an intent for which activity should be loaded
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Navigation is deferred to this point when an ad was shown: the tap only stored
                // its target, and the screen opens after the user dismisses the ad. Example: the
                // milk button sets "steamilk", the ad closes, and the case below starts
                // steamedmilkprocedure.
                switch (pendingTarget) {
                    // Mirrors the espresso button's no-ad branch; both paths must build the same
                    // intent, so a change to one should be made to the other.
                    case "espresso":
                        // latteartapple.this is needed because inside the AdListener, plain this
                        // refers to the listener, not to a Context.
                        Intent espressoIntent = new Intent(latteartapple.this, espressoprocedure.class);
                        String itemespresso = "";
                        // Each case stores a literal equal to its own label, so the extra always
                        // equals selectedItem when the key is one listed here. A key not listed
                        // leaves the intent without a "resultesp" extra, and a null selectedItem
                        // would throw.
                        switch (selectedItem) {
                            case "apple":
                                itemespresso = "apple";
                                // The receiving screen reads the key under "resultesp", not the
                                // "result" name this activity itself reads.
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "butterfly":
                                itemespresso = "butterfly";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "cat":
                                itemespresso = "cat";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "tree":
                                itemespresso = "tree";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "ciclehrt":
                                itemespresso = "ciclehrt";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "cosmos":
                                itemespresso = "cosmos";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "cow":
                                itemespresso = "cow";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "dog":
                                itemespresso = "dog";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "dragon":
                                itemespresso = "dragon";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "ele1":
                                itemespresso = "ele1";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "flwer":
                                itemespresso = "flwer";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "flwrht":
                                itemespresso = "flwrht";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "flwermk":
                                itemespresso = "flwermk";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "flower":
                                itemespresso = "flower";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "ghst":
                                itemespresso = "ghst";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "heart":
                                itemespresso = "heart";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "heartcolumn":
                                itemespresso = "heartcolumn";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "lin":
                                itemespresso = "lin";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "lion":
                                itemespresso = "lion";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "man":
                                itemespresso = "man";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "pnda":
                                itemespresso = "pnda";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "pig":
                                itemespresso = "pig";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "pumpkin":
                                itemespresso = "pumpkin";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "rabbit":
                                itemespresso = "rabbit";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "rosetta":
                                itemespresso = "rosetta";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "santa":
                                itemespresso = "santa";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "scorpion":
                                itemespresso = "scorpion";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "snow":
                                itemespresso = "snow";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "solar":
                                itemespresso = "solar";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "spiral":
                                itemespresso = "spiral";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "swan":
                                itemespresso = "swan";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "taj":
                                itemespresso = "taj";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "teddy":
                                itemespresso = "teddy";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "simpleetching":
                                itemespresso = "simpleetching";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "tulip":
                                itemespresso = "tulip";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "twister":
                                itemespresso = "twister";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "whale":
                                itemespresso = "whale";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                            case "wreath":
                                itemespresso = "wreath";
                                espressoIntent.putExtra("resultesp", itemespresso);
                                break;
                        }
                        // Started whether or not the inner switch matched, so the espresso screen
                        // can open with no "resultesp" extra for an unknown key.
                        startActivity(espressoIntent);
                        break;
                    // "steamilk" is the value the milk button writes; the spelling must match
                    // exactly, since an unmatched value would fall through to the default branch
                    // and open MainActivity instead.
                    case "steamilk":
                        // Same construction as the espresso case but aimed at
                        // steamedmilkprocedure; the extra name "resultesp" is reused for this
                        // screen too.
                        Intent milkIntent = new Intent(latteartapple.this, steamedmilkprocedure.class);
                        String itemsteam = "";
                        // Same key-to-extra mapping as the espresso case; when patterns are added,
                        // every copy of this switch needs the new case or that pattern's key will
                        // not be forwarded.
                        switch (selectedItem) {
                            case "apple":
                                itemsteam = "apple";
                                // Example: selectedItem "apple" puts "resultesp"="apple" on the
                                // milk intent before it is started below.
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "butterfly":
                                itemsteam = "butterfly";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "cat":
                                itemsteam = "cat";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "tree":
                                itemsteam = "tree";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "ciclehrt":
                                itemsteam = "ciclehrt";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "cosmos":
                                itemsteam = "cosmos";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "cow":
                                itemsteam = "cow";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "dog":
                                itemsteam = "dog";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "dragon":
                                itemsteam = "dragon";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "ele1":
                                itemsteam = "ele1";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "flwer":
                                itemsteam = "flwer";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "flwrht":
                                itemsteam = "flwrht";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "flwermk":
                                itemsteam = "flwermk";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "flower":
                                itemsteam = "flower";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "ghst":
                                itemsteam = "ghst";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "heart":
                                itemsteam = "heart";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "heartcolumn":
                                itemsteam = "heartcolumn";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "lin":
                                itemsteam = "lin";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "lion":
                                itemsteam = "lion";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "man":
                                itemsteam = "man";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "pnda":
                                itemsteam = "pnda";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "pig":
                                itemsteam = "pig";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "pumpkin":
                                itemsteam = "pumpkin";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "rabbit":
                                itemsteam = "rabbit";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "rosetta":
                                itemsteam = "rosetta";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "santa":
                                itemsteam = "santa";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "scorpion":
                                itemsteam = "scorpion";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "snow":
                                itemsteam = "snow";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "solar":
                                itemsteam = "solar";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "spiral":
                                itemsteam = "spiral";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "swan":
                                itemsteam = "swan";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "taj":
                                itemsteam = "taj";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "teddy":
                                itemsteam = "teddy";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "simpleetching":
                                itemsteam = "simpleetching";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "tulip":
                                itemsteam = "tulip";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "twister":
                                itemsteam = "twister";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "whale":
                                itemsteam = "whale";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                            case "wreath":
                                itemsteam = "wreath";
                                milkIntent.putExtra("resultesp", itemsteam);
                                break;
                        }
                        // As with espresso, started even when no case matched, which then leaves
                        // the extra unset.
                        startActivity(milkIntent);
                        break;
                    // "videopage" comes only from the video button; it opens the video screen with
                    // the same forwarded key.
                    case "videopage":
                        // xa is the intent for videodemonstration; it gets the key under the same
                        // "resultesp" name as the other two procedure screens.
                        Intent xa = new Intent(latteartapple.this, videodemonstration.class);
                        String itemxa = "";
                        // Again the extra's value is just selectedItem when it is one of the
                        // listed keys; an unlisted key starts the video screen with no extra.
                        switch (selectedItem) {
                            case "apple":
                                itemxa = "apple";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "butterfly":
                                itemxa = "butterfly";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "cat":
                                itemxa = "cat";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "tree":
                                itemxa = "tree";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "ciclehrt":
                                itemxa = "ciclehrt";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "cosmos":
                                itemxa = "cosmos";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "cow":
                                itemxa = "cow";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "dog":
                                itemxa = "dog";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "dragon":
                                itemxa = "dragon";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "ele1":
                                itemxa = "ele1";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "flwer":
                                itemxa = "flwer";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "flwrht":
                                itemxa = "flwrht";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "flwermk":
                                itemxa = "flwermk";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "flower":
                                itemxa = "flower";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "ghst":
                                itemxa = "ghst";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "heart":
                                itemxa = "heart";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "heartcolumn":
                                itemxa = "heartcolumn";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "lin":
                                itemxa = "lin";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "lion":
                                itemxa = "lion";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "man":
                                itemxa = "man";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "pnda":
                                itemxa = "pnda";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "pig":
                                itemxa = "pig";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "pumpkin":
                                itemxa = "pumpkin";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "rabbit":
                                itemxa = "rabbit";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "rosetta":
                                itemxa = "rosetta";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "santa":
                                itemxa = "santa";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "scorpion":
                                itemxa = "scorpion";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "snow":
                                itemxa = "snow";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "solar":
                                itemxa = "solar";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "spiral":
                                itemxa = "spiral";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "swan":
                                itemxa = "swan";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "taj":
                                itemxa = "taj";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "teddy":
                                itemxa = "teddy";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "simpleetching":
                                itemxa = "simpleetching";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "tulip":
                                itemxa = "tulip";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "twister":
                                itemxa = "twister";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "whale":
                                itemxa = "whale";
                                xa.putExtra("resultesp", itemxa);
                                break;
                            case "wreath":
                                itemxa = "wreath";
                                xa.putExtra("resultesp", itemxa);
                                break;
                        }
                        // The video screen opens after the ad closes; this activity stays beneath
                        // it in the task since nothing here calls finish.
                        startActivity(xa);
                        break;
                    // Written by the back button; opens MainActivity with no extras, the same as
                    // the default branch below.
                    case "home":
                        // A new MainActivity instance is started without clearing flags, so this
                        // screen remains in the back stack after it.
                        Intent intent = new Intent(latteartapple.this, MainActivity.class);
                        startActivity(intent);
                        break;
                    // Also reached after onBackPressed, which resets the target to "", and for any
                    // value not spelled exactly as one of the cases above.
                    default:
                        // no button pressed (e.g. back key): return to the main screen
                        Intent mainIntent = new Intent(latteartapple.this, MainActivity.class);
                        startActivity(mainIntent);
                        break;
                }
            }
        });

        // Declared final so the anonymous click listener can refer to it when it swaps in the
        // glowing image.
        final ImageView back = findViewById(R.id.imagebtnb);
        // The back button's listener is registered only when onCreate got past the extras check.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be written before show(), because the close listener reads it. Example:
                // "home" here leads onAdClosed to its "home" case and MainActivity.
                pendingTarget = "home";
                // A fresh bitmap is decoded on every tap, so repeated taps do not stack glow on
                // glow; each time the glow is built from the plain resource.
                Bitmap original = BitmapFactory.decodeResource(getResources(), R.drawable.back);
                // The glowing bitmap replaces the button's image and stays in place after
                // navigation. It is 48 pixels wider and taller than the source, so its displayed
                // size depends on the view's scale settings.
                back.setImageBitmap(createGlow(original));

                //Shows the ad if ad is loaded
                if (interstitialAd.isLoaded()) {
                    // After show() this method returns, and navigation waits for onAdClosed; no
                    // intent is started here, so nothing opens until the ad is dismissed.
                    interstitialAd.show();
                } else {
                    //Start Next Activity if Ad is not loaded
                    Intent intent = new Intent(latteartapple.this, MainActivity.class);
                    // Same destination the "home" case of onAdClosed uses, so back reaches
                    // MainActivity with or without an ad in between.
                    startActivity(intent);
                }
            }
        });

        //Esto es para los botones segun el tipo de procedimiento para el latte art. espresso, milk, video.
        final ImageView espressoButton = findViewById(R.id.toltipespresso);
        // The espresso button follows the same order as back: set the target, add the glow, then
        // either show the ad or navigate directly.
        espressoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read by the "espresso" case in onAdClosed; it must match that case label
                // exactly.
                pendingTarget = "espresso";
                // The toltip48 drawable is decoded here and again by the milk button, so both
                // tooltip buttons glow with the same icon regardless of their current images.
                Bitmap original = BitmapFactory.decodeResource(getResources(), R.drawable.toltip48);
                espressoButton.setImageBitmap(createGlow(original));

                //Shows the ad if ad is loaded
                if (interstitialAd.isLoaded()) {
                    // When the ad shows, the espresso screen is opened later from onAdClosed using
                    // the same selectedItem, which does not change in between.
                    interstitialAd.show();
                } else {
                    // Direct path used only while no ad is loaded; it builds the same intent as
                    // the "espresso" case in onAdClosed.
                    Intent espressoIntent = new Intent(latteartapple.this, espressoprocedure.class);
                    String itemespresso = "";
                    // Forwards selectedItem as "resultesp" when it is a listed key; an unlisted
                    // key leaves the intent with no extra.
                    switch (selectedItem) {
                        case "apple":
                            itemespresso = "apple";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "butterfly":
                            itemespresso = "butterfly";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "cat":
                            itemespresso = "cat";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "tree":
                            itemespresso = "tree";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "ciclehrt":
                            itemespresso = "ciclehrt";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "cosmos":
                            itemespresso = "cosmos";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "cow":
                            itemespresso = "cow";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "dog":
                            itemespresso = "dog";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "dragon":
                            itemespresso = "dragon";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "ele1":
                            itemespresso = "ele1";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "flwer":
                            itemespresso = "flwer";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "flwrht":
                            itemespresso = "flwrht";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "flwermk":
                            itemespresso = "flwermk";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "flower":
                            itemespresso = "flower";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "ghst":
                            itemespresso = "ghst";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "heart":
                            itemespresso = "heart";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "heartcolumn":
                            itemespresso = "heartcolumn";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "lin":
                            itemespresso = "lin";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "lion":
                            itemespresso = "lion";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "man":
                            itemespresso = "man";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "pnda":
                            itemespresso = "pnda";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "pig":
                            itemespresso = "pig";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "pumpkin":
                            itemespresso = "pumpkin";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "rabbit":
                            itemespresso = "rabbit";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "rosetta":
                            itemespresso = "rosetta";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "santa":
                            itemespresso = "santa";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "scorpion":
                            itemespresso = "scorpion";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "snow":
                            itemespresso = "snow";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "solar":
                            itemespresso = "solar";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "spiral":
                            itemespresso = "spiral";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "swan":
                            itemespresso = "swan";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "taj":
                            itemespresso = "taj";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "teddy":
                            itemespresso = "teddy";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "simpleetching":
                            itemespresso = "simpleetching";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "tulip":
                            itemespresso = "tulip";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "twister":
                            itemespresso = "twister";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "whale":
                            itemespresso = "whale";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                        case "wreath":
                            itemespresso = "wreath";
                            espressoIntent.putExtra("resultesp", itemespresso);
                            break;
                    }
                    // Started only in the no-ad branch; with an ad loaded, the close listener
                    // starts the equivalent intent instead.
                    startActivity(espressoIntent);
                }
            }
        });

        // The steamed-milk button mirrors the espresso button but targets steamedmilkprocedure.
        final ImageView milkButton = findViewById(R.id.toltipmilk);
        milkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This spelling, "steamilk", is what the close listener's switch expects; both
                // must change together.
                pendingTarget = "steamilk";
                // Same tooltip drawable as the espresso button, so each glow is rebuilt from that
                // bitmap rather than from the button's current image.
                Bitmap original = BitmapFactory.decodeResource(getResources(), R.drawable.toltip48);
                milkButton.setImageBitmap(createGlow(original));

                //Shows the ad if ad is loaded
                if (interstitialAd.isLoaded()) {
                    // Navigation for this tap now depends on onAdClosed reading pendingTarget
                    // "steamilk".
                    interstitialAd.show();
                } else {
                    // Fallback while no ad is loaded; it matches the intent built in the
                    // "steamilk" case of onAdClosed.
                    Intent milkIntent = new Intent(latteartapple.this, steamedmilkprocedure.class);
                    String itemsteam = "";
                    // Mapping identical to the one in the close listener; an added pattern needs a
                    // case here as well as there.
                    switch (selectedItem) {
                        case "apple":
                            itemsteam = "apple";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "butterfly":
                            itemsteam = "butterfly";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "cat":
                            itemsteam = "cat";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "tree":
                            itemsteam = "tree";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "ciclehrt":
                            itemsteam = "ciclehrt";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "cosmos":
                            itemsteam = "cosmos";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "cow":
                            itemsteam = "cow";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "dog":
                            itemsteam = "dog";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "dragon":
                            itemsteam = "dragon";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "ele1":
                            itemsteam = "ele1";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "flwer":
                            itemsteam = "flwer";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "flwrht":
                            itemsteam = "flwrht";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "flwermk":
                            itemsteam = "flwermk";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "flower":
                            itemsteam = "flower";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "ghst":
                            itemsteam = "ghst";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "heart":
                            itemsteam = "heart";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "heartcolumn":
                            itemsteam = "heartcolumn";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "lin":
                            itemsteam = "lin";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "lion":
                            itemsteam = "lion";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "man":
                            itemsteam = "man";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "pnda":
                            itemsteam = "pnda";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "pig":
                            itemsteam = "pig";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "pumpkin":
                            itemsteam = "pumpkin";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "rabbit":
                            itemsteam = "rabbit";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "rosetta":
                            itemsteam = "rosetta";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "santa":
                            itemsteam = "santa";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "scorpion":
                            itemsteam = "scorpion";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "snow":
                            itemsteam = "snow";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "solar":
                            itemsteam = "solar";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "spiral":
                            itemsteam = "spiral";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "swan":
                            itemsteam = "swan";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "taj":
                            itemsteam = "taj";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "teddy":
                            itemsteam = "teddy";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "simpleetching":
                            itemsteam = "simpleetching";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "tulip":
                            itemsteam = "tulip";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "twister":
                            itemsteam = "twister";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "whale":
                            itemsteam = "whale";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                        case "wreath":
                            itemsteam = "wreath";
                            milkIntent.putExtra("resultesp", itemsteam);
                            break;
                    }
                    // Starts the steamed-milk screen at once; this activity stays in the back
                    // stack beneath it.
                    startActivity(milkIntent);
                }
            }
        });

        // The video button works like the other two procedure buttons but opens
        // videodemonstration.
        final ImageView videoButton = findViewById(R.id.imagevideo);
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matched by the "videopage" case in onAdClosed.
                pendingTarget = "videopage";
                // Uses its own video drawable for the glow, decoded anew on each tap.
                Bitmap original = BitmapFactory.decodeResource(getResources(), R.drawable.video);
                videoButton.setImageBitmap(createGlow(original));

                //Shows the ad if ad is loaded
                if (interstitialAd.isLoaded()) {
                    // The video screen will open from onAdClosed once the user dismisses the
                    // interstitial.
                    interstitialAd.show();
                } else {
                    // No-ad fallback; it must stay in step with the "videopage" case of the close
                    // listener.
                    Intent xa = new Intent(latteartapple.this, videodemonstration.class);
                    String itemxa = "";
                    // Forwards the same key under "resultesp"; example: "swan" yields an extra
                    // "resultesp"="swan".
                    switch (selectedItem) {
                        case "apple":
                            itemxa = "apple";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "butterfly":
                            itemxa = "butterfly";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "cat":
                            itemxa = "cat";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "tree":
                            itemxa = "tree";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "ciclehrt":
                            itemxa = "ciclehrt";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "cosmos":
                            itemxa = "cosmos";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "cow":
                            itemxa = "cow";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "dog":
                            itemxa = "dog";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "dragon":
                            itemxa = "dragon";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "ele1":
                            itemxa = "ele1";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "flwer":
                            itemxa = "flwer";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "flwrht":
                            itemxa = "flwrht";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "flwermk":
                            itemxa = "flwermk";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "flower":
                            itemxa = "flower";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "ghst":
                            itemxa = "ghst";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "heart":
                            itemxa = "heart";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "heartcolumn":
                            itemxa = "heartcolumn";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "lin":
                            itemxa = "lin";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "lion":
                            itemxa = "lion";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "man":
                            itemxa = "man";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "pnda":
                            itemxa = "pnda";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "pig":
                            itemxa = "pig";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "pumpkin":
                            itemxa = "pumpkin";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "rabbit":
                            itemxa = "rabbit";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "rosetta":
                            itemxa = "rosetta";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "santa":
                            itemxa = "santa";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "scorpion":
                            itemxa = "scorpion";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "snow":
                            itemxa = "snow";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "solar":
                            itemxa = "solar";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "spiral":
                            itemxa = "spiral";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "swan":
                            itemxa = "swan";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "taj":
                            itemxa = "taj";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "teddy":
                            itemxa = "teddy";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "simpleetching":
                            itemxa = "simpleetching";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "tulip":
                            itemxa = "tulip";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "twister":
                            itemxa = "twister";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "whale":
                            itemxa = "whale";
                            xa.putExtra("resultesp", itemxa);
                            break;
                        case "wreath":
                            itemxa = "wreath";
                            xa.putExtra("resultesp", itemxa);
                            break;
                    }
                    // Opens the video screen directly because no interstitial was ready at tap
                    // time.
                    startActivity(xa);
                }
            }
        });
    }

    /**
     * Returns a new bitmap, larger than src, with a white blurred halo behind an unchanged copy of
     * src; src itself is read but not modified or recycled, so the caller still owns it.
     */
    public Bitmap createGlow(Bitmap src) {
        // Create a new Bitmap larger than the source by the glow (a blur of 15
        // spreads 24 pixels each side) and a Canvas drawing onto it
        int padding = 48;
        // The result grows by the full padding in each dimension and src is later drawn at
        // padding/2. Example: a 96×96 source gives a 144×144 result, with src occupying 24..119 on
        // each axis and a 24-pixel margin for the halo on every side.
        Bitmap result = Bitmap.createBitmap(src.getWidth() + padding,
                src.getHeight() + padding, Bitmap.Config.ARGB_8888);

        // All drawing below goes into result through this canvas; on a bitmap-backed canvas each
        // draw call is applied to result's pixels at once.
        Canvas canvas = new Canvas(result);
        // CLEAR mode sets every pixel to fully transparent, so outside the halo and src the result
        // shows whatever lies behind the view.
        canvas.drawColor(Color.TRANSPARENT,
                PorterDuff.Mode.CLEAR);

        // This paint only guides extractAlpha: its blur mask filter widens and softens the alpha
        // that gets extracted.
        Paint alphaPainter = new Paint();
        // Radius 15 with NORMAL style blurs both inside and outside the shape's edges, which gives
        // the soft halo around the icon.
        alphaPainter.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));

        // extractAlpha fills this array with the x and y offset at which its returned bitmap must
        // be drawn to line up with src; with a blur the halo extends beyond src, so the offsets
        // place it up and to the left.
        int[] offsetXY = new int[2];
        // The returned bitmap holds only alpha values, so it carries the blurred shape of src but
        // no colour of its own.
        Bitmap glowBitmap = src.extractAlpha(alphaPainter, offsetXY);

        // When an alpha-only bitmap is drawn, the paint's colour fills it, so this paint decides
        // the halo colour.
        Paint paint = new Paint();
        // White here makes the halo white; changing this colour changes the glow for every button.
        paint.setColor(Color.WHITE);

        // Adding padding/2 to the extract offsets keeps the halo centred on where src is drawn.
        // Example: offsets of -15 put the halo's top-left at 24 - 15 = 9, so it spreads 15 pixels
        // beyond src on each side and stays inside the 24-pixel margin.
        canvas.drawBitmap(glowBitmap, offsetXY[0] + padding / 2, offsetXY[1] + padding / 2,
                paint);

        // The halo's pixels are already in result, so the temporary alpha bitmap is released here
        // instead of waiting for garbage collection.
        glowBitmap.recycle();

        // Drawn after the halo so src sits on top at the same padding/2 inset; a null paint draws
        // it unchanged.
        canvas.drawBitmap(src, padding / 2, padding / 2, null);

        // The caller puts this into an ImageView; nothing here recycles it, so it lives as long as
        // the view holds it.
        return result;

    }
    /**
     * Replaces the default back handling, and super is not called, so the back key does not finish
     * this activity itself; it only shows the ad or starts MainActivity.
     */
    @Override
    public void onBackPressed() {
        // Clearing the target sends a closing ad to onAdClosed's default branch, which opens
        // MainActivity, even if a button had set another target earlier.
        pendingTarget = "";
        //Shows the ad if ad is loaded
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // The null test covers the early return in onCreate, where the interstitial is never
            // created; without it a back press on a screen opened without extras would throw.
            interstitialAd.show();
        } else {
            //Start Next Activity if Ad is not loaded
            Intent intent = new Intent(latteartapple.this, MainActivity.class);
            // Same destination as after the ad closes, so back reaches MainActivity whether or not
            // an ad was ready.
            startActivity(intent);
        }
    }
    /**
     * Adds the entries from menu_latteartapple to the action bar when the activity has one.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_latteartapple, menu);
        // Returning true makes the menu appear; false would hide it.
        return true;
    }

    /**
     * Only action_settings is handled here; any other item is passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        // The settings item is consumed without any action: returning true stops further handling,
        // so tapping it has no visible effect.
        if (id == R.id.action_settings) {
            return true;
        }

        // Lets the superclass handle items not matched above, such as home navigation the support
        // library might process.
        return super.onOptionsItemSelected(item);
    }
}
