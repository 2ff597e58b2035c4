package com.cynevia.latteart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.PopupMenu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app's pages as a user does: opens a page from an intent, presses its views and its back key. */
final class Screens {

    private Screens() {
    }

    /**
     * A null extra puts no extras on the intent, so the page sees getExtras() as null.
     */
    static <T extends Activity> T open(Class<T> page, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Opens the page that an intent of the app names, with that intent, as Android would. */
    static Activity follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> page =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /**
     * Gives the next started intent, or null; each call takes it off the queue, so later calls see
     * only newer starts.
     */
    static Intent press(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Activity acts on the back key when it is released, so both the down and the up events are
     * sent.
     */
    static Intent pressBackKey(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the page's options menu and chooses its Settings item; true when the page handles it. */
    static boolean chooseSettings(Activity page) {
        // The PopupMenu only supplies an empty Menu for the page to fill.
        Menu menu = new PopupMenu(page, page.getWindow().getDecorView()).getMenu();
        assertTrue(page.onCreateOptionsMenu(menu));
        return page.onOptionsItemSelected(menu.findItem(R.id.action_settings));
    }

    static void assertStarted(Intent started, Class<? extends Activity> page, String extra, String value) {
        // Checks the target class and one string extra; a null value means the extra must be
        // absent.
        assertEquals(page.getName(), started.getComponent().getClassName());
        assertEquals(value, started.getStringExtra(extra));
    }
}
