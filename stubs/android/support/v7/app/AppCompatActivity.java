// Stand-in for the Android Support Library's AppCompatActivity, which no registry reached here serves.
// The app's activities use only what android.app.Activity has.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
