/*
 * Robolectric tests of the splash screen's timing and of the round main menu's touch zones, built
 * on AppTest's helpers. The splash tests advance the looper's virtual clock around the 3 s mark
 * and read which activity was started. The menu test starts a fresh MainActivity for each zone and
 * taps it at offsets from the menu's centre through touch. Some taps start another screen; others
 * open a submenu in place.
 */
package com.pelvatix.biltorvet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.pelvatix.biltorvet.activities.LoginActivity;
import com.pelvatix.biltorvet.activities.MainActivity;
import com.pelvatix.biltorvet.activities.SellCarActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainMenuTest extends AppTest {
    @Test
    public void theSplashShowsForThreeSecondsThenTheMainMenu() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing is started at 2.9 s; by 3.1 s MainActivity has been started once and the splash
        // is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(startedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNotNull(start(MainActivity.class, null).findViewById(R.id.customview));
    }

    @Test
    public void theSplashResumedAgainStartsTheMenuOnceAndLeftStartsNone() {
        // Pausing and resuming again must still start the menu only once, so a second read finds
        // no further intent.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertNull(startedActivity());
        // Pausing alone, as when the user leaves the splash, starts nothing even after 3.1 s.
        Robolectric.buildActivity(SplashActivity.class).setup().pause(); // back pressed on the splash
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(startedActivity());
    }

    @Test
    public void eachZoneOfTheMenuOpensWhatItLeadsTo() {
        // Left of the centre opens the login screen, while right of it starts selling a car; that
        // start is waited for rather than read at once.
        touch(start(MainActivity.class, null), -100, 0);
        assertEquals(LoginActivity.class.getName(), startedActivity().getComponent().getClassName());

        touch(start(MainActivity.class, null), 100, 0);
        assertNotNull(waitForStart(SellCarActivity.class));

        MainActivity buy = start(MainActivity.class, null);
        // Above the centre opens the buy submenu with its dealer and private search buttons, and
        // centerBtn swaps it back for the round menu.
        touch(buy, 50, -100);
        assertNotNull(buy.findViewById(R.id.dealerCarSrchBtn));
        assertNotNull(buy.findViewById(R.id.privateCarSrchBtn));
        buy.findViewById(R.id.centerBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(buy.findViewById(R.id.dealerCarSrchBtn));
        assertNotNull(buy.findViewById(R.id.customview));

        MainActivity search = start(MainActivity.class, null);
        // Below the centre opens the search submenu.
        touch(search, 50, 100);
        assertNotNull(search.findViewById(R.id.retailerSrchBtn));
        assertNotNull(search.findViewById(R.id.nmbrPlateSrchBtn));
    }

    /** A tap on the round menu at the given offset from its centre. */
    private static void touch(MainActivity main, int dx, int dy) {
        // Offsets are measured from mMidWidth across and from half of mMidHeight down.
        float x = main.mMidWidth + dx, y = main.mMidHeight / 2 + dy;
        long now = SystemClock.uptimeMillis();
        // A down event and an up event at the same point and time make one tap.
        main.findViewById(R.id.customview).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.findViewById(R.id.customview).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
