/*
 * Robolectric tests for a logged-in user's own ads: logging in, opening "my ads" from the profile,
 * deactivating an ad with a reason, activating it again with its SMS code, and editing price,
 * description and photos through the same steps used to sell a car. The list activity is held in
 * an ActivityController, so pause and resume stand for coming back to the list, which makes it
 * reload both lists. Checks read the ads and images PrivateMarket stored under user id 1, where
 * the logged-in account's ads are kept. Helpers reuse SellCarTest's steps, since editing walks the
 * same screens.
 */
package com.pelvatix.biltorvet.activities;

import static com.pelvatix.biltorvet.activities.SellCarTest.app;
import static com.pelvatix.biltorvet.activities.SellCarTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvatix.biltorvet.AppTest;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.models.UserCarAds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.PrivateMarket;

/** My ads: the active and deactivated lists, deactivating with a reason, activating with the SMS code, editing. */
public class UserCarAdsTest extends AppTest {
    @Test
    public void deactivateWithReasonAndActivateWithSmsCode() {
        ActivityController<UserCarAdsListActivity> c = openMyAds();
        UserCarAdsListActivity list = c.get();
        // Ids are compared sorted, so the order the list shows its rows in does not matter.
        assertEquals("[5001, 5008]", ids(list.mUserCarAdsActiveList));
        View row = row(list, 5008);
        assertEquals("Land Rover", text(row, R.id.service_brand_value));
        assertEquals("Discovery Sport", text(row, R.id.service_model_value));
        assertEquals("2.0 TD4 HSE", text(row, R.id.service_variant_value));
        // Prices are shown with a dot as the thousands separator.
        assertEquals("395.000", text(row, R.id.service_price_value));
        assertEquals("08/07/2026 kl 15.49", text(row, R.id.service_date_value));

        // On an active ad, the row's button reads "Deaktivér" and opens the deactivation screen.
        DeactivateActivity deactivate = start(DeactivateActivity.class, next(() -> press(row, R.id.deactivate_ad, "Deaktivér"), DeactivateActivity.class));
        Spinner reasons = deactivate.findViewById(R.id.spinner1);
        // The reasons are fetched from the server, so the spinner has no adapter until they
        // arrive.
        waitUntil(() -> reasons.getAdapter() != null);
        reasons.setSelection(2);
        fill(deactivate, R.id.deact_comment_text, "Fortrudt & beholder");
        deactivate.onDeactivateAction(null);
        waitUntil(deactivate::isFinishing);
        JsonObject ad = stored(5008);
        // Spinner position 2 is stored as reason id 3.
        assertEquals(3, ad.get("DeaktiverArsagId").getAsInt());
        assertEquals("Fortrudt & beholder", ad.get("DeaktiverArsagBeskrivelse").getAsString());

        c.pause().resume(); // back on the list: it reloads
        // The reload fills the deactivated list after the active one, so the test waits for it
        // before checking either list.
        waitUntil(() -> list.mUserCarAdsDeactivateList != null);
        assertEquals("[5001]", ids(list.mUserCarAdsActiveList));
        // radio1 switches the list to the deactivated ads.
        click(list, R.id.radio1);
        assertEquals("[5008, 5013]", ids(list.mUserCarAdsDeactivateList));
        View sms = activationDialog(list, 5008);
        sms.findViewById(R.id.adActivateBtn).performClick();
        // Activating moves the ad from the deactivated list back to the active one.
        waitUntil(() -> list.mUserCarAdsActiveList.size() == 2);
        assertEquals("the activated ad moves", "[5001, 5008]", ids(list.mUserCarAdsActiveList));
        assertEquals("[5013]", ids(list.mUserCarAdsDeactivateList));
        assertFalse(stored(5008).has("DatoSlettet"));
    }

    @Test
    public void aDeactivateTapUpdatesTheListAndAFailedActivationKeepsTheAd() {
        UserCarAdsListActivity list = openMyAds().get();
        ListView view = list.findViewById(R.id.user_ads_list);
        // Tapping the row's button here deactivates the ad without finishing the deactivation
        // screen.
        press(row(list, 5001), R.id.deactivate_ad, "Deaktivér");
        // Equal counts show the list view was told its adapter's data changed.
        assertEquals("the list view is told", view.getAdapter().getCount(), view.getCount());

        click(list, R.id.radio1);
        View sms = activationDialog(list, 5013);
        // The activation call now fails, so the ad must stay in the deactivated list and the
        // network error must show.
        failCalls("togglecar/activate");
        sms.findViewById(R.id.adActivateBtn).performClick();
        waitForServer();
        assertEquals("[5013]", ids(list.mUserCarAdsDeactivateList));
        assertEquals(list.getString(R.string.network_error), message());
    }

