/*
 * Shows the screen header for writing to a seller, setting its title text once in onCreate after
 * the layout is injected.
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_private_seller_sent_emai)
public class PrivateSellerSentEmailActivity extends BaseActivity {
	
	@InjectView(R.id.headerText)
	private TextView mHeaderText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupViews();
	}
	
	private void setupViews() {
		mScreenName = getString(R.string.skriv_til_s_lgeren);
		mHeaderText.setText(mScreenName);
	}
}
