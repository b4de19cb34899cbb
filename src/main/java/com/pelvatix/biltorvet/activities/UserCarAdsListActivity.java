/*
 * Shows the logged-in user's car ads in one list, split into active ads (no deletion date) and
 * deactivated ads. A segmented radio group chooses which one is bound to the adapter. Each
 * onResume selects the first tab, nulls both lists and, when connected, fetches the ads again. The
 * response callback rebuilds both lists and displays the active ones, showing an empty-text view
 * instead of the list when a list has no items.
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.adapters.UserCarAdsAdaptor;
import com.pelvatix.biltorvet.customviews.segmented.SegmentedRadioGroup;
import com.pelvatix.biltorvet.models.UserCarAds;
import com.pelvatix.biltorvet.models.UserCredential;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

/**
 * Injected views are available once super.onCreate returns.
 */
@ContentView(R.layout.activity_user_car_ads_list)
public class UserCarAdsListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener{
	private UserCarAdsAdaptor mCarAdAdaptor;
	/**
	 * Passed in as the "userObj" extra; its id is the only user value sent in the request.
	 */
	public UserCredential mUser;
	@InjectView(R.id.user_list_layout) private LinearLayout mListLayout;
	@InjectView(R.id.user_ads_list) private ListView mCarAdsList;
	@InjectView(R.id.search_not_found_text) private TextView mListEmptyText;
	@InjectView(R.id.segmentedRadioGroup1) private SegmentedRadioGroup mSegmentedRadioGroup; 
	@InjectView(R.id.headerText) private TextView mHeaderText;
	/**
	 * Partition of the server response; both lists are null between onResume and the response, and
	 * any tab switch in that gap takes the dialogInternalError branch.
	 */
	public ArrayList<UserCarAds> mUserCarAdsActiveList,mUserCarAdsDeactivateList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mApp.flgListEmpty=false;
		// Requires extras to be present; there is no null check.
		mUser = (UserCredential)getIntent().getExtras().getSerializable("userObj");
		setupViews();
		
		
		// The active list was just created empty in setupViews, so the empty text shows until the
		// response arrives.
		if(isListEmpty(mUserCarAdsActiveList)) {
			mListEmptyText.setVisibility(View.VISIBLE);
			mListLayout.setVisibility(View.GONE);
		}
		
	}

	private void loadSafeList() {
		if(mApp.isConnected(this)) {
			loadLists();
		} else {
			showNetworkError();
		}
	}
	
	@Override
	protected void onPause() {
		// Closes the adapter's datasource whenever the screen leaves the foreground.
		if(mCarAdAdaptor.mDatasource!=null)
			mCarAdAdaptor.mDatasource.close();
		super.onPause();
	}

	private void setupViews() {
		mScreenName = "Dine biler til salg";
		mHeaderText.setText(mScreenName);
		
		mUserCarAdsActiveList = new ArrayList<UserCarAds>();
		mUserCarAdsDeactivateList = new ArrayList<UserCarAds>();
		mSegmentedRadioGroup.setOnCheckedChangeListener(this);
		// The adapter starts bound to the empty active list and is rebound with setList on every
		// tab change or load.
		mCarAdAdaptor = new UserCarAdsAdaptor(this, mUserCarAdsActiveList);
		mCarAdsList.setAdapter(mCarAdAdaptor);
	}
	
	public void onTextClickAction(View view) {
		navigate(PasswordRemindActivity.class);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// radio0 shows active ads and radio1 shows deactivated ones; the visibility toggles keep
		// exactly one of the empty text and the list visible.
		switch (checkedId) {
			case R.id.radio0: 
					if (mUserCarAdsActiveList != null) {
						mCarAdAdaptor.setList(mUserCarAdsActiveList);
						if(isListEmpty(mUserCarAdsActiveList)) {
							mListEmptyText.setVisibility(View.VISIBLE);
							mListLayout.setVisibility(View.GONE);
						} else {
							mListEmptyText.setVisibility(View.GONE);
							mListLayout.setVisibility(View.VISIBLE);
						}
					} else
							dialogInternalError();
					break;
			case R.id.radio1:
					if (mUserCarAdsActiveList != null) {
						mCarAdAdaptor.setList(mUserCarAdsDeactivateList);
						if(isListEmpty(mUserCarAdsDeactivateList)) {
							mListEmptyText.setVisibility(View.VISIBLE);
							mListLayout.setVisibility(View.GONE);
						}else {
							mListEmptyText.setVisibility(View.GONE);
							mListLayout.setVisibility(View.VISIBLE);
						}
					}else
						dialogInternalError();
					break;
			default:
					break;
		}
		mCarAdAdaptor.notifyDataSetChanged();
	}
	
	@Override
	protected void onResume() {
		((RadioButton)mSegmentedRadioGroup.getChildAt(0)).setChecked(true);
		// Clears stale data so the lists come only from the fresh response.
		mUserCarAdsActiveList=null;
		mUserCarAdsDeactivateList=null;
		loadSafeList();
		super.onResume();
	}
	private void loadLists() {
		AjaxCallback<String> cb = new AjaxCallback<String>(){ 
			public void callback(String url, String response, AjaxStatus status) {
				if(response!=null){
					Gson gson = new Gson();
					try {
						Type listType = new TypeToken<List<UserCarAds>>() {}.getType();
						ArrayList<UserCarAds> userCarAdsList = gson.fromJson(response, listType);
						
						mUserCarAdsActiveList = new ArrayList<UserCarAds>();
						mUserCarAdsDeactivateList= new ArrayList<UserCarAds>();
						
						for(int i=0;i<userCarAdsList.size();i++) {
							// A null DatoSlettet marks an ad as active; e.g. dates null, set, null
							// give 2 active and 1 deactivated.
							if(userCarAdsList.get(i).getDatoSlettet()==null)
								mUserCarAdsActiveList.add(userCarAdsList.get(i));
							else
								mUserCarAdsDeactivateList.add(userCarAdsList.get(i));
						}
						// After a load the active list is shown, matching the first tab selected
						// in onResume.
						mCarAdAdaptor.setList(mUserCarAdsActiveList);
						if(isListEmpty(mUserCarAdsActiveList)) {
							mListEmptyText.setVisibility(View.VISIBLE);
							mListLayout.setVisibility(View.GONE);
						}else {
							mListEmptyText.setVisibility(View.GONE);
							mListLayout.setVisibility(View.VISIBLE);
						}
						mCarAdAdaptor.notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else {
					// A null response is reported as a network error.
					showOneButtonDialog("", getString(R.string.network_error),getString(R.string.ok), false,false);
				}
				super.callback(url, response, status);
			}
		};
			BiltorvetAQRestClient.get(this, "privatecar?logonuserid="+mUser.getId(), String.class,cb);
	}
	
	
	protected boolean isListEmpty(ArrayList<UserCarAds> list) {
		return list.size() == 0;
	}
}