    @Test
    public void editPriceDescriptionAndPhotos() throws Exception {
        ActivityController<UserCarAdsListActivity> c = openMyAds();
        UserCarAdsListActivity list = c.get();
        // The photo picked in this edit is never sent: the next check sees only the photos from
        // the edit that was submitted.
        SellCarTest.pickPhoto(edit(list, 5001, "325000", null), 2, 20, 20); // an edit left before its last step
        UploadPhotoActivity upload = edit(list, 5001, "325000", null);
        SellCarTest.pickPhoto(upload, 0, 40, 40);
        SellCarTest.pickPhoto(upload, 1, 50, 50);
        submit(upload);
        waitUntil(() -> widths(5001).equals("[40, 50]"));

        UploadPhotoActivity again = edit(list, 5001, "315000", "Ny kobling.");
        // Opening the photo step loads the ad's two stored photos into the grid and notes their
        // ids for deletion.
        waitUntil(() -> app().imageIdsToDelete.size() == 2); // the ad's photos are in the grid
        // The 40-wide photo in slot 0 is removed and replaced with a 60-wide one; a 70-wide photo
        // put in slot 2 is removed again, so the ad ends with widths 60 and 50.
        SellCarTest.chooseInSlotDialog(again, 0, 0);
        SellCarTest.pickPhoto(again, 0, 60, 60);
        SellCarTest.pickPhoto(again, 2, 70, 70);
        SellCarTest.chooseInSlotDialog(again, 2, 0); // a new photo taken out again
        submit(again);
        waitUntil(() -> widths(5001).equals("[60, 50]"));

        JsonObject ad = stored(5001);
        assertEquals(315000, ad.get("PrisDetailDKK").getAsInt());
        assertEquals("Ny kobling.", ad.get("Beskrivelse").getAsString());
        // The equipment list is not edited on these screens, yet it must be kept as it was.
        assertTrue("equipment kept", ad.get("Udstyrsliste").getAsString().matches("16\",6 gear,6,.*Alarm,"));
        assertEquals("Sort", ad.get("FarveEgenBetegnelse").getAsString());
        c.pause().resume();
        waitUntil(() -> list.mUserCarAdsActiveList != null);
        // After the reload, the row shows the new price 315000 as "315.000".
        assertEquals("315.000", text(row(list, 5001), R.id.service_price_value));

        edit(list, 5001, "315000", null); // left at its photos, then the user's other ad is edited: this ad keeps its photos
        // The photo ids of ad 5001 are loaded for deletion here; editing ad 5008 next must not
        // delete them.
        waitUntil(() -> app().imageIdsToDelete.size() == 2);
        UploadPhotoActivity other = edit(list, 5008, "395000", null);
        SellCarTest.pickPhoto(other, 0, 80, 80);
        submit(other);
        waitForServer();
        assertEquals("[60, 50]", widths(5001));
        assertEquals("[80]", widths(5008));

        UploadPhotoActivity swap = edit(list, 5008, "390000", null); // its one photo swapped for another
        // Ad 5008 now has one photo, so one id is noted for deletion.
        waitUntil(() -> app().imageIdsToDelete.size() == 1);
        SellCarTest.chooseInSlotDialog(swap, 0, 0);
        // Lets any work started by the removal finish before the new photo is picked.
        waitForServer();
        SellCarTest.pickPhoto(swap, 0, 90, 90);
        submit(swap);
        waitForServer();
        assertEquals("[90]", widths(5008));
        assertEquals(390000, stored(5008).get("PrisDetailDKK").getAsInt());
        // Rims and airbags in the equipment list must survive the edit.
        assertTrue("rims and airbags kept", stored(5008).get("Udstyrsliste").getAsString().matches("18\",-,8,.*"));
    }

