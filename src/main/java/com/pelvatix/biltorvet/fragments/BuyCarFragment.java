package com.pelvatix.biltorvet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.MainActivity;
import com.pelvatix.biltorvet.activities.SearchUsedCarsActivity;
import com.pelvatix.biltorvet.activities.WelcomePrivateSearchActivity;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import net.ziaa.widgets.CustomShapedButton;

/**
 * BuyCarFragment class represents a child view of the main screen
 * of application. It gets open on click event of the BuyCar button placed on main
 * screen of application 
 * 
 * BuyCarFragment extends BaseFragment class
 * */
public class BuyCarFragment extends BaseFragment implements
		View.OnClickListener {

	MainActivity mActivity;
	private CustomShapedButton mainBuyCarSrchBtn, mDealerSrchBtn,
			mPrivateSrchBtn, mCenterBtn;
	private View mView;

	/**
	 * This callback method gets called first by android OS
	 * Inflates the the corresponding view 
	 * calls setUpViews method of the class
	 * */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fragment_buy_car, container, false);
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

		mainBuyCarSrchBtn = (CustomShapedButton) mView
				.findViewById(R.id.mainSrchBtn);
		mDealerSrchBtn = (CustomShapedButton) mView
				.findViewById(R.id.dealerCarSrchBtn);
		mPrivateSrchBtn = (CustomShapedButton) mView
				.findViewById(R.id.privateCarSrchBtn);
		mCenterBtn = (CustomShapedButton) mView.findViewById(R.id.centerBtn);

		mainBuyCarSrchBtn.setOnClickListener(this);
		mDealerSrchBtn.setOnClickListener(this);
		mPrivateSrchBtn.setOnClickListener(this);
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

		// The main search and centre buttons both just close this fragment.
		switch (v.getId()) {
		case R.id.dealerCarSrchBtn: {
			mActivity.navigate(SearchUsedCarsActivity.class);
		}
			break;

		case R.id.privateCarSrchBtn: {
			getPrivateCarMake();
		}
			break;

		case R.id.mainSrchBtn: {
			mActivity.finishFragment(this);
		}
			break;

		case R.id.centerBtn: {
			mActivity.finishFragment(this);
		}
			break;
		}

	}

	/**
	 * Get available makes from server
	 */
	private void getPrivateCarMake(){
		// The request is asynchronous, so navigation happens only when this callback runs.
		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String object, AjaxStatus status) {
				// Only a non-empty response opens the next screen; null or empty responses are
				// still passed to super.callback.
				if (object != null && !object.equals(""))
				{
					// Quotes and braces are stripped before passing the text on, e.g. {"a":"b"}
					// becomes a:b.
					object = object.replace("\"", "").replace("{", "").replace("}", "");
					mActivity.navigate(WelcomePrivateSearchActivity.class,"MakeValues",object);
				}
					
				super.callback(url, object, status);
			}
		};
		// make, model and userZipCode are all sent with empty values.
		BiltorvetAQRestClient.get(getActivity(),
				"privatecarad/GetMakeModels?make=&model=&userZipCode=",
				String.class , callback);
	}
}
