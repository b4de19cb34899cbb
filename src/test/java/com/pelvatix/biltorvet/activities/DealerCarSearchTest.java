/*
 * Robolectric tests for the dealer-car search screen reached from the buy-car fragment. They set
 * make, model, price, colour and equipment filters and check the count shown. They also open the
 * result list, page and sort it, and open a car's detail with its mail, seller and gallery. A
 * filter row is clicked to open a wheel dialog, spin moves one of its wheels and save confirms it,
 * each step followed by waitForServer before the next is checked. openList taps the footer and
 * starts CarListActivity, and row reads CarList items from its adapter; FavouritesTest reuses
 * search, openList and row.
 */
package com.pelvatix.biltorvet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvatix.biltorvet.AppTest;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.fragments.BuyCarFragment;
import com.pelvatix.biltorvet.misc.SingleRetailerWheelDialog;
import com.pelvatix.biltorvet.misc.SingleWheelDialog;
import com.pelvatix.biltorvet.models.CarList;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.DealerMarket;

/** Issue 6: searching the dealers' cars, their list, detail and gallery. */
public class DealerCarSearchTest extends AppTest {

    /** The wheel dialog last opened. */
    static Dialog wheels() {
        // Walks the shown dialogs from the newest back and skips any ProgressDialog, so a loading
        // dialog shown above the wheels is not taken: with [wheel dialog, progress dialog], index
        // 1 is skipped and index 0 returned. The loop has no lower bound, so callers must have a
        // non-progress dialog open.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; ; i--) if (!(shown.get(i) instanceof ProgressDialog)) return shown.get(i);
    }

    /** Drags a wheel of the open wheel dialog onto the row with the given text and lets go. */
    static void spin(int wheelId, String text) {
        // The wheel is looked up in the current wheel dialog on each call, so the two spins for
        // one filter act on the same dialog until save closes it.
        spinTo(wheels().findViewById(wheelId), text);
        waitForServer();
    }

    static void save() {
        // Confirms the open wheel dialog with its save button, then waits on the server before the
        // test reads the count.
        wheels().findViewById(R.id.btnSave).performClick();
        waitForServer();
    }

    static SearchUsedCarsActivity search() {
        // Reaches the search screen through the buy-car fragment's dealer-car button rather than
        // starting the activity directly.
        SearchUsedCarsActivity search = fromMenu(new BuyCarFragment(), R.id.dealerCarSrchBtn, SearchUsedCarsActivity.class);
        waitForServer();
        return search;
    }

    /** Taps the footer and opens the list it starts. */
    static ListView openList(SearchUsedCarsActivity search) {
        click(search, R.id.footer);
        // The footer only starts an intent; the list activity is built from that intent here and
        // then waited on until its first page is in.
        CarListActivity list = start(CarListActivity.class, waitForStart(CarListActivity.class));
        waitForServer();
        return list.findViewById(R.id.listViewCars);
    }

    static CarList row(ListView lv, int i) {
        return (CarList) lv.getAdapter().getItem(i);
    }

    @Test
    public void makeModelAndPriceGiveTheirCountAndCars() {
        SearchUsedCarsActivity search = search();
        click(search, R.id.search_filter_top);
        spin(R.id.wheelView_1, "Volkswagen");
        spin(R.id.wheelView_2, "Golf");
        save();
        click(search, R.id.search_filter_4);
        spin(R.id.wheelView_1, "75.000");
        spin(R.id.wheelView_2, "175.000");
        save();
        // Make, model and a 75.000–175.000 price range leave three cars, and the list must hold
        // exactly those three, each within the range, both ends included.
        assertEquals("3", text(search, R.id.car_count));
        ListView lv = openList(search);
        assertEquals(3, lv.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            CarList c = row(lv, i);
            assertEquals("Volkswagen Golf", c.getMaerke() + " " + c.getModel());
            assertTrue(c.getPris() >= 75000 && c.getPris() <= 175000);
        }
    }

    @Test
    public void scrollingToTheEndBringsTheNextPageAndSortingStartsOver() {
        ListView lv = openList(search());
        // The first page holds 25 cars, and the header button is hidden on this list.
        assertEquals(25, lv.getAdapter().getCount());
        assertEquals(View.GONE, ((View) lv.getParent()).findViewById(R.id.headerButton).getVisibility());
        // Selecting the last row of the first page (index 24) and idling the main looper is what
        // makes the list ask for the next page.
        lv.setSelection(24);
        shadowOf(Looper.getMainLooper()).idle();
        waitForServer();
        assertTrue(lv.getAdapter().getCount() > 25);
        // Sort option 3 gives prices in falling order, checked below, and brings the loaded rows
        // back to a single page of 25.
        sortBy((Activity) lv.getContext(), 3);
        assertEquals(25, lv.getAdapter().getCount());
        for (int i = 1; i < 25; i++) assertTrue(row(lv, i - 1).getPris() >= row(lv, i).getPris());
    }

    @Test
    public void aPageOrSortThatFailedIsAskedForAgain() {
        ListView lv = openList(search());
        Activity list = (Activity) lv.getContext();
        // While calls matching "carad" fail, the next-page request must show the network error
        // message.
        failCalls("carad");
        lv.setSelection(24);
        shadowOf(Looper.getMainLooper()).idle();
        waitForServer();
        assertEquals(list.getString(R.string.network_error), message());
        failNoCalls();
        // Once calls succeed again, the same scroll asks again and loads the rest: the first 25
        // plus the remaining 14 make the 39 cars in total.
        lv.setSelection(24);
        shadowOf(Looper.getMainLooper()).idle();
        waitForServer();
        assertEquals(39, lv.getAdapter().getCount());
        failCalls("carad");
        // Sort option 3 fails; sort option 2 after it must still load a fresh first page of 25 in
        // rising price order.
        sortBy(list, 3);
        failNoCalls();
        sortBy(list, 2);
        assertEquals(25, lv.getAdapter().getCount());
        for (int i = 1; i < 25; i++) assertTrue(row(lv, i - 1).getPris() <= row(lv, i).getPris());
    }