    /** Steps 2 and 3 of editing an ad lead to its photos. */
    private static UploadPhotoActivity edit(UserCarAdsListActivity list, int id, String price, String description) {
        press(row(list, id), R.id.edit_ad, "Rediger");
        PvtFillDataActivity data = start(PvtFillDataActivity.class, waitForStart(PvtFillDataActivity.class));
        // The km field comes filled from the stored ad, and that value is passed on unchanged.
        String km = ((TextView) data.findViewById(R.id.model_driven_km)).getText().toString();
        assertEquals(String.valueOf(stored(id).get("KM").getAsInt()), km);
        SellCarTest.fillData(data, km, price);
        // A null description leaves the existing one in place.
        return SellCarTest.describe(description);
    }

    private static void submit(UploadPhotoActivity upload) {
        UserDetailActivity user = start(UserDetailActivity.class, next(() -> upload.onButtonClickAction(null), UserDetailActivity.class));
        // The user is already logged in, so one tap on the user step sends the update.
        user.onTextClickAction(null);
        start(MainActivity.class, waitForStart(MainActivity.class));
        // An edit ends on the main menu with the "updated" message, not the "created" one.
        assertEquals(user.getString(R.string.private_ad_updated), message());
    }

    private static String widths(int id) {
        List<Integer> widths = new ArrayList<>();
        // Widths are listed in the order PrivateMarket keeps the ad's images.
        for (JsonObject image : PrivateMarket.imagesOf(id)) widths.add(image.get("Bredde").getAsInt());
        return widths.toString();
    }

    /** Logged in from the login screen, the profile's "my ads" opens the list. */
    private static ActivityController<UserCarAdsListActivity> openMyAds() {
        LoginActivity login = start(LoginActivity.class, null);
        fill(login, R.id.user_email_edit, "mette.jensen@example.dk");
        fill(login, R.id.user_password_edit, "bilsalg42");
        ProfileActivity profile = start(ProfileActivity.class, next(() -> login.onLoginAction(null), ProfileActivity.class));
        // setup creates, starts and resumes the list; the controller is kept so tests can later
        // pause and resume it.
        ActivityController<UserCarAdsListActivity> c = Robolectric.buildActivity(UserCarAdsListActivity.class,
                next(() -> profile.onProfileClickAction(null), UserCarAdsListActivity.class)).setup();
        // The active list is filled from the server after the activity starts.
        waitUntil(() -> c.get().mUserCarAdsActiveList != null);
        return c;
    }

    /** Asks for the ad's activation code, then opens the code dialog again with the code typed in. */
    private static View activationDialog(UserCarAdsListActivity list, int id) {
        // The first "Aktiver" press shows a dialog that asks for the code to be sent by SMS.
        press(row(list, id), R.id.deactivate_ad, "Aktiver");
        ShadowDialog.getLatestDialog().findViewById(R.id.sndSmsBtn).performClick();
        waitUntil(() -> list.getString(R.string.activation_code_sent).equals(message()));
        // After the code is sent, a second press opens the dialog with the code field, where the
        // code for this ad and user 1 is typed in.
        press(row(list, id), R.id.deactivate_ad, "Aktiver");
        View sms = ShadowDialog.getLatestDialog().findViewById(R.id.activation_edit).getRootView();
        ((TextView) sms.findViewById(R.id.activation_edit)).setText(PrivateMarket.smsCode(id, 1));
        return sms;
    }

    private static View row(UserCarAdsListActivity list, int id) {
        ListView view = list.findViewById(R.id.user_ads_list);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            // Each call builds a fresh row view from the adapter for the ad with that id, so the
            // row shows the list's current data.
            if (((UserCarAds) view.getAdapter().getItem(i)).getKoeretoejId() == id) return view.getAdapter().getView(i, null, view);
        }
        // The test fails if no row holds the ad.
        throw new AssertionError("no row " + id);
    }

    private static void press(View row, int id, String text) {
        TextView button = row.findViewById(id);
        // The button's label is checked first, so a press also shows whether the row is in its
        // active or its deactivated state.
        assertEquals(text, button.getText().toString());
        button.performClick();
        waitUntil(() -> true);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String ids(List<UserCarAds> ads) {
        List<Integer> ids = new ArrayList<>();
        for (UserCarAds ad : ads) ids.add(ad.getKoeretoejId());
        // Sorting with a null comparator uses the ids' natural ascending order.
        ids.sort(null);
        return ids.toString();
    }

    private static JsonObject stored(int id) {
        // Only user 1's ads are searched; the test fails if the id is not among them.
        for (JsonObject ad : PrivateMarket.adsOf(1)) if (ad.get("KoeretoejId").getAsInt() == id) return ad;
        throw new AssertionError("no ad " + id);
    }
}
