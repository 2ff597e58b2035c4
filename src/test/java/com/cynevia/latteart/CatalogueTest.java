/*
 * Checks the catalogue screen, MainActivity. It holds 38 design rows, each with a name, a style
 * line and an icon. Tapping a row opens latteartapple with the row's design key as the "result"
 * extra. The rate button opens the store page, and both the exit button and the back key go to the
 * home screen. The list position survives into a freshly built activity. Helpers read a row's text
 * and tap a row through the list's own adapter views, returning the intent the tap started.
 */
package com.cynevia.latteart;

import static com.cynevia.latteart.Screens.assertStarted;
import static com.cynevia.latteart.Screens.press;
import static com.cynevia.latteart.Screens.pressBackKey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the row at position, using the position as the row id too, so the item listener sees
     * matching values. Returns the next intent Robolectric recorded, or null if nothing was
     * started.
     */
    private static Intent tapRow(MainActivity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsOnTheCatalogueOf38Designs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list);
        // Index 13 is the fourteenth design; its row must show the flower icon.
        View row = list.getAdapter().getView(13, null, list);

        assertEquals(38, list.getAdapter().getCount());
        assertEquals("Flower Pot", text(row, R.id.item));
        assertEquals("Style : Simple Pour", text(row, R.id.textView1));
        ImageView icon = (ImageView) row.findViewById(R.id.icon);
        assertEquals(R.drawable.flower, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Row 1 has a different style from row 13, which shows the style line is filled per row
        // rather than fixed.
        assertEquals("Style : Etching", text(list.getAdapter().getView(1, null, list), R.id.textView1));
    }

    @Test
    public void tappingARowOpensItsDesignPage() throws Exception {
        // Row 16 maps to the key "heartcolumn". The same key then picks the heading, picture and
        // procedure text on the design page.
        Intent opened = tapRow(Robolectric.buildActivity(MainActivity.class).setup().get(), 16);
        assertStarted(opened, latteartapple.class, "result", "heartcolumn");

        // follow launches the activity the intent names, with that same intent, so the page reads
        // the extra as it would be delivered.
        latteartapple page = (latteartapple) Screens.follow(opened);
        assertEquals("Heart Columns", ((TextView) page.findViewById(R.id.txtHeadinglatteart)).getText().toString());
        View picture = page.findViewById(R.id.imageViewMain);
        assertEquals(R.drawable.heartcolumn, shadowOf(picture.getBackground()).getCreatedFromResId());
        assertEquals(page.getString(R.string.Procedurecolumn),
                ((TextView) page.findViewById(R.id.txtcoffeelatteart4)).getText().toString());
    }

    @Test
    public void bothEndsOfTheListMapToTheirKeys() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Positions 0 and 37 are the first and last of the 38 rows. This catches an off-by-one
        // mapping at either end.
        assertStarted(tapRow(activity, 0), latteartapple.class, "result", "apple");
        assertStarted(tapRow(activity, 37), latteartapple.class, "result", "wreath");
    }

    @Test
    public void rateUsOpensTheStorePage() {
        Intent rate = press(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.btnRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.cynevia.latteart", rate.getDataString());
    }

    @Test
    public void exitButtonAndBackKeyGoToTheHomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the button and the key must produce a MAIN intent in the HOME category.
        for (Intent home : new Intent[] {press(activity, R.id.btnExit), pressBackKey(activity)}) {
            assertEquals(Intent.ACTION_MAIN, home.getAction());
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        }
    }

    @Test
    public void comingBackRestoresTheListPlace() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ((ListView) first.get().findViewById(R.id.list)).setSelection(30);
        // Leaving runs in the order Android uses, pause then save then stop, so whatever
        // MainActivity does in those callbacks runs here.
        first.pause().saveInstanceState(new Bundle()).stop();

        // The new activity is built without the saved Bundle. Position 30 can therefore only come
        // back if MainActivity stores it somewhere that outlives the first instance.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(30, ((ListView) again.findViewById(R.id.list)).getSelectedItemPosition());
    }
}
