/*
 * Robolectric tests for the number plate lookup. A plate typed on SimpleCarSearchActivity opens
 * MyCarActivity, whose record rows are read back in order and compared with fixed expected values,
 * and whose own field searches again in place. They also check the not-found alert and the
 * approval-details button, which opens WebViewActivity with a URL built from the plate. Last, the
 * info button on MainActivity must open AboutUsActivity.
 */
package com.pelvatix.biltorvet.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebView;

import com.pelvatix.biltorvet.AppTest;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.fragments.MainSearchCarFragment;
import com.pelvatix.biltorvet.misc.InnerLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.WebServiceStandIn;

/** Job: look up a car by number plate, its approval-details page, and About. */
public class NumberPlateTest extends AppTest {
    /**
     * Expected value column of each record, top to bottom; the first gives nine values and the
     * second eight, so the number of rows depends on the record.
     */
    private static final List<String> AUDI = Arrays.asList("AB12345", "Audi A4 Avant 2,0 TDI", "WAUZZZ8K9DA123456", "Personbil",
            "18,5 km/l", "2860.0 kr/år", "15-04-2013", "12-04-2021", "2021-04-12T00:00:00");
    private static final List<String> TOYOTA = Arrays.asList("EF34567", "Toyota Yaris 1,5 Hybrid", "VNKKD3D390A123456", "Personbil",
            "27,0 km/l", "720.0 kr/år", "10-02-2025", "UOPLYST");

    private static MyCarActivity lookUp(String plate, boolean fromMenu) {
        SimpleCarSearchActivity search = fromMenu ? fromMenu(new MainSearchCarFragment(), R.id.nmbrPlateSrchBtn, SimpleCarSearchActivity.class)
                : start(SimpleCarSearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.searchCarEditText)).setText(" " + plate + " ");
        search.onSearchButtonAction(null);
        // The search button starts MyCarActivity, which is built here from the started intent.
        MyCarActivity myCar = start(MyCarActivity.class, waitForStart(MyCarActivity.class));
        waitForServer();
        return myCar;
    }

    /** The value column of the record's rows, in order. */
    private static List<String> values(MyCarActivity myCar) {
        ViewGroup rows = myCar.findViewById(R.id.parentLinearlayout);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only InnerLinearLayout children count as record rows, and the second child of each
            // holds its value.
            if (rows.getChildAt(i) instanceof InnerLinearLayout) {
                values.add(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(1)).getText().toString());
            }
        }
        return values;
    }

    @Test
    public void knownPlatesShowTheirOwnRecords() {
        MyCarActivity myCar = lookUp("AB12345", true);
        assertEquals(AUDI, values(myCar));

        ((EditText) myCar.findViewById(R.id.regNum_MyCar)).setText("EF34567");
        click(myCar, R.id.btn_search_MyCar);
        waitForServer();
        assertEquals(TOYOTA, values(myCar));

        ((EditText) myCar.findViewById(R.id.regNum_MyCar)).setText("");
        click(myCar, R.id.btn_search_MyCar);
        waitForServer();
        assertEquals(TOYOTA, values(myCar));
        assertEquals(View.VISIBLE, myCar.findViewById(R.id.parentLinearlayout).getVisibility());
    }

    @Test
    public void aRecordWithoutFirstRegistrationShowsItsOtherRows() {
        // A record without a first registration gives seven values, ending in the same text as the
        // second record's last value.
        assertEquals(Arrays.asList("IJ56789", "Volvo Amazon 1,8", "YV1P130A123456", "Personbil", "9,5 km/l", "620.0 kr/år", "UOPLYST"),
                values(lookUp("IJ56789", false)));
    }

    @Test
    public void unknownPlateHidesTheRowsAndSaysNotFound() {
        MyCarActivity myCar = lookUp("ZZ99999", false);
        // An unknown plate makes the rows INVISIBLE, not GONE, and shows the not-found alert.
        assertEquals(View.INVISIBLE, myCar.findViewById(R.id.parentLinearlayout).getVisibility());
        assertEquals(myCar.getString(R.string.regesteration_number_not_found),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void approvalButtonOpensThatRecordsPage() {
        MyCarActivity myCar = lookUp("AB12345", false);
        ViewGroup rows = myCar.findViewById(R.id.parentLinearlayout);
        ((ViewGroup) rows.getChildAt(rows.getChildCount() - 1)).getChildAt(0).performClick();
        Intent web = waitForStart(WebViewActivity.class);
        String link = web.getStringExtra("url");
        // The URL is the base URL plus the ApprovalDetails path, with the plate as
        // registrationnumber.
        assertEquals(WebServiceStandIn.baseUrl() + "DmrCarData/ApprovalDetails?registrationnumber=AB12345", link);
        WebViewActivity page = start(WebViewActivity.class, web);
        // The WebView is the first child of the content view, and it must have loaded that same
        // URL.
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(link, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void infoOpensAboutUs() {
        MainActivity main = start(MainActivity.class, new Intent());
        // Calls the info handler with a null view; the About screen must show om_biltorvet in its
        // header.
        main.onInfoClickAction(null);
        AboutUsActivity about = start(AboutUsActivity.class, waitForStart(AboutUsActivity.class));
        assertEquals(about.getString(R.string.om_biltorvet), ((TextView) about.findViewById(R.id.headerText)).getText().toString());
    }
}
