/*
 * Shows the logged-in user's profile from the serialized "userObj" extra and offers three actions
 * through a segmented radio group. onResume checks the application flag isProfileUpdated; if it is
 * set, it revalidates the stored email and password, stores the returned user as the app-wide
 * login object and redraws the fields. The radio choices reset the car type data and refetch it,
 * open registration with the current user, or log out by clearing the login, popping fragments and
 * going to LoginActivity. The BiltorvetApplication instance is the state shared with other
 * screens.
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.BiltorvetApplication;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.customviews.segmented.SegmentedRadioGroup;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.UserCredential;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_profile)
public class ProfileActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener {

	@InjectView(R.id.segmentedRadioGroup1)
	private SegmentedRadioGroup mSegmentedRadioGroup;

	@InjectView(R.id.profile_first_name_text)
	private TextView mFirstNameText;

	@InjectView(R.id.profile_last_name_text)
	private TextView mLastNameText;

	@InjectView(R.id.profile_address_text)
	private TextView mAddressText;

	@InjectView(R.id.profile_by_text)
	private TextView mByText;

	@InjectView(R.id.profile_post_number_text)
	private TextView mPostNumberText;

	@InjectView(R.id.profile_phone_number_text)
	private TextView mPhoneNumberText;

	@InjectView(R.id.profile_email_text)
	private TextView mEmailText;

	@InjectView(R.id.headerText)
	private TextView mHeaderText;

	private UserCredential mUserObject;
	/**
	 * Assigned in onCreate only when extras are present, and onResume reads it. The activity
	 * therefore has to be started with the "userObj" extra.
	 */
	private BiltorvetApplication mApp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().getExtras() != null) {
			mUserObject = (UserCredential) getIntent().getExtras()
					.getSerializable("userObj");
			setupViews(mUserObject);
			mApp = (BiltorvetApplication) getApplication();
			mScreenName="Din Profil";
			mHeaderText.setText(mScreenName);
		}
		mSegmentedRadioGroup.setOnCheckedChangeListener(this);
	}

	private void setupViews(UserCredential object) {

		mEmailText.setText(object.getEmailaddress());
		mFirstNameText.setText(object.getFirstName());
		mLastNameText.setText(object.getLastName());
		mAddressText.setText(object.getStreetAddress());
		mByText.setText(object.getCity());
		mPostNumberText.setText(object.getZipcode());
		mPhoneNumberText.setText(object.getCellphonenumber());
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		// The flag is cleared right after the fetch starts, so one profile update triggers only
		// one refetch.
		if (mApp.isProfileUpdated) {
			getUpDatedObject(mApp.getLoginObject().getEmailaddress(), mApp
					.getLoginObject().getPassword());
			mApp.isProfileUpdated = false;
		}
		super.onResume();
	}

	/*
	 * Validates the stored credentials again to fetch the updated user profile
	 */
	private void getUpDatedObject(String email, String password) {
		// Email and password are both URL-encoded as UTF-8, so characters such as @ or & cannot
		// break the query string.
		String url = "biltorvetuser/validate?uid=" + Utility.encodedUrl(email, "UTF-8") + "&password="
				+ Utility.encodedUrl(password, "UTF-8");
		AjaxCallback<UserCredential> callback = new AjaxCallback<UserCredential>() {

			@Override
			public void callback(String url, UserCredential object,
					AjaxStatus status) {
				// Only a non-null user with an id above zero counts as valid. A null reply or an
				// id of 0 shows the invalid-user dialog and leaves the current fields unchanged.
				if (object != null && object.getId() > 0) {
					mUserObject = object;
					// Replacing the app-wide login object keeps later onResume refetches and other
					// screens working with the refreshed credentials.
					mApp.setLoginObject(mUserObject);
					setupViews(mUserObject);
				} else {
					showOneButtonDialog("Invalid bruger",
							"Det indtastede brugernavneller adgangskode er uglyding",
							getString(R.string.ok), false, false);
				}
				super.callback(url, object, status);
			}
		};
		BiltorvetAQRestClient.get(this, url, UserCredential.class, callback);

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.radio1:
			if (mApp.isConnected(this)) {
				// The car type map and brand list are replaced with empty collections before
				// callCarTypeUrl runs, so it does not start from stale entries.
				mApp.setCarTypeMap(new LinkedHashMap<String, String>());
				mApp.setCarBrandList(new ArrayList<String>());
				callCarTypeUrl();
			} else {
				showNetworkError();
			}
			// Unchecking right away makes the segment behave like a button, so tapping the same
			// option again still fires onCheckedChanged.
			setRadioButtonFalse(group, 0);
			break;
		case R.id.radio2:
			navigate(RegisterationActivity.class, "userObj", mUserObject);
			setRadioButtonFalse(group, 1);
			break;
		case R.id.radio3:
			mApp.setLoginObject(null);
			FragmentManager fm = getSupportFragmentManager();
			// Each popBackStack call queues one pop, so up to NUMBER_OF_FRAGMENT entries are
			// removed before returning to the login screen.
			for (int i = 0; i < Utility.NUMBER_OF_FRAGMENT; i++) {
				fm.popBackStack();
			}
			clearStackMainActivity(LoginActivity.class);
			finish();
			break;
		}
	}

	private void setRadioButtonFalse(RadioGroup group, int pos) {
		// getChildAt counts the group's children, so positions 0 and 1 must match the layout order
		// of radio1 and radio2.
		RadioButton radioButton = (RadioButton) group.getChildAt(pos);
		radioButton.setChecked(false);
	}

	public void onProfileClickAction(View v) {
		// Opens the list of the user's own car ads, passing the current profile object as
		// "userObj".
		navigate(UserCarAdsListActivity.class, "userObj", mUserObject);

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		// The stack is cleared back to MainActivity first; the default back handling then finishes
		// this screen.
		clearStackMainActivity(MainActivity.class);
		super.onBackPressed();

	}

}
