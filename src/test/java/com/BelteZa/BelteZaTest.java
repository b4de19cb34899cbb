/*
 * Robolectric tests of the BelteZa ad view against AdServerStandIn, which is started once for the
 * whole class. Each view test places a new ad in a fresh activity through onScreen. It then pumps
 * the main looper through waitUntil until markup has been loaded or the server has logged the
 * expected hit. One test drives JSONUtility's reply parsing directly, and the interstitial test
 * advances the looper's virtual clock to check the close-button and auto-close timings.
 */
package com.BelteZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.evvario.mraid.adview.JSONUtility;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.AdServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BelteZaTest {
    @BeforeClass
    public static void startAdServer() {
        AdServerStandIn.start();
    }

    /**
     * A new Activity per call, so no test sees another's views; the ad becomes the activity's
     * whole content view.
     */
    private static BelteZa onScreen(int zone, String type) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BelteZa ad = new BelteZa(activity, "site-test", zone, type);
        activity.setContentView(ad);
        return ad;
    }

    /**
     * Checks the condition before each idle, so a condition that already holds returns without
     * running the looper. Otherwise it fails once 10 s of wall time have passed, delivers posted
     * work, and sleeps 20 ms so background requests can progress.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void fetchesTheZonesAdAndLoadsItsMarkup() {
        BelteZa ad = onScreen(12, "inline");
        // Non-null only after the view has loaded markup through loadDataWithBaseURL.
        waitUntil(() -> shadowOf(ad).getLastLoadDataWithBaseURL() != null);
        String markup = shadowOf(ad).getLastLoadDataWithBaseURL().data;
        // Zone 12 serves a 300x250 ad, and the loaded markup must carry both the zone attribute
        // and that size as inline style.
        assertTrue(markup, markup.contains("data-zone=\"12\"") && markup.contains("width:300px;height:250px"));
        assertTrue(markup, markup.contains("var mraid="));
        // The impression is reported separately and may arrive after the load, so the test waits
        // for the hit rather than checking it at once.
        waitUntil(() -> AdServerStandIn.hits().contains("/impression?zone=12&size=300x250"));
    }

    @Test
    public void zoneWithoutAdHitsThePixelAndLoadsNothing() {
        BelteZa ad = onScreen(13, "inline");
        // Zone 13 has no ad, so only the pixel is hit; the extra idle runs any load already posted
        // before asserting that nothing was loaded.
        waitUntil(() -> AdServerStandIn.hits().contains("/pixel?zone=13"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(ad).getLastLoadDataWithBaseURL());
    }

    @Test
    public void replyThatDoesNotParseOrHasTheNoAdMarkerIsNoAdAfterAnAd() {
        JSONUtility json = new JSONUtility();
        // Both a truncated JSON reply and the bare "MADSNOAD" marker must give status "noad". Each
        // is parsed right after a valid ad reply, which shows no status is left over from the
        // previous parse.
        for (String reply : new String[] {"{\"status\": \"ok\", \"ad\": ", "MADSNOAD"}) {
            json.parseJSONResponse("{\"status\": \"ok\", \"ad\": \"<b>Bilhuset</b>\"}");
            json.parseJSONResponse(reply);
            assertEquals(reply, "noad", json.getStatus());
        }
    }

    @Test
    public void interstitialShowsItsCloseButtonAndClosesAfterItsTimes() {
        BelteZa ad = onScreen(12, "interstitial");
        // Both times are in seconds: the close button appears after 2 s and the interstitial
        // closes itself after 5 s.
        ad.setShowCloseButtonTime(2);
        ad.setAutoCloseInterstitialTime(5);
        ad.showInterstitial();
        // showInterstitial wraps the ad in an overlay whose child 1 is the close button.
        ViewGroup overlay = (ViewGroup) ad.getParent();
        assertEquals(0, ((View) overlay.getParent()).getSystemUiVisibility()); // status bar stays by default
        View close = overlay.getChildAt(1);
        // Virtual time: the button is still hidden at 1900 ms and visible at 2000 ms, and the
        // overlay is still visible at 4900 ms but hidden and emptied of children at 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.INVISIBLE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(0, overlay.getChildCount());
    }
}
