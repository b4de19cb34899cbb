/*
 * Robolectric tests for the five steps of selling a car: finding it by registration number or by
 * make and model wheels, picking a variant, entering km and price, writing a description, picking
 * photos into a grid, then logging in or registering and posting. Helpers chain the steps: an
 * action on one screen is run, the next screen's intent is caught with waitForStart, and that
 * activity is started, so each test holds every screen in turn. Photos come from a faked gallery
 * result backed by real PNG files. The posted ad, its images and user accounts are read back from
 * PrivateMarket. Several helpers are package-visible because UserCarAdsTest reuses them to edit an
 * ad.
 */
package com.pelvatix.biltorvet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvatix.biltorvet.AppTest;
import com.pelvatix.biltorvet.BiltorvetApplication;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.PrivateAdDualWheelDialog;
import com.pelvatix.biltorvet.misc.SquareImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.PrivateMarket;

/** Selling a car: the five steps from the main menu to the posted ad, its photos and its SMS code. */
public class SellCarTest extends AppTest {
    @Test
    public void adByRegistrationNumberFromExistingUser() throws Exception {
        SellCarActivity sell = openSellCar();
        // A known registration number is looked up and leads straight to the list of matching
        // variants.
        fill(sell, R.id.searchEditBox, "AB12345");
        PvtFillDataActivity data = pickVariant(0);
        fillData(data, "85000", "300000");
        UploadPhotoActivity upload = describe("Nysynet.");
        // Two photos of different widths go into slots 0 and 1, so the stored width shows which
        // one survived the deletion below.
        pickPhoto(upload, 0, 40, 30);
        pickPhoto(upload, 1, 60, 20);
        chooseInSlotDialog(upload, 0, 0); // "Slet billede": the first photo goes
        // The photo step's button leads to the user step, where an existing account logs in.
        UserDetailActivity user = start(UserDetailActivity.class, next(() -> upload.onButtonClickAction(null), UserDetailActivity.class));
        fill(user, R.id.user_email_edit, "camilla.larsen@example.dk");
        fill(user, R.id.user_password_edit, "kolding6k");
        ((CheckBox) user.findViewById(R.id.accept_regulation_chkbox)).setChecked(true);
        failCalls("privatecar/create"); // the ad is refused once, then sent again
        user.onTextClickAction(null);
        // The refused post must show the network error message and leave the screen ready for the
        // second try.
        waitUntil(() -> user.getString(R.string.network_error).equals(message()));
        failNoCalls();
        user.onTextClickAction(null);

        // 5 is the user id the logged-in account's ads are stored under in PrivateMarket.
        JsonObject ad = postedAd(5);
        assertEquals("AB12345", ad.get("Registreringsnummer").getAsString());
        assertEquals(101, ad.get("ModelVariantId").getAsInt());
        assertEquals(85000, ad.get("KM").getAsInt());
        assertEquals(300000, ad.get("PrisDetailDKK").getAsInt());
        assertEquals("Nysynet.", ad.get("Beskrivelse").getAsString());
        int id = ad.get("KoeretoejId").getAsInt();
        // Images are uploaded after the ad, so the test waits for them; only one arrives because
        // slot 0's photo was deleted.
        waitUntil(() -> PrivateMarket.imagesOf(id).size() == 1);
        // Width 60 is the photo from slot 1 (60 x 20), proving the deleted 40-wide photo was not
        // sent.
        assertEquals(60, PrivateMarket.imagesOf(id).get(0).get("Bredde").getAsInt());
        // The ad id and its SMS code are saved together as one "id,code" entry in the SMS
        // preferences.
        assertEquals(Arrays.asList(id + "," + PrivateMarket.smsCode(id, 5)), user.smsPrefs.readList("SMS_ID_PAIR"));
    }

