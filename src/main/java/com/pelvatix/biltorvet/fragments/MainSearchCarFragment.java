package com.pelvatix.biltorvet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.MainActivity;
import com.pelvatix.biltorvet.activities.RetailerActivity;
import com.pelvatix.biltorvet.activities.SimpleCarSearchActivity;

import net.ziaa.widgets.CustomShapedButton;

/**
 * MainSearchCarFragment represents the view for the car
 * search section of the app. This is the sub part of main screen opened from
 * main fragment. It implements
 * buttons to navigate to its corresponding screens
 * such as retailer search , by number plate and main menu 
 *
 *MainSearchCarFragment extends Base Fragment class
 * */
public class MainSearchCarFragment extends BaseFragment implements
		View.OnClickListener {

	private CustomShapedButton mNmbrPlateSrchBtn, mRetailerSrchBtn,
			mMainSrchBtn, mCenterBtn;
	private View mView;
	private MainActivity mActivity;

	/**
	 * This callback method gets called first by android OS
	 * Inflates the the corresponding view 
	 * calls setUpViews method of the class
	 * */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fragment_main_search_car, container,
				false);
		setupViews();
		return mView;
	}

	/**
	 * Initializes the view to respective widgets and set on click listeners to 
	 * each widgets 
	 * */
	private void setupViews() {
		// The host activity must be a MainActivity, or this cast throws ClassCastException.
		mActivity = (MainActivity) getActivity();
		mRetailerSrchBtn = (CustomShapedButton) mView
				.findViewById(R.id.retailerSrchBtn);
		mMainSrchBtn = (CustomShapedButton) mView.findViewById(R.id.mainSrchBtn);
		mNmbrPlateSrchBtn = (CustomShapedButton) mView
				.findViewById(R.id.nmbrPlateSrchBtn);
		mCenterBtn = (CustomShapedButton) mView.findViewById(R.id.centerBtn);

		mRetailerSrchBtn.setOnClickListener(this);
		mMainSrchBtn.setOnClickListener(this);
		mNmbrPlateSrchBtn.setOnClickListener(this);
		mCenterBtn.setOnClickListener(this);
	}

	/**
	 * Callback event to handle onClick on child views
	 * 
	 * @param v
	 *            View object
	 * */
	@Override
	public void onClick(View v) {

		// The main search and centre buttons both close this fragment. The number plate and
		// retailer buttons each open their own activity through MainActivity.navigate.
		switch (v.getId()) {
		case R.id.mainSrchBtn:
			mActivity.finishFragment(this);
			break;
		case R.id.centerBtn:
			mActivity.finishFragment(this);
			break;

		case R.id.nmbrPlateSrchBtn:
			mActivity.navigate(SimpleCarSearchActivity.class);
			break;

		case R.id.retailerSrchBtn:
			mActivity.navigate(RetailerActivity.class);
			break;

		}

	}
}
