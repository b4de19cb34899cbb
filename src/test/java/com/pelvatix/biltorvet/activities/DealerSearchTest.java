/*
 * Robolectric tests for the dealer search screen, RetailerActivity. They choose a business type or
 * brand on its wheels, or type a firm name, then run the search and check the dealer names in the
 * result list. From a result they follow DealerDetailActivity, whose ViewPager holds one page per
 * dealer and branch, and check that each page's phone, mail, web link and arrows belong to that
 * page's own dealer. Finally they open a dealer's cars in SelectedCarActivity and sort them, also
 * after failed calls. The helpers chain as retailer to open the screen, pick to set a wheel,
 * search to start the result screen, and rows to read ids or names from any list.
 */
package com.pelvatix.biltorvet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvatix.biltorvet.AppTest;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.fragments.MainSearchCarFragment;
import com.pelvatix.biltorvet.misc.SingleRetailerWheelDialog;
import com.pelvatix.biltorvet.models.CarList;
import com.pelvatix.biltorvet.models.SearchDealerCars;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.DealerMarket;

/** Job: search dealers, a dealer's detail with its branches, and a dealer's cars. */
public class DealerSearchTest extends AppTest {
    /**
     * Ids of the cars listed for the branch on the second page of dealer 201, in natural string
     * order, because the test sorts what is shown before comparing.
     */
    private static final List<String> ROSKILDE_CARS = Arrays.asList("1168", "1189", "1203", "1224", "1287");

