package com.pelvatix.biltorvet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvatix.biltorvet.BiltorvetApplication;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.FavouriteCarListActivity;
import com.pelvatix.biltorvet.activities.LoginActivity;
import com.pelvatix.biltorvet.activities.MainActivity;
import com.pelvatix.biltorvet.activities.ProfileActivity;
import com.pelvatix.biltorvet.misc.Prefs;

import net.ziaa.widgets.CustomShapedButton;

/**
 * MyBiltorvetFragment represents the view of the user profile section
 * of the application. It is on the sub screen of the main screen of the area.
 * This screen implements four button to navigate to its corresponding screens
 * such as do profile , favourite cars , main menu  
 *
 * MyBiltorvetFragment  extends Base Fragment class
 * */
public class MyBiltorvetFragment extends BaseFragment implements
		View.OnClickListener {
	private MainActivity mActivity;
	private CustomShapedButton mMainProfileBtn, mMyProfileBtn,
			mFavouriteBtn, mCenterBtn;
	private View mView;
	private BiltorvetApplication mApp;
	private Prefs mPrefs;

	/**
	 * This callback method gets called first by android OS Inflates the the
	 * corresponding view calls setUpViews method of the class
	 * */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fragment_my_biltorvet, container,
				false);
		setupViews();
		return mView;
	}

	/**
	 * Initializes the view to respective widgets and set on click listeners to
	 * each widgets
	 * */
	private void setupViews() {
		mApp = (BiltorvetApplication) getActivity().getApplication();
		// The host activity must be a MainActivity, or this cast throws ClassCastException.
		mActivity = (MainActivity) getActivity();
		mPrefs = new Prefs(mActivity);

		mMainProfileBtn = (CustomShapedButton) mView
				.findViewById(R.id.mainProfileBtn);
		mMyProfileBtn = (CustomShapedButton) mView
				.findViewById(R.id.myProfileBtn);
		mFavouriteBtn = (CustomShapedButton) mView
				.findViewById(R.id.favouriteBtn);
		mCenterBtn = (CustomShapedButton) mView.findViewById(R.id.centerBtn);

		mMainProfileBtn.setOnClickListener(this);
		mMyProfileBtn.setOnClickListener(this);
		mCenterBtn.setOnClickListener(this);
		mFavouriteBtn.setOnClickListener(this);
	}

	/**
	 * Callback event to handle onClick on child views
	 * 
	 * @param v
	 *            View object
	 * */
	@Override
	public void onClick(View v) {

		// The centre and main profile buttons both close this fragment and return to the main
		// menu.
		switch (v.getId()) {
		case R.id.centerBtn:
			mActivity.finishFragment(this);
			break;
		case R.id.myProfileBtn:
			getProfile();
			break;
		case R.id.favouriteBtn:
			mActivity.navigate(FavouriteCarListActivity.class);
			break;

		case R.id.mainProfileBtn:
			mActivity.finishFragment(this);
			break;
		}

	}

	/**
	 * Get user profile saved information
	 */
	private void getProfile() {
		// not logged in yet, so ask for login first
		if (mApp.getLoginObject() == null) {

			// A null login object means no user is logged in, so the login screen opens instead of
			// the profile.
			mActivity.navigate(LoginActivity.class);
		} else {

			// The current login object is passed to ProfileActivity under the "userObj" key.
			mActivity.navigate(ProfileActivity.class, "userObj", mApp.getLoginObject());
		}
	}
}
