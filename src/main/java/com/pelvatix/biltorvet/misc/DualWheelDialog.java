/*
 * Lets the user pick a car make on the first wheel and a model on the second, with the models for
 * a make loaded from the server. The constructor copies the four lists into arrays. onCreate fills
 * the first wheel and then either puts a single "Alle" row on the second wheel, when index 0 is
 * current, or calls updateSearchCriteria. updateSearchCriteria requests SearchCriteria/Get with
 * the chosen make and the activity's other criteria; its reply replaces all four arrays and
 * rebinds the second wheel. mSaveState gates Save between a scroll and that refill, and
 * makeModelCombo then stores the pair in searchCriteria, rebuilds the activity's query strings and
 * updates the TextViews.
 */
package com.pelvatix.biltorvet.misc;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.SearchUsedCarsActivity;
import com.pelvatix.biltorvet.models.SearchCriteriaResponse;
import com.pelvatix.biltorvet.models.TEXTValue;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class DualWheelDialog extends Dialog implements
		android.view.View.OnClickListener {

	/**
	 * These fields are static, so they hold the wheels of the dialog whose onCreate ran most
	 * recently and are shared by every instance.
	 */
	public static WheelView wheelView_1;
	public static WheelView wheelView_2;
	private String[] wheelOneText;
	private String[] wheelOneValues;
	private String[] wheelTwoText;
	private String[] wheelTwoValues;
	/**
	 * Starts at 0, becomes 100 when a scroll of the first wheel begins, and becomes 200 once the
	 * second wheel is refilled; onClick reads it before saving.
	 */
	private int mSaveState = 0;
	private int firstSelectedIndex;
	private int secondSelectedIndex;
	private TextView mTextView;
	private TextView mTextView_2;
	private SearchUsedCarsActivity mContext;
	private Button btnCancel;
	private Button btnSave;
	public boolean scrolling = false;
	private SearchCriteriaResponse searchCriteriaResponse;

	public DualWheelDialog(int option, TextView textView, TextView textView2,
			SearchUsedCarsActivity context, ArrayList<String> wheelOneText,
			ArrayList<String> wheelOneValues, ArrayList<String> wheelTwoText,
			ArrayList<String> wheelTwoValues, String wheel_1_selected,
			String wheel_2_selected) {
		super(context);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mTextView = textView;
		if (textView2 != null)
			mTextView_2 = textView2;

		mContext = context;

		// wheel 1 values
		firstSelectedIndex = wheelOneValues.indexOf(wheel_1_selected);

		this.wheelOneText = new String[wheelOneText.size()];
		this.wheelOneValues = new String[wheelOneValues.size()];
		this.wheelTwoText = new String[wheelTwoText.size()];
		this.wheelTwoValues = new String[wheelTwoValues.size()];

		// text one
		wheelOneText.toArray(this.wheelOneText);
		// wheel one values
		wheelOneValues.toArray(this.wheelOneValues);
		// wheel two text
		wheelTwoText.toArray(this.wheelTwoText);
		// wheel two values
		wheelTwoValues.toArray(this.wheelTwoValues);
		// When wheel_2_selected is null, secondSelectedIndex keeps its default of 0, the first
		// row.
		if (wheel_2_selected != null)
			secondSelectedIndex = wheelTwoValues.indexOf(wheel_2_selected);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_dual_wheel);
		this.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnSave = (Button) findViewById(R.id.btnSave);

		btnCancel.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		wheelView_1 = (WheelView) findViewById(R.id.wheelView_1);
		wheelView_1.setVisibleItems(3);
		wheelView_2 = (WheelView) findViewById(R.id.wheelView_2);

		ArrayWheelAdapter<String> wheel_1_adapter = new ArrayWheelAdapter<String>(
				mContext, wheelOneText);
		wheel_1_adapter.setTextSize(20);
		wheelView_1.setViewAdapter(wheel_1_adapter);
		// This later call sets the first wheel's visible count, since it replaces the 3 set
		// earlier.
		wheelView_1.setVisibleItems(2);
		wheelView_2.setVisibleItems(20);
		wheelView_1.setCurrentItem(firstSelectedIndex);
		// Index 0 shows only "Alle" on the second wheel and makes no server request.
		if (wheelView_1.getCurrentItem() == 0) {
			String[] empty = { "Alle" };
			updateVersions(wheelView_2, empty, wheelView_1.getCurrentItem());
		} else {
			updateSearchCriteria();
		}
		wheelView_1.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {
				// Resetting the model index makes the second wheel land on its first row after the
				// refill, and the value 100 blocks Save until then.
				secondSelectedIndex = 0;
				mSaveState = 100;
				scrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				secondSelectedIndex = 0;
				if (wheelView_1.getCurrentItem() == 0) {
					String[] empty = { "Alle" };
					updateVersions(wheelView_2, empty,
							wheelView_1.getCurrentItem());
					// No request is made for index 0, so Save is allowed at once.
					mSaveState = 200;
				} else {
					updateSearchCriteria();
				}

			}
		});
		super.onCreate(savedInstanceState);
	}

	private void updateVersions(WheelView wheelView_2, String[] models,
			int itemIndex) {

		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
				mContext, models);
		adapter.setTextSize(20);
		wheelView_2.setViewAdapter(adapter);
		// The bound is checked against wheelTwoValues rather than the array passed in; with 10
		// values, an index of 5 is kept and 12 becomes 0.
		if (secondSelectedIndex >= wheelTwoValues.length) {
			secondSelectedIndex = 0;
		}
		wheelView_2.setCurrentItem(secondSelectedIndex);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnCancel:
			this.dismiss();
			break;

		case R.id.btnSave:
			// Save goes ahead when nothing has been scrolled (0), after a refill (200), or when
			// the first wheel rests on index 0 and is not scrolling; otherwise the tap does
			// nothing and the dialog stays open.
			if (mSaveState == 0
					|| mSaveState == 200
					|| (wheelView_1.getCurrentItem() == 0 && !scrolling)) {
				// after selection get query string
				makeModelCombo();
				mSaveState = 0;
			}
			break;
		}
	}

	private void makeModelCombo() {
		TEXTValue carMake = new TEXTValue();
		// All four arrays are read at the current wheel positions; after a server reply they hold
		// the server's lists, with "Alle" first.
		if (wheelOneText[wheelView_1.getCurrentItem()] != null)
			carMake.setText(wheelOneText[wheelView_1.getCurrentItem()]);
		carMake.setValue(wheelOneValues[wheelView_1.getCurrentItem()]);

		TEXTValue carModel = new TEXTValue();
		carModel.setText(wheelTwoText[wheelView_2.getCurrentItem()]);
		carModel.setValue(wheelTwoValues[wheelView_2.getCurrentItem()]);

		// These setters must run before the two query-string rebuilds, which read the selected
		// make and model.
		mContext.searchCriteria.setmSelectedCarMake(carMake);
		mContext.searchCriteria.setmSelectedCarModel(carModel);
		mContext.getQueryStringforCarAd();
		mContext.getQueryStrtingforCriteria();
		mTextView.setText(wheelOneText[wheelView_1.getCurrentItem()]);
		if (mTextView_2 != null)
			mTextView_2.setText(wheelTwoText[wheelView_2.getCurrentItem()]);
		this.dismiss();
	}

	private void updateSearchCriteria() {
		String url = "";
		String carType = "", carMake = "", carModel = "", bodyType = "", fuelType = "", toYear = "", fromPrice = "", toPrice = "";
		try {
			// Each criterion is URL-encoded as UTF-8. If encoding throws, the stack trace is
			// printed and every field not yet assigned stays an empty string.
			if (wheelOneValues.length >= wheelView_1.getCurrentItem()) {
				carMake = URLEncoder.encode(
						wheelOneValues[wheelView_1.getCurrentItem()], "UTF-8");
			}

			carType = Utility.encodedUrl(mContext.searchCriteria
					.getmSelectedCarType().getValue(), "UTF-8");
			if (carType.equals(""))
				carType = "Personbiler";

			carModel = URLEncoder.encode(
					wheelTwoValues[wheelView_2.getCurrentItem()], "UTF-8");
			bodyType = URLEncoder.encode(mContext.searchCriteria
					.getmSelectedBodyType().getValue(), "UTF-8");
			fuelType = URLEncoder.encode(mContext.searchCriteria
					.getmSelectedFuelType().getValue(), "UTF-8");
			toYear = URLEncoder.encode(mContext.searchCriteria
					.getmSelectedToYear(), "UTF-8");
			fromPrice = URLEncoder.encode(mContext.searchCriteria
					.getmSelectedFromPrice(), "UTF-8");
			toPrice = URLEncoder.encode(mContext.searchCriteria
					.getmSelectedToPrice(), "UTF-8");

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		// The query begins "?&", and both km parameters are always sent empty; a make value "A B"
		// is encoded as "A+B" in "&CarMake=A+B".
		url = "SearchCriteria/Get?" + "&CarType=" + carType + "&CarMake="
				+ carMake;
		url = url + "&CarModel=" + carModel + "&BodyType=" + bodyType
				+ "&FuelType=" + fuelType;
		url = url + "&ToYear=" + toYear + "&FromPrice=" + fromPrice
				+ "&ToPrice=" + toPrice + "&DrivenForMinimumKms="
				+ "&DrivenForMaximumKms=" + "";

		AjaxCallback<SearchCriteriaResponse> cb = new AjaxCallback<SearchCriteriaResponse>() {

			@Override
			public void callback(String url, SearchCriteriaResponse object,
					AjaxStatus status) {
				// A null response leaves the wheels and mSaveState unchanged, so Save stays
				// blocked after a scroll; the user is told that the request failed.
				if (object == null) {
					mContext.showOneButtonDialog("", mContext.getString(R.string.network_error), mContext.getString(R.string.ok), false, false);
				} else {
					TEXTValue value = new TEXTValue();
					value.setText("Alle");
					value.setValue("");
					searchCriteriaResponse = object;

					// The same "Alle" entry, with value "", is put first in both lists, so index 0
					// on either wheel sends an empty value.
					searchCriteriaResponse.getCarMake().add(0, value);
					searchCriteriaResponse.getCarModel().add(0, value);

					// Text and value arrays are read at the same wheel index, so each text list
					// and its value list must be the same length.
					wheelOneText = new String[searchCriteriaResponse
							.getCarMakeText().size()];

					wheelOneValues = new String[searchCriteriaResponse
							.getCarMakeValues().size()];

					wheelTwoText = new String[searchCriteriaResponse
							.getCarModelText().size()];

					wheelTwoValues = new String[searchCriteriaResponse
							.getCarModelValues().size()];

					System.out.println("Wheel one " + wheelOneText);
					searchCriteriaResponse.getCarMakeText().toArray(
							wheelOneText);
					searchCriteriaResponse.getCarMakeValues().toArray(
							wheelOneValues);
					System.out.println("Wheel one " + wheelOneText);

					searchCriteriaResponse.getCarModelText().toArray(
							wheelTwoText);
					searchCriteriaResponse.getCarModelValues().toArray(
							wheelTwoValues);
					System.out.println("Wheel one " + wheelTwoText);

					// update version of selected car make
					updateVersions(wheelView_2, wheelTwoText,
							wheelView_1.getCurrentItem());
					// Only now that the second wheel has been rebound does Save accept taps again.
					mSaveState = 200;
					scrolling = false;

				}
			}

		};
		BiltorvetAQRestClient.get(mContext, url, SearchCriteriaResponse.class,
				cb);
	}
}
