package com.pelvatix.biltorvet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvatix.biltorvet.AppTest;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.models.CarList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import kankan.wheel.widget.WheelView;

/** Issue 6: searching the dealers' cars, their list, detail and gallery. */
public class DealerCarSearchTest extends AppTest {

    /** Waits until the app's loading dialogs are gone, i.e. its calls have been answered. */
    static void settle() {
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Drags a wheel of the open wheel dialog onto the row with the given text and lets go. */
    static void spin(int wheelId, String text) {
        WheelView w = ShadowDialog.getLatestDialog().findViewById(wheelId);
        int item = -1;
        for (int i = 0; i < w.getViewAdapter().getItemsCount(); i++) {
            if (w.getViewAdapter().getItemText(i).toString().equals(text)) item = i;
        }
        assertTrue(text, item >= 0);
        w.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 100, 0));
        w.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 140, 0));
        w.setCurrentItem(item);
        w.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 140, 0));
        settle();
    }

    static void save() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSave).performClick();
        settle();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static SearchUsedCarsActivity search() {
        SearchUsedCarsActivity search = start(SearchUsedCarsActivity.class, new Intent());
        settle();
        return search;
    }

    /** Taps the footer and opens the list it starts. */
    static ListView openList(SearchUsedCarsActivity search) {
        click(search, R.id.footer);
        CarListActivity list = start(CarListActivity.class, waitForStart(CarListActivity.class));
        settle();
        return list.findViewById(R.id.listViewCars);
    }

    static CarList row(ListView lv, int i) {
        return (CarList) lv.getAdapter().getItem(i);
    }

    @Test
    public void makeModelAndPriceGiveTheirCountAndCars() {
        SearchUsedCarsActivity search = search();
        click(search, R.id.search_filter_top);
        spin(R.id.wheelView_1, "Audi");
        spin(R.id.wheelView_2, "A4");
        save();
        click(search, R.id.search_filter_4);
        spin(R.id.wheelView_1, "100.000");
        spin(R.id.wheelView_2, "300.000");
        save();
        assertEquals("3", text(search, R.id.car_count));
        ListView lv = openList(search);
        assertEquals(3, lv.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            CarList c = row(lv, i);
            assertEquals("Audi A4", c.getMaerke() + " " + c.getModel());
            assertTrue(c.getPris() >= 100000 && c.getPris() <= 300000);
        }
    }

    @Test
    public void scrollingToTheEndBringsTheNextPageAndSortingStartsOver() {
        ListView lv = openList(search());
        assertEquals(25, lv.getAdapter().getCount());
        lv.setSelection(24);
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        assertTrue(lv.getAdapter().getCount() > 25);
        ((Spinner) ((android.app.Activity) lv.getContext()).findViewById(R.id.spinner1)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        assertEquals(25, lv.getAdapter().getCount());
        for (int i = 1; i < 25; i++) assertTrue(row(lv, i - 1).getPris() >= row(lv, i).getPris());
    }

    @Test
    public void aRowOpensItsDetailWithGallerySellerAndMail() {
        ListView lv = openList(search());
        CarList car = row(lv, 0);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent in = waitForStart(CarDetailActivity.class);
        assertEquals(car.getBilId(), in.getStringExtra("bilID"));
        CarDetailActivity detail = start(CarDetailActivity.class, in);
        settle();
        assertEquals(car.getKildeFabrikatModelVariant(), text(detail, R.id.tvKildeFabrikatModelVariant));
        click(detail, R.id.imageViewCarDetailSendMail);
        Intent mail = startedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains(car.getBilId()));
        click(detail, R.id.btnCarDetailContactSeller);
        assertEquals(DealerDetailActivity.class.getName(), startedActivity().getComponent().getClassName());
        click(detail, R.id.image_display_layout);
        Intent gallery = waitForStart(GalleryActivity.class);
        GalleryActivity g = start(GalleryActivity.class, gallery);
        assertEquals("" + car.getPictures().length, text(g, R.id.gallerytoindex));
    }

    @Test
    public void aBlueCarIsFoundAndNoMatchKeepsTheFooterClosed() {
        SearchUsedCarsActivity search = search();
        click(search, R.id.extnd_srch_exterior_color);
        spin(R.id.wheelView_1, "Blå");
        save();
        assertEquals("2", text(search, R.id.car_count));
        click(search, R.id.search_filter_4);
        spin(R.id.wheelView_1, "1.000.000");
        save();
        assertEquals("0", text(search, R.id.car_count));
        click(search, R.id.footer);
        settle();
        assertNull(startedActivity());
    }
}
