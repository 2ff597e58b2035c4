/*
 * Checks the design page, latteartapple, opened with a design key as "result". Its espresso, milk
 * and video buttons pass that key on as "resultesp". The first press shows the interstitial loaded
 * in onCreate, and the InterstitialAd class here closes it at once through the listener, which
 * leaves it unloaded. Later presses, with no ad loaded, must navigate directly. The back button
 * and back key lead to MainActivity without a "result" extra. The tests also cover the
 * pressed-picture glow, the settings item, and opening with no extras.
 */
package com.cynevia.latteart;

import static com.cynevia.latteart.Screens.assertStarted;
import static com.cynevia.latteart.Screens.open;
import static com.cynevia.latteart.Screens.press;
import static com.cynevia.latteart.Screens.pressBackKey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesignPageTest {

    private static latteartapple design(String key) {
        return open(latteartapple.class, "result", key);
    }

    @Test
    public void espressoButtonOpensTheEspressoPageAfterTheInterstitial() {
        latteartapple page = design("swan");
        assertStarted(press(page, R.id.toltipespresso), espressoprocedure.class, "resultesp", "swan");
        // A false isLoaded shows that the press used up the ad loaded in onCreate.
        assertFalse(page.interstitialAd.isLoaded());
    }

    @Test
    public void milkButtonOpensTheSteamedMilkPageAfterTheInterstitial() {
        latteartapple page = design("swan");
        assertStarted(press(page, R.id.toltipmilk), steamedmilkprocedure.class, "resultesp", "swan");
        assertFalse(page.interstitialAd.isLoaded());
    }

    @Test
    public void videoButtonOpensTheVideoPageAfterTheInterstitial() {
        latteartapple page = design("swan");
        assertStarted(press(page, R.id.imagevideo), videodemonstration.class, "resultesp", "swan");
        assertFalse(page.interstitialAd.isLoaded());
    }

    @Test
    public void laterPressesGoStraightToTheirPageWhenNoAdIsLoaded() {
        latteartapple page = design("tulip");
        // This press spends the only loaded ad, so every press below runs with none loaded.
        press(page, R.id.imagevideo);

        assertStarted(press(page, R.id.toltipespresso), espressoprocedure.class, "resultesp", "tulip");
        assertStarted(press(page, R.id.toltipmilk), steamedmilkprocedure.class, "resultesp", "tulip");
        assertStarted(press(page, R.id.imagevideo), videodemonstration.class, "resultesp", "tulip");
        assertStarted(press(page, R.id.imagebtnb), MainActivity.class, "result", null);
    }

    @Test
    public void backButtonAndBackKeyLeaveForTheCatalogue() {
        assertStarted(press(design("cat"), R.id.imagebtnb), MainActivity.class, "result", null);

        latteartapple page = design("cat");
        assertStarted(pressBackKey(page), MainActivity.class, "result", null);
        // The first back key showed and spent the ad. The second back key finds none loaded and
        // must still reach the catalogue.
        assertFalse(page.interstitialAd.isLoaded());
        assertStarted(pressBackKey(page), MainActivity.class, "result", null);
    }

    @Test
    public void backKeyAfterAnotherPageClosesTheNewAdToTheCatalogue() {
        latteartapple page = design("cat");
        press(page, R.id.toltipespresso);
        // loadAd makes the ad loaded again after an espresso press. The back key then shows this
        // new ad, and closing it must still lead to MainActivity, not to the espresso page.
        page.interstitialAd.loadAd(new AdRequest.Builder().build());
        assertStarted(pressBackKey(page), MainActivity.class, "result", null);
    }

    @Test
    public void pressedButtonsShowTheGlowOfTheirPicture() {
        latteartapple page = design("cat");
        // Every button picture is taken to be as wide as the back drawable. A pressed button must
        // show a bitmap 48 pixels wider than that.
        int width = BitmapFactory.decodeResource(page.getResources(), R.drawable.back).getWidth();
        for (int id : new int[] {R.id.imagebtnb, R.id.toltipespresso, R.id.toltipmilk, R.id.imagevideo}) {
            ImageView button = (ImageView) page.findViewById(id);
            button.performClick();
            assertEquals(width + 48, ((BitmapDrawable) button.getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void optionsMenuHandlesSettings() {
        assertTrue(Screens.chooseSettings(design("cat")));
    }

    @Test
    public void opensWithoutExtrasAndLoadsItsBanner() {
        // A null extra name adds no extras. selectedItem stays null and the heading stays empty,
        // yet the banner must still request an ad.
        latteartapple page = open(latteartapple.class, null, null);
        assertNull(page.selectedItem);
        assertEquals("", ((TextView) page.findViewById(R.id.txtHeadinglatteart)).getText().toString());
        assertNotNull(((AdView) page.findViewById(R.id.adView)).getAdRequest());
    }
}
