/*
 * Robolectric tests that drive the private-ad search through its screens: the search form with its
 * make/model wheel dialog and zip field, the paged result list with its sort spinner, an ad's
 * detail, the seller page and the way back. Each step's intent is caught with waitForStart,
 * checked, and then used to start the next activity by hand, so every screen can be inspected in
 * turn. Server work is awaited with waitUntil or waitForServer. failCalls makes calls to a given
 * service path fail and failNoCalls lets them through again, so the tests can check that a failed
 * sort, page or model load leaves the screen ready for another try.
 */
package com.pelvatix.biltorvet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvatix.biltorvet.AppTest;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.fragments.BuyCarFragment;
import com.pelvatix.biltorvet.models.PrivateSearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Searching private sellers' ads: make/model/zip, count, list, ad detail, seller and back to the search. */
public class PrivateSearchTest extends AppTest {

    /** Buy-car submenu → private search screen, with the makes from the service. */
    private static WelcomePrivateSearchActivity openSearch() {
        return fromMenu(new BuyCarFragment(), R.id.privateCarSrchBtn, WelcomePrivateSearchActivity.class);
    }

    /** The private ads list for a search with no filters (31 ads), its first page of 25 loaded. */
    private static PrivateAdSearchListActivity openListOfAll() {
        // The first element is the hit count, which the list screen reads as its total (the search
        // test finds 2 at index 0 of a real search's extra). The three empty strings leave the
        // other search values blank, so this is a search with no filters.
        ArrayList<Object> all = new ArrayList<>(Arrays.asList(31, "", "", ""));
        PrivateAdSearchListActivity list = start(PrivateAdSearchListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivateAdSearchListActivity.class).putExtra("searchlist", all));
        ListView rows = list.findViewById(R.id.private_car_ads_lisr);
        // Only the first page of 25 rows is loaded at start; the other 6 of the 31 ads come only
        // when the list is scrolled to its end.
        waitUntil(() -> rows.getAdapter().getCount() == 25);
        return list;
    }

    /**
     * Types the zip and clicks the last child of the zip field's parent, which these tests use as
     * the search button. Moving the button in that layout breaks every caller.
     */
    private static void search(WelcomePrivateSearchActivity search, String zip) {
        ((EditText) search.findViewById(R.id.post_number_edit)).setText(zip);
        ViewGroup form = (ViewGroup) search.findViewById(R.id.post_number_edit).getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
    }

    @Test
    public void searchListDetailSellerAndBack() {
        WelcomePrivateSearchActivity search = openSearch();
        // Opens the two-wheel dialog; the first wheel holds the makes and the second the models of
        // the chosen make.
        click(search, R.id.car_make_model);
        Dialog wheels = ShadowDialog.getLatestDialog();
        spinTo(wheels.findViewById(R.id.wheelView_1), "Land Rover");
        WheelView models = wheels.findViewById(R.id.wheelView_2);
        // The models of a make are fetched after the make wheel stops, so the test waits until the
        // second wheel holds the make's 4 models before spinning it.
        waitUntil(() -> models.getViewAdapter().getItemsCount() == 4);
        spinTo(models, "Discovery Sport");
        wheels.findViewById(R.id.btnSave).performClick();
        assertEquals("Land Rover", ((TextView) search.findViewById(R.id.serviceValue)).getText().toString());
        assertEquals("Discovery Sport", ((TextView) search.findViewById(R.id.textView4)).getText().toString());
        search(search, "8000");

        // The search only sends an intent here; its extra must carry the hit count 2, and the test
        // then starts the list activity from it.
        Intent listIntent = waitForStart(PrivateAdSearchListActivity.class);
        assertEquals(2, ((ArrayList<?>) listIntent.getSerializableExtra("searchlist")).get(0));
        PrivateAdSearchListActivity list = start(PrivateAdSearchListActivity.class, listIntent);
        ListView rows = list.findViewById(R.id.private_car_ads_lisr);
        waitUntil(() -> rows.getAdapter().getCount() == 2);
        assertEquals("Søgeresultat (2/2)", ((TextView) list.findViewById(R.id.headerText)).getText().toString());
        // Nine sort choices appear because a zip code was given; without one, the list-paging test
        // sees 8.
        assertEquals(9, ((Spinner) list.findViewById(R.id.spinner2)).getCount()); // with "Afstand", as a zip code was given
        for (int i = 0; i < 2; i++) {
            PrivateSearchResult ad = (PrivateSearchResult) rows.getAdapter().getItem(i);
            assertEquals("Land Rover Discovery Sport", ad.getMaerke() + " " + ad.getModel());
        }

        // Tapping the first row must start the detail screen with that ad's id in "searchCarId".
        shadowOf(rows).performItemClick(0);
        Intent detailIntent = waitForStart(PrivateSearchCarDetail.class);
        assertEquals("P5008", detailIntent.getStringExtra("searchCarId"));
        PrivateSearchCarDetail detail = start(PrivateSearchCarDetail.class, detailIntent);
        TextView title = detail.findViewById(R.id.tvKildeFabrikatModelVariant);
        // The detail is filled in from the server, so the title is empty until that answer
        // arrives.
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("Land Rover Discovery Sport 2.0 TD4 HSE", title.getText().toString());
        assertEquals("18.5 km/l", ((TextView) detail.findViewById(R.id.tvOkonomiValue)).getText().toString());

        click(detail, R.id.btnCarDetailContactSeller);
        PrivateSellerDetailActivity seller = start(PrivateSellerDetailActivity.class, waitForStart(PrivateSellerDetailActivity.class));
        assertEquals("Mette Jensen", ((TextView) seller.findViewById(R.id.car_company)).getText().toString());
        WebView map = seller.findViewById(R.id.mapview);
        // The map page is loaded once the seller's coordinates are known, so the test waits for a
        // URL before using the buttons.
        waitUntil(() -> shadowOf(map).getLastLoadedUrl() != null);
        click(seller, R.id.telephone_number);
        // The phone button starts a dial intent whose data is a tel: URI built from the seller's
        // number.
        assertEquals("tel:20304050", startedActivity().getDataString());
        click(seller, R.id.map_button);
        // The map button opens the in-app web view with a maps URL built from the seller's
        // latitude and longitude.
        assertEquals("https://maps.google.com/maps?q=56.1567,10.2108", waitForStart(WebViewActivity.class).getStringExtra("url"));

        // Back from the detail: the search screen is brought to the front, kept as it was (singleTop).
        click(detail, R.id.headerButton);
        Intent back = startedActivity();
        assertEquals(WelcomePrivateSearchActivity.class.getName(), back.getComponent().getClassName());
        // With FLAG_ACTIVITY_CLEAR_TOP and the singleTop launch mode checked next, Android hands
        // the intent to the search screen already in the task instead of building a new one, so
        // the form keeps its values.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, launchMode(WelcomePrivateSearchActivity.class));
    }

    @Test
    public void alleSavesWhileTheModelsOfTheMakeOpenedOnFail() {
        WelcomePrivateSearchActivity search = openSearch();
        click(search, R.id.car_make_model);
        // Land Rover is saved first, so reopening the dialog loads that make's models.
        DealerCarSearchTest.spin(R.id.wheelView_1, "Land Rover");
        DealerCarSearchTest.save();
        // From here on the model call fails, so the dialog is reopened while the saved make's
        // models cannot load.
        failCalls("privatecarad/GetMakeModels");
        click(search, R.id.car_make_model);
        // Lets the failing model call finish before the make wheel is turned back to "Alle"; the
        // test then checks that saving still works.
        waitForServer();
        DealerCarSearchTest.spin(R.id.wheelView_1, "Alle");
        DealerCarSearchTest.save();
        assertEquals("Alle", ((TextView) search.findViewById(R.id.serviceValue)).getText().toString());
    }

    @Test
    public void zipBelow1000IsRefused() throws Exception {
        WelcomePrivateSearchActivity search = openSearch();
        search(search, "0800");
        // A refused zip starts nothing, so the test waits a while and runs the main looper dry to
        // give any delayed start the chance to happen before checking that none did.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(startedActivity());
        // The refusal shows as the red field background instead of a new screen.
        assertEquals(R.drawable.edittextred, shadowOf(search.findViewById(R.id.post_number_edit).getBackground()).getCreatedFromResId());
    }

    @Test
    public void listPagesOnScrollAndSortsFromPageOne() {
        PrivateAdSearchListActivity list = openListOfAll();
        ListView rows = list.findViewById(R.id.private_car_ads_lisr);
        // Selecting row 24, the last of the first page, makes the list ask for the next page; 31
        // rows show that the remaining 6 arrived.
        rows.setSelection(24);
        waitUntil(() -> rows.getAdapter().getCount() == 31);
        // The header shows loaded rows over total hits, here 31/31 once both pages are in.
        assertEquals("Søgeresultat (31/31)", ((TextView) list.findViewById(R.id.headerText)).getText().toString());

        Spinner sort = list.findViewById(R.id.spinner2);
        assertEquals(8, sort.getCount()); // no "Afstand" without a zip code
        sort.setSelection(3); // Højeste pris
        // Sorting reloads the list from page one. The wait passes only when at least a full first
        // page is back and every price is no higher than the one before it.
        waitUntil(() -> {
            // Without this count check, an empty or one-row list seen during the reload would pass
            // the order check at once.
            if (rows.getAdapter().getCount() < 25) return false;
            for (int i = 1; i < rows.getAdapter().getCount(); i++) {
                if (((PrivateSearchResult) rows.getAdapter().getItem(i - 1)).getPris() < ((PrivateSearchResult) rows.getAdapter().getItem(i)).getPris()) return false;
            }
            return true;
        });
    }

    @Test
    public void aFailedSortOrPageCanBeLoadedAgain() {
        PrivateAdSearchListActivity list = openListOfAll();
        ListView rows = list.findViewById(R.id.private_car_ads_lisr);
        Spinner sort = list.findViewById(R.id.spinner2);
        // Every call under privatecarad now fails, so the sort to highest price gets no answer.
        failCalls("privatecarad");
        sort.setSelection(3);
        waitForServer();
        failNoCalls(); // the server answers again
        // A different sort is chosen so the spinner fires again; prices must then come back in
        // non-decreasing order.
        sort.setSelection(2); // Laveste pris
        waitUntil(() -> {
            for (int i = 1; i < rows.getAdapter().getCount(); i++) {
                if (((PrivateSearchResult) rows.getAdapter().getItem(i - 1)).getPris() > ((PrivateSearchResult) rows.getAdapter().getItem(i)).getPris()) return false;
            }
            return true;
        });

        // Now the second page fails: scrolling to row 24 leaves the list at its first 25 rows.
        failCalls("privatecarad");
        rows.setSelection(24);
        waitForServer();
        assertEquals(25, rows.getAdapter().getCount());
        failNoCalls();
        // Scrolling to the top and back reaches row 24 again, which asks for the second page once
        // more; 31 rows prove the retry loaded it.
        rows.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        rows.setSelection(24);
        waitUntil(() -> rows.getAdapter().getCount() == 31);
    }

    @Test
    public void mileageKeepsDanishGroupingOnADanishPhone() {
        Locale before = Locale.getDefault();
        // Danish number format groups thousands with a dot, so 55000 km must be shown as "55.000".
        Locale.setDefault(new Locale("da", "DK"));
        try {
            PrivateSearchCarDetail detail = start(PrivateSearchCarDetail.class, new Intent().putExtra("searchCarId", "P5002"));
            waitForServer();
            assertEquals("55.000", text(detail, R.id.tvCarDetailKMValue));
        } finally {
            // The default locale is global to the test JVM, so it is put back even when the
            // assertion fails.
            Locale.setDefault(before);
        }
    }

    /**
     * Reads the launch mode declared for the activity from the package manager.
     */
    private static int launchMode(Class<?> type) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), type), 0).launchMode;
        } catch (Exception e) {
            // The package manager's checked exception is wrapped so a missing activity fails the
            // test with its cause.
            throw new AssertionError(e);
        }
    }
}