    @Test
    public void adByMakeAndModelFromUserRegisteredOnTheWay() throws Exception {
        SellCarActivity sell = openSellCar();
        fill(sell, R.id.searchEditBox, "CD23456"); // looked up, then left for the wheels
        // The lookup's start of the result screen is waited for here and not used; the test goes
        // on with the wheels instead.
        waitForStart(PrivateCarAdsResultActivity.class);
        click(sell, R.id.dual_search_filter);
        // The wheel dialog loads its makes from the server, and then the models once a make is
        // chosen, hence the two waits.
        waitForServer();
        spinTo(PrivateAdDualWheelDialog.wheelView_1, "Ford");
        waitForServer();
        spinTo(PrivateAdDualWheelDialog.wheelView_2, "Focus");
        PrivateAdDualWheelDialog.wheelView_1.getRootView().findViewById(R.id.btnSave).performClick();
        // Saving the wheels fetches the chosen model's cars in the background; the wait covers
        // both values this sets in the application.
        waitUntil(() -> app().getChooseObject() == 100 && app().getPrivateCarList() != null);
        assertEquals("Focus", ((TextView) sell.findViewById(R.id.textView4)).getText().toString());
        click(sell, R.id.hk_search_filter); // the horsepowers of the model's variants
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSave).performClick();
        // Saving the horsepower dialog without turning its wheel keeps its first value, 125.
        assertEquals("125", ((TextView) sell.findViewById(R.id.hk_search_filter).findViewById(R.id.serviceValue)).getText().toString());
        click(sell, R.id.searchbutton2);
        PvtFillDataActivity data = pickVariant(0);
        fillData(data, "42000", "99500");
        UploadPhotoActivity upload = describe("");
        pickPhoto(upload, 2, 30, 30);
        UserDetailActivity user = start(UserDetailActivity.class, next(() -> upload.onButtonClickAction(null), UserDetailActivity.class));
        // radio2 is the registration tab; the new account is filled in there, with e-mail and
        // password each typed twice for the repeat fields.
        click(user, R.id.radio2);
        fill(user, R.id.new_first_name_edit, "Ny");
        fill(user, R.id.new_post_office_edit, "7100");
        fill(user, R.id.new_telefone_edit, "22334455");
        for (int f : new int[] {R.id.new_email_edit, R.id.new_repeat_email_edit}) fill(user, f, "ny.saelger@example.dk");
        for (int f : new int[] {R.id.new_password_edit, R.id.new_repeat_passwd_edit}) fill(user, f, "vejle7100");
        failCalls("biltorvetuser"); // the e-mail check fails once, then is made again
        user.onTextClickAction(null);
        waitUntil(() -> user.getString(R.string.network_error).equals(message()));
        failNoCalls();
        user.onTextClickAction(null);
        // After registering, the account exists in PrivateMarket and the screen switches back to
        // the login tab with the new e-mail filled in, so the ad is posted as that user.
        waitUntil(() -> PrivateMarket.user("ny.saelger@example.dk") != null && ((RadioButton) user.findViewById(R.id.radio1)).isChecked());
        assertEquals("ny.saelger@example.dk", ((TextView) user.findViewById(R.id.user_email_edit)).getText().toString());
        ((CheckBox) user.findViewById(R.id.accept_regulation_chkbox)).setChecked(true);
        // The rules must be accepted before this third tap posts the ad.
        user.onTextClickAction(null);