    @Test
    public void aRowOpensItsDetailWithGallerySellerAndMail() {
        ListView lv = openList(search());
        CarList car = row(lv, 0);
        // Clicking the first row must start CarDetailActivity with that row's bilId under the
        // "bilID" extra.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent in = waitForStart(CarDetailActivity.class);
        assertEquals(car.getBilId(), in.getStringExtra("bilID"));
        // Built through a controller rather than start, so the detail can later go through a
        // configuration change.
        ActivityController<CarDetailActivity> controller = Robolectric.buildActivity(CarDetailActivity.class, in).setup();
        CarDetailActivity detail = controller.get();
        waitForServer();
        assertEquals(car.getKildeFabrikatModelVariant(), text(detail, R.id.tvKildeFabrikatModelVariant));
        // The tvEgenvaegtValue text must be one digit, a dot, three digits and " kg", e.g. "1.234
        // kg"; the text itself serves as the failure message.
        assertTrue(text(detail, R.id.tvEgenvaegtValue), text(detail, R.id.tvEgenvaegtValue).matches("\\d\\.\\d{3} kg"));
        // The last event logged by DealerMarket after the detail loads must carry TypeId 33,
        // totalResults 39 and pageSize 1.
        String event = DealerMarket.eventLog().get(DealerMarket.eventLog().size() - 1);
        assertTrue(event, event.contains("\"TypeId\":33") && event.contains("\"totalResults\",\"Value\":\"39\"")
                && event.contains("\"pageSize\",\"Value\":\"1\""));
        click(detail, R.id.imageViewCarDetailSendMail);
        // The started intent carries the ACTION_SEND mail in EXTRA_INTENT; its text must contain
        // the car's id.
        Intent mail = startedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Bil fundet på carportal.example", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains(car.getBilId()));
        click(detail, R.id.btnCarDetailContactSeller);
        assertEquals(DealerDetailActivity.class.getName(), startedActivity().getComponent().getClassName());
        // Tapping the image area opens the gallery, whose to-index label must show how many
        // pictures the car has.
        click(detail, R.id.image_display_layout);
        Intent gallery = waitForStart(GalleryActivity.class);
        GalleryActivity g = start(GalleryActivity.class, gallery);
        assertEquals("" + car.getPictures().length, text(g, R.id.gallerytoindex));
        waitUntil(() -> detail.findViewById(R.id.car_image_progress_bar).getVisibility() == View.GONE);
        // Once the image progress bar is gone, a switch to landscape must make the detail start
        // the gallery again with the same first image URL.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(gallery.getStringArrayExtra("carImageUrls")[0], waitForStart(GalleryActivity.class).getStringArrayExtra("carImageUrls")[0]);
    }

    @Test
    public void aCarWithAnEmptyPictureListStillGetsItsRow() {
        ListView lv = openList(search());
        // With the first car's picture array emptied, building its row view must still give the
        // make-and-model description.
        row(lv, 0).setPictures(new String[0]);
        View v = lv.getAdapter().getView(0, null, lv);
        assertEquals(row(lv, 0).getMaerke() + " " + row(lv, 0).getModel(), ((TextView) v.findViewById(R.id.carListItemDescription)).getText().toString());
    }

    @Test
    public void aBlueCarIsFoundAndNoMatchKeepsTheFooterClosed() {
        SearchUsedCarsActivity search = search();
        click(search, R.id.extnd_srch_exterior_color);
        spin(R.id.wheelView_1, "Blå");
        save();
        // The colour filter alone leaves 7 cars; adding a price bound of 500.000 leaves none.
        assertEquals("7", text(search, R.id.car_count));
        click(search, R.id.search_filter_4);
        spin(R.id.wheelView_1, "500.000");
        save();
        assertEquals("0", text(search, R.id.car_count));
        // With a count of 0, tapping the footer must start no activity.
        click(search, R.id.footer);
        waitForServer();
        assertNull(startedActivity());
        // Reset clears the filters, bringing the count back to all 39 cars.
        click(search, R.id.btnReset);
        waitForServer();
        assertEquals("39", text(search, R.id.car_count));
    }

    @Test
    public void hitchAndGlassDoorBoxesFilterTheCount() {
        SearchUsedCarsActivity search = search();
        ((CheckBox) search.findViewById(R.id.srch_exterior_hitch)).setChecked(true);
        waitForServer();
        // Each checkbox changes the count as soon as it is checked, with no save: 8 with the
        // hitch, 2 with the glass door as well.
        assertEquals("8", text(search, R.id.car_count));
        ((CheckBox) search.findViewById(R.id.srch_comfort_glass_door)).setChecked(true);
        waitForServer();
        assertEquals("2", text(search, R.id.car_count));
    }

    @Test
    public void filtersWaitingForTheCriteriaOpenNothing() {
        // With the criteria call failing, none of these filter rows may open a single wheel or
        // retailer wheel dialog.
        failCalls("searchcriteria");
        SearchUsedCarsActivity search = search();
        for (int id : new int[] {R.id.search_filter_personal, R.id.search_filter_2, R.id.search_filter_3, R.id.extnd_srch_other_service_data}) click(search, id);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof SingleWheelDialog || d instanceof SingleRetailerWheelDialog));
    }
}
