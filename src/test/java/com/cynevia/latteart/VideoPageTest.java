/*
 * Checks videodemonstration as reached from real pages. It presses a video button on a page,
 * follows the intent that press started, and inspects the player and the back-key route. The clip
 * URI must carry the raw id of the clip named by the key, and playback must have started. The back
 * key must return to the espresso, milk or design page, carrying the design key.
 */
package com.cynevia.latteart;

import static com.cynevia.latteart.Screens.assertStarted;
import static com.cynevia.latteart.Screens.follow;
import static com.cynevia.latteart.Screens.open;
import static com.cynevia.latteart.Screens.press;
import static com.cynevia.latteart.Screens.pressBackKey;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPageTest {

    @Test
    public void playsTheClipNamedByItsKey() throws Exception {
        // Button imagevideo1 on the espresso page sends "espwith", so the player must load
        // R.raw.espwith.
        Activity video = follow(press(open(espressoprocedure.class, "resultesp", "pig"), R.id.imagevideo1));
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.videoView));

        assertEquals("android.resource://com.cynevia.latteart/" + R.raw.espwith, player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

    @Test
    public void backKeyReturnsToThePageItCameFrom() throws Exception {
        Activity espressoVideo = follow(press(open(espressoprocedure.class, "resultesp", "pig"), R.id.imagevideo));
        // The design key "pig" comes back from the "returnpage" extra as "resultesp".
        assertStarted(pressBackKey(espressoVideo), espressoprocedure.class, "resultesp", "pig");

        Activity milkVideo = follow(press(open(steamedmilkprocedure.class, "resultesp", "pig"), R.id.imagevideo2));
        assertStarted(pressBackKey(milkVideo), steamedmilkprocedure.class, "resultesp", "pig");

        // From the design page, "pig" itself is the clip key. It matches no procedure case, so
        // back must reopen latteartapple with "pig" as "result".
        Activity designVideo = follow(press(open(latteartapple.class, "result", "pig"), R.id.imagevideo));
        assertStarted(pressBackKey(designVideo), latteartapple.class, "result", "pig");
    }
}
