/*
 * Shows a private seller's name, address, phone and email, taken from the serialized
 * "searchObject" extra, along with a static map of the seller's zipcode. onCreate reads that
 * object, starts an asynchronous coordinate lookup for the zipcode, and then sets up the views.
 * The lookup callback stores latitude and longitude in fields and loads a static map URL into the
 * WebView, using 0,0 when no result arrives. The stored coordinates are reused later by the map
 * button, and taps on the phone and email fields launch the dialer and a mail chooser.
 */
package com.pelvatix.biltorvet.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.models.PrivateAdSearchDetail;
import com.pelvatix.biltorvet.models.PvtUserLocationModel;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_private_seller_detail)
public class PrivateSellerDetailActivity extends BaseActivity implements	View.OnClickListener {

	@InjectView(R.id.headerButton)
	private TextView mHeaderButton;

	@InjectView(R.id.headerText)
	private TextView mHeaderText;

	private TextView mSellerNameText, mSellerAddressText, mSellerPhoneText,
			mSellerEmailText;
	private PrivateAdSearchDetail mSearchModel;
	private WebView webView;
	/**
	 * Coordinates from the zipcode lookup. They stay null until the callback runs, then hold
	 * either the returned values or 0.0.
	 */
	private Double mLatitude, mLongitude;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without extras nothing is read or set up, so the screen keeps its layout defaults and no
		// lookup starts.
		if (getIntent().getExtras() != null) {
			mSearchModel = (PrivateAdSearchDetail) getIntent().getExtras()
					.getSerializable("searchObject");
			// The lookup is started before setupViews, but its callback uses webView, which
			// setupViews assigns. So the reply must be handled after onCreate has finished.
			getLatLon(mSearchModel.getZipcode());
			setupViews();
		}
	}

	private void getLatLon(String zipcode) {

		// The zipcode is appended as is to this relative service path.
		String url = "coordinate/GetLonLatByZipcode?zipcode=" + zipcode;
		AjaxCallback<PvtUserLocationModel> callback = new AjaxCallback<PvtUserLocationModel>() {

			@Override
			public void callback(String url, PvtUserLocationModel object,
					AjaxStatus status) {
				// A null object means the lookup returned nothing usable, so the else branch falls
				// back to fixed coordinates.
				if (object != null) {
					mLatitude = object.getLatitude();
					mLongitude = object.getLongitude();
					DisplayMetrics displayMetrics = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(
							displayMetrics);
					int height = displayMetrics.heightPixels;
					int width = displayMetrics.widthPixels;
					// Centres a 350x200 roadmap at zoom 12 and puts the S, G and C markers all on
					// the same point. For example, 55.6 and 12.5 give center=55.6,12.5 and three
					// markers at 55.6,12.5.
					String myMap = "http://maps.googleapis.com/maps/api/staticmap?center="
							+ mLatitude
							+ ","
							+ mLongitude
							+ "&zoom=12&size=350x200&"
							+ "maptype=roadmap&markers=color:blue|label:S|"
							+ mLatitude
							+ ","
							+ mLongitude
							+ "&markers"
							+ "=color:green|label:G|"
							+ mLatitude
							+ ","
							+ mLongitude
							+ "&markers=color:red|color:"
							+ "red|label:C|" + mLatitude + "," + mLongitude + "&sensor=true";
					webView.loadUrl(myMap);
				} else {
					// Zero coordinates keep the map loadable and give the map button non-null
					// values instead of leaving the fields null.
					mLatitude = mLongitude = 0.0;
					String myMap = "http://maps.googleapis.com/maps/api/staticmap?center="
							+ mLatitude
							+ ","
							+ mLongitude
							+ "&zoom=12&size=350x200&"
							+ "maptype=roadmap&markers=color:blue|label:S|"
							+ mLatitude
							+ ","
							+ mLongitude
							+ "&markers"
							+ "=color:green|label:G|"
							+ mLatitude
							+ ","
							+ mLongitude
							+ "&markers=color:red|color:"
							+ "red|label:C|" + mLatitude + "," + mLongitude + "&sensor=true";
					webView.loadUrl(myMap);
					
				}
				super.callback(url, object, status);
			}

		};

		BiltorvetAQRestClient.get(this, url, PvtUserLocationModel.class, callback);

	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupViews() {
		// The header shows the favourite back image instead of the search back image when the app
		// flag isFromPrivateFavourite is set.
		mScreenName = getString(R.string.s_lger);
		mHeaderText.setText(mScreenName);
		mHeaderButton.setBackgroundResource(R.drawable.srchbackbtn);
		if (mApp.isFromPrivateFavourite) {
			mHeaderButton.setBackgroundResource(R.drawable.favbackbtn);
		}
		mHeaderButton.setVisibility(View.VISIBLE);
		mHeaderButton.setOnClickListener(this);
		webView = (WebView) findViewById(R.id.mapview);
		webView.getSettings().setJavaScriptEnabled(true);
		final ProgressBar progressbar = (ProgressBar) findViewById(R.id.web_progressBar);
		// The client keeps link navigation inside the WebView and hides the progress bar once a
		// page finishes loading.
		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Delegating to the base class returns false, so the WebView loads the URL itself
				// rather than handing it to another app.
				return super.shouldOverrideUrlLoading(view, url);
			}

			public void onPageFinished(WebView view, String url) {
				progressbar.setVisibility(View.INVISIBLE);
				super.onPageFinished(view, url);
			}

		});
		mSellerNameText = (TextView) findViewById(R.id.car_company);
		mSellerAddressText = (TextView) findViewById(R.id.car_address);
		mSellerPhoneText = (TextView) findViewById(R.id.telephone_number);
		mSellerEmailText = (TextView) findViewById(R.id.email_address);
		fillViews();
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	private void fillViews() {
		// Joins first and last name with a space, and zipcode and city the same way, for example
		// "2100" and "Copenhagen" become "2100 Copenhagen".
		mSellerNameText.setText(mSearchModel.getFirstName() + " "
				+ mSearchModel.getLastName());
		mSellerAddressText.setText(mSearchModel.getZipcode() + " "
				+ mSearchModel.getCity());
		mSellerPhoneText.setText(mSearchModel.getCellphonenumber());
		mSellerEmailText.setText(mSearchModel.getEmailaddress());

	}

	/**
	 * Dispatches on the tapped view's id. Ids that are not handled fall through to the default
	 * case and do nothing.
	 */
	public void onDealerDetailItemSelection(View v) {
		switch (v.getId()) {

		case R.id.map_button:
			// Opens the stored coordinates as a maps query in WebViewActivity. For example, 55.6
			// and 12.5 produce q=55.6,12.5.
			navigate(WebViewActivity.class, "url",
					"https://maps.google.com/maps?q=" + mLatitude
							+ "," + mLongitude);
			break;

		case R.id.telephone_number:
			// An empty phone field skips the dialer, so no intent with a bare "tel:" URI is sent.
			if (!mSellerPhoneText.getText().toString().equals("")) {
				// ACTION_DIAL only fills in the number in the dialer; the user still has to place
				// the call.
				Intent callIntent = new Intent(Intent.ACTION_DIAL);
				callIntent.setData(Uri.parse("tel:"
						+ mSellerPhoneText.getText().toString()));
				startActivity(callIntent);
			}
			break;
		case R.id.email_address:
			// The address shown on screen becomes the single recipient in EXTRA_EMAIL.
			Intent email = new Intent(Intent.ACTION_SEND);
			email.putExtra(Intent.EXTRA_EMAIL, new String[] { mSellerEmailText
					.getText().toString() });
			// need this to prompts email client only
			email.setType("message/rfc822");
			startActivity(Intent.createChooser(email, "V\u00e6lg en e-mail-klient. :"));
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// The header button is the only view registered with this listener, so every click here
		// means back navigation.
		favCarPvtBckNavigation();

	}
}
