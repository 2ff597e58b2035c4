/*
 * Plays a bundled video clip and, when the back key is pressed, reopens the page that launched it.
 * onCreate reads the clip key from "resultesp" and the design key from "returnpage", looks up a
 * raw resource with that clip name, and starts the VideoView on it. onBackPressed uses the same
 * clip key to pick where to return. Espresso clip keys reopen the espresso page and steamed-milk
 * keys reopen the milk page, each given returnPage. Any other key counts as a design key and goes
 * to latteartapple.
 */
package com.cynevia.latteart;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

public class videodemonstration extends AppCompatActivity {
    /**
     * Starts as "" so that the switch in onBackPressed never receives null when onCreate returns
     * early without extras. In that case the empty key falls to the default branch.
     */
    public String resultValue = "";
    /**
     * Holds the design to show again on the procedure page. It stays null when no "returnpage"
     * extra was sent.
     */
    public String returnPage;

    @Override
    public void onBackPressed() {
        Intent intent;
        switch (resultValue) {
            case "espwithout":
            case "espwith":
                intent = new Intent(this, espressoprocedure.class);
                intent.putExtra("resultesp", returnPage);
                break;
            case "steamstove":
            case "steammicro":
            case "steamwith":
                intent = new Intent(this, steamedmilkprocedure.class);
                intent.putExtra("resultesp", returnPage);
                break;
            default:
                intent = new Intent(this, latteartapple.class);
                intent.putExtra("result", resultValue);
                break;
        }
        startActivity(intent);
        // Removes this page from the back stack, so that backing out of the reopened page does not
        // land here again.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videodemonstration);
        // setStatusBarColor exists only from API 21. The window also needs the
        // system-bar-background flag before the colour is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#5d4037"));
        }

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        resultValue = extras.getString("resultesp", "");
        returnPage = extras.getString("returnpage");

        // Resolves the raw resource whose file name equals the key; for example, "espwith" gives
        // R.raw.espwith. getIdentifier yields 0 when no name matches.
        int clip = getResources().getIdentifier(resultValue, "raw", getPackageName());
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + clip));
        videoView.start();
    }
}
