/*
 * Lists private car ads already held by the application object, under the search-result header;
 * nothing is fetched here.
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.adapters.PrivateCarAdsAdaptor;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_private_car_ads_result)
public class PrivateCarAdsResultActivity extends BaseActivity {

	@InjectView(R.id.pvt_srch_car_ads_ls)
	private ListView mPrivateCarlistView;

	@InjectView(R.id.headerText)
	private TextView headerText;
	
	private PrivateCarAdsAdaptor mPrivatecarAdsAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupViews();
	}

	private void setupViews() {
		mScreenName = getString(R.string.s_geresultat);
		headerText.setText(mScreenName);
		// The list comes from mApp as it stands when the screen is created.
		mPrivatecarAdsAdapter = new PrivateCarAdsAdaptor(this, mApp.getPrivateCarList());
		mPrivateCarlistView.setAdapter(mPrivatecarAdsAdapter);
	}

}
