package com.pelvatix.biltorvet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvatix.biltorvet.activities.MainActivity;
import com.pelvatix.biltorvet.misc.FragmentHelper;

import java.util.function.BooleanSupplier;

import kankan.wheel.widget.WheelView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.PrivateMarket;
import standin.WebServiceStandIn;

/** Base of the app's tests: the web service stand-in runs, and the app talks to it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void startService() {
        WebServiceStandIn.start();
    }

    /** Each test begins with the private market's users and ads as seeded, and with no call made to fail. */
    @After
    public void resetMarket() {
        PrivateMarket.reset();
        failNoCalls();
    }

    /** From now on the stand-in answers the calls whose path starts with the given one with an error (status 500). */
    protected static void failCalls(String pathPrefix) {
        System.setProperty("biltorvet.failing", pathPrefix);
    }

    /** The failing calls answer again, as a server back up would. */
    protected static void failNoCalls() {
        System.clearProperty("biltorvet.failing");
    }

    /** Lets the main looper run (AQuery delivers there) until the condition holds, for at most 10 seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Picks a sort order in a car list's sort spinner and waits for its answer. */
    protected static void sortBy(Activity list, int position) {
        ((Spinner) list.findViewById(R.id.spinner1)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        waitForServer();
    }

    /** Waits until the server calls made so far have answered (each shows a loading dialog until then). */
    protected static void waitForServer() {
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The next activity the app started, or null. */
    protected static Intent startedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given type and gives back its intent. */
    protected static Intent waitForStart(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            Intent i = startedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertTrue("no view " + id, v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a submenu of the main menu, taps one of its buttons and starts the screen it leads to. */
    protected static <T extends Activity> T fromMenu(Fragment submenu, int button, Class<T> type) {
        MainActivity main = start(MainActivity.class, null);
        FragmentHelper.openNewFragment(main, submenu);
        shadowOf(Looper.getMainLooper()).idle();
        click(main, button);
        return start(type, waitForStart(type));
    }

    /** Drags the wheel to the row with this text, as a finger would. */
    protected static void spinTo(WheelView wheel, String text) {
        int to = 0;
        while (!wheel.getViewAdapter().getItemText(to).toString().equals(text)) to++;
        float dy = (wheel.getCurrentItem() - to) * wheel.getViewAdapter().getTextSize() * wheel.getResources().getDisplayMetrics().scaledDensity * 2;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 500 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 500 + dy, 0));
        assertEquals(to, wheel.getCurrentItem());
    }

    protected static void fill(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The message of the alert dialog shown last, or null. */
    protected static String message() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }
}
