/*
 * Shows a dealer's car ads as a list that loads more pages as the user scrolls. doInit runs only
 * when the intent has extras: it reads the dealer id, loads page 1 through initCarList, and
 * installs the scroll and item listeners. getFreshData appends the next page, and onSortChanged
 * reloads page 1 with the current sort. All three check and set the shared loadingMore gate, so at
 * most one of their requests is in flight at a time; isInitialized is set once the adapter is
 * attached. Totals from the first response decide how many more pages are fetched, and prepareURL
 * builds every request from the dealer id, sort fields and currentPage.
 */
package com.pelvatix.biltorvet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.adapters.SelectedCarAdapter;
import com.pelvatix.biltorvet.models.CarList;
import com.pelvatix.biltorvet.models.CarListCountModel;
import com.pelvatix.biltorvet.models.SearchCriteriaResponse;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;
import com.google.inject.Inject;

import java.util.ArrayList;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_car_list)
public class SelectedCarActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Read from the "bilerId" extra in doInit and sent as dealerId in every request.
     */
    private String mBilerId;

    @InjectView(R.id.headerText)
    TextView  mHeaderText;
    @InjectView(R.id.headerButton)
    Button    mHeaderButton;
    @InjectView(R.id.listViewCars)
    ListView  listViewCars;

    @InjectView(R.id.spinner1)
    Spinner   mSpinner;

    @Inject
    SearchCriteriaResponse searchCriteriaResponse;

    /**
     * Holds the ads loaded so far. It is replaced by the page 1 list in initCarList and
     * onSortChanged, and appended to by getFreshData.
     */
    ArrayList<CarList>     carListData;
    /**
     * Scratch list for one parsed page in getFreshData. It is cleared once its ads are copied.
     */
    ArrayList<CarList>     tempCarListData;
    SelectedCarAdapter     adapter;

    int                    count = 0;

    /**
     * Starts at 25 and drops to the total when fewer ads exist. It then changes only the header
     * count and totalPages, because prepareURL always asks for 25 per page.
     */
    private int            pageSize = 25;
    int                    currentPage = 1;
    /**
     * Derived as total / pageSize in whole pages. The +0.5 is added after integer division, so the
     * cast drops it again.
     */
    private int            totalPages = 1;
    private String         url;
    /**
     * Total ad count reported by the server in the first or re-sorted response.
     */
    private int            totalAdvertisements;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras, nothing is loaded and no listeners are installed.
        if (getIntent().getExtras() != null) {
            doInit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    };

    private void doInit() {
        mScreenName = "Søgeresultat";
        // The header button shows the search back image unless the app flags a return from dealer
        // favourites. Either way, onClick runs favouriteBackNavigation.
        mHeaderButton.setBackgroundResource(R.drawable.srchbackbtn);
        if (mApp.isFromDelaerFavourite) {
            mHeaderButton.setBackgroundResource(R.drawable.favbackbtn);
        }
        mHeaderButton.setVisibility(View.VISIBLE);
        mHeaderButton.setOnClickListener(this);
        mBilerId = getIntent().getExtras().getString("bilerId");
        initCarList();
        loadCommonSpinner(this, mSpinner, "");
        // Drawable alpha runs from 0 to 255, so 120 draws the spinner background at a little under
        // half opacity.
        mSpinner.getBackground().setAlpha(120);

        listViewCars.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {
                // Load the next page once the end of the list is visible
                int lastInScreen = firstVisibleItem + visibleItemCount;
                // Before the adapter is attached, the list reports 0 items and 0 visible, so this
                // test already holds. The isInitialized check below keeps paging from starting
                // before page 1 has arrived.
                if ((lastInScreen == totalItemCount) && !(loadingMore)) {
                    if (mApp.isConnected(SelectedCarActivity.this)) {
                        if(isInitialized){
                            getFreshData();
                        }
                    }
                }
            }
        });

        listViewCars.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos,
                    long id) {
                // pos indexes adapter.objects directly. The car id and its pictures go to
                // CarDetailActivity as "bilID" and "carUrls".
                String currentBilID = adapter.objects.get(pos).getBilId();
                Intent in = new Intent(SelectedCarActivity.this,
                        CarDetailActivity.class);
                in.putExtra("bilID", currentBilID);
                in.putExtra("carUrls", adapter.objects.get(pos).getPictures());
                startActivity(in);
            }
        });
    }

    private void getFreshData() {

        // loadingMore is one gate shared by the first load, paging and re-sorting. In this method
        // it is cleared when a page is parsed, when its request fails and when no page is left.
        if (!loadingMore) {
            loadingMore = true;
            // With 60 ads, totalPages is 2. Page 1 comes from initCarList; currentPage 1 and 2
            // then pass this test and fetch pages 2 and 3 (25 + 25 + 10 ads). At currentPage 3 the
            // else branch only clears the gate.
            if (currentPage <= totalPages) {
                // The page number is advanced before prepareURL, which reads currentPage.
                currentPage = currentPage + 1;
                // The header is updated before the request is sent. For example, page 3 of 60
                // gives 75, which is capped to show (60/60).
                int count = pageSize * currentPage;
                if (count > totalAdvertisements) {
                    count = totalAdvertisements;
                }
                mHeaderText.setText("Søgeresultat" + " (" + count + "/"
                        + totalAdvertisements + ")");
                url = prepareURL();

                AjaxCallback<String> callback = new AjaxCallback<String>() {
                    @Override
                    public void callback(String url, String response, AjaxStatus status) {
                        if(response != null){
                            Gson gson = new Gson();
                            try {
                                CarListCountModel carmodel = gson.fromJson(response,
                                        CarListCountModel.class);
                                tempCarListData = (ArrayList<CarList>) carmodel
                                        .getCarList();
                                if (adapter == null) {
                                    adapter = new SelectedCarAdapter(
                                            SelectedCarActivity.this,
                                            R.layout.cell_selected_car,
                                            new ArrayList<CarList>());
                                }
                                int len = tempCarListData.size();
                                for (int i = 0; i < len; i++) {
                                    // Each ad goes to both the adapter's list and carListData, so
                                    // the two grow together.
                                    adapter.objects.add(tempCarListData.get(i));
                                    carListData.add(tempCarListData.get(i));
                                }
                                tempCarListData.clear();
                                adapter.notifyDataSetChanged();
                                
                                if(!isInitialized){
                                    listViewCars.setAdapter(adapter);
                                    isInitialized = true;
                                }                                
  
                                // Clearing the gate here marks success. If anything above throws,
                                // the gate stays set, and the check below reads that as a failed
                                // page.
                                loadingMore = false;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A page that failed or did not parse is asked for again on the next scroll.
                        if (loadingMore) {
                            currentPage = currentPage - 1;
                            loadingMore = false;
                        }
                    }
                };
              BiltorvetAQRestClient.get(this, url, String.class, callback);
            } else {
                loadingMore = false;
            }
        }
    };

    public void onSortChanged() {
        if (!loadingMore) {
            loadingMore = true;
            // A re-sort always restarts at page 1, so prepareURL below requests the first page in
            // the new order.
            currentPage = 1;
            int count = pageSize * currentPage;
            if (count > totalAdvertisements) {
                count = totalAdvertisements;
            }

            url = prepareURL();

            // Jumps to the top before the request is sent, while the old rows are still shown.
            listViewCars.setSelection(0);
            AjaxCallback<String> callback = new AjaxCallback<String>() {
                @Override
                public void callback(final String url, final String response, final AjaxStatus status) {
                    if (response == null) {
                        Log.d("AjaxCall Failed: ", "---------");
                        loadingMore = false;
                    } else {
                        Gson gson = new Gson();
                        CarListCountModel carmodel = gson.fromJson(response,
                                CarListCountModel.class);
                        // The totals are recomputed from this response, so paging after a re-sort
                        // follows the new count.
                        totalAdvertisements = carmodel.getTotalCarAds();
                        // pageSize is 0 after a first load with no ads.
                        totalPages = pageSize > 0 ? (int) ((totalAdvertisements / pageSize) + 0.5) : 0;
                        if (pageSize > totalAdvertisements) {
                            pageSize = totalAdvertisements;
                        }
                        int count = pageSize * currentPage;
                        if (count > totalAdvertisements) {
                            count = totalAdvertisements;
                        }
                        mHeaderText.setText("Søgeresultat" + " (" + count + "/"
                                + totalAdvertisements + ")");
                        try {
                            carListData = (ArrayList<CarList>) carmodel
                                    .getCarList();
                            if (adapter == null) {
                                adapter = new SelectedCarAdapter(
                                        SelectedCarActivity.this,
                                        R.layout.cell_selected_car, carListData);
                            }
                            // The old rows are cleared and refilled from the new page 1 list, so
                            // earlier pages are dropped along with the old order.
                            adapter.objects.clear();
                            adapter.notifyDataSetChanged();
                            int len = carListData.size();
                            for (int i = 0; i < len; i++) {
                                adapter.objects.add(carListData.get(i));
                            }
                            adapter.notifyDataSetChanged();
                            if(!isInitialized){
                                listViewCars.setAdapter(adapter);
                                isInitialized = true;
                            }
                            listViewCars.smoothScrollToPosition(3);
                            loadingMore = false;
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            BiltorvetAQRestClient.get(this, url, String.class, callback);
        }
    }

    private void initCarList() {
        if (!loadingMore) {
            loadingMore = true;

            // The first request uses currentPage as initialised, page 1.
            url = prepareURL();

            AjaxCallback<String> callback = new AjaxCallback<String>() {
                @Override
                public void callback(final String url, final String response, final AjaxStatus status) {
                     if(response != null){
                         {
                             Gson gson = new Gson();
                             CarListCountModel carmodel = gson
                                     .fromJson(response, CarListCountModel.class);
                             // The adapter is created empty and filled below from carListData.
                             // onSortChanged and getFreshData later reuse this same adapter.
                             if (adapter == null) {
                                 adapter = new SelectedCarAdapter(
                                         SelectedCarActivity.this,
                                         R.layout.cell_selected_car,
                                         new ArrayList<CarList>());
                             }
                             carListData = (ArrayList<CarList>) carmodel
                                     .getCarList();
                             totalAdvertisements = carmodel.getTotalCarAds();
                             // Computed while pageSize is still 25. For 60 ads, 60 / 25 = 2, and 2
                             // + 0.5 is cast back to 2. With 10 ads it gives 0 and pageSize then
                             // drops to 10, so the header reads (10/10) and getFreshData requests
                             // no further page.
                             totalPages = (int) ((totalAdvertisements / pageSize) + 0.5);
                             if (pageSize > totalAdvertisements) {
                                 pageSize = totalAdvertisements;
                             }
                             int count = pageSize * currentPage;
                             if (count > totalAdvertisements) {
                                 count = totalAdvertisements;
                             }
                             mHeaderText.setText("Søgeresultat" + " (" + count + "/"
                                     + totalAdvertisements + ")");
                             int len = carListData.size();
                             for (int i = 0; i < len; i++) {
                                 adapter.objects.add(carListData.get(i));
                             }
                             if(!isInitialized){
                                 listViewCars.setAdapter(adapter);
                                 isInitialized = true;
                             }
                             
                             loadingMore = false;
                         }
                     }else{                        
                         // A null response shows the network error dialog and clears the gate.
                         // Nothing is retried here.
                         showOneButtonDialog("", getString(R.string.network_error), "OK", false, false);
                         loadingMore = false;
                     }
                }
            };
          BiltorvetAQRestClient.get(this, url, String.class, callback);
        }
    }

    private String prepareURL() {
        // Writes the url field as well as returning it. With currentPage 2 the query ends
        // "&pageSize=25&page=2", whatever pageSize holds.
        url = "carad?";
        url = url + "dealerId=" + mBilerId;
        url = url + "&sortcolumn=" + mSortColumn;
        url = url + "&sortdirection=" + mSortDirection;
        url = url + "&pageSize=25";
        url = url + "&page=" + currentPage;
        return url;
    }

    @Override
    public void onClick(View v) {
        // The only view given this listener is the header button, so no view id is checked.
        this.favouriteBackNavigation();
    }
}
