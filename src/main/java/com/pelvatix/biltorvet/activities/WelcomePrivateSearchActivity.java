/*
 * Search entry screen for private car ads, with a make/model filter opened as a dual-wheel picker
 * and an optional postal code. Make names and values come from the "MakeValues" intent extra and
 * are parsed into two parallel lists, each with an "Alle" entry (empty value) at index 0. The
 * search asks the server for the number of matching ads. When that count is above zero, it opens
 * the result list with the count and the encoded make, model and postal code, and with a login
 * held it also starts fetching favourite ids. The selection is read from mSelectedCarAd and the
 * make text view.
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.PrivateSearchAdsDualWheel;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.SelectedCarAd;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_welcome_private_search)
public class WelcomePrivateSearchActivity extends BaseActivity implements View.OnClickListener {
	@InjectView(R.id.headerText)
	private TextView mHeaderText;
	@InjectView(R.id.car_make_model)
	private LinearLayout mCarSelectSearchFilter;
	@InjectView(R.id.post_number_edit)
	private EditText mPostNumberEdit;
	@InjectView(R.id.static_text1)
	private TextView mStaticText1;
	@InjectView(R.id.static_text2)
	private TextView mStaticText2;
	/**
	 * Current make and model choice; created empty in setupViews and read by showList and by the
	 * filter click.
	 */
	public SelectedCarAd mSelectedCarAd;
	public TextView mCarMakeSerivceText;
	private TextView mCarMakeText;
	public TextView mCarModelSerivceText;
	private TextView mCarModelText;
	/**
	 * Model names and values, kept parallel by index; doModelValueInit inserts their "Alle" entry.
	 */
	public ArrayList<String> mCarModelTextList;
	public ArrayList<String> mCarModelValueList;
	private ArrayList<String> carMakeTextList;
	private ArrayList<String> carMakeValueList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().getExtras().getString("MakeValues") != null) {
			String values = getIntent().getExtras().getString("MakeValues");
			LinkedHashMap<String, String> makeValues = Utility.keyValueParser(values);
			// The "antalannoncer" key is dropped so it does not appear among the makes.
			makeValues.remove("antalannoncer");
			carMakeTextList = new ArrayList<String>();
			carMakeValueList = new ArrayList<String>();
			mCarModelTextList = new ArrayList<String>();
			mCarModelValueList = new ArrayList<String>();
			carMakeTextList.addAll(makeValues.keySet());
			// Both lists get their first entry at index 0, so they stay aligned, e.g. makes A and
			// B with values a and b give [Alle, A, B] and ["", a, b].
			carMakeTextList.add(0, "Alle");
			carMakeValueList.addAll(makeValues.values());
			carMakeValueList.add(0, "");

			setupViews();
		} else {
			showOneButtonDialog("", getString(R.string.tempError), getString(R.string.ok), false, false);
		}
	}

	private void setupViews() {
		mCarMakeText = (TextView) mCarSelectSearchFilter.findViewById(R.id.carListItemDescription);
		mCarMakeSerivceText = (TextView) mCarSelectSearchFilter.findViewById(R.id.serviceValue);
		mCarModelText = (TextView) mCarSelectSearchFilter.findViewById(R.id.textView3);
		mCarModelSerivceText = (TextView) mCarSelectSearchFilter.findViewById(R.id.textView4);

		mPostNumberEdit.setOnClickListener(this);

		mScreenName = "Privat annoncer";
		mHeaderText.setText(mScreenName);
		mCarMakeText.setText("Mærke");
		mCarMakeSerivceText.setText(carMakeTextList.get(0));
		mCarModelText.setText("Model");
		mCarModelSerivceText.setText("Alle");
		mSelectedCarAd = new SelectedCarAd();

		mCarSelectSearchFilter.setOnClickListener(this);
	}

	/**
	 * Puts an "Alle" entry first in both model lists. Its value is empty when the make is "Alle"
	 * and "_null" for a specific make. Each call inserts a further entry at index 0.
	 */
	public void doModelValueInit(String makeValue) {
		if (makeValue.equalsIgnoreCase("Alle")) {
			mCarModelTextList.add(0, "Alle");
			mCarModelValueList.add(0, "");
		} else {
			mCarModelTextList.add(0, "Alle");
			mCarModelValueList.add(0, "_null");
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/***
	 * Private car search
	 */
	public void onPrivateCarSearchAction(View v) {
		String postNumber = mPostNumberEdit.getText().toString();
		// An empty postal code searches without one. A number below 1000 only turns the field red,
		// e.g. "999" is rejected and "1000" searches.
		if (postNumber.equals("")) {
			showList();
		} else if (Integer.parseInt(postNumber) < 1000) {
			mPostNumberEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittextred));
		} else {
			showList();
		}
	}

	private void showList() {
		final String selectedMake = mSelectedCarAd.getSelectedCarMakeValue().getValue();
		final String selectedModel = mSelectedCarAd.getSelectedCarModelVlaue().getValue();
		AjaxCallback<Integer> callback = new AjaxCallback<Integer>() {
			@Override
			public void callback(String url, Integer response, AjaxStatus status) {
				// Only a positive ad count opens the list. The intent list order is count, make,
				// model, postal code.
				if (response != null && response > 0) {
					ArrayList<Object> intentList = new ArrayList<Object>();
					intentList.add(0, response);
					intentList.add(1, Utility.encodedUrl(selectedMake, "UTF-8"));
					intentList.add(2, Utility.encodedUrl(selectedModel, "UTF-8"));
					intentList.add(3, Utility.encodedUrl(mPostNumberEdit.getText().toString(), "UTF-8"));
					// Navigation also needs non-empty make text. When a login is held, the
					// favourite-id fetch for this activity starts first.
					if (!mCarMakeSerivceText.getText().toString().equalsIgnoreCase("")) {
						if (mApp.getLoginObject() != null) {
							getFavouriteCarIds(mApp.getLoginObject().getId(), WelcomePrivateSearchActivity.this);
						}

						navigate(PrivateAdSearchListActivity.class, "searchlist", intentList);
					}
				}
				super.callback(url, response, status);
			}
		};

		// When "Alle" is shown as the make, both filters are sent empty; otherwise the selected
		// make and model values are encoded into the query.
		if (!mCarMakeSerivceText.getText().toString().equalsIgnoreCase("Alle")) {
			BiltorvetAQRestClient.get(this, "privatecarad?maerke=" + Utility.encodedUrl(selectedMake, "UTF-8") + "&model="
					+ Utility.encodedUrl(selectedModel, "UTF-8"), Integer.class, callback);
		} else {
			BiltorvetAQRestClient.get(this, "privatecarad?maerke=&model=", Integer.class, callback);
		}
	}

	@Override
	public void onClick(View v) {
		// While offline, every click shows the network error instead, including the tap on the
		// postal code field that would reset its background.
		if (!mApp.isConnected(this)) {
			showNetworkError();
		} else {
			switch (v.getId()) {
			case R.id.post_number_edit:
				mPostNumberEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext));
				break;

			case R.id.car_make_model:
				String selectedMake = mSelectedCarAd.getSelectedCarMakeValue().getValue();
				// The picker receives both make lists, the two service-value views, and the
				// current make value and model position from mSelectedCarAd.
				int modelPos = mSelectedCarAd.getModelPosition();
				PrivateSearchAdsDualWheel dualWheel = new PrivateSearchAdsDualWheel(mCarMakeSerivceText,
						mCarModelSerivceText, this, carMakeTextList, carMakeValueList, selectedMake, modelPos);
				dualWheel.setCancelable(true);
				dualWheel.show();
				break;
			}
		}
	}
}
