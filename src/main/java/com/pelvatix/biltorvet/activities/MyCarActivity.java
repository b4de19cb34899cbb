/*
 * Looks up a car by registration plate and shows its registry data as rows of label/value views.
 * The plate passed in the launching intent is searched once on creation. The search button repeats
 * the lookup with the edited text. Both go through updateLowerLayout, whose asynchronous callback
 * either hands the returned Car to fillLowerLayout or hides the result area and shows a not-found
 * dialog. Every tap handled by onClick first hides the keyboard and checks the connection, and
 * shows a network error instead of searching when offline.
 */
package com.pelvatix.biltorvet.activities;

import android.annotation.SuppressLint;
import android.net.ParseException;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.InnerLinearLayout;
import com.pelvatix.biltorvet.misc.LowerLinearLayout;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.Car;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_my_car)
public class MyCarActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
	@InjectView(R.id.btn_search_MyCar)
	private Button btnSearch;

	@InjectView(R.id.parentLinearlayout)
	private LinearLayout lowerLayout;

	@InjectView(R.id.LinearLayout_MyCar)
	private LinearLayout parentLayout;

	@InjectView(R.id.regNum_MyCar)
	private EditText etRegNum;
	/**
	 * Plate from the "searchtext" extra; it is used only for the first lookup, and later searches
	 * read the text field directly.
	 */
	private String carLicenseNumber;

	@InjectResource(R.string.my_car_license_plate_label)
	private String license_plate_label;

	@InjectResource(R.string.my_car_designation_label)
	private String designation_label;

	@InjectResource(R.string.my_car_chassis_number_label)
	private String chassis_label;

	@InjectResource(R.string.my_car_fuel_economy_label)
	private String fuel_label;

	@InjectResource(R.string.my_car_1_indregistrering_label)
	private String indregistrering_label;

	@InjectResource(R.string.my_car_last_sight_label)
	private String last_sight_label;

	@InjectView(R.id.headerText)
	TextView headerText;
	
	@InjectView(R.id.headerButton)
	Button headerButton;
	
	@InjectView(R.id.scrollView1)
	private ScrollView scrollView1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mScreenName = "Min bil";
		// Requires the launching intent to carry extras; a missing bundle would throw here.
		carLicenseNumber = getIntent().getExtras().getString("searchtext");

		etRegNum.append(carLicenseNumber);

		// Keeps the keyboard closed on entry even though the plate field is already filled in.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// updateLowerLayout does its own connection check and sends no request when offline.
		updateLowerLayout(carLicenseNumber);

		if (!mApp.isConnected(this)) {
			showNetworkError();
		}
		// Listeners are attached offline too: onClick checks the connection on each tap.
		parentLayout.setOnClickListener(this);
		lowerLayout.setOnClickListener(this);
		btnSearch.setOnClickListener(this);
		etRegNum.setOnTouchListener(this);
	}

	@Override
	protected void onResume() {
		// The header text is set on every resume, before the base class resume runs.
		headerText.setText("Min bil");
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		// This also runs for taps on either layout, so touching the background dismisses the
		// keyboard; only the search button id leads to a lookup.
		hideKeyBoard();

		if (!mApp.isConnected(this)) {
			showNetworkError();
		} else {
			switch (v.getId()) {
			case R.id.btn_search_MyCar:

				String reg_num = etRegNum.getText().toString();

				// The emptiness test is on the untrimmed text: input of two spaces is not equal to
				// "", so trim() turns it into "" and a lookup is sent for that.
				if (!reg_num.equals("")) {
					updateLowerLayout(reg_num.trim());
				}
				break;
			}
		}
	}

	/**
	 * reg_num is final because the callback uses it as the plate row value, rather than anything
	 * the server returns.
	 */
	private void updateLowerLayout(final String reg_num) {
		if (!mApp.isConnected(this)) {
			showNetworkError();
		} else {
			// The plate is URL-encoded into the query string.
			String url = "DmrCarData/get?registrationnumber=" + Utility.encodedUrl(reg_num, "UTF-8");
			AjaxCallback<Car> callback = new AjaxCallback<Car>() {
				@SuppressLint("SimpleDateFormat")
				@Override
				public void callback(String url, Car car, AjaxStatus status) {
					// The status is not inspected: any null Car hides the results and shows the
					// not-found dialog.
					if (car != null) {
						lowerLayout.setVisibility(View.VISIBLE);
						fillLowerLayout(reg_num, car);
					} else {
						lowerLayout.setVisibility(View.INVISIBLE);
						String errMsg = getString(R.string.regesteration_number_not_found);
						String btnTxt = getString(R.string.ok);
						showOneButtonDialog("", errMsg, btnTxt, false, false);
					}
				}
			};

			BiltorvetAQRestClient.get(this, url, Car.class, callback);
		}
	}

	private void fillLowerLayout(String reg_num, Car c) {
		// The area is hidden and emptied first, so rows from an earlier search never mix with the
		// new ones; it is made visible again only after all rows are added.
		lowerLayout.setVisibility(View.INVISIBLE);
		lowerLayout.removeAllViews();

		if (c != null) {
			ArrayList<InnerLinearLayout> inner_view = new ArrayList<InnerLinearLayout>();
			inner_view.add(new InnerLinearLayout(getBaseContext(), license_plate_label, reg_num));
			inner_view.add(new InnerLinearLayout(getBaseContext(), designation_label, c.getDescription()));
			inner_view.add(new InnerLinearLayout(getBaseContext(), chassis_label, c.getChassisNumber()));
			inner_view.add(new InnerLinearLayout(getBaseContext(), "Type: ", String.valueOf(c.getType())));

			// The decimal point is swapped for a comma, so a value of 18.5 is shown as "18,5
			// km/l".
			String consumption = String.valueOf(c.getComsumption()).replace('.', ',') + " km/l";
			inner_view.add(new InnerLinearLayout(getBaseContext(), fuel_label, consumption));

			inner_view.add(new InnerLinearLayout(getBaseContext(), "Ejerafgift:", String.valueOf(c.getOwnersTax()) + " kr/år"));

			try {
				// A server value in yyyy-MM-dd'T'HH:mm:ss form is rewritten day first as
				// dd-MM-yyyy, and the time part is dropped.
				SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
				SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

				// Parse the raw input date into df1 format
				Date d = df1.parse(c.getDateOfFirstRegisteration());

				// Format the date in df2
				String date1 = df2.format(d);
				// This row is added only when parsing succeeds; otherwise, a null date included, the
				// first-registration row is left out.
				inner_view.add(new InnerLinearLayout(getBaseContext(), indregistrering_label, date1));

			} catch (ParseException e) {
			} catch (NullPointerException e) {
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}

			// Same conversion for the last approval date; any failure, a null date included,
			// silently skips this formatted row.
			try {
				SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
				SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

				// Parse the raw input date into df1 format
				Date d = df1.parse(c.getDateOfLastApproval());

				// Format the date in df2
				String date2 = df2.format(d);

				inner_view.add(new InnerLinearLayout(getBaseContext(), last_sight_label, date2));
			} catch (Throwable t) {
			}
			// This row is added whatever happened above: it holds the raw server string, or
			// "UOPLYST" when the date is null, so a parsable date appears both formatted and raw.
			inner_view.add(new InnerLinearLayout(getBaseContext(), "Sidst synet:", c.getDateOfLastApproval() != null ? c.getDateOfLastApproval() : "UOPLYST"));

			for (InnerLinearLayout v : inner_view) {
				lowerLayout.addView(v);
			}

			// The approval-details link row goes last, after all label/value rows.
			LowerLinearLayout l = new LowerLinearLayout(getBaseContext(), c.getLinkForApprovalDetails());
			lowerLayout.addView(l);
			lowerLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			((EditText) v).setCursorVisible(true);
		}
		// Returning false leaves the event to the EditText, so focus and the keyboard behave as
		// usual; the listener only makes the cursor visible.
		return false;
	}

}