        int userId = PrivateMarket.user("ny.saelger@example.dk").get("Id").getAsInt();
        JsonObject ad = postedAd(userId);
        assertFalse("posted to create, not createfromregnr", ad.has("Registreringsnummer"));
        assertEquals(104, ad.get("ModelVariantId").getAsInt());
        assertEquals(99500, ad.get("PrisDetailDKK").getAsInt());
        int id = ad.get("KoeretoejId").getAsInt();
        waitUntil(() -> PrivateMarket.imagesOf(id).size() == 1);
        // The photo picked into slot 2 is stored with the title "3".
        assertEquals("3", PrivateMarket.imagesOf(id).get(0).get("Titel").getAsString());
    }

    @Test
    public void registrationTabNeedsConnection() {
        UserDetailActivity user = start(UserDetailActivity.class, null);
        // Every network the connectivity manager reports is marked as disconnected, so the app
        // sees no connection.
        for (NetworkInfo net : ((ConnectivityManager) user.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            shadowOf(net).setConnectionStatus(NetworkInfo.State.DISCONNECTED); // offline
        }
        click(user, R.id.radio2);
        // Without a connection the registration tab can't be opened, and the login tab stays
        // checked.
        assertTrue("the login tab is checked again", ((RadioButton) user.findViewById(R.id.radio1)).isChecked());
    }

    @Test
    public void unknownNumberAndMissingKmOrPriceStop() {
        SellCarActivity sell = openSellCar();
        fill(sell, R.id.searchEditBox, "ZZ99999");
        // An unknown number shows this message, clears the field and starts no next screen.
        waitUntil(() -> "Registreringsnummer ikke fundet i bestanden".equals(message()));
        assertEquals("", ((TextView) sell.findViewById(R.id.searchEditBox)).getText().toString());
        assertNull(startedActivity());

        fill(sell, R.id.searchEditBox, "EF34567");
        PvtFillDataActivity data = pickVariant(0);
        // Tapping next with km and price both empty must mark both fields red.
        data.onNextCallAction(null);
        assertEquals(R.drawable._hdpi_dropdown_red, shadowOf(data.findViewById(R.id.model_driven_km).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable._hdpi_dropdown_red, shadowOf(data.findViewById(R.id.model_price).getBackground()).getCreatedFromResId());
        // With only km filled, the missing price still keeps the next step from starting.
        fill(data, R.id.model_driven_km, "1000");
        data.onNextCallAction(null);
        assertNull(startedActivity());
    }

    // ---- steps

    static BiltorvetApplication app() {
        return (BiltorvetApplication) RuntimeEnvironment.getApplication();
    }

    /** The main menu's sell zone: car types and makes are fetched, then the first step opens. */
    private static SellCarActivity openSellCar() {
        MainActivity main = start(MainActivity.class, null);
        // The main menu fetches car types and makes and only then starts the first sell step.
        return start(SellCarActivity.class, next(main::callCarTypeUrl, SellCarActivity.class));
    }

    private static PvtFillDataActivity pickVariant(int row) {
        PrivateCarAdsResultActivity result = start(PrivateCarAdsResultActivity.class, waitForStart(PrivateCarAdsResultActivity.class));
        ListView list = result.findViewById(R.id.pvt_srch_car_ads_ls);
        // getView with no view to reuse builds a fresh row for that variant; clicking it starts
        // the km and price step.
        return start(PvtFillDataActivity.class, next(() -> list.getAdapter().getView(row, null, list).performClick(), PvtFillDataActivity.class));
    }

    static void fillData(PvtFillDataActivity data, String km, String price) {
        fill(data, R.id.model_driven_km, km);
        fill(data, R.id.model_price, price);
        data.onNextCallAction(null);
    }

    /** Step 3 (description) leads to step 4 (photos). */
    static UploadPhotoActivity describe(String description) {
        PvtAdsDescriptionActivity text = start(PvtAdsDescriptionActivity.class, waitForStart(PvtAdsDescriptionActivity.class));
        // A null description leaves the text field as the screen filled it, which the edit tests
        // use to keep an ad's description.
        if (description != null) fill(text, R.id.descriptionText, description);
        return start(UploadPhotoActivity.class, next(() -> text.onCallAddPhotoActivity(null), UploadPhotoActivity.class));
    }

    /** A width x height picture picked from the gallery into a slot of the grid. */
    static void pickPhoto(UploadPhotoActivity upload, int slot, int width, int height) throws Exception {
        // A real PNG of the given size is written so the upload step reads actual dimensions from
        // the file.
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        chooseInSlotDialog(upload, slot, 1);
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals("image/*", ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        Uri uri = Uri.parse("content://gallery/photos/" + slot); // the gallery's picture, as a file
        // The content resolver answers a query on the picture's URI with a cursor whose DATA
        // column holds the temp file's path, which is how the picked photo is found as a file.
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][] {{file.getPath()}});
        shadowOf(upload.getContentResolver()).setCursor(uri, cursor);
        // The gallery's answer is delivered to the upload screen as a successful result carrying
        // the picture's URI.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static void chooseInSlotDialog(UploadPhotoActivity upload, int slot, int item) {
        List<View> slots = new ArrayList<>();
        // Slots are gathered depth-first in view-tree order, so a slot index counts
        // SquareImageViews in that order across the grid.
        collect(upload.getWindow().getDecorView(), slots);
        slots.get(slot).performClick();
        // Item 0 of the slot dialog deletes the slot's photo and item 1 picks one from the
        // gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private static void collect(View v, List<View> slots) {
        if (v instanceof SquareImageView) slots.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), slots);
    }

    /** The ad the user just posted, once the main menu shows the success message. */
    private static JsonObject postedAd(int userId) {
        // Once the ad is posted, the main menu is started and must show the success message.
        MainActivity main = start(MainActivity.class, waitForStart(MainActivity.class));
        assertEquals(main.getString(R.string.private_add_successfully_created), message());
        JsonObject ad = PrivateMarket.adsOf(userId).get(0);
        // An ad without a deletion date is active as soon as it is posted.
        assertFalse("active at once", ad.has("DatoSlettet"));
        return ad;
    }

    // ---- helpers

    static Intent next(Runnable action, Class<? extends Activity> type) {
        action.run();
        return waitForStart(type);
    }

}