    /** Picks row `index` of the retailer screen's wheel opened by `rowId` and saves it. */
    private static void pick(RetailerActivity retailer, int rowId, int index) {
        // Sets the wheel straight to an index rather than spinning it, so the choice depends on
        // the order of the loaded list: index 1 of the business types and index 2 of the brands in
        // the test below.
        click(retailer, rowId);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.wheelView_1)).setCurrentItem(index);
        wheel.findViewById(R.id.btnSave).performClick();
    }

    /** Runs the retailer screen's search and gives back the result screen once its first page is shown. */
    private static CarSearchResultActivity search(RetailerActivity retailer) {
        // Calls the search handler directly with a null view, then builds the result screen from
        // the intent it starts.
        retailer.onSearchResultAction(null);
        CarSearchResultActivity result = start(CarSearchResultActivity.class, waitForStart(CarSearchResultActivity.class));
        waitForServer();
        return result;
    }

    private static List<String> rows(ListView list) {
        List<String> names = new ArrayList<>();
        // A list with no adapter yet gives an empty list. Car rows give their bilId, and any other
        // row is cast to SearchDealerCars for its company name.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            names.add(row instanceof CarList ? ((CarList) row).getBilId() : ((SearchDealerCars) row).getCompanyname());
        }
        return names;
    }

    private static RetailerActivity retailer(boolean fromMenu) {
        // True goes through the main search fragment's retailer button; false starts the screen
        // from a bare intent.
        RetailerActivity retailer = fromMenu ? fromMenu(new MainSearchCarFragment(), R.id.retailerSrchBtn, RetailerActivity.class) : start(RetailerActivity.class, new Intent());
        waitForServer();
        return retailer;
    }

    @Test
    public void searchByCompanyTypeOrBrandListsJustTheMatchingDealers() {
        RetailerActivity byType = retailer(true);
        pick(byType, R.id.business_type, 1);
        // The chosen type shows in the row's serviceValue text before the search is run.
        assertEquals("Autoværksted", ((TextView) byType.findViewById(R.id.business_type).findViewById(R.id.serviceValue)).getText().toString());
        assertEquals(Arrays.asList("Vestkystens Autoværksted"), rows((ListView) search(byType).findViewById(R.id.search_result_list)));

        RetailerActivity byBrand = retailer(false);
        pick(byBrand, R.id.brand_type, 2);
        assertEquals(Arrays.asList("Sjællands Bilcenter", "Sjællands Bilcenter Roskilde"), rows((ListView) search(byBrand).findViewById(R.id.search_result_list)));
    }

    @Test
    public void eachPageOfADealerWithABranchActsOnItsOwnDealer() {
        RetailerActivity retailer = retailer(false);
        ListView list = search(retailer).findViewById(R.id.search_result_list);
        // Finds the dealer by name, because the result order is not asserted, and clicks the view
        // the adapter builds for that row.
        int row = rows(list).indexOf("Sjællands Bilcenter");
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        DealerDetailActivity detail = start(DealerDetailActivity.class, waitForStart(DealerDetailActivity.class));
        waitForServer();
        ViewPager pager = detail.findViewById(R.id.viewpager);
        // This dealer has one branch, so the pager holds two pages and the total label reads 2.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("2", ((TextView) detail.findViewById(R.id.totext)).getText().toString());

        // Each page's phone link must dial that page's own number: page 0 the dealer's, page 1 the
        // branch's, each unwrapped from EXTRA_INTENT of the started intent.
        String[] phones = {"33112233", "46304050"};
        for (int page = 0; page < 2; page++) {
            pager.setCurrentItem(page);
            View shown = pager.getChildAt(page);   // pages are added in order 0, 1
            shown.findViewById(R.id.telephone_number).performClick();
            Intent dial = startedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + phones[page], dial.getData().toString());
        }
        pager.setCurrentItem(0);   // page 1 was built last: page 0 must not act on its data
        pager.getChildAt(0).findViewById(R.id.email_address).performClick();
        Intent mail = startedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Arrays.asList("info@sjbil.example"), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        pager.getChildAt(0).findViewById(R.id.web_address).performClick();
        // The web link must open with the dealer's address in the "url" extra, and the last logged
        // event must then carry TypeId 34 and the value 201.
        assertEquals("http://sjbil.example", startedActivity().getStringExtra("url"));
        waitForServer();
        String logged = DealerMarket.eventLog().get(DealerMarket.eventLog().size() - 1);
        assertTrue(logged, logged.contains("\"TypeId\":34") && logged.contains("\"Value\":\"201\""));
    }

    @Test
    public void eachPageShowsTheArrowsOfItsOwnPlaceAlsoAfterPagingBack() {
        DealerDetailActivity detail = start(DealerDetailActivity.class, new Intent().putExtra("carUrl", "101"));
        waitForServer();
        ViewPager pager = detail.findViewById(R.id.viewpager);
        String[] names = {"Nordbil A/S", "Nordbil Randers", "Nordbil Silkeborg"};
        // Visits the pages forward and back again (0, 1, 2, 1, 0) and finds each page's view by
        // its company text, because the pager's child order need not follow page numbers once
        // pages are rebuilt.
        for (int page : new int[] {0, 1, 2, 1, 0}) {
            pager.setCurrentItem(page);
            View shown = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (((TextView) pager.getChildAt(i).findViewById(R.id.car_company)).getText().toString().startsWith(names[page])) shown = pager.getChildAt(i);
            }
            // The left arrow must show on every page but the first, and the right arrow on every
            // page but the last: page 0 shows only the right, page 1 both, page 2 only the left.
            assertEquals(names[page], page > 0, shown.findViewById(R.id.left_arrow).getVisibility() == View.VISIBLE);
            assertEquals(names[page], page < 2, shown.findViewById(R.id.right_arrow).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void dealerCarsListsThatDealersCarsOnly() {
        DealerDetailActivity detail = start(DealerDetailActivity.class, new Intent().putExtra("carUrl", "201"));
        waitForServer();
        ViewPager pager = detail.findViewById(R.id.viewpager);
        // Page 1 is the branch, so its dealer-car button must list only that branch's cars.
        pager.setCurrentItem(1);
        pager.getChildAt(1).findViewById(R.id.dealer_car).performClick();
        SelectedCarActivity cars = start(SelectedCarActivity.class, waitForStart(SelectedCarActivity.class));
        waitForServer();
        ListView list = cars.findViewById(R.id.listViewCars);
        List<String> shown = rows(list);
        // A null comparator sorts by natural string order, so the check does not depend on the
        // order in which the list shows the cars.
        shown.sort(null);
        assertEquals(ROSKILDE_CARS, shown);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // A row click must pass that row's id to CarDetailActivity as "bilID".
        assertEquals(rows(list).get(0), waitForStart(CarDetailActivity.class).getStringExtra("bilID"));
    }

    @Test
    public void rowsWhoseListFailedToLoadOpenNoWheel() {
        // With failCalls set before the screen loads, clicking the type and brand rows must open
        // no retailer wheel dialog.
        failCalls("");
        RetailerActivity retailer = retailer(false);
        click(retailer, R.id.business_type);
        click(retailer, R.id.brand_type);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof SingleRetailerWheelDialog));
    }

    @Test
    public void aTypedFirmNameWithAnAmpersandFindsJustThatFirm() {
        RetailerActivity retailer = retailer(false);
        // The ampersand in the typed name must still match the one firm whose name contains it.
        fill(retailer, R.id.first_name, "Bil & Lak");
        assertEquals(Arrays.asList("Fyns Bil & Lak"), rows((ListView) search(retailer).findViewById(R.id.search_result_list)));
    }

    @Test
    public void aDealersCarsStaySortableWithNoCarsAndAfterAFailedPageOrSort() {
        // Dealer 401 has no cars; sorting its empty list must still end with loadingMore false.
        SelectedCarActivity none = start(SelectedCarActivity.class, new Intent().putExtra("bilerId", "401"));
        waitForServer();
        sortBy(none, 3);
        assertFalse(none.loadingMore);   // the sort's answer was read to its end

        SelectedCarActivity cars = start(SelectedCarActivity.class, new Intent().putExtra("bilerId", "101"));
        waitForServer();
        ListView list = cars.findViewById(R.id.listViewCars);
        // A sort and a next-page request are both made while carad calls fail; afterwards sort
        // option 2 must still give the dealer's 11 cars in rising price order.
        failCalls("carad");
        sortBy(cars, 3);
        list.setSelection(10);   // asks for the next page, which fails too
        shadowOf(Looper.getMainLooper()).idle();
        waitForServer();
        failNoCalls();
        sortBy(cars, 2);
        assertEquals(11, list.getAdapter().getCount());
        for (int i = 1; i < 11; i++) assertTrue(((CarList) list.getAdapter().getItem(i - 1)).getPris() <= ((CarList) list.getAdapter().getItem(i)).getPris());
    }
}
