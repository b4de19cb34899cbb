/*
 * Exercises the mraid requests an ad's script makes of AdView by calling onScriptCall directly
 * with the call name and argument. Before each test, a zone-12 BelteZa is placed in a FrameLayout
 * that is the content of a fresh activity, with a JSONUtility set as its parser. The tests cover
 * several cases: expanding into AdActivity or into an AdContainer and closing back, opening a link
 * in the InternalBrowser with click tracking, audio and video playback frames, and the AdMob
 * fallback banner. Each checks where the ad and the added views end up in the view tree.
 */
package com.evvario.mraid.adview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.BelteZa.BelteZa;
import com.evvario.mraid.InternalBrowser;
import com.evvario.mraid.jsbridge.util.OrmmaPlayer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import standin.AdServerStandIn;

/** What the ad's script asks of the view (mraid calls; Robolectric runs no script, so they are made here). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdViewTest {
    /**
     * Rebuilt by adOnScreen before every test.
     */
    private Activity host;
    /**
     * The ad's own parent, kept so tests can check that close puts the ad back under this exact
     * view.
     */
    private FrameLayout content;
    private AdView ad;

    @BeforeClass
    public static void startAdServer() {
        AdServerStandIn.start();
    }

    @Before
    public void adOnScreen() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        content = new FrameLayout(host);
        host.setContentView(content);
        ad = new BelteZa(host, "site-test", 12);
        ad.setJSONUtilityInterface(new JSONUtility());
        content.addView(ad);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void expandOpensAdActivityWithTheAdAndCloseBringsItBack() {
        // Robolectric records the started intent but does not launch it, so the test builds
        // AdActivity from that intent itself.
        ad.onScriptCall("expand", "");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
        AdActivity expanded = Robolectric.buildActivity(AdActivity.class, started).setup().get();
        // While expanded, the ad sits in the static expanded frame and uses AdActivity as its
        // context.
        assertSame(AdViewCore.getExpandedFrame(), ad.getParent());
        assertSame(expanded, ad.getAdContext());

        // close finishes AdActivity and returns the ad to its original parent and the host
        // context.
        ad.onScriptCall("close", "");
        assertTrue(expanded.isFinishing());
        assertSame(content, ad.getParent());
        assertSame(host, ad.getAdContext());

        // With expanding in an activity turned off, expand wraps the ad in an AdContainer under
        // the master parent, and close detaches that container again.
        ad.setEnableExpandInActivity(false);
        ad.onScriptCall("expand", "");
        AdContainer container = (AdContainer) ad.getParent();
        assertSame(ad.getMasterParent(), container.getParent());
        ad.onScriptCall("close", "");
        assertSame(content, ad.getParent());
        assertNull(container.getParent());
    }

    @Test
    public void openCountsTheClickAndShowsThePageInTheInternalBrowser() throws InterruptedException {
        // Up to 500 rounds of 20 ms (10 s), idling the looper each round, until the ad's markup
        // has loaded; only then is open called.
        for (int i = 0; i < 500 && shadowOf(ad).getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        ad.onScriptCall("open", "http://example.com/nordvest");
        // open shows the page in an InternalBrowser dialog, and the click is reported to the
        // server with the zone.
        assertTrue(ShadowDialog.getLatestDialog() instanceof InternalBrowser);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Polls for up to 10 s without idling the looper.
        for (int i = 0; i < 500 && !AdServerStandIn.hits().contains("/click?zone=12"); i++) Thread.sleep(20);
        assertTrue(AdServerStandIn.hits().toString(), AdServerStandIn.hits().contains("/click?zone=12"));
    }

    @Test
    public void audioAndVideoPlayInAFrameOverTheAdUntilTheyEnd() {
        // Audio plays in an OrmmaPlayer, the first child of a media frame that is added to the
        // ad's master parent.
        ad.onScriptCall("playAudio", "http://example.com/jingle.mp3");
        idle();
        ViewGroup frame = ad.getMediaPlayerFrame();
        assertTrue(ad.isShowMediaPlayerFrame());
        assertSame(ad.getMasterParent(), frame.getParent());
        ShadowVideoView audio = shadowOf((OrmmaPlayer) frame.getChildAt(0));
        assertEquals("http://example.com/jingle.mp3", audio.getVideoURIString());
        assertEquals(ShadowVideoView.START, audio.getCurrentVideoState());
        // Calling the completion listener stands for the end of playback; the frame is removed and
        // the flag is cleared.
        audio.getOnCompletionListener().onCompletion(null);
        assertFalse(ad.isShowMediaPlayerFrame());
        assertNull(frame.getParent());

        // Video frames go into the activity's android.R.id.content rather than into the master
        // parent.
        ViewGroup window = host.findViewById(android.R.id.content);
        ad.onScriptCall("playVideo", "http://example.com/intro.mp4");
        idle();
        ad.onScriptCall("playVideo", "http://example.com/spot.mp4");
        idle();
        // Two playVideo calls still leave only two children there, the content layout and one
        // video frame, and that frame plays the later URL.
        assertEquals(2, window.getChildCount());
        ViewGroup videoFrame = (ViewGroup) window.getChildAt(1);
        // In the video frame, the player is one level deeper than in the audio frame.
        ShadowVideoView video = shadowOf((OrmmaPlayer) ((ViewGroup) videoFrame.getChildAt(0)).getChildAt(0));
        assertEquals("http://example.com/spot.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(1, window.getChildCount());
    }

    @Test
    public void adMobFallbackShowsItsBannerInTheParent() {
        // Robolectric's WebView has no handler; on a device it is the UI thread's
        MadsAdMobAd admob = MadsAdMobAd.getInstance(new WebView(host) {
            @Override
            public Handler getHandler() {
                return new Handler(Looper.getMainLooper());
            }
        });
        // The banner is added to the given parent after the ad, so it becomes child 1 of content.
        admob.showAdMobAd(new AdServerResponse.Track(), "unit-12", "secret", content);
        idle();
        assertTrue(admob.isShowingAd());
        assertTrue(content.getChildAt(1) instanceof com.google.android.gms.ads.AdView);
    }
}
