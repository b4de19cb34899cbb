/*
 * Lets a user describe a car for a private sale, either by typing a registration number or by
 * picking type, make/model, year, body, fuel and horsepower from wheel dialogs. onCreate reads an
 * optional user object from the intent, creates an empty PrivateCarAds to hold the selections,
 * binds the label and value cells inside each filter row, and installs a text watcher and a click
 * handler. A registration-number lookup stores its result list on mApp and opens
 * PrivateCarAdsResultActivity. The year, body, fuel and HK dialogs build their options from the
 * car list held on mApp, which callFilteredSearch fills, so mApp is the state these methods share.
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.PrivateAdDualWheelDialog;
import com.pelvatix.biltorvet.misc.SingleRetailerWheelDialog;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.PrivateCarAds;
import com.pelvatix.biltorvet.models.PrivateCarAdsList;
import com.pelvatix.biltorvet.models.PrivateRegistrationNumberSearch;
import com.pelvatix.biltorvet.models.UserCredential;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.diting.collections.Queries;
import org.diting.collections.Selector;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_sell_car)
public class SellCarActivity extends BaseActivity implements View.OnClickListener {

	private UserCredential mUserObject;
	/**
	 * Read only by callFilteredSearch, which sends no request while it is false; nothing in this
	 * class sets it to true.
	 */
	public boolean modelCarListFlag = false;
	/**
	 * Value cells of the filter rows, handed to the wheel dialogs that write the chosen text into
	 * them; the brand and model texts double as the test of whether a make or model has been
	 * chosen.
	 */
	public TextView carBrandText,carModelText,
	carYearText,carBodyText,carFuelText,carHkText;
	private TextView carTypeText,staticCarTypeText,staticBrandText,staticModelText,staticCarYearText,
	staticCarBodyText,
	staticFuelText,staticHkText;
	/**
	 * Current selections; its getters supply the preselected entry for each wheel and the query
	 * values in callFilteredSearch.
	 */
	public PrivateCarAds mPrivateCarAds;
	/**
	 * Parallel label and key lists for the car-type wheel, so position i in one pairs with
	 * position i in the other.
	 */
	private ArrayList<String> mTypWheelValues, mTypWheelTextList;
	@InjectView(R.id.headerText)
	private TextView mHeaderText;
	@InjectView(R.id.filter_car_type)
	private RelativeLayout carFilterType;
	@InjectView(R.id.dual_search_filter)
	private LinearLayout carDualSearchFilter;
	@InjectView(R.id.year_search_filter)
	private RelativeLayout carMakeYearFilter;
	@InjectView(R.id.body_search_filter)
	private RelativeLayout carBodyFilter;
	@InjectView(R.id.fuel_search_filter)
	private RelativeLayout carFuelFilter;
	@InjectView(R.id.hk_search_filter)
	private RelativeLayout carHkFilter;
	@InjectView(R.id.searchEditBox)
	public EditText mSearchEditBox1;
	@InjectView(R.id.searchbutton2)
	public Button mSearchButton ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With extras, the "userObj" serializable is also set on mApp as the login object; without
		// them the field stays null and mApp is left as it is.
		if(getIntent().getExtras() != null){
			mUserObject = (UserCredential) getIntent().getExtras().getSerializable("userObj");
			mApp.setLoginObject(mUserObject);
		}else {
			mUserObject = null;
		}
		mPrivateCarAds = new PrivateCarAds();
		setupViews();

		initializeWheels();

	}


	private void initializeWheels(){

		// Both lists come from views of the same map, which iterate it in the same order, so a
		// label and its key share an index.
		mTypWheelTextList = new ArrayList<String>(mApp.getCarTypeMap().values());
		mTypWheelValues = new ArrayList<String>(mApp.getCarTypeMap().keySet());
	}

	/**
	 * Every row includes the same cell layout, so findViewById is scoped to each row to tell apart
	 * views that share the ids carListItemDescription and serviceValue; the dual row adds
	 * textView3/textView4 for the model.
	 */
	private void setupViews() {

		staticCarTypeText = (TextView)carFilterType.findViewById(R.id.carListItemDescription);
		carTypeText = (TextView)carFilterType.findViewById(R.id.serviceValue);

		staticBrandText = (TextView)carDualSearchFilter.findViewById(R.id.carListItemDescription);
		carBrandText = (TextView)carDualSearchFilter.findViewById(R.id.serviceValue);

		staticModelText = (TextView)carDualSearchFilter.findViewById(R.id.textView3);
		carModelText = (TextView)carDualSearchFilter.findViewById(R.id.textView4);

		staticCarYearText = (TextView)carMakeYearFilter.findViewById(R.id.carListItemDescription);
		carYearText = (TextView)carMakeYearFilter.findViewById(R.id.serviceValue);

		staticCarBodyText = (TextView)carBodyFilter.findViewById(R.id.carListItemDescription);
		carBodyText = (TextView)carBodyFilter.findViewById(R.id.serviceValue);

		staticFuelText = (TextView)carFuelFilter.findViewById(R.id.carListItemDescription);
		carFuelText = (TextView)carFuelFilter.findViewById(R.id.serviceValue);

		staticHkText = (TextView)carHkFilter.findViewById(R.id.carListItemDescription);
		carHkText = (TextView)carHkFilter.findViewById(R.id.serviceValue);

		// Must run after the lookups above, because it writes into the label views they return.
		fillViews();
		TextWatcher t =new TextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				// Any text longer than one character clears brand and model, so a typed
				// registration number and a make/model choice never both stand; typing "AB"
				// already empties both cells.
				if(s.length()>1){
					carModelText.setText("");
					carBrandText.setText("");

				}
				// Fires on every change once the text reaches 7 characters, so typing "AB12345"
				// sends one lookup and each further character sends another.
				if(s.length()>=7){
					callBasicSearch(s.toString());
				}

			}};
			mSearchEditBox1.addTextChangedListener(t);
			carFilterType.setOnClickListener(this);
			carDualSearchFilter.setOnClickListener(this);
			carMakeYearFilter.setOnClickListener(this);
			carBodyFilter.setOnClickListener(this);
			carFuelFilter.setOnClickListener(this);
			carHkFilter.setOnClickListener(this);

	}

	private void fillViews(){

		mScreenName = "Sælg din bil gratis på Biltorvet";
		mHeaderText.setText(mScreenName);
		staticCarTypeText.setText("Type:");
		carTypeText.setText("Personbil");

		staticBrandText.setText("Mærke:");

		staticModelText.setText("Model:");
		staticCarYearText.setText("Årgang:");
		staticCarBodyText.setText("Karrosseri:");
		staticFuelText.setText("Drivmiddel:");
		staticHkText.setText("HK:");
	}


	/**
	 * Text in the search box takes precedence over the brand/model cells; with a blank box, an
	 * empty brand and model show a prompt, and otherwise the results screen opens without a new
	 * request.
	 */
	public void onPrivateSearchAction(View v){

		switch (v.getId()) {
		case R.id.searchbutton2:
			String srchText = mSearchEditBox1.getText().toString().trim();
			String brandText = carBrandText.getText().toString();
			String modelText = carModelText.getText().toString();

			if(!srchText.equals("")){
				callBasicSearch(srchText);
			}else{
				if (brandText.equals("") && modelText.equals("")) {

					String errMsg = getString(R.string.choose_brand_nd_model);
					String btnTxt = getString(R.string.ok);


					showOneButtonDialog("", errMsg, btnTxt, false, false);
				} else {
					navigate(PrivateCarAdsResultActivity.class);
				}


			}
			break;
		}
	}

	/**
	 * Builds the query from type, make and model, each UTF-8 URL-encoded; type "P", make "Audi"
	 * and model "A4" give "carsearch/carvariants?cartype=P&carmake=Audi&carmodel=A4".
	 */
	public void callFilteredSearch(){
		if(modelCarListFlag){

			String carTypeValue = "cartype=" + Utility.encodedUrl(mPrivateCarAds.getCarType().getValue(), "UTF-8");

			String carBrandValue =  "&carmake=" + Utility.encodedUrl(mPrivateCarAds.getCarBrands().getValue(), "UTF-8");

			String carModelValue =  "&carmodel=" + Utility.encodedUrl(mPrivateCarAds.getCarModels().getValue(), "UTF-8");


			String url = "carsearch/carvariants?"+carTypeValue+carBrandValue+carModelValue;

			AjaxCallback<String> callBack = new AjaxCallback<String>(){
				@Override
				public void callback(String url, String response, AjaxStatus status) {
					Gson gson=new Gson();
					// Parses the JSON array, tags the choice with 100 (callBasicSearch uses 200)
					// and stores the list that the year, body, fuel and HK dialogs read.
					ArrayList<PrivateCarAdsList> privateCarAdsList=gson.fromJson(response, new TypeToken<List<PrivateCarAdsList>>(){}.getType());
					mApp.setChooseObject(100);
					mApp.setPrivateCarList(privateCarAdsList);
					super.callback(url, response, status);
				}
			};
			BiltorvetAQRestClient.get(this, url, String.class, callBack);
		}
	}
	private void callBasicSearch(String regNumber){
		// A final copy is needed for the anonymous callback to capture the number.
		final String regNo = regNumber;

		String url = "carsearch/carvariantsbyregno?carregno="+Utility.encodedUrl(regNumber, "UTF-8");

		AjaxCallback<String> callBack = new AjaxCallback<String>(){
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				Gson gson=new Gson();
				// A null or empty response shows the not-found message and clears the box, which
				// re-runs the watcher with length 0 and so sends no request; a response parsing to
				// an empty array, such as "[]", does nothing at all.
				if(response!=null && !response.equals("") ){
					ArrayList<PrivateRegistrationNumberSearch> privateCarAdsList=gson.fromJson(response, new TypeToken<List<PrivateRegistrationNumberSearch>>(){}.getType());
					if(privateCarAdsList.size()>0){
						// The registration number, the tag and the list are stored on mApp before
						// navigate is called.
						mApp.setCarByRegdNumber(regNo);
						mApp.setChooseObject(200);
						mApp.setPrivateCarList(privateCarAdsList);
						navigate(PrivateCarAdsResultActivity.class);
					}
				}else{
					showOneButtonDialog("", "Registreringsnummer ikke fundet i bestanden", getString(R.string.ok), false, false);
					mSearchEditBox1.setText("");
				}
				super.callback(url, response, status);
			}
		};
		BiltorvetAQRestClient.get(this, url, String.class, callBack);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onClick(View v) {
		// Holds the single-choice wheel chosen by the branch below; it is shown at the end only
		// when a branch set it, while the make/model branch shows its own dialog.
		SingleRetailerWheelDialog dialog = null;
		String brandText = carBrandText.getText().toString();
		String modelText = carModelText.getText().toString();
		switch (v.getId()) {
		case R.id.filter_car_type:

			if (mApp.isConnected(this)) {

				if (mApp.getCarTypeMap() != null && mApp.getCarTypeMap().size() > 0) {

					// Falls back to "P" when no type has been chosen yet.
					String selectedCarType = (mPrivateCarAds.getCarType().getValue() != null ) ? mPrivateCarAds.getCarType().getValue() : "P";
					dialog = new SingleRetailerWheelDialog(
							8, this, carTypeText,
							mTypWheelTextList, mTypWheelValues, selectedCarType);
				} else {
					showInternalErrorPopup();
				}

			} else {
				showNetworkError();
			}

			break;
		case R.id.dual_search_filter:
			if (mApp.isConnected(this)) {
				loadMakeModel();
			} else {
				showNetworkError();
			}
			break;
		case R.id.year_search_filter:
			if (mApp.isConnected(this)) {
				// The tap does nothing only when both brand and model are empty; either one alone
				// is enough to open the year wheel, and the same test guards body, fuel and HK.
				if (brandText.equals("") && modelText.equals("")) {
					dialog = null;
				} else {
					dialog = showYearCombo(dialog);
				}
			} else {
				showNetworkError();
			}

			break;
		case R.id.body_search_filter:
			if (mApp.isConnected(this)) {
				if (brandText.equals("") && modelText.equals("")) {
					dialog = null;
				} else {
					dialog = showBodyCombo(dialog);
				}
			} else {
				showNetworkError();
			}
			break;
		case R.id.fuel_search_filter:
			if (mApp.isConnected(this)) {
				if (brandText.equals("") && modelText.equals("")) {
					dialog = null;
				} else {
					dialog = showFuelCombo(dialog);
				}
			} else {
				showNetworkError();
			}
			break;
		case R.id.hk_search_filter:
			if (mApp.isConnected(this)) {
				if (brandText.equals("") && modelText.equals("")) {
					dialog = null;
				} else {
					dialog =  showHorsePowerCombo(dialog);
				}
			} else {
				showNetworkError();
			}
			break;
		default:
			break;
		}
		if (dialog != null) {
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		}

	}

	/**
	 * Passes the brand list as both labels and values and preselects the current brand and the
	 * stored model position; an empty or missing list shows the internal error and resets mApp's
	 * car list to empty, so the later year, body, fuel and HK wheels find nothing to offer.
	 */
	private void loadMakeModel() {
		ArrayList<String> brandList = mApp.getCarBrandList();
		String selectedBrandValue = mPrivateCarAds.getCarBrands().getValue();
		int modelPos = mPrivateCarAds.getModelPosition();
		if (brandList != null && brandList.size() > 0) {
			PrivateAdDualWheelDialog makeModelDialog = new PrivateAdDualWheelDialog(carBrandText,carModelText, this, brandList, brandList, selectedBrandValue, modelPos);

			makeModelDialog.setCancelable(true);
			makeModelDialog.show();

		} else {
			showInternalErrorPopup();
			mApp.setPrivateCarList(new ArrayList<PrivateCarAdsList>());
		}
	}

	/**
	 * Returns the passed-in dialog unchanged (null from onClick) when there is no list or it is
	 * empty.
	 */
	private SingleRetailerWheelDialog showHorsePowerCombo(SingleRetailerWheelDialog dialog) {
		ArrayList<PrivateCarAdsList> carListHk = (ArrayList<PrivateCarAdsList>) mApp.getPrivateCarList();
		if (carListHk != null && carListHk.size() > 0) {

			// Distinct horsepower values sorted in descending order, then turned into strings used
			// as both labels and values; [150, 110, 150] becomes ["150", "110"].
			ArrayList<Integer> hkValues = Queries.query(carListHk).select(
					new Selector<PrivateCarAdsList, Integer>() {
						@Override
						public Integer select(PrivateCarAdsList carAd) {
							return carAd.getMaksimalEffektHKBetegnelse();
						}

					}
					).distinct().toArrayList();

			Comparator<Integer> comparator = Collections.reverseOrder();
			Collections.sort(hkValues, comparator);

			ArrayList<String> strHk = new ArrayList<String>();
			for(int hk: hkValues){
				strHk.add(String.valueOf(hk));

			}
			if (hkValues.size() > 0) {
				String selectedHK = mPrivateCarAds.getCarHk().getValue();
				dialog = new SingleRetailerWheelDialog(
						12, this, carHkText,
						strHk, strHk, selectedHK);
			}
		}
		return dialog;
	}

	/**
	 * Returns the passed-in dialog unchanged when there is no list; distinct fuel names keep list
	 * order and, unlike year and HK, are not sorted.
	 */
	private SingleRetailerWheelDialog showFuelCombo( SingleRetailerWheelDialog dialog){

		ArrayList<PrivateCarAdsList> carListFuel = (ArrayList<PrivateCarAdsList>) mApp.getPrivateCarList();
		ArrayList<String> fuelSpinner = new ArrayList<String>();

		if (carListFuel != null && carListFuel.size() > 0) {

			fuelSpinner = Queries.query(carListFuel).select(
					new Selector<PrivateCarAdsList, String>() {
						@Override
						public String select(PrivateCarAdsList carAd) {
							return carAd.getDrivmiddeltypeNavn();

						}

					}
					).distinct().toArrayList();

			if (fuelSpinner.size() > 0) {
				String selectedFuel = mPrivateCarAds.getCarFuel().getValue();
				dialog = new SingleRetailerWheelDialog(
						11,
						this, carFuelText, fuelSpinner, fuelSpinner, selectedFuel);
			}
		}
		return dialog;
	}


	/**
	 * Same pattern as the fuel wheel but with distinct body-type names, also unsorted.
	 */
	private SingleRetailerWheelDialog showBodyCombo(SingleRetailerWheelDialog dialog) {
		ArrayList<PrivateCarAdsList> carListBody = (ArrayList<PrivateCarAdsList>) mApp.getPrivateCarList();
		ArrayList<String> bodySpinner = new ArrayList<String>();

		if (carListBody != null && carListBody.size() > 0) {

			bodySpinner = Queries.query(carListBody).select(
					new Selector<PrivateCarAdsList, String>() {
						@Override
						public String select(PrivateCarAdsList carAdModel) {
							return carAdModel.getKarosseritypeNavn();
						}
					}).distinct().toArrayList();


			if (bodySpinner.size()>0) {
				String selectedBody = mPrivateCarAds.getCarBody().getValue();
				dialog = new SingleRetailerWheelDialog( 10,this, carBodyText, bodySpinner, bodySpinner, selectedBody);
			}

		}
		return dialog;
	}

	/**
	 * Returns the passed-in dialog unchanged when the list is missing or empty, or when building
	 * the values throws; in that last case the network error is shown as well.
	 */
	private SingleRetailerWheelDialog showYearCombo(SingleRetailerWheelDialog dialog){

		ArrayList<PrivateCarAdsList> carList = new ArrayList<PrivateCarAdsList>();
		try {
			// If reading the list throws, carList keeps the empty list, so no dialog is built.
			carList = (ArrayList<PrivateCarAdsList>) mApp.getPrivateCarList();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		ArrayList<String> yearSpinner = new ArrayList<String>();

		if (carList != null && carList.size() > 0) {
			try{

				// Distinct lower model-year values, sorted in descending order; [2015, 2018, 2015]
				// becomes ["2018", "2015"].
				ArrayList<Integer> yearValues = Queries.query(carList).select(
						new Selector<PrivateCarAdsList, Integer>() {
							@Override
							public Integer select(PrivateCarAdsList model) {
								return model.getAargangnysalg_nedre();
							}

						}

						).distinct().toArrayList();

				Comparator<Integer> comparator = Collections.reverseOrder();
				Collections.sort(yearValues, comparator);


				for(int yr: yearValues){
					yearSpinner.add(String.valueOf(yr));

				}

				if (yearSpinner.size() > 0) {
					// The preselected year comes from getText(), whereas the other wheels
					// preselect with getValue().
					String selectedYear =  mPrivateCarAds.getCarMakeYears().getText();


					dialog = new SingleRetailerWheelDialog( 9,this, carYearText, yearSpinner, yearSpinner, selectedYear);
				}

			}catch (Exception e) {
				e.printStackTrace();
				showNetworkError();
			}
		}
		return dialog;
	}

	/*
	 * Method to show Internal Error Message Popup
	 */
	private void showInternalErrorPopup() {
		String errMsg = getString(R.string.internal_error_message);
		String btnText = getString(R.string.ok);


		showOneButtonDialog("", errMsg, btnText, false, false);
	}
}
