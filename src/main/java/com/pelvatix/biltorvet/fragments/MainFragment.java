package com.pelvatix.biltorvet.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelvatix.biltorvet.BiltorvetApplication;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.LoginActivity;
import com.pelvatix.biltorvet.activities.MainActivity;
import com.pelvatix.biltorvet.misc.FragmentHelper;
import com.pelvatix.biltorvet.misc.Prefs;

/**
 * MainFragment handles the onTouch events on the sub menus of the main screen of
 * application. Each touched zone opens its corresponding menu screen.
 * 
 * the main class extends base fragment
 * 
 * */
public class MainFragment extends BaseFragment {

	private MainActivity mActivity;
	private RelativeLayout mCustomView;
	private ImageView topImage, rightImage, bottomImage, leftImage;
	private View view;
	/**
	 * Zone 0 means no sub menu is selected, and doFragmentAction does nothing for it.
	 */
	protected int zone = 0;
	private RelativeLayout linearLayoutBackground;
	private Prefs mPref;

	private BiltorvetApplication mApp;

	/**
	 * This callback method gets called first by android OS Inflates the the
	 * corresponding view calls setUpViews method of the class
	 * */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mApp = (BiltorvetApplication) getActivity().getApplication();
		view = inflater.inflate(R.layout.fragment_main, container, false);
		setupViews();
		return view;
	}

	/**
	 * Initializes the view to respective widgets and set on Touch listeners to
	 * innerlayout widgets
	 * */
	private void setupViews() {
		mActivity = (MainActivity) getActivity();
		mPref = new Prefs(getActivity());
		topImage = (ImageView) view.findViewById(R.id.customButtonButton1);
		rightImage = (ImageView) view.findViewById(R.id.customButtonButton3);
		leftImage = (ImageView) view.findViewById(R.id.customButtonButton2);
		bottomImage = (ImageView) view.findViewById(R.id.customButtonButton4);
		linearLayoutBackground = (RelativeLayout) view
				.findViewById(R.id.linearLayoutBackground);
		mCustomView = (RelativeLayout) view.findViewById(R.id.customview);
		mCustomView.setOnTouchListener(new View.OnTouchListener() {

			/**
			 * Touch event for the different child views layout click
			 * 
			 * @param v
			 *            View
			 * @param event
			 *            MotionEvent
			 * */
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The zone is chosen on ACTION_DOWN and acted on at ACTION_UP, so the action
				// follows where the touch started.
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					doFragmentAction();
					break;
				case MotionEvent.ACTION_DOWN:
					zone = getZone(event);
					break;
				}
				// Returning true consumes ACTION_DOWN, which is needed for this listener to
				// receive the later ACTION_UP.
				return true;
			}
		});
	}

	/**
	 * Do fragment action depending on what layout user selected
	 * */
	protected void doFragmentAction() {

		switch (zone) {
		case 1: {
			// go to My biltorvets Screen !
			mPref.getValue("User", "null");
			mPref.getValue("Password", "null");

			// A null login object means no user is logged in, so the login screen opens instead of
			// the profile menu.
			if (mApp.getLoginObject() == null) {

				// Prompt Login
				mActivity.navigate(LoginActivity.class);
			} else {
				FragmentHelper.openNewFragment(mActivity,
						new MyBiltorvetFragment());
			}

			break;
		}

		case 2: {

			// Connectivity is checked first so the request is not started offline.
			if (mApp.isConnected(mActivity)) {
				mActivity.callCarTypeUrl();
			} else {

				mActivity.showNetworkError();

			}
			break;
		}

		case 3: {
			FragmentHelper.openNewFragment(mActivity, new BuyCarFragment());
			break;
		}

		case 4: {
			FragmentHelper.openNewFragment(mActivity,
					new MainSearchCarFragment());
			break;
		}
		}
	}

	/**
	 * Returns the pixels for the dp value provided
	 * */
	public int getPaddinginDip(int dp) {
		float scale = getResources().getDisplayMetrics().density;
		// Converts dp to px and rounds to the nearest pixel with +0.5, e.g. 280 dp at density 2.0
		// gives 560.5, which becomes 560 px.
		return (int) (dp * scale + 0.5F);
	}

	/**
	 * Returns Zone name depending of the position of the touch event provided
	 * 
	 * @param event
	 *            MotionEvent
	 * */
	protected int getZone(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// Offsets are measured from the point (mMidWidth, mMidHeight / 2).
		int deltaX = (int) (x - mActivity.mMidWidth);
		int deltaY = (int) (y - mActivity.mMidHeight / 2);

		// the calculated radious from the center point
		int calculatedRadius = (int) Math.sqrt(Math.pow(deltaX, 2.0)
				+ Math.pow(deltaY, 2.0));

		// the static radious of the inner view
		int innerRadius = getPaddinginDip(280);

		// Touches farther than 280 dp from that point fall outside the menu and give zone 0.
		if (calculatedRadius > innerRadius) {
			Log.d("Radius Greater", "Angle 1 :: Radius Greater "
					+ calculatedRadius + " Static Radious " + innerRadius);
			return 0;
		} else {
			// Zones 1 and 2 need an angle of exactly 0 and are split by x into left and right.
			// Zones 3 and 4 are split by y into above and below the reference point.
			int angle1 = mActivity.getAngle(deltaX, deltaY);
			Log.d("Angle", "Angle1 ::::  " + angle1);
			if (x < mActivity.mMidWidth && angle1 == 0) {
				// This also sets the zone field, and onTouch assigns the returned value to it
				// again.
				zone = 1;
				return 1;

			} else if (x > mActivity.mMidWidth && angle1 == 0) {
				zone = 2;
				return 2;
			} else if ((angle1 >= -80 || angle1 >= 80)
					&& y < mActivity.mMidHeight / 2) {
				zone = 3;
				return 3;
			} else if ((angle1 >= -80 || angle1 <= 80)
					&& y > mActivity.mMidHeight / 2) {
				zone = 4;
				return 4;
			} else {
				return 0;
			}
		}
	}

}
