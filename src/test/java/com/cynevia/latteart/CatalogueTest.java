package com.cynevia.latteart;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Test
    public void startsOnTheCatalogueOf38Designs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list);

        assertEquals(38, list.getAdapter().getCount());
        TextView name = (TextView) list.getAdapter().getView(13, null, list).findViewById(R.id.item);
        TextView style = (TextView) list.getAdapter().getView(13, null, list).findViewById(R.id.textView1);
        assertEquals("Flower Pot", name.getText().toString());
        assertEquals("Style : Simple Pour", style.getText().toString());
    }
}
