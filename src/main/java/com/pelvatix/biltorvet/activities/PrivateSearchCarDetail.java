/*
 * Shows the details of one private car ad. The ad id and image URLs arrive in the launching
 * intent, the details are fetched asynchronously and written into the layout by fillViews, and the
 * first image is loaded as the header background. Both network callbacks run after onCreate
 * returns, so mSearchObj, the spec row fields and horizontalEnable stay unset until their
 * responses arrive. Rotating to landscape opens the gallery once an image has loaded. The header
 * button navigates back, and the heart icon adds or removes the ad from the user's favourites,
 * keeping the app-wide list of private favourite ids in step.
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
import android.view.View.OnClickListener;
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
import com.pelvatix.biltorvet.misc.Global;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.PrivateAdSearchDetail;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_private_search_car_detail)
public class PrivateSearchCarDetail extends BaseActivity implements
OnClickListener {
	@InjectView(R.id.tvKildeFabrikatModelVariant)
	TextView tvKildeFabrikatModelVariant;
	@InjectView(R.id.tvPris)
	TextView tvPris;

	@InjectView(R.id.carDetailDescription_1)
	LinearLayout carDetailDescription_1;
	@InjectView(R.id.carDetailDescription_2)
	LinearLayout carDetailDescription_2;
	@InjectView(R.id.headerButton)
	private Button mHeaderButton;
	@InjectView(R.id.favCarIcon)
	ImageView mFavouriteCarIcon;
	@InjectView(R.id.headerText)
	private TextView mHeaderText;
	/**
	 * Ad id from the "searchCarId" extra, used for the details request and for both favourite
	 * actions.
	 */
	private String mCarId;

	/**
	 * Image URLs from the "carImages" extra, rewritten in place by setupViews before any are
	 * loaded or passed to the gallery.
	 */
	private String[] mCarImageArray;
	@InjectView(R.id.image_display_layout)
	RelativeLayout mDisplayLayout;

	@InjectView(R.id.car_image_progress_bar)
	private ProgressBar mProgressBar;
	/**
	 * Spec rows, looked up by initializeSpecsLayout and hidden by fillViews when the ad has no
	 * value for them; they are null until the details response arrives.
	 */
	private LinearLayout mSpecHKLayout;
	private LinearLayout mSpecKmPerTLayout;
	private LinearLayout mSpecSpeed;
	private LinearLayout mSpecWidthLayout;
	private LinearLayout mSpecLengthLayout;
	private LinearLayout mSpecHeightLayout;
	private LinearLayout mSpecLoadCapacityLayout;
	private LinearLayout mSpecDeadWeightLayout;
	private LinearLayout mSpecDriveWheelLayout;
	private LinearLayout mSpecEconomyLayout;
	private LinearLayout mSpecOwnerFeeLayout;

	/**
	 * Set true only when the first image bitmap has arrived, and it gates the landscape-to-gallery
	 * shortcut.
	 */
	private boolean horizontalEnable;

	/**
	 * Details from the last non-null response; null until then, and passed as-is to the seller
	 * screen.
	 */
	private PrivateAdSearchDetail mSearchObj;

	private AQuery aq;

	/**
	 * Starts from the "isFavourite" extra, is cleared after an unfavourite request, and decides
	 * both the heart icon and what tapping the heart does.
	 */
	public boolean mIsFavourite;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mScreenName = "Detaljer";
		mHeaderText.setText(mScreenName);
		mHeaderButton.setBackgroundResource(R.drawable.srchbackbtn);
		// The back button's image depends on whether the user came from the private favourites
		// list.
		if (mApp.isFromPrivateFavourite) {
			mHeaderButton.setBackgroundResource(R.drawable.favbackbtn);
		}
		mHeaderButton.setVisibility(View.VISIBLE);
		mHeaderButton.setOnClickListener(this);
		// getExtras() may be null, in which case the NullPointerException is printed and
		// mIsFavourite stays false.
		try {
			mIsFavourite = getIntent().getExtras().getBoolean("isFavourite");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Without extras there is no ad id, so no views are set up and nothing is fetched.
		if (getIntent().getExtras() != null) {
			mCarId = getIntent().getExtras().getString("searchCarId");
			mCarImageArray = getIntent().getExtras().getStringArray("carImages");
			setupViews();
		}
	}

	private void setupViews() {
		// aq is created first because fillViews and displayBackgroundImage both use it.
		aq = new AQuery(this);
		// The request is only started here; its response fills the views later.
		getDetails();

		if (mCarImageArray != null) {
			// Each URL is turned into the private-ad picture path at tile size, e.g.
			// ".../usedcarspictures/42_{0}.jpg" becomes ".../privatecarspictures/42_tile.jpg".
			for (int i = 0; i < mCarImageArray.length; i++) {
				mCarImageArray[i] = mCarImageArray[i].replace(
						"usedcarspictures", "privatecarspictures").replace(
						"{0}", "tile");
			}
			displayBackgroundImage(mCarImageArray[0]);
		} else {
			// With no images, a placeholder is shown and the spinner is hidden. horizontalEnable
			// stays false, so rotation never opens the gallery.
			horizontalEnable = false;
			mDisplayLayout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.biler_car));
			mProgressBar.setVisibility(View.GONE);
		}

		mFavouriteCarIcon.setOnClickListener(this);

		// Both collapsible panels share one listener, which toggles whichever panel was tapped.
		carDetailDescription_1
		.setOnClickListener(descriptionClickListener);
		carDetailDescription_2
		.setOnClickListener(descriptionClickListener);
		
	}

	private void getDetails() {
		// The ad id is appended unencoded as the id query parameter.
		String url = "privatecarad?id=" + mCarId;
		AjaxCallback<PrivateAdSearchDetail> callback = new AjaxCallback<PrivateAdSearchDetail>() {
			public void callback(String url, PrivateAdSearchDetail object,
					AjaxStatus status) {
				// A null result leaves the screen and mSearchObj unchanged.
				if (object != null) {
					mSearchObj = object;
					fillViews(object);
				}
				super.callback(url, object, status);
			}
		};
		BiltorvetAQRestClient.get(this, url, PrivateAdSearchDetail.class,
				callback);
	}

	/**
	 * Swaps the arrow image inside the tapped panel, so v must contain a view with id
	 * imageViewIcon.
	 */
	protected void changeArrowBackground(View v, int arrowDrawable) {
		v.findViewById(R.id.imageViewIcon).setBackgroundDrawable(null);
		v.findViewById(R.id.imageViewIcon).setBackgroundDrawable(getResources().getDrawable(arrowDrawable));

	}

	OnClickListener descriptionClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Any failure, such as a panel without the expected child views, is printed and
			// ignored.
			try {
				// The arrow is set to down first and is only put back to right in the collapse
				// branch.
				changeArrowBackground(v, R.drawable.arrow_down);
				final ScrollView descriptionScroll = (ScrollView) v
						.findViewById(R.id.scrollViewCarDetailDescription);
				if (descriptionScroll.getVisibility() == View.GONE) {
					descriptionScroll.findViewById(
							R.id.scrollViewCarDetailDescription).setVisibility(
									View.VISIBLE);
					final ScrollView parentScroll = (ScrollView) findViewById(R.id.scrollViewCarDetailParent);
					// Scrolling is posted so it runs after the newly visible panel has been laid
					// out and getBottom reflects its position.
					parentScroll.post(new Runnable() {
						@Override
						public void run() {
							parentScroll.smoothScrollBy(0, descriptionScroll.getBottom());
						}
					});

				} else {
					changeArrowBackground(v, R.drawable.arrow_right);
					descriptionScroll.findViewById(
							R.id.scrollViewCarDetailDescription).setVisibility(
									View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	private void startGalleryActivity() {
		// With no images there is nothing to show, so no gallery is opened.
		if (mCarImageArray != null && mCarImageArray.length > 0) {
			navigate(GalleryActivity.class, "carImageUrls", mCarImageArray);
		}
	}

	/**
	 * Routes taps by view id. The image area opens the gallery, and the contact button opens the
	 * seller screen with mSearchObj, which is still null if the details have not arrived.
	 */
	public void onCarDetailContactSellerAction(View v) {
		switch (v.getId()) {
		case R.id.image_display_layout:
			startGalleryActivity();
			break;
		case R.id.btnCarDetailContactSeller:
			navigate(PrivateSellerDetailActivity.class, "searchObject",
					mSearchObj);
			break;
		default:
			break;
		}
	}

	@SuppressWarnings("deprecation")
	private void fillViews(final PrivateAdSearchDetail object) {
		// Alpha 190 of 255 keeps the overlays on the image partly see-through.
		tvKildeFabrikatModelVariant.getBackground().setAlpha(190);
		tvPris.getBackground().setAlpha(190);

		tvKildeFabrikatModelVariant
		.setText(object.getKildeFabrikatModelVariant() != null ? object
				.getKildeFabrikatModelVariant() : "");
		String ringPrice = getString(R.string.ring_for_pris);
		// Prices under 999 show the ring-for-price text instead. For example, 500 gives that text
		// and 125000 gives "Kr." followed by the Danish-formatted amount. The small and big price
		// labels get the same text.
		tvPris.setText(object.getPris().intValue() < 999 ? ringPrice : "Kr."
				+ Utility.danishFormatedString(object.getPris()));
		aq.id(R.id.tvPrisBig).text(
				object.getPris().intValue() < 999 ? ringPrice : "Kr."
						+ Utility.danishFormatedString(object.getPris()));

		// When getXMoms() is false the tvXMoms label is blanked with a space; otherwise its layout
		// text stays.
		if (object.getXMoms() == false) {
			aq.id(R.id.tvXMoms).text(" ");
		}

		// The heart reflects the intent's flag, not anything in the response.
		updateFavouriteIcon(mIsFavourite);
		aq.id(R.id.imageViewCarDetailSendMail);
		// The aq.id call above selects the mail icon, so this listener attaches to it.
		aq.getImageView().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String subject = "Bil fundet p\u00e5 carmarket.example";
				String url = "http://www.carmarket.example/Bil/Privat/"
						+ object.getBilId();
				String message = "Hej!<br/><br/>";
				message += "Jeg har fundet denne bil p\u00e5 carmarket.example, som kunne have din interesse.<br/><br/>";
				message += "Klik p\u00e5 linket nedenunder for at se bilen<br/>";
				message += "Link: <a href=\"" + url + "\">" + url + "</a>";
				try {
					// The body is built as HTML and converted with Html.fromHtml into styled text
					// carrying the link, and the message/rfc822 type limits the chooser to e-mail
					// handlers.
					Intent email = new Intent(Intent.ACTION_SEND);
					/* Fill it with Data */
					email.setType("message/rfc822");
					email.putExtra(Intent.EXTRA_SUBJECT, subject);
					email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(message));

					/* Send it off to the Activity-Chooser */
					startActivity(Intent.createChooser(email,
							"V\u00e6lg en e-mail-klient. :"));
				} catch (ActivityNotFoundException e) {
					// no e-mail client available
					showOneButtonDialog("", "E-mail klient ikke fundet.",
							getString(R.string.ok), false, false);
				}

			}
		});
		aq.id(R.id.tvCarDetailTypeValue)
		.text(object.getKildeBilTypeTxt());
		aq.id(R.id.tvCarDetailArgangeValue).text(
				object.getReg1Aargang() + "");
		// -1 means no mileage and is shown as "-". Otherwise 123456 is formatted with US symbols to
		// "123,456", whatever the device's locale, and then swapped to "123.456".
		int kmValue = object.getKM();
		String km = kmValue + "";
		if (km.equals("-1")) {
			km = "-";
		} else {
			try {
				DecimalFormat formatter = new DecimalFormat("###,###,###.##", new DecimalFormatSymbols(Locale.US));

				km = formatter.format(Double.parseDouble(km));
				// swap separators to the Danish format
				km = km.replace(",", "$").replace(".", ",").replace("$", ".");

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		aq.id(R.id.tvCarDetailKMValue).text(km);

		// Negative door counts show as "-".
		int doorCount = object.getAntDoere();
		String doors = doorCount + "";
		try {
			if (Integer.parseInt(doors) < 0) {
				doors = "-";
			}
		} catch (Exception e) {
		}

		aq.id(R.id.tvCarDetailDoorsValue).text(doors);

		// Gear codes: "-1" shows "-", "A" and "M" are spelled out, and any other code is shown as
		// received.
		String gear = object.getKildeGeartype() + "";
		if (gear.equals("-1")) {
			gear = "-";
		} else if (gear.equals("A")) {
			gear = "Aut";
		} else if (gear.equals("M")) {
			gear = "Man";
		}
		aq.id(R.id.tvCarDetailGearValue).text(gear);
		String farve = object.getFarve();
		// An empty colour shows "-".
		aq.id(R.id.tvCarDetailFarveValue).text(
				farve.equals("") ? "-" : farve);

		String karosseri = object.getModelkatalogKarosseriTxt();
		// Body names longer than 10 characters are cut to their first 9 plus "...", so the
		// 11-character "Stationcar1" becomes "Stationca...". Names of exactly 10 characters are
		// kept whole.
		if (karosseri.length() > 10) {
			karosseri = karosseri.substring(0, 9) + "...";
		}
		aq.id(R.id.tvCarDetailKarrosseriValue).text(karosseri);

		((TextView) carDetailDescription_1
				.findViewById(R.id.tvCarDetailDescriptionTitle))
				.setText("Beskrivelse");
		((TextView) carDetailDescription_1
				.findViewById(R.id.tvCarDetailDescriptionValue))
				.setText(object
						.getBeskrivelse()
						.replace("<br>", "")
						.replace("</br>", "")
						.replace("<BR>", "")
						.replace("</BR>", "")
						.replace("--", ""));

		((TextView) carDetailDescription_2
				.findViewById(R.id.tvCarDetailDescriptionTitle))
				.setText("Specifikationer");

		// The specifications panel reuses the description layout: its plain text value is hidden
		// and the spec row list is shown in its place.
		ScrollView specsScroll = (ScrollView) carDetailDescription_2
				.findViewById(R.id.scrollViewCarDetailDescription);
		specsScroll.findViewById(R.id.tvCarDetailDescriptionValue).setVisibility(
				View.GONE);
		specsScroll.findViewById(R.id.my_car_detail_specification_linear_layout)
		.setVisibility(View.VISIBLE);
		LinearLayout specs = (LinearLayout) specsScroll
				.findViewById(R.id.my_car_detail_specification_linear_layout);

		// Must run before any row is hidden below, since the mSpec fields are only assigned there.
		initializeSpecsLayout(specs);

		// Each spec row shows its value when above zero and is hidden otherwise, so an ad without
		// some data shows only the rows it has.
		int effektHk = object.getKildeEffektHk();
		if (effektHk > 0) {
			String effektHkText = effektHk + "";
			effektHkText += " HK";
			((TextView) specs.findViewById(R.id.tvHKValue))
			.setText(effektHkText);
		} else {
			mSpecHKLayout.setVisibility(View.GONE);
		}
		if (object.getKildeAccx100().intValue() > 0) {
			// Only values above zero reach dividedByNum. Its divisor is 100 here and for economy,
			// 1000 for width, length and height. Zero or negative values hide the row
			// instead.
			double kildeAcc100 = dividedByNum(object.getKildeAccx100(), 100.0);
			String kildeAccx100 = Utility.danishFormatedString(kildeAcc100 + "");
			((TextView) specs.findViewById(R.id.tvKMtValue)).setText(kildeAccx100
					.equals("-") ? "-" : kildeAccx100 + " sek");
		} else {
			mSpecKmPerTLayout.setVisibility(View.GONE);
		}
		int topHast = object.getKildeTophast();
		if (topHast > 0) {
			String kildeTophast = topHast + "";
			kildeTophast = kildeTophast.equals("-1") ? "-" : kildeTophast
					+ " km/t";
			((TextView) specs.findViewById(R.id.tvTophastighedValue))
			.setText(kildeTophast);
		} else {
			mSpecSpeed.setVisibility(View.GONE);
		}
		// Width, length and height are tested on their int values and converted to metres by the
		// 1000 divisor.
		if (object.getKildeBredde().intValue() > 0) {
			double bredde = dividedByNum(object.getKildeBredde(), 1000.0);
			String kildeBredde = Utility.danishFormatedString(bredde + "") + " m";
			((TextView) specs.findViewById(R.id.tvBreddeValue))
			.setText(kildeBredde);
		} else {
			mSpecWidthLayout.setVisibility(View.GONE);
		}
		if (object.getKildeLaengde().intValue() > 0) {
			double laengde = dividedByNum(object.getKildeLaengde(), 1000.0);
			String kildeLaengde = Utility.danishFormatedString(laengde + "") + " m";
			((TextView) specs.findViewById(R.id.tvLangdeValue))
			.setText(kildeLaengde);
		} else {
			mSpecLengthLayout.setVisibility(View.GONE);
		}
		if (object.getKildeHoejde().intValue() > 0) {
			double hoejde = dividedByNum(object.getKildeHoejde(), 1000.0);
			String heightText = hoejde <= 0 ? "-" : Utility.danishFormatedString(hoejde
					+ "") + " m";
			((TextView) specs.findViewById(R.id.tvHojdeValue))
			.setText(heightText);
		} else {
			mSpecHeightLayout.setVisibility(View.GONE);
		}
		int lasteevne = object.getKildeLasteevne();
		if (lasteevne > 0) {
			((TextView) specs.findViewById(R.id.tvLasteevneValue)).setText(lasteevne
					+ " kg");
		} else {
			mSpecLoadCapacityLayout.setVisibility(View.GONE);
		}

		if (object.getKildeEgenvaegt().intValue() > 0) {
			// Dead weight goes through the Danish formatter as the double's string form, such as
			// "1250.0", followed by " kg".
			double egenvaegt = object.getKildeEgenvaegt();
			String weightText = egenvaegt <= 0 ? "-" : Utility.danishFormatedString(egenvaegt
					+ "") + " kg";
			((TextView) specs.findViewById(R.id.tvEgenvaegtValue)).setText(weightText);
		} else {
			mSpecDeadWeightLayout.setVisibility(View.GONE);
		}
		String kildeTraekhjul = object.getKildeTraekhjul();
		// "-1" or empty hides the drive row; "B" and "F" name rear and front wheels, and any other
		// code is shown as all wheels.
		if (kildeTraekhjul.equals("-1") || kildeTraekhjul.equals("")) {
			mSpecDriveWheelLayout.setVisibility(View.GONE);
		} else {
			if (kildeTraekhjul.equals("B")) {
				kildeTraekhjul = "Baghjul";
			} else if (kildeTraekhjul.equals("F")) {
				kildeTraekhjul = "For";
			} else {
				kildeTraekhjul = "Alle";
			}
			((TextView) specs.findViewById(R.id.tvTrekhjulValue))
			.setText(kildeTraekhjul);
		}
		int economy = object.getKildeKMprLx100();
		// Unlike the other decimal rows, economy goes straight into the text without the Danish
		// formatter.
		if (economy > 0) {
			((TextView) specs.findViewById(R.id.tvOkonomiValue))
			.setText(dividedByNum(economy, 100.0) + " km/l");
		} else {
			mSpecEconomyLayout.setVisibility(View.GONE);
		}
		int paahaengsvaegtMbr = object.getKildePaahaengsvaegtMbr();
		String kildePaahaengsvaegtMbr = paahaengsvaegtMbr + "";
		kildePaahaengsvaegtMbr = kildePaahaengsvaegtMbr.equals("-1") ? "-"
				: kildePaahaengsvaegtMbr + " kg";

		// The owner-fee row is hidden for every ad.
		mSpecOwnerFeeLayout.setVisibility(View.GONE);

	}

	/**
	 * Looks up the spec rows inside the given list. Every id must exist there, or the later
	 * setVisibility calls in fillViews fail.
	 */
	private void initializeSpecsLayout(LinearLayout specs) {
		mSpecHKLayout = (LinearLayout) specs.findViewById(R.id.hk_layout);
		mSpecKmPerTLayout = (LinearLayout) specs.findViewById(R.id.km_per_t_layout);
		mSpecSpeed = (LinearLayout) specs.findViewById(R.id.top_speed_layout);
		mSpecWidthLayout = (LinearLayout) specs.findViewById(R.id.width_layout);
		mSpecLengthLayout = (LinearLayout) specs.findViewById(R.id.length_layout);
		mSpecHeightLayout = (LinearLayout) specs.findViewById(R.id.height_layout);
		mSpecLoadCapacityLayout = (LinearLayout) specs.findViewById(R.id.loading_layout);
		mSpecDeadWeightLayout = (LinearLayout) specs.findViewById(R.id.dead_weight);
		mSpecDriveWheelLayout = (LinearLayout) specs
				.findViewById(R.id.drive_wheels_layout);
		mSpecEconomyLayout = (LinearLayout) specs.findViewById(R.id.economy_layout);
		mSpecOwnerFeeLayout = (LinearLayout) specs
				.findViewById(R.id.owner_fee_layout);
	}

	private void displayBackgroundImage(String imageUrl) {
		// Only reached after setupViews has rewritten the URLs.
		if (mCarImageArray != null && mCarImageArray.length > 0) {
			aq.ajax(imageUrl, Bitmap.class, new AjaxCallback<Bitmap>() {

				@Override
				public void callback(String url, Bitmap object, AjaxStatus status) {
					// If the bitmap does not arrive, the spinner stays visible and
					// horizontalEnable stays false, so rotation never opens the gallery.
					if (object != null) {
						Drawable d = new BitmapDrawable(PrivateSearchCarDetail.this.getResources(), object);
						horizontalEnable = true;
						mDisplayLayout.setBackgroundDrawable(d);
						// Orientation is unlocked only after the first image has loaded, and
						// together with horizontalEnable this lets a rotation to landscape open
						// the gallery.
						setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
						mProgressBar.setVisibility(View.GONE);

					}
				}
			});
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Landscape opens the gallery only once an image is on screen; super is called in every
		// case.
		if (horizontalEnable
				&& newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			startGalleryActivity();
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Red heart for a favourite, black otherwise.
	 */
	private void updateFavouriteIcon(boolean isFavourite) {
		if (isFavourite) {
			setbackground(R.id.favCarIcon, R.drawable.heart_red);
		} else {
			setbackground(R.id.favCarIcon, R.drawable.heart_black);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.favCarIcon:
			// Removing a favourite uses the logged-in user's id; adding one goes through
			// centrailizedFavouriteMe. Both take the ad's id from the intent, so they work before
			// (or without) its details.
			if (mIsFavourite) {
				unFavouriteCar(mApp.getLoginObject().getId(),
						mCarId);
			} else {
				centrailizedFavouriteMe(mCarId, PrivateSearchCarDetail.this);
			}

			break;
		// The header button runs the base activity's back navigation for private favourites.
		case R.id.headerButton:
			favCarPvtBckNavigation();
			break;

		default:
			break;
		}

	}

	/**
	 * Sends the removal request for this user and ad. The callback clears local state whatever the
	 * response status, so the ad shows as not favourite even if the request failed.
	 */
	private void unFavouriteCar(int userId, final String carId) {
		String url = "favoritecar?id=" + userId + "&systemId=" + carId;
		AjaxCallback<String> callback = new AjaxCallback<String>() {
			public void callback(String url, String response, AjaxStatus status) {
				mIsFavourite = false;
				// Flags globally that a favourite was deleted.
				Global.carFavDelete = true;
				// Copying through a HashSet drops duplicate ids and their order, so at most one
				// entry matches carId and removing it inside the loop misses nothing. For example,
				// ["7","9","7"] minus "7" ends as ["9"].
				HashSet<String> listToSet = new HashSet<String>(
						mApp.mFavCarPrivateIds);
				List<String> listWithoutDuplicates = new ArrayList<String>(
						listToSet);
				mApp.mFavCarPrivateIds = (ArrayList<String>) listWithoutDuplicates;
				for (int pos = 0; pos < mApp.mFavCarPrivateIds.size(); pos++) {
					if (mApp.mFavCarPrivateIds.get(pos).equals(carId)) {
						mApp.mFavCarPrivateIds.remove(carId);
						Log.d("Removed ", "Removed From Fav " + carId);
					}
				}
				// Runs after the list update so the icon matches the cleared flag.
				updateFavouriteIcon(mIsFavourite);
				super.callback(url, response, status);
			}
		};
		BiltorvetAQRestClient.get(this, url, String.class, callback);
	}

}
