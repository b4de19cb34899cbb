/*
 * Gathers the base data for a private car ad and pre-fills it from one of three intent extras. It
 * then checks the user's edits and stores them in the app-wide mApp.createPvtAdpostValues map
 * before moving on to PvtAdsDescriptionActivity. onCreate runs setupViews, which builds the colour
 * list, reads whichever extra is present into the car* string fields and records CarVariantId. It
 * then runs fillViews, which attaches listeners and copies those strings into the fields. The
 * order matters: fillViews reads the strings that setupViews assigns, and the colour list must
 * exist before an edited ad's colour is matched against it. onNextCallAction reads the fields back
 * and marks missing required ones red; otherwise it writes the post values and navigates.
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.SingleRetailerWheelDialog;
import com.pelvatix.biltorvet.models.PrivateCarAds;
import com.pelvatix.biltorvet.models.PrivateCarAdsList;
import com.pelvatix.biltorvet.models.PrivateRegistrationNumberSearch;
import com.pelvatix.biltorvet.models.UserCarAds;
import com.pelvatix.biltorvet.models.UserCredential;

import java.math.BigDecimal;
import java.util.ArrayList;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_pvt_fill_data)
public class PvtFillDataActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener{

	@InjectView(R.id.model_driven_km)
	private EditText kmEditText;
	
	@InjectView(R.id.model_fuel)
	private EditText fuelEditText;
	
	@InjectView(R.id.model_year)
	private EditText yearEditText;
	
	@InjectView(R.id.model_price)
	private EditText priceEditText;
	
	@InjectView(R.id.headerText)
	private TextView headerText;
	
	@InjectView(R.id.model_brand)
	private EditText brandEditText;
	
	@InjectView(R.id.model_geartype)
	private EditText gearTypeEditText;
	
	@InjectView(R.id.model_body)
	private EditText bodyEditText;
	
	@InjectView(R.id.type_edit)
	private EditText typeEditText;
	
	@InjectView(R.id.variant_edit)
	private EditText variantEditText;
	
	
	@InjectView(R.id.static_model)
	private TextView staticModeltext;
	
	@InjectView(R.id.static_variant)
	private TextView staticVarianttext;
	
	@InjectView(R.id.static_drivenKm)
	private TextView staticDrivenKMtext;
	
	@InjectView(R.id.static_year)
	private TextView staticYeartext;
	
	@InjectView(R.id.static_price)
	private TextView staticPricetext;
	
	@InjectView(R.id.static_fuel)
	private TextView staticFueltext;
	
	@InjectView(R.id.static_brand)
	private TextView staticBrandtext;
	
	@InjectView(R.id.static_gearType)
	private TextView staticGeartext;
	
	@InjectView(R.id.static_body)
	private TextView staticBodytext;
	
	@InjectView(R.id.static_model)
	private TextView staticColortext;
	
	@InjectView(R.id.static_description)
	private TextView staticDescription;
	
	/**
	 * Created empty in setupViews; the model100 branch takes the car type text from this object
	 * rather than from the intent.
	 */
	public PrivateCarAds mSelectedModel;
	private RelativeLayout mColorFilter;
	private TextView mColorFilterText;
	private ArrayList<String> wheelTextList;
	/**
	 * Colour currently chosen. It is set from an edited ad's colour, or from the label just before
	 * the dialog opens, and is passed to the dialog as its preselection.
	 */
	private String mWheelSelectedValue="";
	/**
	 * The car* strings carry values from the intent extra into fillViews; carPrice and carKm are
	 * empty for model100 and model200, so those fields start blank.
	 */
	private  String carModel;
	private String carVariant;
	private String carType;
	private String carYear;
	private String carBrand;
	private String carGearType;
	private String carBody;
	private String carFuel;
	private String carPrice;
	private String carKm;
	
	@InjectView(R.id.model_edit)
	private EditText modelEditText;
	
	/**
	 * Non-null only when the screen was opened with model300; onNextCallAction uses that to choose
	 * the edit navigation.
	 */
	private UserCarAds editedCarAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setupViews();
		fillViews();
	}
	
	
	private void fillViews() {
		
		// Touching km, price or variant resets a red error background set by onNextCallAction; the
		// colour row opens the picker dialog.
		kmEditText.setOnTouchListener(this);
		priceEditText.setOnTouchListener(this);
		variantEditText.setOnTouchListener(this);
		mColorFilter.setOnClickListener(this);
		
		// Returning false lets the Enter key still reach the field after the keyboard is hidden.
		priceEditText.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if(event.getKeyCode()==KeyEvent.KEYCODE_ENTER)
				{
					hideKeyBoard();
				}
				return false;
			}
		});
		
		setEditText(modelEditText,carModel);
			
		setEditText(variantEditText, carVariant);
		
		setEditText(typeEditText,carType);
		setEditText(yearEditText,carYear);
		setEditText(brandEditText,carBrand);
		
		setEditText(gearTypeEditText,carGearType);
		setEditText(bodyEditText,carBody);
		
		setEditText(fuelEditText, carFuel);
		setEditText(kmEditText, carKm);
		
		// Prices are shown without trailing zeros: an edited ad with "150000.0" becomes BigDecimal
		// 1.5E+5 after stripTrailingZeros, and toPlainString turns that into "150000". An empty
		// price leaves the field blank.
		if(!carPrice.trim().equals(""))
		{
			BigDecimal roundP=BigDecimal.valueOf(Double.parseDouble(carPrice)).stripTrailingZeros();
			setEditText(priceEditText, roundP.toPlainString());	
		}
		
	}


	private void setEditText(EditText edit,String str)
	{
		edit.setText(str);
	}
	
	private void setupViews() {
		
		mColorFilter = (RelativeLayout) findViewById(R.id.colorFilter);
		mColorFilterText = (TextView) findViewById(R.id.colorFilterText);
		// Default colour label; it is replaced only when an edited ad's colour matches an entry in
		// the list.
		mColorFilterText.setText("Beige");
		
		// Must run before the model300 branch below calls getWheelSelectedValue, which iterates
		// this list.
		initializeColorWheel();
		mSelectedModel = new PrivateCarAds();
		
		
		mScreenName="Trin 2. Udfyld stamdata";
		headerText.setText(mScreenName);
		
		// Only one source is used, checked in this order: a PrivateCarAdsList under model100, a
		// PrivateRegistrationNumberSearch under model200, otherwise a UserCarAds under model300
		// together with the user object.
		if (getIntent().getSerializableExtra("model100") != null) {
			PrivateCarAdsList pvtCarModelByWheel = (PrivateCarAdsList) getIntent().getSerializableExtra("model100");
			
			mApp.createPvtAdpostValues.put("CarVariantId", ""+pvtCarModelByWheel.getModelVariantId());
			mApp.setCarByRegdNumber(null);
			carModel=pvtCarModelByWheel.getModelNavn();
			carVariant=pvtCarModelByWheel.getVariantbetegnelse();
			carType=mSelectedModel.getCarType().getText();
			carYear=""+pvtCarModelByWheel.getAargangnysalg_nedre();
			carBrand=pvtCarModelByWheel.getFabrikatNavn();
			carGearType=pvtCarModelByWheel.getTransmissiontypeNavn();
			carBody=pvtCarModelByWheel.getKarosseritypeNavn();
			carFuel=pvtCarModelByWheel.getDrivmiddeltypeNavn();
			carPrice="";
			carKm="";
			
		} else
		if (getIntent().getSerializableExtra("model200") != null) {
			PrivateRegistrationNumberSearch pvtCarModelByRegNumber = (PrivateRegistrationNumberSearch) getIntent().getSerializableExtra("model200");
			
			mApp.createPvtAdpostValues.put("CarVariantId", ""+pvtCarModelByRegNumber.getModelVariantIdField());
			carModel=pvtCarModelByRegNumber.getModelNavnField();
			carVariant=pvtCarModelByRegNumber.getVariantbetegnelseField();
			carType="Personbiler";
			
			carYear=""+pvtCarModelByRegNumber.getAargangNysalgField();
			carBrand=pvtCarModelByRegNumber.getFabrikatNavnField();
			carGearType=pvtCarModelByRegNumber.getTransmissiontypeNavnField();
			carBody=pvtCarModelByRegNumber.getKarosseritypeNavnField();
			carFuel=pvtCarModelByRegNumber.getDrivmiddeltypeNavnField();
			carPrice="";
			carKm="";
			
		}else{
		
			// This branch dereferences the model300 value directly and also restores the app's
			// login object from the userObj extra.
			editedCarAd = (UserCarAds) getIntent().getSerializableExtra("model300");
			UserCredential userObject = (UserCredential) getIntent().getSerializableExtra("userObj");
			mApp.setLoginObject(userObject);
			
			mApp.createPvtAdpostValues.put("CarVariantId", ""+editedCarAd.getModelVariantId());
			carModel=editedCarAd.getModelNavn();
			carVariant=editedCarAd.getVariantBetegnelse();			
			carType=editedCarAd.getTypeNavn();
			// A missing first-registration year is shown as an empty field rather than the text
			// null.
			carYear=editedCarAd.getReg1Aar()==null?"":""+editedCarAd.getReg1Aar();
			carBrand=editedCarAd.getFabrikatNavn();			
			carGearType=editedCarAd.getTransmissiontypeNavn();
			carBody=editedCarAd.getKarosseritypeNavn();			
			// String concatenation turns a null id into "null", which is then mapped to an empty
			// fuel field.
			carFuel=(editedCarAd.getDrivmiddeltypeId()+"").equals("null") ? "" : editedCarAd.getDrivmiddeltypeId();
			
			carPrice=editedCarAd.getPrisDetailDKK()+"";
			// Matches the ad's stored colour against the list, which also updates the label.
			mWheelSelectedValue=getWheelSelectedValue(editedCarAd.getFarveEgenBetegnelse());
			try{
				// A zero km value is shown as empty, so the km check in onNextCallAction asks for
				// it. A null KM throws here, the exception is caught, and carKm stays unassigned.
				carKm=editedCarAd.getKM().intValue()==0  ? "":""+editedCarAd.getKM(); 
			}catch(NullPointerException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Case-insensitive linear search over wheelTextList; on a match it also sets the label to the
	 * list's spelling, e.g. "sort" yields "Sort". No match returns an empty string and leaves the
	 * label unchanged.
	 */
	private String getWheelSelectedValue(String equipment) {
		String selected = "";
		for (int i = 0; i < wheelTextList.size(); i++) {
			if (equipment.equalsIgnoreCase(wheelTextList.get(i))) {
				selected = wheelTextList.get(i);
				mColorFilterText.setText(wheelTextList.get(i));
			}
		}
		return selected;
	}
	
	/**
	 * The list is passed as is to the picker dialog, and its first entry equals the default label
	 * set in setupViews.
	 */
	private void initializeColorWheel() {
		wheelTextList = new ArrayList<String>();
		wheelTextList.add("Beige");
		wheelTextList.add("Blå");
		wheelTextList.add("Bronze");
		wheelTextList.add("Brun");
		wheelTextList.add("Grøn");
		wheelTextList.add("Grå");
		wheelTextList.add("Gul");
		wheelTextList.add("Guld");
		wheelTextList.add("Hvid");
		wheelTextList.add("Kobber");
		wheelTextList.add("Lilla");
		wheelTextList.add("Orange");
		wheelTextList.add("Sort");
		wheelTextList.add("Sølv");
		wheelTextList.add("Turkis");
		wheelTextList.add("Violet");
	}
		
	@Override
	protected void onStart() {
		super.onStart();
	}

	


	public void onNextCallAction(View v)
	{
		
		
		String kmText= kmEditText.getText().toString();
		
		// An empty or unparsable price leaves price at 0.0, which the check below treats as
		// missing and marks red.
		double price=0.0;
		try {
			price = Double.parseDouble(priceEditText.getText().toString());
		} catch (Exception e) {
		}
		// new BigDecimal(double) keeps the exact binary value, so whole prices such as 150000
		// convert exactly, while a fraction like 0.1 gains many digits.
		BigDecimal priceToPost = new BigDecimal(price);

		
		String fuelText = fuelEditText.getText().toString();
		String variantText = variantEditText.getText().toString();
		
		isKeyBoardVisible=false;
		// Variant, km and a positive price are required. Each missing one is marked red on its
		// own, so several can be flagged at once, and nothing is stored.
		if (variantText.equals("") || kmText.equals("") ||kmText.equals(" ") || price<=0.0) {			
			
			if (variantText.equals("")) {
				changeEditBackground(variantEditText, R.drawable._hdpi_dropdown_red);
			}
			
			if (kmText.trim().equals("")) {
				changeEditBackground(kmEditText, R.drawable._hdpi_dropdown_red);
			}
			
			if (price<=0.0) {
				changeEditBackground(priceEditText, R.drawable._hdpi_dropdown_red);
			}
			
		} else {
			
			// Only the first character of the fuel text is posted, e.g. "Diesel" becomes "D"; an
			// empty field posts an empty string.
			String fuelToPost = "";
			if (fuelText.equals("")) {
				fuelToPost = "";
			} else {
				fuelToPost = fuelText.substring(0, 1);
			}

			String yearToPost = yearEditText.getText().toString();
			String variantToPost = variantEditText.getText().toString();
			String colorToPost = mColorFilterText.getText().toString();

			fillPostValues(fuelToPost, colorToPost, kmText, yearToPost,
					variantToPost, priceToPost);

			// An edited ad is handed to the next screen under privateAdEdit; a new ad goes on with
			// only the shared post values.
			if (editedCarAd != null) {

				fillPostValues(fuelToPost, colorToPost, kmText, yearToPost,
						variantToPost, priceToPost);

				navigate(PvtAdsDescriptionActivity.class, "privateAdEdit",
						editedCarAd);
			} else {
				navigate(PvtAdsDescriptionActivity.class);
			}
		}
	}

	/**
	 * Writes into the shared map under fixed keys, next to the CarVariantId stored in setupViews;
	 * the price is stored as a BigDecimal and the rest as strings.
	 */
	private void fillPostValues(String fuelToPost, String colorText,
			String kmText, String yearToPost, String variantToPost,
			BigDecimal priceToPost) {
		mApp.createPvtAdpostValues.put("DrivmiddeltypeId", fuelToPost);
		mApp.createPvtAdpostValues.put("FarveEgenBetegnelse", colorText);
		mApp.createPvtAdpostValues.put("KM", kmText);
		mApp.createPvtAdpostValues.put("Reg1Aar", yearToPost);
		mApp.createPvtAdpostValues.put("VariantBetegnelse", variantToPost);
		mApp.createPvtAdpostValues.put("PrisDetailDKK", priceToPost);
	}
	
	
	
	
	@Override
	public void onClick(View v) {
		// The km and price cases reset the red error background. The colorFilter case opens a
		// cancelable wheel dialog with the colour list, the label view to update and the current
		// label as the selection.
		switch (v.getId()) {
		case R.id.model_driven_km:
		case R.id.model_price:
			changeEditBackground((EditText) v,R.drawable._hdpi_dropdown);
			break;
		case R.id.colorFilter:
			int selectWheel=14;
			mWheelSelectedValue=mColorFilterText.getText().toString();
			SingleRetailerWheelDialog wheelDialog=new SingleRetailerWheelDialog(selectWheel, this, mColorFilterText, wheelTextList, wheelTextList, mWheelSelectedValue);
			wheelDialog.setCancelable(true);
			wheelDialog.show();
			break;
		}
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// Only the press resets the background; returning false lets the field still take focus
		// and place the cursor.
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{
			changeEditBackground((EditText) v, R.drawable._hdpi_dropdown);
		}
		return false;
	}

		
}
