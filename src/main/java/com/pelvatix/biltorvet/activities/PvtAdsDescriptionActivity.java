/*
 * Runs one step of a private car ad flow: it collects a free-text description and an equipment
 * list, then hands both to the photo upload screen. setupViews builds the three wheel value lists
 * and, when the intent carries "privateAdEdit", loads that ad's description and saved equipment
 * string. It then finds the checkboxes by fixed child positions in the panels and restores boxes
 * and wheel texts from the saved string. Header rows open and close their panels, and wheel rows
 * open a SingleRetailerWheelDialog bound to the row's value TextView. onCallAddPhotoActivity turns
 * the wheel texts and checked boxes back into one comma string, stores it and the description in
 * mApp.createPvtAdpostValues, and navigates on.
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.SingleRetailerWheelDialog;
import com.pelvatix.biltorvet.models.PvtAdWheelSelectedModel;
import com.pelvatix.biltorvet.models.UserCarAds;

import java.util.ArrayList;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_pvt_ads_description)
public class PvtAdsDescriptionActivity extends BaseActivity implements
		View.OnClickListener , CompoundButton.OnCheckedChangeListener
	{

	@InjectView(R.id.headerText)
	private TextView headerText;
	public PvtAdWheelSelectedModel mSelectedModel;
	@InjectView(R.id.otherPanel)
	private LinearLayout mOtherpanel;
	@InjectView(R.id.interiorPanel)
	private LinearLayout mInteriorpanel;
	@InjectView(R.id.exteriorPanel)
	private LinearLayout mExteriorpanel;
	@InjectView(R.id.comfortPanel)
	private LinearLayout mComfortpanel;
	@InjectView(R.id.securityPanel)
	private LinearLayout mSecuritypanel;

	@InjectView(R.id.exterior_layout)
	private RelativeLayout mExteriorLayout;
	@InjectView(R.id.interior_layout)
	private RelativeLayout mInteriorLayout;
	@InjectView(R.id.comfort_layout)
	private RelativeLayout mComfortLayout;
	@InjectView(R.id.security_layout)
	private RelativeLayout mSecurityLayout;
	@InjectView(R.id.other_layout)
	private RelativeLayout mOtherLayout;

	private ArrayList<String> mGearWheelList;
	private ArrayList<String> mAirBagList;
	private ArrayList<String> mExteriorRimsTextList;
	private TextView mGearText;
	private TextView mSecurityText;
	private TextView mExteriorWheelText;
	

	/**
	 * Comma-separated equipment string. On load it holds the saved list; on submit it is rebuilt
	 * as rims, gear, airbags, then each checked label followed by a comma, e.g. 17",5
	 * gear,6,Sunroof, .
	 */
	public String mEquipmentList = "";
	@InjectView(R.id.descriptionText)
	private EditText mDescriptiontext;
	private ImageView otherArrow, interiorArrow, exteriorArrow, comfortArrow, securityArrow;
	/**
	 * Incremented on each header click and all zeroed whenever togglePanel closes a panel;
	 * togglePanel decides by the panel's visibility, not by these counts.
	 */
	private int otherClicks = 0;
	private int interiorClicks = 0;
	private int exteriorClicks = 0;
	private int comfortClicks = 0;
	private int securityClicks = 0;
	private String mSelectedGear = "";
	/**
	 * Every checkbox of the interior, exterior, comfort and security panels, in that order; built
	 * once in setupViews before it is read for restoring, listeners or submitting.
	 */
	private CheckBox mMasterCheckBoxArray[];
	/**
	 * Set only when an existing ad is edited; its vehicle id is passed on when navigating.
	 */
	private UserCarAds editedCarAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setupViews();
	}


	@Override
	protected void onStart()
	{
		super.onStart();

	}

	private void setupViews()
	{
		mScreenName = "Trin 3. Beskrivelse";
		headerText.setText(mScreenName);
		mSelectedModel = new PvtAdWheelSelectedModel();
		// The wheel lists must exist before setSelectedWheelIndex matches saved items against them
		// further down.
		initializeExteriorRimsWheel();
		initializeGearWheel();
		initializeSecurityWheel();
		
		if(getIntent().getSerializableExtra("privateAdEdit") != null){
			editedCarAd  = (UserCarAds) getIntent().getSerializableExtra("privateAdEdit");
			mDescriptiontext.setText(editedCarAd != null ?editedCarAd.getBeskrivelse():"");
			
			mEquipmentList  = editedCarAd.getUdstyrsliste();
		}
	
		// Label and value TextViews use the same ids (carListItemDescription, serviceValue) in
		// every row, so each is looked up inside its own row rather than from the activity.
		LinearLayout gearWheelLayout = (LinearLayout) mOtherpanel
				.findViewById(R.id.search_train_id);
		gearWheelLayout.setOnClickListener(this);
		TextView gearTextLabel = (TextView) gearWheelLayout
				.findViewById(R.id.carListItemDescription);
		mGearText = (TextView) gearWheelLayout
				.findViewById(R.id.serviceValue);
		gearTextLabel.setText("Gear");
		mGearText.setText("-");

		// Relies on the layout shape: the panel's first child is a LinearLayout whose child 0 is
		// the wheel row and child 1 holds only checkboxes. The same holds for the exterior panel
		// below; a different shape makes these casts throw ClassCastException.
		LinearLayout securityLayout = (LinearLayout) ((LinearLayout) mSecuritypanel
				.getChildAt(0)).getChildAt(1);
		LinearLayout securityWheel = (LinearLayout) ((LinearLayout) mSecuritypanel
				.getChildAt(0)).getChildAt(0);
		securityWheel.setOnClickListener(this);
		TextView securityTextLabel = (TextView) securityWheel
				.findViewById(R.id.carListItemDescription);
		mSecurityText = (TextView) securityWheel
				.findViewById(R.id.serviceValue);
		securityTextLabel.setText("AirBags");
		mSecurityText.setText("-");
		int securityCheckBoxSize = securityLayout.getChildCount();

		LinearLayout exteriorLayout = (LinearLayout) ((LinearLayout) mExteriorpanel
				.getChildAt(0)).getChildAt(1);
		LinearLayout exteriorWheel = (LinearLayout) ((LinearLayout) mExteriorpanel
				.getChildAt(0)).getChildAt(0);
		exteriorWheel.setOnClickListener(this);
		mExteriorWheelText = (TextView) exteriorWheel
				.findViewById(R.id.serviceValue);
		TextView exteriorWheelLabel = (TextView) exteriorWheel
				.findViewById(R.id.carListItemDescription);
		exteriorWheelLabel.setText(R.string.f_lge);
		mExteriorWheelText.setText("-");
		int exteriorCheckboxSize = exteriorLayout.getChildCount();
	

		// Interior and comfort have no wheel; their checkboxes sit in a LinearLayout that is the
		// only child of a ScrollView inside the panel's first child.
		LinearLayout interiorLayout = (LinearLayout) ((ScrollView) ((LinearLayout) mInteriorpanel
				.getChildAt(0)).getChildAt(0))
				.getChildAt(0);
		int interiorCheckboxSize = interiorLayout.getChildCount();

		LinearLayout comfortlayout = (LinearLayout) ((ScrollView) ((LinearLayout) mComfortpanel
				.getChildAt(0)).getChildAt(0))
				.getChildAt(0);
		int comfortCheckboxSize = comfortlayout.getChildCount();

		CheckBox[] interiorCheckBoxArray = getCheckBoxes(interiorLayout,
				interiorCheckboxSize);

		CheckBox[] exteriorCheckBoxArray = getCheckBoxes(exteriorLayout,
				exteriorCheckboxSize);

		CheckBox[] comfortCheckBoxArray = getCheckBoxes(comfortlayout,
				comfortCheckboxSize);
		
		CheckBox[] securityCheckBoxArray = getCheckBoxes(securityLayout,
				securityCheckBoxSize);
		
		// This order decides the order of checked labels in the saved equipment string.
		mMasterCheckBoxArray = concat(interiorCheckBoxArray,
				exteriorCheckBoxArray, comfortCheckBoxArray,securityCheckBoxArray);
		
		// A new ad has an empty string, so every box stays unchecked and every wheel shows "-".
		if(mEquipmentList.length() > 0){
			setCheckBoxStatus(mEquipmentList);
			setSelectedWheelIndex(mEquipmentList);
		}

		/**
		 * Arrows
		 */
		otherArrow = (ImageView) mOtherLayout.findViewById(R.id.imageView1);
		interiorArrow = (ImageView) mInteriorLayout.findViewById(R.id.imageView4);
		exteriorArrow = (ImageView) mExteriorLayout.findViewById(R.id.imageView3);
		comfortArrow = (ImageView) mComfortLayout.findViewById(R.id.imageView5);
		securityArrow = (ImageView) mSecurityLayout.findViewById(R.id.imageView2);

		// Listeners are attached only after the saved state is restored, so the setChecked calls
		// above do not reach onCheckedChanged.
		implementListeners();

	}

	private void initializeSecurityWheel()
	{
		mAirBagList = new ArrayList<String>();
		// Gives 13 entries: "-" followed by "1" to "12".
		for (int i = 0; i < 13; i++)
		{
			if (i == 0)
				mAirBagList.add("-");
			else
				mAirBagList.add(String.valueOf(i));
		}
	}

	private void initializeGearWheel()
	{

		mGearWheelList = new ArrayList<String>();
		mGearWheelList.add("-");
		mGearWheelList.add("Under 5 gear");
		mGearWheelList.add("5 gear");
		mGearWheelList.add("6 gear");

	}

	private void initializeExteriorRimsWheel()
	{

		mExteriorRimsTextList = new ArrayList<String>();
		// Gives 9 entries: "-" then 15" to 22" (i=1 gives 15", i=8 gives 22").
		for (int i = 0; i < 9; i++)
		{
			if (i == 0)
				mExteriorRimsTextList.add("-");
			else
				mExteriorRimsTextList
						.add(String.valueOf(14 + i) + "\"");

		}

	}

	private void setSelectedWheelIndex(String list)
	{

		// split drops trailing empty strings, so the trailing comma of a saved list adds no item.
		// When several items match one wheel, the last one wins. "6" matches only the airbag list,
		// because the gear entry is "6 gear".
		String[] listArray = list.split(",");

		for (int k = 0; k < listArray.length; k++)
		{
			// Every saved item is tested against all three wheels. Gear is matched ignoring case;
			// rims and airbags must match exactly. "-" exists in all three lists, so it sets no
			// wheel: each starts at "-" anyway.
			if (listArray[k].trim().equals("-"))
				continue;
			for (int i = 0; i < mGearWheelList.size(); i++)
				if (listArray[k].trim().equalsIgnoreCase(
						mGearWheelList.get(i)))
					mGearText.setText(mGearWheelList.get(i));

			for (int i = 0; i < mExteriorRimsTextList.size(); i++)
				if (listArray[k].trim().equals(mExteriorRimsTextList.get(i)))
					mExteriorWheelText.setText(mExteriorRimsTextList.get(i));

			for (int i = 0; i < mAirBagList.size(); i++)
				if (listArray[k].trim().equals(mAirBagList.get(i)))
					mSecurityText.setText(mAirBagList.get(i));
		}
	}
	/**
	 * A box is checked when its trimmed label occurs anywhere in the whole saved string; the
	 * string is not split into items here, and no box is ever unchecked.
	 */
	private void setCheckBoxStatus(String list)
	{
		for (int i = 0; i < mMasterCheckBoxArray.length; i++)
		{
			String checkBoxText = mMasterCheckBoxArray[i].getText().toString().trim() ;
			if (list.contains(checkBoxText))
				mMasterCheckBoxArray[i].setChecked(true);
		}

	}

	/**
	 * Sums the lengths first, then copies each array in argument order into one result; an empty
	 * array adds nothing.
	 */
	private CheckBox[] concat(CheckBox[]... arrays)
	{

		int totalLength = 0;
		for (int i = 0; i < arrays.length; i++)
			totalLength += arrays[i].length;

		CheckBox[] resultArray = new CheckBox[totalLength];

		int currIndex = 0;
		for (int i = 0; i < arrays.length; i++)
		{
			System.arraycopy(arrays[i], 0, resultArray, currIndex,
					arrays[i].length);
			currIndex += arrays[i].length;
		}

		return resultArray;

	}

	/**
	 * Casts the first checkBoxSize children, so every one of them must be a CheckBox.
	 */
	private CheckBox[] getCheckBoxes(LinearLayout linearLayout,
			int checkBoxSize)
	{
		CheckBox[] checkboxArray = new CheckBox[checkBoxSize];

		for (int i = 0; i < checkBoxSize; i++)
		{
			checkboxArray[i] = (CheckBox) linearLayout
					.getChildAt(i);
		}
		return checkboxArray;
	}

	/**
	 * All five header rows share this activity as click listener; onClick tells them apart by view
	 * id.
	 */
	private void implementListeners()
	{
		mOtherLayout.setOnClickListener(this);
		mInteriorLayout.setOnClickListener(this);
		mExteriorLayout.setOnClickListener(this);
		mComfortLayout.setOnClickListener(this);
		mSecurityLayout.setOnClickListener(this);

		for (int i = 0; i < mMasterCheckBoxArray.length; i++)
		{
			mMasterCheckBoxArray[i].setOnCheckedChangeListener(this);
		}
	}

	/**
	 * Click handler that stores the description and equipment list and opens
	 * the {@link UploadPhotoActivity}.
	 */
	public void onCallAddPhotoActivity(View v)
	{
		mApp.createPvtAdpostValues.put("Beskrivelse",
				mDescriptiontext.getText().toString());
		// Reset before rebuilding, because appendToEquipmentList appends to this field.
		mEquipmentList="";
		
		// Labels are appended in master array order, so interior labels come first.
		for (int i = 0; i < mMasterCheckBoxArray.length; i++)
		{
			appendToEquipmentList(mMasterCheckBoxArray[i]);
		}

		String rimsValue = mExteriorWheelText.getText().toString().trim();
		String selectedSecurity = mSecurityText.getText().toString();
		String selectedGear = mGearText.getText().toString();

		// Wheel values are put in front in a fixed order. An unset wheel saves "-", which
		// setSelectedWheelIndex skips when the ad is reloaded.
		mEquipmentList = rimsValue + "," + selectedGear + ","
				+ selectedSecurity + "," + mEquipmentList;
		
		mApp.createPvtAdpostValues.put("Udstyrsliste", mEquipmentList);
		
		// When editing, the vehicle id goes along under the key "koetejerId".
		if(editedCarAd != null )
			navigate(UploadPhotoActivity.class,"koetejerId",editedCarAd.getKoeretoejId());
		else
			navigate(UploadPhotoActivity.class);
	}

	@Override
	public void onClick(View v)
	{
		// Stays null for header clicks, so only the three wheel rows show a dialog.
		SingleRetailerWheelDialog wheelDialog = null;

		switch (v.getId())
		{

		case R.id.other_layout:

			otherClicks++;
			togglePanel(mOtherpanel, otherArrow, otherClicks);

			break;
	
		case R.id.search_train_id:
			wheelDialog = getGearWheelSetting();
			break;

		case R.id.security_layout:

			securityClicks++;
			togglePanel(mSecuritypanel, securityArrow, securityClicks);
			break;

		case R.id.exterior_layout:

			exteriorClicks++;
			togglePanel(mExteriorpanel, exteriorArrow, exteriorClicks);
			break;

		case R.id.interior_layout:
			interiorClicks++;
			togglePanel(mInteriorpanel, interiorArrow, interiorClicks);
			break;

		case R.id.comfort_layout:

			comfortClicks++;
			togglePanel(mComfortpanel, comfortArrow, comfortClicks);
			break;

		// The security and exterior wheel rows got this activity as listener in setupViews by
		// position; here they are recognised by their layout ids.
		case R.id.security_wheel:

			wheelDialog = getSecurityWheelSetting();
			break;

		
		case R.id.exterior_wheel:

			wheelDialog = getExteriorWheelSetting();
			break;

		default:
			break;
		}

		if (wheelDialog != null)
		{
			wheelDialog.setCancelable(true);
			wheelDialog.show();
		}
	}

	// Exterior Rims Wheel Settings
	private SingleRetailerWheelDialog getExteriorWheelSetting()
	{
		String rimsValue = mExteriorWheelText.getText().toString();
		// The row's value TextView and its current text are passed along with the value list,
		// which fills two parameters.
		return new SingleRetailerWheelDialog(
				3, this, mExteriorWheelText, mExteriorRimsTextList,
				mExteriorRimsTextList, rimsValue);
	}

	// Gear Wheel Settings
	private SingleRetailerWheelDialog getGearWheelSetting()
	{

		mSelectedGear = mGearText.getText().toString();

		return new SingleRetailerWheelDialog(
				13, this, mGearText, mGearWheelList, mGearWheelList,
				mSelectedGear);

	}

	// Security Wheel Settings
	private SingleRetailerWheelDialog getSecurityWheelSetting()
	{

		String selectedSecurity = mSecurityText.getText().toString();

		return new SingleRetailerWheelDialog(
				31, this, mSecurityText, mAirBagList, mAirBagList,
				selectedSecurity);

	}

	private void togglePanel(LinearLayout panel, ImageView image,
			int clicks)
	{
		// A click closes an open panel and opens a closed one, so each panel toggles on its own.
		if (panel.getVisibility() == View.VISIBLE)
		{
			changeBackground(image, R.drawable.arrow_right);
			panel.setVisibility(View.GONE);
			// Closing any panel zeroes the counters of all five panels, not only this one's.
			securityClicks = 0;
			comfortClicks = 0;
			exteriorClicks = 0;
			interiorClicks = 0;
			otherClicks = 0;
		}
		else
		{
			changeBackground(image, R.drawable.arrow_down);
			panel.setVisibility(View.VISIBLE);

		}
	}

	private void changeBackground(ImageView imageView, int imageId)
	{
		// The arrow picture is set as the view's background, not as its image source.
		imageView
				.setBackgroundDrawable(getResources().getDrawable(imageId));
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked)
	{
		
		for (int i = 0; i < mMasterCheckBoxArray.length; i++)
		{
			if(buttonView.equals(mMasterCheckBoxArray[i])){
				break;
			}
		}
	}

	/**
	 * Each checked box adds its trimmed label plus a comma, so a non-empty result always ends with
	 * a comma; unchecked boxes add nothing.
	 */
	private void appendToEquipmentList(CompoundButton cb)
	{
		if (cb.isChecked())
		{
			mEquipmentList = mEquipmentList + cb.getText().toString().trim()
					+ ",";

		}

	}

}
