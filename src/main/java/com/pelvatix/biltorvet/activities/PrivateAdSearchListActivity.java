/*
 * Shows private car ads for a make, model and zip code as a paged list. The first page is fetched
 * on creation with a title sort. Scrolling to the bottom fetches the next page and appends it, and
 * onSortChanged reloads from page one with the current sort column and direction, replacing the
 * rows. getFreshData and onSortChanged each start a request only while loadingMore is false, and
 * isInitialized records that the adapter was set after data arrived. Tapping a row opens its
 * detail screen, flagged as a favourite when its id is among the saved private favourites.
 */
package com.pelvatix.biltorvet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.adapters.PrivateSearchResultAdAdapter;
import com.pelvatix.biltorvet.models.PrivateSearchResult;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_private_ad_search_result)
public class PrivateAdSearchListActivity extends BaseActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
	@InjectView(R.id.private_car_ads_lisr)
	private ListView mCarPvtListView;
	@InjectView(R.id.spinner2)
	private Spinner mSpinner;
	@InjectView(R.id.headerText)
	private TextView mHeaderText;

	/**
	 * The count is passed in by the caller and used for the header and the page limit; nothing
	 * here updates it from the server.
	 */
	private int totalAdvertisements = 0; // total number of advertisements
	private String makeValue, makeModel, carAddress;
	/**
	 * Holds the first page or the last sorted page; later pages are appended to it.
	 */
	private ArrayList<PrivateSearchResult> privateCarSearchResult;
	/**
	 * currentPage is the page last requested; totalPages caps how far scrolling goes.
	 */
	int totalPages = 1;
	int currentPage = 1;
	int pageSize = 25;
	private PrivateSearchResultAdAdapter mPvtAdaptor;
	private ArrayList<PrivateSearchResult> tempCarListData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mApp.isFromPrivateFavourite = false;
		mApp.isFromDelaerFavourite = false;
		mScreenName = "Søgeresultat";

		if (getIntent().getExtras() != null) {
			// The extras hold a list: index 0 is the total as an Integer, 1 the make, 2 the model
			// and, optionally, 3 the zip code. Without extras no view is set up and nothing is
			// loaded.
			ArrayList<Object> searchList = (ArrayList<Object>) getIntent().getExtras().getSerializable("searchlist");

			totalAdvertisements = (Integer) searchList.get(0);
			makeValue = (String) searchList.get(1);
			makeModel = (String) searchList.get(2);
			// A missing fourth entry or one that is not a String falls back to an empty zip code.
			try {
				carAddress = (String) searchList.get(3);
			} catch (Exception e) {
				carAddress = "";
			}

			setupViews();
			getCarAdsList(makeValue, makeModel);
		}
	}

	@Override
	protected void onResume() {
		// Redraws the rows on return from another screen, once the adapter exists.
		if (mPvtAdaptor != null && mPvtAdaptor.mCarAdsList != null) {
			mPvtAdaptor.notifyDataSetChanged();
		}
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	private void getCarAdsList(String makeValue, String makeModel) {
		// This first request always uses Title ascending, page 1 with 25 rows, whatever the sort
		// fields hold.
		String url = "privatecarad?maerke=" + makeValue + "&model=" + makeModel + "&sortColumn=Title&sortDirection=ASC&pageSize=25&page=1&userZipCode=" + carAddress;

		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				if (response != null) {

					Gson gson = new Gson();
					Type listType = new TypeToken<List<PrivateSearchResult>>() {
					}.getType();
					privateCarSearchResult = gson.fromJson(response, listType);

					// Rows are appended to the adapter's list, not put in place of it; loadingMore
					// is cleared only on a non-null response.
					int len = privateCarSearchResult.size();
					for (int i = 0; i < len; i++) {
						mPvtAdaptor.mCarAdsList.add(privateCarSearchResult.get(i));
					}
					mPvtAdaptor.notifyDataSetChanged();
					if (!isInitialized) {
						mCarPvtListView.setAdapter(mPvtAdaptor);
						mPvtAdaptor.notifyDataSetChanged();
						isInitialized = true;
					}
					loadingMore = false;
				}
				super.callback(url, response, status);
			}
		};
		BiltorvetAQRestClient.get(this, url, String.class, callback);

	}

	private void setupViews() {
		// Integer division happens before the 0.5 is added, so the cast gives the plain quotient:
		// 60 ads give 60/25 = 2, then 2.5, then 2.
		totalPages = (int) (totalAdvertisements / pageSize + 0.5);
		// With fewer ads than a page, pageSize shrinks to the total, and the header count and sort
		// requests then use it: 10 ads give pageSize 10 and "(10/10)".
		if (pageSize > totalAdvertisements)
			pageSize = totalAdvertisements;

		int count = pageSize * currentPage;
		if (count > totalAdvertisements)
			count = totalAdvertisements;

		setupHeaderText(count);

		mPvtAdaptor = new PrivateSearchResultAdAdapter(this, R.layout.cell_pvt_search, new ArrayList<PrivateSearchResult>());
		mCarPvtListView.setAdapter(mPvtAdaptor);
		mCarPvtListView.setOnScrollListener(this);
		mCarPvtListView.setOnItemClickListener(this);

		loadCommonSpinner(this, mSpinner, carAddress);
	}

	private void setupHeaderText(int count) {
		mHeaderText.setText("Søgeresultat (" + count + "/" + totalAdvertisements + ")");
	}

	/**
	 * Ignored while a load is running. loadingMore is cleared when the response comes, parsed or
	 * not, so a failed sort can be chosen again.
	 */
	public void onSortChanged() {
		if (!loadingMore) {
			loadingMore = true;
			// A new sort always starts again from page 1.
			currentPage = 1;

			int count = pageSize * currentPage;
			if (count > totalAdvertisements)
				count = totalAdvertisements;

			setupHeaderText(count);

			String url = "privatecarad?maerke=" + makeValue + "&model=" + makeModel + "&sortColumn=" + mSortColumn + "&sortDirection=" + mSortDirection + "&pageSize=" + pageSize + "&page=" + currentPage
					+ "&userZipCode=" + carAddress;
			AjaxCallback<String> callback = new AjaxCallback<String>() {
				@Override
				public void callback(String url, String response, AjaxStatus status) {
					if (response != null) {
						Gson gson = new Gson();
						try {
							Type listType = new TypeToken<List<PrivateSearchResult>>() {
							}.getType();

							privateCarSearchResult = gson.fromJson(response, listType);
							// Old rows are cleared only after parsing succeeds, so a response that
							// fails to parse leaves the previous list on screen along with the
							// error dialog.
							mPvtAdaptor.mCarAdsList.clear();
							mPvtAdaptor.notifyDataSetChanged();
							int len = privateCarSearchResult.size();
							for (int i = 0; i < len; i++) {
								mPvtAdaptor.mCarAdsList.add(privateCarSearchResult.get(i));
							}
							mPvtAdaptor.notifyDataSetChanged();

							if (!isInitialized) {
								mCarPvtListView.setAdapter(mPvtAdaptor);
								isInitialized = true;
							}
						} catch (Throwable t) {
							showOneButtonDialog("", getString(R.string.failed_to_update), getString(R.string.ok), false, false);
							t.printStackTrace();
						}
					}
					loadingMore = false;
				}
			};

			BiltorvetAQRestClient.get(this, url, String.class, callback);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// This fires when the last visible row is the last item, that is when the list end is on
		// screen; the checks stop repeat requests during a load and before the first data has
		// arrived.
		int lastInScreen = firstVisibleItem + visibleItemCount;
		if ((lastInScreen == totalItemCount) && !loadingMore) {
			if (mApp.isConnected(this) && isInitialized) {
				getFreshData();
			}
		}
	}

	private void getFreshData() {
		if (!loadingMore) {
			loadingMore = true;
			// Paging stops once currentPage has passed totalPages: with 2 pages, requests go out
			// for pages 2 and 3, then 3 > 2 stops further loads.
			if (currentPage > totalPages) {
				loadingMore = false;
			} else {
				// The page is incremented and the header count is updated before the request; the
				// callback below undoes the increment when the page fails.
				currentPage++;

				int count = pageSize * currentPage;
				if (count > totalAdvertisements)
					count = totalAdvertisements;
				setupHeaderText(count);

				String url = "privatecarad?maerke=" + makeValue + "&model=" + makeModel + "&sortColumn=" + mSortColumn + "&sortDirection=" + mSortDirection + "&pageSize=25&page=" + currentPage
						+ "&userZipCode=" + carAddress;
				AjaxCallback<String> callback = new AjaxCallback<String>() {
					@Override
					public void callback(String url, String response, AjaxStatus status) {
						if (response != null) {
							Gson gson = new Gson();
							try {
								Type listType = new TypeToken<List<PrivateSearchResult>>() {
								}.getType();
								tempCarListData = gson.fromJson(response, listType);

								int len = tempCarListData.size();
								if (mPvtAdaptor == null) {
									mPvtAdaptor = new PrivateSearchResultAdAdapter(PrivateAdSearchListActivity.this, R.layout.cell_pvt_search, new ArrayList<PrivateSearchResult>());
								}
								for (int i = 0; i < len; i++) {
									mPvtAdaptor.mCarAdsList.add(tempCarListData.get(i));
									// Each new row is also appended to privateCarSearchResult, so
									// that list follows the adapter's rows.
									privateCarSearchResult.add(tempCarListData.get(i));
								}

								tempCarListData.clear();
								mPvtAdaptor.notifyDataSetChanged();

								if (!isInitialized) {
									mCarPvtListView.setAdapter(mPvtAdaptor);
									isInitialized = true;
								}
								// The flag is cleared only on success; the check below spots both
								// a null response and a parse failure because the flag is still
								// set.
								loadingMore = false;

							} catch (Exception e) {
								showOneButtonDialog("", getString(R.string.failed_to_update), getString(R.string.ok), false, false);
							}
						}
						if (loadingMore) {
							// the page did not come: the next scroll asks for it again
							currentPage--;
							loadingMore = false;
						}
					}
				};

				BiltorvetAQRestClient.get(this, url, String.class, callback);
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// The values read from the tapped row are passed on as extras to the detail screen.
		String selectedBilID = mPvtAdaptor.mCarAdsList.get(pos).getBilId();
		String[] selectedPictures = mPvtAdaptor.mCarAdsList.get(pos).getPictures();
		String selectedCompanyId = mPvtAdaptor.mCarAdsList.get(pos).getCompanyId() + "";

		Intent intent = new Intent(this, PrivateSearchCarDetail.class);
		intent.putExtra("searchCarId", selectedBilID);
		intent.putExtra("carImages", selectedPictures);
		intent.putExtra("companyId", selectedCompanyId);
		intent.putExtra("isFavourite", false);
		// isFavourite starts false and becomes true if the id equals any saved private favourite
		// id; the loop does not stop at the first match.
		for (int i = 0; i < mApp.mFavCarPrivateIds.size(); i++) {
			if (selectedBilID.equals(mApp.mFavCarPrivateIds.get(i))) {
				intent.putExtra("isFavourite", true);
			}
		}
		startActivity(intent);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
	}
}
