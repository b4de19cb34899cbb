/*
 * Robolectric tests for favourites: the heart on a dealer car's or a private ad's detail, the
 * login dialog it opens when nobody is logged in, the favourites list opened from
 * MyBiltorvetFragment, and the local id database. State carries across steps through the
 * application object, whose login object and mFavCarRetailIds are read directly. Once someone is
 * logged in, later hearts act without a dialog. The tests reuse DealerCarSearchTest's search and
 * openList to see how the search list marks favourites. They also use failCalls to check that
 * failed favourite calls leave the heart and the list in working order.
 */
package com.pelvatix.biltorvet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvatix.biltorvet.AppTest;
import com.pelvatix.biltorvet.BiltorvetApplication;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.fragments.MyBiltorvetFragment;
import com.pelvatix.biltorvet.misc.DatabaseHelper;
import com.pelvatix.biltorvet.models.FavouriteModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 9: favourites added from the details (logging in on the spot), listed and removed. */
public class FavouritesTest extends AppTest {
    /**
     * The login the tests expect to succeed; the same email with an empty password must be
     * refused.
     */
    static final String EMAIL = "camilla.larsen@example.dk", PASSWORD = "kolding6k";

    static CarDetailActivity dealerCar(String bilId) {
        // Opens a dealer car's detail by its id straight from an intent, without going through the
        // search.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra("bilID", bilId);
        CarDetailActivity car = start(CarDetailActivity.class, in);
        waitForServer();
        return car;
    }

    /** Logs in through the dialog the heart opens when nobody is logged in. */
    static void logIn(Dialog login, String email, String password) {
        ((EditText) login.findViewById(R.id.email_editText)).setText(email);
        ((EditText) login.findViewById(R.id.password_editText)).setText(password);
        // Fills both fields of the given dialog and presses login; the same dialog object is used
        // again after a refused attempt.
        login.findViewById(R.id.login_btn).performClick();
        waitForServer();
    }

    static BiltorvetApplication app() {
        return (BiltorvetApplication) RuntimeEnvironment.getApplication();
    }

    static List<String> ids(ListView lv) {
        List<String> ids = new ArrayList<>();
        // Reads the bilId of each FavouriteModel's car ad; a list with no adapter gives an empty
        // list.
        if (lv.getAdapter() != null) for (int i = 0; i < lv.getAdapter().getCount(); i++) ids.add(((FavouriteModel) lv.getAdapter().getItem(i)).getResultCarAd().getBilId());
        return ids;
    }

