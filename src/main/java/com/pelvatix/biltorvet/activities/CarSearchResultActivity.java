/*
 * Lists dealer search results from a URL passed in the intent, which ends where the page number is
 * added. onCreate wires the list listeners, then initService fetches page 1, reads the total
 * dealer count to work out totalPages and fills the adapter; onScroll calls getFreshData to fetch
 * and append each following page. A loadingMore flag keeps requests from overlapping, and
 * isInitialized, set once the adapter is attached, keeps paging off until page 1 has arrived.
 * Tapping a row opens DealerDetailActivity for that row's dealer domain id.
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.adapters.RetailerSearchAdAdapter;
import com.pelvatix.biltorvet.models.SearchDealerCars;
import com.pelvatix.biltorvet.models.SearchDealerModel;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;

import java.util.ArrayList;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_car_search_result)
public class CarSearchResultActivity extends BaseActivity implements
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	private RetailerSearchAdAdapter adapter;
	private SearchDealerModel mSearchDealer;
	/**
	 * Set only after the adapter is attached; onScroll requires it before requesting any page.
	 */
	private boolean isInitialized = false;
	private String commonPart;
	private int totalPages = 1;
	private int currentPage = 1;
	private int pageSize = 25;
	private int totalAdvertisements = 0;
	/**
	 * True while a request is outstanding; the successful callbacks and getFreshData's failure
	 * path clear it.
	 */
	private boolean loadingMore = false;
	/**
	 * True exactly when the search URL contains PostCode with an empty value.
	 */
	public boolean postNumberFalg = false;

	@InjectView(R.id.search_result_list)
	private ListView listViewCars;
	
	@InjectView(R.id.headerText)
	private TextView headerText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mApp.isFromDelaerFavourite = false;
		this.mApp.isFromPrivateFavourite = false;
		this.mApp.isFromDealerSearch = true;
		fillViews();
		this.mScreenName = "Søgeresultat";
			
		// getExtras() and the url extra are used without a null check, so the intent must carry
		// them.
		if(getIntent().getExtras().getString("url").contains("&PostCode=&")) {
			postNumberFalg = true;
		} else {
			postNumberFalg = false;
		}
		// the passed url ends with the page parameter, the page number is appended
		commonPart = getIntent().getExtras().getString(
					"url");
		String url = commonPart + currentPage;
		initService(url);
	}

	/**
	 * Called from onScroll. currentPage is incremented before the page URL is built, so the
	 * request names the next page.
	 */
	private void getFreshData() {
		if (!loadingMore) {
			loadingMore = true;
			// Paging stops once currentPage equals totalPages: with 51 dealers totalPages is 3,
			// and after page 3 no request is made.
			if (currentPage >= totalPages) {
				loadingMore = false;
			} else {
				currentPage++;
				int count = pageSize * currentPage;
				if(count > totalAdvertisements) {
					count = totalAdvertisements;
				}
				headerText.setText(mScreenName+" ("+count+"/"+totalAdvertisements+")");

				// For example, on the second request this appends 2 to commonPart.
				String url = commonPart + currentPage;
				AjaxCallback<String> callback = new AjaxCallback<String>() {
					@Override
					public void callback(String url, String response,
							AjaxStatus status) {

						// Each page is appended to the adapter. A null response shows the network
						// error, and the same page is asked for again at the next scroll to the end.
						if (response != null) {

							Gson gson = new Gson();
							mSearchDealer = gson.fromJson(response,
									SearchDealerModel.class);

							if (adapter == null) {
								adapter = new RetailerSearchAdAdapter(
										CarSearchResultActivity.this,
										new ArrayList<SearchDealerCars>());
							}
							for (int i = 0; i < mSearchDealer.getDealers()
									.size(); i++) {
								adapter.mDealerObjects.add(mSearchDealer
										.getDealers().get(i));

							}

							adapter.notifyDataSetChanged();

							if (!isInitialized) {

								listViewCars.setAdapter(adapter);
								isInitialized = true;

							}
							loadingMore = false;
						} else {
							showOneButtonDialog(
									"",
									getString(R.string.network_error),
									"OK", false, false);
							currentPage--;
							loadingMore = false;
						}
					}
				};

				BiltorvetAQRestClient.get(this,
						 url, String.class, callback);
			}
		}

	}

	private void initService(String url) {
		if (!loadingMore) {
			loadingMore = true;
			AjaxCallback<String> callback = new AjaxCallback<String>() {

				@Override
				public void callback(String url, String response,
						AjaxStatus status) {
					if (response != null) {
						
						Gson gson = new Gson();
						mSearchDealer = gson.fromJson(response,
								SearchDealerModel.class);

						if (adapter == null) {
							adapter = new RetailerSearchAdAdapter(
									CarSearchResultActivity.this,
									new ArrayList<SearchDealerCars>());
						}
						
						// The server's total, not the size of this page, sets the page count and
						// the header.
						totalAdvertisements = mSearchDealer.getTotalDealers();
						if (totalAdvertisements > 0) {
							// rounded up, so 50 dealers make two pages and 51 make three
							totalPages = (totalAdvertisements + pageSize - 1) / pageSize;
							// With 10 dealers pageSize becomes 10, so later counts in getFreshData
							// use 10 per page.
							if(pageSize > totalAdvertisements) {
								pageSize = totalAdvertisements;
							}
							int maxSize = mSearchDealer.getDealers()
								.size();
							int count = pageSize * currentPage;
							if(count > totalAdvertisements) {
								count = totalAdvertisements;
							}
							headerText.setText("Søgeresultat ("+count+"/"+totalAdvertisements+")");
							for (int i = 0; i <maxSize; i++) {
								adapter.mDealerObjects.add(mSearchDealer
										.getDealers().get(i));
							}
							adapter.notifyDataSetChanged();
							if (!isInitialized) {
								listViewCars.setAdapter(adapter);
								isInitialized = true;
							}
							loadingMore = false;

						}else{
							showOneButtonDialog(
									"",
									CarSearchResultActivity.this.getString(R.string.search_not_found),
									CarSearchResultActivity.this.getString(R.string.ok), false, false);
						}
					} else {
						showOneButtonDialog("",
								CarSearchResultActivity.this
										.getString(R.string.network_error),
								CarSearchResultActivity.this.getString(R.string.ok),
								false, false);
					}
					// Hands the result on to AjaxCallback's own handling after this screen has
					// used it.
					super.callback(url, response, status);

				}

				
			};

			BiltorvetAQRestClient.get(this, url, String.class, callback);

		}
	}

	/**
	 * Runs after super.onCreate, so the injected list view exists; the activity itself handles
	 * clicks and scrolls.
	 */
	private void fillViews() {
		
		listViewCars.setOnItemClickListener(this);
		listViewCars.setOnScrollListener(this);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		int lastInScreen = firstVisibleItem + visibleItemCount;
		// load the next page once the end of the list is visible
		if ((lastInScreen == totalItemCount) && !loadingMore
				&& mApp.isConnected(this) && isInitialized) {
			getFreshData();
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		// The dealer comes from the row view's tag, not the adapter position, so the adapter must
		// store a SearchDealerCars under this key on each row.
		SearchDealerCars dealer = (SearchDealerCars) v.getTag(R.id.dealerRetailerId);
		// Passes the domain id as a string extra named carUrl.
		navigate(DealerDetailActivity.class, "carUrl",
				String.valueOf(dealer.getDomainID()));

		
	}

}
