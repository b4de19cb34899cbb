package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.BelteZa.BelteZa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import standin.AdServerStandIn;

/** A host app's part: an activity that shows a BelteZa ad of zone 12. */
public class BelteZaExample extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new BelteZa(this, "example-site", 12));
    }

    /** Runs the activity in Robolectric against the stand-in ad server and prints what the ad view loaded. */
    @RunWith(RobolectricTestRunner.class)
    @Config(application = Application.class)
    public static class Run {
        @Test
        public void run() throws InterruptedException {
            // Started before the activity is built, since the request reads mads.adserverUrl when
            // it is created.
            System.out.println("Ad server stand-in at " + AdServerStandIn.start());
            Activity activity = Robolectric.buildActivity(BelteZaExample.class).setup().get();
            ShadowWebView ad = shadowOf((BelteZa) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            // At most 500 passes of 20 ms, about ten seconds. Robolectric runs work posted to the
            // main looper only when it is idled, so each pass idles it to let a posted reply reach
            // the view.
            for (int i = 0; i < 500 && ad.getLastLoadDataWithBaseURL() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println(ad.getLastLoadDataWithBaseURL() == null ? "No ad loaded" : "Ad loaded: " + ad.getLastLoadDataWithBaseURL().data);
        }
    }
}