    @Test
    public void aDealerCarAndAPrivateAdAddedAfterLoggingInAreBothListed() {
        CarDetailActivity car = dealerCar("1007");
        click(car, R.id.favCarIcon);
        Dialog login = ShadowDialog.getLatestDialog();
        // An empty password must bring up the empty-field alert, leave nobody logged in and leave
        // the car not a favourite.
        logIn(login, EMAIL, "");
        assertEquals(car.getString(R.string.login_error_empty_edit), org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(app().getLoginObject());
        assertFalse(car.mIsFavourite);
        // A second attempt on the same dialog logs in and also completes the pending favourite,
        // confirmed by the toast.
        logIn(login, EMAIL, PASSWORD);
        assertEquals("Bilen blev tilføjet til dine favoritter", ShadowToast.getTextOfLatestToast());
        assertTrue(car.mIsFavourite);

        PrivateSearchCarDetail ad = start(PrivateSearchCarDetail.class, new Intent().putExtra("searchCarId", "P5002"));
        waitForServer();
        // Now that someone is logged in, the private ad's heart adds it at once, with no login
        // dialog.
        click(ad, R.id.favCarIcon);
        waitForServer();
        assertTrue(ad.mIsFavourite);

        FavouriteCarListActivity list = fromMenu(new MyBiltorvetFragment(), R.id.favouriteBtn, FavouriteCarListActivity.class);
        waitForServer();
        ListView lv = list.findViewById(R.id.listViewCars);
        List<String> ids = ids(lv);
        assertTrue(ids.toString(), ids.contains("1007") && ids.contains("P5002"));
        // The private ad's row shows its seller line in the dealer-info text.
        TextView seller = lv.getAdapter().getView(ids.indexOf("P5002"), null, lv).findViewById(R.id.tvCarListeItemDealerInfo);
        assertEquals("Sofie Hansen - 2100", seller.getText().toString());

        ListView cars = DealerCarSearchTest.openList(DealerCarSearchTest.search());
        int row = 0;
        while (!DealerCarSearchTest.row(cars, row).getBilId().equals("1007")) row++;
        cars.performItemClick(cars.getChildAt(row), row, row);
        // A favourite opened from the search list must be started with isFavourite set.
        assertTrue(waitForStart(CarDetailActivity.class).getBooleanExtra("isFavourite", false));
    }

    @Test
    public void aCarNotLoadedIgnoresHeartAndMailAndAFailedUnfavouriteKeepsTheHeart() {
        failCalls("searchcriteria");
        CarDetailActivity notLoaded = dealerCar("1007");
        // With the criteria call failing, the detail does not load, so heart, mail and contact
        // must start nothing and leave the car unfavoured.
        click(notLoaded, R.id.favCarIcon);
        click(notLoaded, R.id.imageViewCarDetailSendMail);
        click(notLoaded, R.id.btnCarDetailContactSeller);
        assertNull(startedActivity());
        assertFalse(notLoaded.mIsFavourite);

        failNoCalls();
        CarDetailActivity car = dealerCar("1007");
        click(car, R.id.favCarIcon);
        logIn(ShadowDialog.getLatestDialog(), EMAIL, PASSWORD);
        // After a successful favourite, a failing unfavourite must show the network error and keep
        // both the heart and the id in mFavCarRetailIds.
        failCalls("favoritecar");
        click(car, R.id.favCarIcon);
        waitForServer();
        assertEquals(car.getString(R.string.network_error), message());
        assertTrue(car.mIsFavourite);
        assertTrue(app().mFavCarRetailIds.contains("1007"));
    }

    @Test
    public void theFavouritesDatabaseGivesTheIdsKept() {
        DatabaseHelper db = DatabaseHelper.getDatabaseHelper(app());
        // Two ids go in and one is deleted: the cursor must hold exactly the other one.
        db.insertID("1007");
        db.insertID("1014");
        db.deleteID("1007");
        Cursor ids = db.getAllIDs();
        assertTrue(ids.moveToFirst());
        assertEquals("1014", ids.getString(0));
        assertEquals(1, ids.getCount());
        ids.close();
    }

    @Test
    public void aFailedFavouritesCallStillOpensTheCarList() {
        click(dealerCar("1007"), R.id.favCarIcon);
        logIn(ShadowDialog.getLatestDialog(), EMAIL, PASSWORD);
        // The favourites call fails while the search list is opened, yet the list must still fill.
        failCalls("favoritecar");
        ListView cars = DealerCarSearchTest.openList(DealerCarSearchTest.search());
        assertTrue(cars.getAdapter().getCount() > 0);
    }

    @Test
    public void aPrivateAdsHeartWorksWhenItsDetailsFailed() {
        // The ad's details fail to load, yet its heart must still open the login and make the ad a
        // favourite.
        failCalls("privatecarad");
        PrivateSearchCarDetail ad = start(PrivateSearchCarDetail.class, new Intent().putExtra("searchCarId", "P5002"));
        waitForServer();
        click(ad, R.id.favCarIcon);
        logIn(ShadowDialog.getLatestDialog(), EMAIL, PASSWORD);
        assertTrue(ad.mIsFavourite);
    }

    @Test
    public void aHeartTakenOffADetailOpenedFromTheListTakesItsRowOff() {
        click(dealerCar("1014"), R.id.favCarIcon);
        logIn(ShadowDialog.getLatestDialog(), EMAIL, PASSWORD);
        PrivateSearchCarDetail ad = start(PrivateSearchCarDetail.class, new Intent().putExtra("searchCarId", "P5003"));
        waitForServer();
        click(ad, R.id.favCarIcon);
        waitForServer();
        // The list is built through a controller so it can be stopped and resumed as if the user
        // came back to it from a detail.
        ActivityController<FavouriteCarListActivity> controller = Robolectric.buildActivity(FavouriteCarListActivity.class, new Intent()).setup();
        waitForServer();
        ListView lv = controller.get().findViewById(R.id.listViewCars);
        for (String id : new String[] {"1014", "P5003"}) {
            // Ids starting with P are private ads and open PrivateSearchCarDetail; the rest open
            // CarDetailActivity.
            Class<? extends BaseActivity> type = id.startsWith("P") ? PrivateSearchCarDetail.class : CarDetailActivity.class;
            int row = ids(lv).indexOf(id);
            lv.performItemClick(lv.getChildAt(row), row, row);
            BaseActivity detail = start(type, waitForStart(type));
            waitForServer();
            // Taking the heart off and pressing the header button must lead back to the favourites
            // list, which after its stop and restart no longer holds that id.
            click(detail, R.id.favCarIcon);
            waitForServer();
            click(detail, R.id.headerButton);
            assertEquals(FavouriteCarListActivity.class.getName(), startedActivity().getComponent().getClassName());
            controller.pause().stop().restart().start().resume();
            waitForServer();
            assertFalse(ids(lv).contains(id));
        }
        // A freshly started list must hold neither id either.
        FavouriteCarListActivity again = start(FavouriteCarListActivity.class, new Intent());
        waitForServer();
        List<String> left = ids(again.findViewById(R.id.listViewCars));
        assertFalse(left.contains("1014") || left.contains("P5003"));
    }
}
