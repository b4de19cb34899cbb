/*
 * Lists the signed-in user's favourite car ads and opens the matching detail screen for a tapped
 * item. Each onStart refetches the list by profile ID and stores it in the shared
 * mApp.mainFavList, then shows either the list or the empty text. Tapping an item records its
 * position and sets the three mApp origin flags before starting a private or dealer detail
 * activity. onResume later uses that position to drop the entry when Global.carFavDelete is set.
 */
package com.pelvatix.biltorvet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.adapters.FavouriteCarAdapter;
import com.pelvatix.biltorvet.misc.Global;
import com.pelvatix.biltorvet.models.FavouriteModel;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_favorite_list)
public class FavouriteCarListActivity extends BaseActivity
{

	@InjectView(R.id.listViewCars)
	private ListView mFavListViewCars;
	@InjectView(R.id.headerText)
	private TextView mHeaderText;
	@InjectView(R.id.car_fav_empty_text)
	private TextView mEmptyListTxt;
	@InjectView(R.id.fav)
	private LinearLayout listLayout;
	private FavouriteCarAdapter mFavAdapter;
	private int mPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// These flags tell later screens that navigation started from the dealer favourites.
		mApp.isFromDelaerFavourite = true;
		mApp.isFromPrivateFavourite = false;
		mApp.isFromDealerSearch = false;

	}

	@Override
	protected void onStart()
	{
		// Fetching here rather than in onCreate refreshes the list each time the screen becomes
		// visible again.
		fetchFavouriteCars();
		super.onStart();
	}

	private void fetchFavouriteCars()
	{
		// Requires a logged-in user, because getLoginObject() supplies the profile ID.
		int profileId = mApp.getLoginObject().getId();

		String favUrl = "favoritecarad/GetFavoriteCarAdsWithDetails" + "?platform=ipad&userId=" + profileId;

		AjaxCallback<String> callback = new AjaxCallback<String>()
		{

			@Override
			public void callback(String url, String response, AjaxStatus status)
			{

				if (response != null)
				{
					Gson gson = new Gson();
					Type listType = new TypeToken<List<FavouriteModel>>()
					{
					}.getType();

					// The TypeToken keeps the generic List<FavouriteModel> type that Gson needs to
					// parse a JSON array.
					mApp.mainFavList = gson.fromJson(response, listType);

					// An empty array hides the list layout and shows the empty-list text instead.
					if (mApp.mainFavList.size() > 0)
					{
						listLayout.setVisibility(View.VISIBLE);
						mEmptyListTxt.setVisibility(View.GONE);
						showFavouriteList();
					}
					else
					{
						mEmptyListTxt.setVisibility(View.VISIBLE);
						listLayout.setVisibility(View.GONE);
					}
				}
				super.callback(url, response, status);
			}
		};

		BiltorvetAQRestClient.get(this, favUrl, String.class, callback);
	}

	private void showFavouriteList()
	{
		mFavAdapter = new FavouriteCarAdapter(FavouriteCarListActivity.this, mApp.mainFavList);
		mFavListViewCars.setAdapter(mFavAdapter);
		mScreenName = "Favoritliste";
		// The header shows the count, for example "Favoritliste(3)" for three favourites.
		mHeaderText.setText(mScreenName + "(" + mApp.mainFavList.size() + ")");
		mFavListViewCars.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Saved so that onResume can remove this entry if it was deleted on the detail
				// screen.
				mPosition = position;

				String currBilId = mApp.mainFavList.get(position).getResultCarAd().getBilId();
				// Ids starting with "P" go to the private-ad detail screen; all other ids go to
				// the dealer car detail screen.
				if (currBilId.startsWith("P"))
				{
					mApp.isFromDelaerFavourite = false;
					mApp.isFromPrivateFavourite = true;
					mApp.isFromDealerSearch = false;
					Intent intent = new Intent(FavouriteCarListActivity.this, PrivateSearchCarDetail.class);
					intent.putExtra("searchCarId", currBilId);
					intent.putExtra("carImages", mApp.mainFavList.get(position).getResultCarAd().getPictures());
					intent.putExtra("companyId", mApp.mainFavList.get(position).getResultCarAd().getCompanyId());
					intent.putExtra("isFavourite", true);
					FavouriteCarListActivity.this.startActivity(intent);

				}
				else
				{
					mApp.isFromDelaerFavourite = true;
					mApp.isFromPrivateFavourite = false;
					mApp.isFromDealerSearch = false;
					Intent in = new Intent(FavouriteCarListActivity.this, CarDetailActivity.class);
					// The id and the list position travel together as "id/position", for example
					// "4521/2".
					in.putExtra("bilID", currBilId + "/" + position);
					in.putExtra("isFavourite", true);
					in.putExtra("carUrls", mApp.mainFavList.get(position).getResultCarAd().getPictures());
					startActivity(in);
				}
			}
		});
	}

	@Override
	protected void onResume()
	{
		// Removes the entry at the last tapped position, updates the count and clears the flag, so
		// each deletion is applied once.
		if (mFavAdapter != null && mFavAdapter.mFavList != null && Global.carFavDelete == true)
		{
			mApp.mainFavList.remove((mPosition));
			mHeaderText.setText("Favoritliste(" + mApp.mainFavList.size() + ")");
			mFavAdapter.notifyDataSetChanged();
			Global.carFavDelete = false;
		}
		super.onResume();

	}
}
