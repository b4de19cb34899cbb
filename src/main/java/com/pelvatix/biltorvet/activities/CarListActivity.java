/*
 * Shows a paged list of car ads for a search URL passed in the launching intent, asking the server
 * for 25 ads per request and appending each page as the user scrolls to the end. onCreate checks
 * connectivity and extras, then doInit reads the extras, loads page 1 through initCarList and
 * wires the scroll and click listeners. getFreshData, initCarList and onSortChanged all build
 * their request with prepareURL and share the loadingMore flag, so only one request runs at a
 * time; each of their callbacks clears it first. Tapping a row opens CarDetailActivity with the
 * ad's id, pictures, paging state and whether the id is among the app's favourite ids.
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
import com.pelvatix.biltorvet.adapters.ResultCarAdAdapter;
import com.pelvatix.biltorvet.models.CarList;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_car_list)
public class CarListActivity extends BaseActivity {

	/**
	 * Created by whichever callback first gets a response; its objects list is what the list view
	 * shows, and row positions index into it.
	 */
	private ResultCarAdAdapter adapter;

	/**
	 * Holds the first page, or the page returned after a sort change; getFreshData appends later
	 * pages to it as well.
	 */
	private ArrayList<CarList> carListData;

	/**
	 * Scratch list for one parsed later page, emptied once its items are copied.
	 */
	private ArrayList<CarList> tempCarListData;

	@InjectView(R.id.listViewCars)
	private ListView listViewCars;

	@InjectView(R.id.headerText)
	private TextView mHeaderText;

	private String url;


	private int totalAdvertisements = 0;

	private int totalPages = 1;

	private int currentPage = 1;

	/**
	 * Lowered to totalAdvertisements when fewer ads exist, but it only affects the header count;
	 * prepareURL always asks the server for 25.
	 */
	private int pageSize = 25;

	public String mZipCode;

	private String mCarAdUrl;

	public boolean hideFuelType = false;

	@InjectView(R.id.spinner1)
	private Spinner mSpinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Resets these shared app flags before the network check, so they are cleared even when
		// only the error is shown.
		this.mApp.isFromDelaerFavourite = false;
		this.mApp.isFromPrivateFavourite = false;
		this.mApp.isFromDealerSearch = false;
		// Both a connection and intent extras are needed; without them no request is made and no
		// listener is set.
		if (mApp.isConnected(this) && getIntent().getExtras() != null) {
			doInit();

		} else {
			showNetworkError();
		}
	}

	private void doInit() {
		this.mScreenName = getString(R.string.s_geresultat);
		totalAdvertisements = getIntent()
				.getIntExtra("totalAdvertisements", 0);
		mCarAdUrl = getIntent().getExtras().getString("url");
		// integer division, then +0.5 before truncating
		totalPages = (int) (totalAdvertisements / pageSize + 0.5);
		// hideFuelType stays false only when the URL contains this exact substring, where the
		// parameter before aargangMin is sent with an empty value.
		if (mCarAdUrl.contains("&drivmiddel=&aargangMin")) {
			hideFuelType = false;
		} else {
			hideFuelType = true;
		}
		mZipCode = (String) getIntent().getExtras().get("zipCode");
		// With 10 ads pageSize becomes 10 and the header reads (10/10); with no ads it becomes 0.
		if(pageSize > totalAdvertisements) {
			pageSize = totalAdvertisements;
		}
		mHeaderText.setText("Søgeresultat ("+pageSize+"/"+totalAdvertisements+")");

		// The first page request starts before the listeners are set; its callback sets
		// isInitialized, which onScroll also requires before paging.
		initCarList();
		loadCommonSpinner(this, mSpinner, mZipCode);
		listViewCars.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// With 25 rows and 5 visible starting at position 20, 20 + 5 equals 25 and the
				// next page is requested.
				int lastInScreen = firstVisibleItem + visibleItemCount;
				// load the next page once the end of the list is visible
				if ((lastInScreen == totalItemCount) && !loadingMore
						&& mApp.isConnected(CarListActivity.this) && isInitialized) {
						getFreshData();
				}

			}
		});

		listViewCars.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int pos, long id) {
				if (mApp.isConnected(CarListActivity.this)) {

					Intent in = new Intent(CarListActivity.this,
							CarDetailActivity.class);
					// Reads the ad straight from the adapter's list, so the clicked position must
					// equal its index there.
					String bilId = adapter.objects.get(pos).getBilId();
					in.putExtra("totalAdvertisment",
							totalAdvertisements);
					in.putExtra("totalPages",
							totalPages);
					in.putExtra("currentPage",
							currentPage);
					in.putExtra("bilID", bilId);
					in.putExtra("isFavourite", false);
					in.putExtra("carUrls",
							adapter.objects.get(pos).getPictures());
					// Any match among the favourite ids sets isFavourite to true; the loop keeps
					// going after a hit.
					for (int i = 0; i < mApp.mFavCarRetailIds
							.size(); i++) {
						if (bilId
								.equals(mApp.mFavCarRetailIds.get(i))) {
							in.putExtra("isFavourite", true);
						}
					}
					startActivity(in);
					overridePendingTransition(R.anim.trans_left_in,
							R.anim.trans_left_out);
				} else {
					showNetworkError();

				}
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onResume() {
		// Skipped until a first response has created the adapter.
		if (listViewCars != null && adapter != null
				&& adapter.objects != null) {
			adapter.notifyDataSetChanged();
		}
		super.onResume();
	}

	private void getFreshData() {

		if (!loadingMore) {
			loadingMore = true;

			// Once currentPage passes totalPages nothing is requested and the flag is released at
			// once.
			if (currentPage > totalPages) {
				loadingMore = false;
			} else {
				currentPage++;
				// The header counts the ads shown after this page: at page 3 that is 75, capped to
				// a total of, say, 60.
				int count = pageSize * currentPage;
				if(count > totalAdvertisements) {
					count = totalAdvertisements;
				}
				mHeaderText.setText("Søgeresultat ("+count+"/"+totalAdvertisements+")");
				url = prepareURL();
				AjaxCallback<String> callback = new AjaxCallback<String>() {

					@Override
					public void callback(String url, String response,
							AjaxStatus status) {
						// The next request may run once this one has answered. After a failure the
						// same page is asked for again at the next scroll to the end.
						loadingMore = false;
						if (response != null) {

							Gson gson = new Gson();
							Type listType;

							try {
								listType = new TypeToken<List<CarList>>() {
								}.getType();

								tempCarListData = gson.fromJson(response, listType);

								if (adapter == null) {
									adapter = new ResultCarAdAdapter(
											CarListActivity.this,
											R.layout.cell_car_list,
											new ArrayList<CarList>());
								}

								int len = tempCarListData.size();

								for (int i = 0; i < len; i++) {
									adapter.objects
											.add(tempCarListData.get(i));
									// Also extends carListData, which initCarList or onSortChanged
									// filled.
									carListData.add(tempCarListData.get(i));
								}
								tempCarListData.clear();

								adapter.notifyDataSetChanged();

								if (!isInitialized) {
									listViewCars.setAdapter(adapter);
									isInitialized = true;
								}

							} catch (Exception e) {
								// Rolls back the increment so the same page is requested on the
								// next scroll; any exception from parsing or copying the page
								// lands here.
								currentPage--;
								showOneButtonDialog("",
										getString(R.string.failed_to_update),
										"OK", false, false);

							}

						} else {
							currentPage--;
							showOneButtonDialog("",
									getString(R.string.network_error),
									"OK", false, false);
						}
					}

				};
				BiltorvetAQRestClient.get(this,
						url, String.class, callback);
			}
		}

	}

	private String prepareURL() {
		// String.valueOf turns a null base URL into the text "null"; the sort column and direction
		// come from mSortColumn and mSortDirection at call time, and the page is whatever
		// currentPage holds.
		return new StringBuilder(String.valueOf(mCarAdUrl)).append(
				"&dealerId=&sortColumn=").append(
				mSortColumn).append("&sortDirection=").append(mSortDirection)
				.append("&pageSize=").append(25).append("&page=")
				.append(currentPage).toString();
	}

	/**
	 * Loads page 1 only, since currentPage is still 1: the parsed list replaces carListData and is
	 * copied into the adapter, which is attached on the first success. A failure leaves
	 * currentPage unchanged.
	 */
	private void initCarList() {
		if (!loadingMore) {
			loadingMore = true;

			url = prepareURL();

			AjaxCallback<String> callback = new AjaxCallback<String>() {

				@Override
				public void callback(String url, String response, AjaxStatus status) {
					loadingMore = false;
					if (response != null) {

						Gson gson = new Gson();
						Type listType;

						try {
							listType = new TypeToken<List<CarList>>() {
							}.getType();

							carListData = gson.fromJson(response, listType);

							if (adapter == null) {
								adapter = new ResultCarAdAdapter(
										CarListActivity.this,
										R.layout.cell_car_list,
										new ArrayList<CarList>());
							}

							int len = carListData.size();

							for (int i = 0; i < len; i++) {
								adapter.objects.add(carListData.get(i));
							}

							if (!isInitialized) {
								listViewCars.setAdapter(adapter);
								isInitialized = true;
							}

						} catch (Throwable t) {

							showOneButtonDialog("",
									getString(R.string.failed_to_update),
									"OK", false, false);
							t.printStackTrace();

						}

					}else {
						showOneButtonDialog("",
								getString(R.string.network_error),
								"OK", false, false);
			        }
				}					

			};
			BiltorvetAQRestClient.get(this, url,
					String.class, callback);
		}

	}

	/**
	 * Restarts at page 1 with the current sort values: the header shows the first-page count, the
	 * list jumps to the top, and on response the adapter is emptied and refilled instead of
	 * appended to. totalPages and totalAdvertisements are kept, so scrolling then continues with
	 * page 2.
	 */
	public void onSortChanged() {
		if (!loadingMore) {
			loadingMore = true;

			currentPage = 1;
			int count = pageSize * currentPage;
			if(count > totalAdvertisements) {
				count = totalAdvertisements;
			}
			mHeaderText.setText("Søgeresultat ("+count+"/"+totalAdvertisements+")");
			url = prepareURL();
			listViewCars.setSelection(0);
			AjaxCallback<String> callback = new AjaxCallback<String>() {

				@Override
				public void callback(String url, String response, AjaxStatus status) {
					loadingMore = false;
					if (response != null) {

						Gson gson = new Gson();
						Type listType;

						try {
							listType = new TypeToken<List<CarList>>() {
							}.getType();

							carListData = gson.fromJson(response, listType);

							if (adapter == null) {
								adapter = new ResultCarAdAdapter(
										CarListActivity.this,
										R.layout.cell_car_list,
										new ArrayList<CarList>());
							}
							adapter.objects.clear();
							adapter.notifyDataSetChanged();
							int len = carListData.size();

							for (int i = 0; i < len; i++) {
								adapter.objects.add(carListData.get(i));
							}

							adapter.notifyDataSetChanged();

							if (!isInitialized) {
								listViewCars.setAdapter(adapter);
								isInitialized = true;
							}
							// Scrolls back to the first row after the refill, in addition to the
							// setSelection made before the request.
							listViewCars.smoothScrollToPosition(0);

						} catch (Throwable t) {
							showOneButtonDialog("",
									getString(R.string.failed_to_update),
									getString(R.string.ok), false, false);

							t.printStackTrace();
						}

					} else {
						showOneButtonDialog("",
								getString(R.string.network_error),
								getString(R.string.ok), false, false);
					}
				}

			};
			BiltorvetAQRestClient.get(this, url,
					String.class, callback);
		}
	}

}
