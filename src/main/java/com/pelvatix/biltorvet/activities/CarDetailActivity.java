/*
 * Shows the full details of one car listing. onCreate reads the intent extras (favourite flag,
 * paging counts, car id, image URLs), starts loading the first car image, and requests the car's
 * details from the server. The request's callback stores the loaded model in mCarDetailObject and
 * fills the price, basic facts and specification rows, hiding each row whose value is not
 * positive. That stored model gates the mail, heart and contact-seller actions, which do nothing
 * or show a dialog until it is set. After an image loads, the screen may rotate, and turning to
 * landscape opens the gallery; unfavouriting updates the app-wide favourite id list only once the
 * server has answered.
 */
package com.pelvatix.biltorvet.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.BiltorvetEventLog;
import com.pelvatix.biltorvet.misc.Global;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.CarDetailModel;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

/**
 * fillViews reads the injected view fields right after super.onCreate returns, so the layout and
 * the view injection must both be done by then.
 */
@ContentView(R.layout.activity_car_detail)
public class CarDetailActivity extends BaseActivity implements
		View.OnClickListener {
	@InjectView(R.id.image_display_layout)
	private RelativeLayout image_display_layout;
	@InjectView(R.id.LinearLayout1)
	private LinearLayout mParentLayout;
	@InjectView(R.id.imageViewCarDetailSendMail)
	private ImageView mSendEmailIcon;
	@InjectView(R.id.tvKildeFabrikatModelVariant)
	private TextView tvKildeFabrikatModelVariant;
	@InjectView(R.id.tvPris)
	private TextView tvPris;
	@InjectView(R.id.tvCarDetailFuelValue)
	private TextView mFuelType;
	@InjectView(R.id.car_image_progress_bar)
	private ProgressBar mProgressBar;
	

	@InjectView(R.id.carDetailDescription_1)
	private LinearLayout carDetailDescription_1;
	@InjectView(R.id.carDetailDescription_2)
	private LinearLayout carDetailDescription_2;
	@InjectView(R.id.favCarIcon)
	private ImageView mFavouriteCarIcon;
	/**
	 * Starts from the intent's "isFavourite" extra and turns false only after a successful
	 * unfavourite call; it picks the heart colour and which action a heart tap takes.
	 */
	public boolean mIsFavourite;
	/**
	 * Stays null until the details request returns a model, and the click handlers check it before
	 * acting.
	 */
	private CarDetailModel mCarDetailObject;
	private TextView mHeaderTextView;
	private Button mHeaderButton;

	private AQuery aq;
	/**
	 * Comes from the "carUrls" extra, with each "{0}" placeholder already replaced by "tile"; null
	 * means no images, and the same array is handed to the gallery.
	 */
	private String[] mCarImageUrls;
	/**
	 * Becomes true only when the first image's bitmap arrives, so rotating earlier never opens the
	 * gallery.
	 */
	private boolean mHorizentalEnable=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A NullPointerException from missing extras, such as an intent with no extras or no
		// "bilID", is only printed, and the screen stays as far as it got.
		try{
		fillViews();}catch(NullPointerException n){
			n.printStackTrace();
		}
		
	}

	private void fillViews() {
	
		aq = new AQuery(this);
		mHeaderTextView=(TextView)findViewById(R.id.headerText);
		mHeaderButton=(Button)findViewById(R.id.headerButton);
		mHeaderButton.setVisibility(View.VISIBLE);
		mHeaderButton.setBackgroundResource(R.drawable.srchbackbtn);
		// Cars reached from a dealer's favourites get a different back-button image than the
		// search one set just above.
		if(mApp.isFromDelaerFavourite){
			mHeaderButton.setBackgroundResource(R.drawable.favbackbtn);
		}
		
		mScreenName="Detaljer";
		mHeaderTextView.setText(mScreenName);
		
		// Missing keys give the Bundle defaults, false for the flag and 0 for the three counts,
		// which are later passed to event logging.
		mIsFavourite = getIntent().getExtras().getBoolean("isFavourite");
		
		totalAdvertisments =getIntent().getExtras().getInt("totalAdvertisment")	;
		totalPages =getIntent().getExtras().getInt("totalPages")	;
		currentPage =getIntent().getExtras().getInt("currentPage")	;
		// the car id may carry a suffix after '/', only the part before it is used
		if(getIntent().getExtras().getString("bilID").contains("/")){
			// For example "abc123/2" is split on '/' and only "abc123" is kept.
			String[] idParts=getIntent().getExtras().getString("bilID").split("/");
			current_bilID=idParts[0];
		}else{
			current_bilID = getIntent().getStringExtra("bilID");
		}
		
		mCarImageUrls = getIntent().getStringArrayExtra("carUrls");
		if(mCarImageUrls != null){
			for (int i = 0; i < mCarImageUrls.length; i++) {
				// Rewrites the intent's array in place, so ".../{0}/1.jpg" becomes
				// ".../tile/1.jpg".
				mCarImageUrls[i] = mCarImageUrls[i]
						.replace("{0}", "tile");
			}
			loadCarImage();
		}else{
			// With no URLs a bundled placeholder picture is shown, the spinner is hidden and
			// rotation never opens the gallery.
			image_display_layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.biler_car));
			mHorizentalEnable=false;
		
				mProgressBar.setVisibility(View.GONE);
		}
		
		// 190 of 255 makes both caption backgrounds about three quarters opaque over the car
		// image.
		tvKildeFabrikatModelVariant.getBackground().setAlpha(190);
		tvPris.getBackground().setAlpha(190);
		
		// The details request starts here, before the click listeners are attached below; its
		// callback fills the fields later.
		fillOtherFields();
		mHeaderButton.setOnClickListener(this);
		mFavouriteCarIcon.setOnClickListener(this);
		mSendEmailIcon.setOnClickListener(this);
		carDetailDescription_1.setOnClickListener(descriptionClickListener);
		carDetailDescription_2.setOnClickListener(descriptionClickListener);
	}

	private void fillOtherFields() {
	
		
		// The query uses the trimmed id, so "abc123/2" requests carid=abc123.
		String url="SearchCriteria/Get?carid="+current_bilID;
		AjaxCallback<CarDetailModel> callback = new AjaxCallback<CarDetailModel>() {
			@Override
			public void callback(String url, CarDetailModel carDetail, AjaxStatus status) {
				// A null model means the car was not returned, and a "no ads match" dialog is
				// shown instead of the fields.
				if(carDetail!=null){
					try{
					fillTextFields(carDetail);
					// fillTextFields has already stored the model in mCarDetailObject, so its
					// company id is available for the log entry together with the paging context.
					doCarDetailEventLogging(BiltorvetEventLog.LOGDEALERCARDETAIL,current_bilID,totalAdvertisments,totalPages,currentPage,mCarDetailObject.getCompanyID());
				
					}catch(NullPointerException p){
						p.printStackTrace();
					}
					
				}else{
					showOneButtonDialog("Desv\u00e6re", "Der er ingen annoncer som opfylder de kriterier du har valgt", getString(R.string.ok), false, false);
				}
				super.callback(url, carDetail, status);
			}
		};
		BiltorvetAQRestClient.get(CarDetailActivity.this, url, CarDetailModel.class, callback);
		
	}

	private void fillTextFields(CarDetailModel carDetail) throws NullPointerException{
		mCarDetailObject = carDetail;
		tvKildeFabrikatModelVariant.setText(carDetail.getKildeFabrikatModelVariant()!=null?carDetail.getKildeFabrikatModelVariant():"");
	
		// prices below 999 are shown as "call for price"
		int carPrice = carDetail.getPris();
		String ringPrise = getString(R.string.ring_for_pris);
		tvPris.setText(carPrice < 999 ? ringPrise : "Kr. "
				+ (Utility.danishFormatedString(carPrice)));

		// The large price label gets the same value, without the space after "Kr.".
		aq.id(R.id.tvPrisBig).text(
				carPrice < 999 ? ringPrise : "Kr."
						+ Utility.danishFormatedString(carPrice));
		
		// When the price is not marked xMoms, the label is blanked with a space; otherwise it
		// keeps its layout text.
		if(!carDetail.getXMoms()){
			aq.id(R.id.tvXMoms).text(" ");
		}

		updateFavouriteIcon(mIsFavourite);
		mFuelType.setText(carDetail.getModelkatalogDrivmiddelkode());
		
		aq.id(R.id.tvCarDetailTypeValue).text(carDetail.getKildeBilTypeTxt());
		aq.id(R.id.tvCarDetailArgangeValue).text(
				carDetail.getReg1Aargang().toString());
		// A negative kilometre count or door count shows "-", and zero is shown as a number.
		aq.id(R.id.tvCarDetailKMValue).text(
				carDetail.getKM() < 0 ? "-" : Utility.danishFormatedString(carDetail.getKM()));
		aq.id(R.id.tvCarDetailDoorsValue).text(
				carDetail.getAntDoere() < 0 ? "-" : ("" + carDetail.getAntDoere()));
		
		String gear = mCarDetailObject.getKildeGeartype();
		// Only the codes "-1", "A" and "M" are translated; any other gear code is shown as
		// received.
		if (gear.equals("-1")) {
			gear = "-";
		} else if (gear.equals("A")) {
			gear = "Aut";
		} else if (gear.equals("M")) {
			gear = "Man";
		}
		aq.id(R.id.tvCarDetailGearValue).text(gear);
		
	
		// An empty colour shows "-".
		aq.id(R.id.tvCarDetailFarveValue)
				.text(mCarDetailObject.getFarve().equals("") ? "-"
					: mCarDetailObject.getFarve());
		
		String karosseri =mCarDetailObject.getModelkatalogKarosseriTxt();
		// Text longer than ten characters is cut to its first nine plus "...", so a 12-character
		// body type becomes 12 characters long; a 10-character one is left as is.
		if(karosseri.length()>10){
			 karosseri=karosseri.substring(0,9)+"...";
		}
		aq.id(R.id.tvCarDetailKarrosseriValue).text(karosseri);


		((TextView)carDetailDescription_1.findViewById(R.id.tvCarDetailDescriptionTitle)).setText("Beskrivelse");
	    // Only the four exact BR spellings and "==" are removed; any other markup stays in the
	    // text.
	    String beskrivelse=mCarDetailObject.getBeskrivelse().replace("<BR>","").replace("</BR>","").replace("<br>","").replace("</br>","")
				.replace("==","");
	    ((TextView)carDetailDescription_1.findViewById(R.id.tvCarDetailDescriptionValue)).setText(beskrivelse);
	    
	    ((TextView)carDetailDescription_2.findViewById(R.id.tvCarDetailDescriptionTitle)).setText("Specifikationer");
	    // The second section reuses the description layout: its plain text view is hidden and the
	    // specification rows are shown instead.
	    ScrollView specsScroll=(ScrollView)carDetailDescription_2.findViewById(R.id.scrollViewCarDetailDescription);
	    specsScroll.findViewById(R.id.tvCarDetailDescriptionValue).setVisibility(View.GONE);
	    specsScroll.findViewById(R.id.my_car_detail_specification_linear_layout).setVisibility(View.VISIBLE);
	    LinearLayout specs=(LinearLayout)specsScroll.findViewById(R.id.my_car_detail_specification_linear_layout);
	  
	    // Has to run before the checks below, which hide the row containers it assigns.
	    initializeSpecsLayout(specs);
	    
	    // Each specification below follows the same rule: a positive value fills its text view,
	    // while zero or a negative value hides the whole row.
	    if(mCarDetailObject.getKildeEffektHk().intValue()>0){
	    	String kildeEffektHk=""+mCarDetailObject.getKildeEffektHk()+" HK";
	    	((TextView)specs.findViewById(R.id.tvHKValue)).setText(kildeEffektHk);
	    }else{
	    	mSpecHKLayout.setVisibility(View.GONE);
	    }
	    
	    if(mCarDetailObject.getKildeAccx100().intValue()>0){
	    	
	    	// Acceleration is stored as an integer and passed with 100.0 to dividedByNum; the
	    	// result is formatted and " sek" is appended.
	    	double kildeAcc100 = dividedByNum(mCarDetailObject.getKildeAccx100(), 100.0);
	    	String kildeAccx100=Utility.danishFormatedString(new StringBuilder().append(kildeAcc100).toString());
	      String accelerationText=new StringBuilder().append(kildeAccx100).toString() + " sek";
	      ((TextView)specs.findViewById(R.id.tvKMtValue)).setText(accelerationText);
	    }else{
	    	mSpecKmPerTLayout.setVisibility(View.GONE);
	    }
	    
	    if(mCarDetailObject.getKildeTophast().intValue()>0){
	    	String kildeTophast=mCarDetailObject.getKildeTophast()+" km/t";
	    	((TextView)specs.findViewById(R.id.tvTophastighedValue)).setText(kildeTophast);
	    	
	    }else{
	    	mSpecSpeed.setVisibility(View.GONE);
	    }
	    
	    if(mCarDetailObject.getKildeBredde().intValue()>0){
	    	// Width, length and height use 1000.0 as the divisor and get " m" after the formatted
	    	// result.
	    	double kildeBredde1=dividedByNum(mCarDetailObject.getKildeBredde(), 1000.0);
	    String kildeBredde = new StringBuilder().append(Utility.danishFormatedString(new StringBuilder().append(kildeBredde1).toString())).append(" m").toString();
	    ((TextView)specs.findViewById(R.id.tvBreddeValue)).setText(kildeBredde);
	    	
	    }else{
	    	mSpecWidthLayout.setVisibility(View.GONE);
	    }
	    
	    if(mCarDetailObject.getKildeLaengde().intValue()>0){
	    	double kildeLaengde1=dividedByNum(mCarDetailObject.getKildeLaengde(), 1000.0);
	    String kildeLaengde = new StringBuilder().append(Utility.danishFormatedString(new StringBuilder().append(kildeLaengde1).toString())).append(" m").toString();
	    ((TextView)specs.findViewById(R.id.tvLangdeValue)).setText(kildeLaengde);
	    	
	    }else{
	    	mSpecLengthLayout.setVisibility(View.GONE);
	    }
	    
	    
	    
	    if(mCarDetailObject.getKildeHoejde().intValue()>0){
	    	double kildeHoejde1=dividedByNum(mCarDetailObject.getKildeHoejde(), 1000.0);
	    String kildeHoejde = new StringBuilder().append(Utility.danishFormatedString(new StringBuilder().append(kildeHoejde1).toString())).append(" m").toString();
	    ((TextView)specs.findViewById(R.id.tvHojdeValue)).setText(kildeHoejde);
	    	
	    }else{
	    	mSpecHeightLayout.setVisibility(View.GONE);
	    }
	    
	    

	    // Load capacity is a plain int, so 450 shows as "450 kg" with no number formatting.
	    int kildeLasteevne=mCarDetailObject.getKildeLasteevne();
	    if(kildeLasteevne > 0){
	    	String kildeLasteevneS=kildeLasteevne < 0? "-" : new StringBuilder().append(kildeLasteevne).append(" kg").toString();
	    	((TextView)specs.findViewById(R.id.tvLasteevneValue)).setText(kildeLasteevneS);
	    }else{
	    	mSpecLoadCapacityLayout.setVisibility(View.GONE);
	    }
	    
	    
	    if(mCarDetailObject.getKildeEgenvaegt().intValue()>0){
	    	// The kerb weight is widened to a double, so 1200 is appended as "1200.0" before
	    	// danishFormatedString formats it.
	    	double kildeEgenvaegt1=mCarDetailObject.getKildeEgenvaegt();
	    String kildeEgenvaegt = kildeEgenvaegt1 <= 0 ? "-" : new StringBuilder().append(Utility.danishFormatedString(new StringBuilder().append(kildeEgenvaegt1).toString())).append(" kg").toString();
	    ((TextView)specs.findViewById(R.id.tvEgenvaegtValue)).setText(kildeEgenvaegt);
	    	
	    }else{
	    	mSpecDeadWeightLayout.setVisibility(View.GONE);
	    }
	    
	    
	    
	    String kildeTraekhjul=mCarDetailObject.getKildeTraekhjul();
	    // A "-1" or empty code hides the row; "B" and "F" are named, and every other code shows
	    // "Alle".
	    if((!kildeTraekhjul.equals("-1")) && (!kildeTraekhjul.equals("")) ){
	    	if(kildeTraekhjul.equals("B")){
	    		kildeTraekhjul="Baghjul";
	    	}else if(kildeTraekhjul.equals("F")){
	    		kildeTraekhjul="For";
	    	}else{
	    		kildeTraekhjul="Alle";
	    	}
	    	((TextView)specs.findViewById(R.id.tvTrekhjulValue)).setText(kildeTraekhjul);
	    }else{
	    	mSpecDriveWheelLayout.setVisibility(View.GONE);
	    }
	    
	    // Economy is stored times 100 and passed with 100.0 to dividedByNum; unlike the other
	    // values, the result is appended without danishFormatedString.
	    int economy=mCarDetailObject.getKildeKMprLx100();
	    if(economy > 0){
	    ((TextView)specs.findViewById(R.id.tvOkonomiValue)).setText(new StringBuilder().append(dividedByNum(economy, 100.0)).append(" km/l").toString());
	    	
	    }else{
	    	mSpecEconomyLayout.setVisibility(View.GONE);
	    }
	   
	    
	    int weightMbr=mCarDetailObject.getKildePaahaengsvaegtMbr();
	    // This row is never hidden: a negative trailer weight shows "-", and 0 shows "0 kg".
	    String kildePaahaengsvaegtMbr = (weightMbr <  0 ?  "-" : weightMbr+" kg");
	    ((TextView)specs.findViewById(R.id.tvPaahaengsvaegtMbrValue)).setText(kildePaahaengsvaegtMbr);
	    
	    // Owner tax is formatted and followed by " Kr."; zero or a negative value hides the row.
	    if(mCarDetailObject.getOwnerTax().intValue()>0){
	    String ejergift = Utility.danishFormatedString(mCarDetailObject.getOwnerTax())+" Kr.";
	    ((TextView)specs.findViewById(R.id.tvEjerafgiftValue)).setText(ejergift);
	    	
	    }else{
	    	mSpecOwnerFeeLayout.setVisibility(View.GONE);
	    }
	    
	    
	}

	/**
	 * Paging context from the intent, forwarded unchanged to the car-detail event log.
	 */
	private int totalAdvertisments;
	private int totalPages ;
	private int currentPage;
	/**
	 * Holds the id without any '/' suffix, and is used in the details request and in the log
	 * entry.
	 */
	private String current_bilID = "";

	/**
	 * Caches the container of each specification row so that fillTextFields can hide the rows
	 * whose values are missing.
	 */
	private void initializeSpecsLayout(LinearLayout specs) {
		mSpecHKLayout=(LinearLayout)specs.findViewById(R.id.hk_layout);
		mSpecKmPerTLayout=(LinearLayout)specs.findViewById(R.id.km_per_t_layout);
		mSpecSpeed=(LinearLayout)specs.findViewById(R.id.top_speed_layout);
		mSpecWidthLayout=(LinearLayout)specs.findViewById(R.id.width_layout);
		mSpecLengthLayout=(LinearLayout)specs.findViewById(R.id.length_layout);
		mSpecHeightLayout=(LinearLayout)specs.findViewById(R.id.height_layout);
		mSpecLoadCapacityLayout=(LinearLayout)specs.findViewById(R.id.loading_layout);
		mSpecDeadWeightLayout=(LinearLayout)specs.findViewById(R.id.dead_weight);
		mSpecDriveWheelLayout=(LinearLayout)specs.findViewById(R.id.drive_wheels_layout);
		mSpecEconomyLayout=(LinearLayout)specs.findViewById(R.id.economy_layout);
		mSpecOwnerFeeLayout=(LinearLayout)specs.findViewById(R.id.owner_fee_layout);
		
	}

	/**
	 * These row containers stay null until initializeSpecsLayout runs inside fillTextFields.
	 */
	private LinearLayout mSpecOwnerFeeLayout;

	private LinearLayout mSpecEconomyLayout;

	private LinearLayout mSpecDriveWheelLayout;

	private LinearLayout mSpecDeadWeightLayout;

	private LinearLayout mSpecLoadCapacityLayout;

	private LinearLayout mSpecHeightLayout;

	private LinearLayout mSpecLengthLayout;

	private LinearLayout mSpecWidthLayout;


	private LinearLayout mSpecSpeed;

	private LinearLayout mSpecKmPerTLayout;

	private LinearLayout mSpecHKLayout;

	/**
	 * Called only when the URL array is non-null, and fetches just element 0 as the background of
	 * the image area.
	 */
	private void loadCarImage() {
		// load the first image only
		String imgUrl = mCarImageUrls[0].replace("{0}", "tile");

		aq.ajax(imgUrl, Bitmap.class, new AjaxCallback<Bitmap>() {
			@Override
			public void callback(String url, Bitmap bitmap, AjaxStatus status) {
				// If no bitmap arrives, the spinner stays visible and rotation never opens the
				// gallery.
				if (bitmap != null) {
					Drawable d = new BitmapDrawable(getResources(),bitmap);

					image_display_layout.setBackgroundDrawable(d);
					// once an image is shown, rotating to landscape opens the gallery
					mHorizentalEnable=true;
					// Lets the user's own rotation setting apply, so a turn to landscape can reach
					// onConfigurationChanged.
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
					mProgressBar.setVisibility(View.GONE);

				}
			}
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Landscape opens the gallery only after an image has loaded; the superclass is told about
		// the change either way.
		if(mHorizentalEnable && (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)){
			startGalleryActivity();
		}

		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Handler for clicks wired from the layout. Contacting the seller needs the model to be loaded
	 * and to carry a company id; otherwise the user gets a one-button dialog.
	 */
	public void onCarDetailContactSellerAction(View v) {
		switch (v.getId()) {
	
		// Tapping the image area opens the gallery whether or not an image has loaded.
		case R.id.image_display_layout:
				startGalleryActivity();
			break;
		case R.id.btnCarDetailContactSeller:
			if(	mCarDetailObject!=null && mCarDetailObject.getCompanyID()!=null){
			String companyId=mCarDetailObject.getCompanyID()+"";
			Intent in = new Intent(CarDetailActivity.this,
					DealerDetailActivity.class);
			// The company id is sent as a string under the "carUrl" key, together with the
			// searchByDealer value 100.
			in.putExtra("carUrl",companyId);
			in.putExtra("searchByDealer",
					100);
			startActivity(in);
			overridePendingTransition(R.anim.trans_left_in,
					R.anim.trans_left_out);
			}else{
				showOneButtonDialog("Desv\u00e6re", "Der er ingen annoncer som opfylder de kriterier du har valgt", "OK", false, false);
			}
			break;

		}
	}

	private void startGalleryActivity() {
		// Hands the possibly null URL array to the gallery under "carImageUrls".
		navigate(GalleryActivity.class, "carImageUrls",mCarImageUrls);
	}

	

	private void updateFavouriteIcon(boolean isFavourite) {
		// A red heart marks a favourite and a black one a car that is not a favourite.
		if (isFavourite) {
			setbackground(R.id.favCarIcon, R.drawable.heart_red);
		} else {
			setbackground(R.id.favCarIcon,R.drawable.heart_black);
		}
	}
	
	protected void changeArrowBackground(View v, int arrowDrawable) {
		// Clears the old arrow before setting the new one inside the tapped section's icon view.
		v.findViewById(R.id.imageViewIcon).setBackgroundDrawable(null);
		v.findViewById(R.id.imageViewIcon).setBackgroundDrawable(getResources().getDrawable(arrowDrawable));

	}
	
	// expands or collapses a description section and scrolls it into view
	View.OnClickListener descriptionClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(final View v) {
			try{
				// The arrow is set to down first and then turned back to right in the collapse
				// branch.
				changeArrowBackground(v, R.drawable.arrow_down);
		     final ScrollView s=(ScrollView)v.findViewById(R.id.scrollViewCarDetailDescription);
		      if(s.getVisibility()==View.GONE){
		    	  s.findViewById(R.id.scrollViewCarDetailDescription).setVisibility(View.VISIBLE);
		    	  final ScrollView s_parent=(ScrollView)CarDetailActivity.this.findViewById(R.id.scrollViewCarDetailParent);
		    	  // Posting waits until the newly visible content has been laid out, so
		    	  // s.getBottom() holds its real position when the parent scrolls by it.
		    	  s_parent.post(new Runnable() {
		    	        @Override
		    	        public void run() {
		    	        	s_parent.smoothScrollBy(0, s.getBottom());

		    	        }
		    	    });
		      }else{
		    	  changeArrowBackground(v, R.drawable.arrow_right);
		    	  // Collapsing only hides the section; its content stays filled.
		    	  s.findViewById(R.id.scrollViewCarDetailDescription).setVisibility(View.GONE);

		      }
			}catch(Exception e){
				e.printStackTrace();
			}
		       }
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The mail, heart and header taps all share this one listener and are told apart by view
		// id.
		case R.id.imageViewCarDetailSendMail:
			// mail and heart do nothing until the car's details have loaded
			if (mCarDetailObject != null)
				sendEmail();
			break;
		case R.id.favCarIcon:
			if (mCarDetailObject == null)
				break;
			if (mIsFavourite) {
				try {
					// Needs a logged-in user; without a login object the exception is printed and
					// nothing changes.
					unFavouriteCar(mApp.getLoginObject().getId(),mCarDetailObject.getBilId());
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			} else {
				// Non-favourites are added through the shared centrailizedFavouriteMe helper.
				centrailizedFavouriteMe(mCarDetailObject.getBilId(),CarDetailActivity.this);
			}
			break;
		case R.id.headerButton:
			// The header's back button leaves through favouriteBackNavigation.
			favouriteBackNavigation();
			break;

		}
	}

	/**
	 * The callback clears the favourite state once the server has answered; with no answer the car
	 * stays a favourite and the network error is shown.
	 */
	private void unFavouriteCar(int userId, final String carId) {
		// Both the user id and the car's system id go into the query string.
		String url = "favoritecar?id=" + userId + "&systemId=" + carId;
		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				if (response == null) {
					showOneButtonDialog("", getString(R.string.network_error), getString(R.string.ok), false, false);
					return;
				}
				// The local flag and the global Global.carFavDelete flag are set only after a
				// non-null response.
				mIsFavourite = false;
				Global.carFavDelete = true;
				
				// drop duplicates before removing the car id
				HashSet<String> listToSet = new HashSet<String>(mApp.mFavCarRetailIds); 
		        List<String> listWithoutDuplicates = new ArrayList<String>(listToSet);
		        System.out.println("size of ArrayList without duplicates: " + listToSet.size());
		        System.out.println(listWithoutDuplicates);
				mApp.mFavCarRetailIds=(ArrayList<String>) listWithoutDuplicates;
				
	             // Removes the car id by value, so the heart's car is no longer among the app's
	             // favourite ids.
	             for(int pos=0;pos<mApp.mFavCarRetailIds.size();pos++){
            	 Log.d("", "Fav Car Ids "+mApp.mFavCarRetailIds.get(pos));
            	 if(mApp.mFavCarRetailIds.get(pos).equals(carId)){
                	 mApp.mFavCarRetailIds.remove(carId);
            	 }
               }
	             
	             Log.d("size ", "Sized of fav Ids Detail Screen :: "+ mApp.mFavCarRetailIds.size());
	             
	             // The heart turns black only here, after the server has answered.
	             updateFavouriteIcon(mIsFavourite);
				super.callback(url, response, status);
			}
		};
		BiltorvetAQRestClient.get(CarDetailActivity.this, url, String.class, callback);
	}

	private void sendEmail() {
		String subject = "Bil fundet p\u00e5 carportal.example";
		// The link points at this car's listing page, built from its bil id.
		String url="http://www.carportal.example/Bil/" + mCarDetailObject.getBilId();
		String message = "Hej!<br/><br/>Jeg har fundet denne bil p\u00e5 carportal.example, som kunne have din interesse.<br/><br/>Klik p\u00e5 linket nedenunder for at se bilen<br/>+Link: <a href=\""+url+"\">"
				+ url + "</a>";

		try {
		Intent email = new Intent(Intent.ACTION_SEND);
		// The message/rfc822 type asks the chooser to offer mail apps.
		email.setType("message/rfc822");
		email.putExtra(Intent.EXTRA_SUBJECT, subject);
			// Html.fromHtml turns the line breaks and the anchor tag into styled text for the mail
			// body.
			email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(message));
			startActivity(Intent.createChooser(email,
							"V\u00e6lg en e-mail-klient. :"));
		} catch (ActivityNotFoundException ex) {
			// When no app can take the share intent, a dialog says that no mail client was found.
			showOneButtonDialog("", "E-mail klient ikke fundet.", getString(R.string.ok), false, false);

		}
	}
}
