/*
 * Checks the espresso and steamed-milk procedure pages, each opened with a design key as
 * "resultesp". Each video button must open videodemonstration with its own clip key plus the
 * design key as "returnpage". The back button and back key return to latteartapple with that
 * design key, and a key that is not a design returns with no "result" extra. The tests also check
 * the pressed pictures, the settings item, and that a page opened without extras still requests
 * its banner and can go back.
 */
package com.cynevia.latteart;

import static com.cynevia.latteart.Screens.assertStarted;
import static com.cynevia.latteart.Screens.open;
import static com.cynevia.latteart.Screens.press;
import static com.cynevia.latteart.Screens.pressBackKey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcedurePagesTest {

    /**
     * Checks both extras that videodemonstration reads: the clip to play and the design key it
     * passes back.
     */
    private static void assertVideo(Intent started, String clip, String returnPage) {
        assertStarted(started, videodemonstration.class, "resultesp", clip);
        assertEquals(returnPage, started.getStringExtra("returnpage"));
    }

    @Test
    public void espressoPageOpensItsTwoVideos() {
        espressoprocedure page = open(espressoprocedure.class, "resultesp", "lion");
        // These two clip keys are the ones videodemonstration's back switch sends to the espresso
        // page.
        assertVideo(press(page, R.id.imagevideo), "espwithout", "lion");
        assertVideo(press(page, R.id.imagevideo1), "espwith", "lion");
    }

    @Test
    public void steamedMilkPageOpensItsThreeVideos() {
        steamedmilkprocedure page = open(steamedmilkprocedure.class, "resultesp", "lion");
        // These three keys match the steamed-milk case of that switch.
        assertVideo(press(page, R.id.imagevideo), "steamstove", "lion");
        assertVideo(press(page, R.id.imagevideo1), "steammicro", "lion");
        assertVideo(press(page, R.id.imagevideo2), "steamwith", "lion");
    }

    @Test
    public void backButtonAndBackKeyReturnToTheSameDesign() {
        espressoprocedure espresso = open(espressoprocedure.class, "resultesp", "whale");
        assertStarted(press(espresso, R.id.imagebtnb), latteartapple.class, "result", "whale");
        assertStarted(pressBackKey(espresso), latteartapple.class, "result", "whale");

        steamedmilkprocedure milk = open(steamedmilkprocedure.class, "resultesp", "apple");
        assertStarted(press(milk, R.id.imagebtnb), latteartapple.class, "result", "apple");
        assertStarted(pressBackKey(milk), latteartapple.class, "result", "apple");
    }

    @Test
    public void unknownKeyStillReturnsToTheDesignPage() {
        // "latte" names no design, so back still opens the design page, but with a null "result".
        espressoprocedure espresso = open(espressoprocedure.class, "resultesp", "latte");
        assertStarted(press(espresso, R.id.imagebtnb), latteartapple.class, "result", null);
        steamedmilkprocedure milk = open(steamedmilkprocedure.class, "resultesp", "latte");
        assertStarted(pressBackKey(milk), latteartapple.class, "result", null);
    }

    @Test
    public void pressedButtonsShowTheShadowOfTheirPicture() {
        Activity[] pages = {open(espressoprocedure.class, "resultesp", "cow"),
                open(steamedmilkprocedure.class, "resultesp", "cow")};
        // Each row of buttons belongs to the page at the same index in pages: three buttons for
        // espresso, four for milk.
        int[][] buttons = {{R.id.imagebtnb, R.id.imagevideo, R.id.imagevideo1},
                {R.id.imagebtnb, R.id.imagevideo, R.id.imagevideo1, R.id.imagevideo2}};
        // Every button picture is taken to be as wide as the video drawable. Each pressed one must
        // be 48 pixels wider.
        int width = BitmapFactory.decodeResource(pages[0].getResources(), R.drawable.video).getWidth();
        for (int p = 0; p < pages.length; p++) {
            for (int id : buttons[p]) {
                ImageView button = (ImageView) pages[p].findViewById(id);
                button.performClick();
                assertEquals(width + 48, ((BitmapDrawable) button.getDrawable()).getBitmap().getWidth());
            }
        }
    }

    @Test
    public void optionsMenusHandleSettings() {
        assertTrue(Screens.chooseSettings(open(espressoprocedure.class, "resultesp", "cow")));
        assertTrue(Screens.chooseSettings(open(steamedmilkprocedure.class, "resultesp", "cow")));
    }

    @Test
    public void bothPagesOpenWithoutExtrasAndLoadTheirBanner() {
        // With no extras, each page must still request a banner and go back to latteartapple with
        // no "result" extra.
        for (Activity page : new Activity[] {open(espressoprocedure.class, null, null),
                open(steamedmilkprocedure.class, null, null)}) {
            assertNotNull(((AdView) page.findViewById(R.id.adView)).getAdRequest());
            assertStarted(pressBackKey(page), latteartapple.class, "result", null);
        }
    }
}
