/*
 * Shared base for the app's screens. In onCreate it fetches the application object and the
 * preference stores, and it gives subclasses helpers for navigation, dialogs, fonts, the keyboard
 * and a sort spinner. Several helpers send asynchronous requests through BiltorvetAQRestClient and
 * act only in the callback, updating lists and maps held on the application object: favourite car
 * ids, car types, car brands and SMS code pairs. The favourite flow spans several methods.
 * centrailizedFavouriteMe records the car id, then posts it at once if a login object exists;
 * otherwise it opens a login dialog whose button runs callLoginService with flag 0, which
 * dismisses that dialog and posts the same id. Spinner sort choices are kept in mSortColumn and
 * mSortDirection for subclasses to read when they reload.
 */
package com.pelvatix.biltorvet.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.BiltorvetApplication;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.database.SmsCommonDataSource;
import com.pelvatix.biltorvet.misc.BiltorvetEventLog;
import com.pelvatix.biltorvet.misc.Global;
import com.pelvatix.biltorvet.misc.Prefs;
import com.pelvatix.biltorvet.misc.SmsPrefs;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.FavRetailerModel;
import com.pelvatix.biltorvet.models.UserCredential;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import roboguice.activity.RoboFragmentActivity;

public class BaseActivity extends RoboFragmentActivity {

	public  BiltorvetApplication mApp;
	
	protected Prefs mPref;

	private SmsCommonDataSource dataSource;

	private Dialog loginDialog;

	/**
	 * Car id waiting to be favourited; set by centrailizedFavouriteMe and read later by
	 * favouriteCar, possibly after a login round trip.
	 */
	private String mRetailerCarId;

	/**
	 * Defaults match spinner position 0 in loadCommonSpinner, so the first load sorts by title
	 * ascending.
	 */
	public String mSortColumn = "Title", mSortDirection = "ASC";

	/**
	 * loadingMore and isInitialized gate the spinner's reload call: a new selection only triggers
	 * onSortChanged when not loading more and already initialized.
	 */
	public boolean isKeyBoardVisible = false, isInitialized = false,
			loadingMore = false;

	public boolean mMemCache = false, mFileCache = true;

	/**
	 * A subclass sets this before onStart runs; an empty value skips page tracking.
	 */
	public String mScreenName = "";
	
	public SmsPrefs smsPrefs;
	
	public String BugSenseKey = "YOUR_BUGSENSE_KEY";
	
	public final int WHEEL_TEXT_SIZE = 20;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// mApp, mPref and smsPrefs are assigned only here, so subclasses must call super.onCreate
		// before using any helper that reads them.
		super.onCreate(savedInstanceState);
		mApp = (BiltorvetApplication) getApplication();
		mPref = new Prefs(this);
		smsPrefs = new SmsPrefs(this);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after the back action so the leaving screen uses the right-side transition, the
		// mirror of the left-side one used by navigate.
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
	}

	@Override
	protected void onStart() {
		if(!mScreenName.equals("")){
			mApp.onTrackPageView(mScreenName);
		}
		super.onStart();
	}
	
	/**
	 * Converts dp to pixels, rounding to nearest: 10 dp at density 1.5 gives 10 * 1.5 + 0.5 =
	 * 15.5, truncated to 15.
	 */
	public int getPaddinginDip(int paddingInDp){
		float scale = getResources().getDisplayMetrics().density;
		int paddingInPx = (int) (paddingInDp * scale + 0.5f);
		return paddingInPx;
	}
	
	public void favCarPvtBckNavigation() {
		// Flag on the application object chooses where back navigation from a private car lands.
		if (mApp.isFromPrivateFavourite)
			clearStackMainActivity(FavouriteCarListActivity.class);
		else
			clearStackMainActivity(WelcomePrivateSearchActivity.class);
	}
	
	/**
	 * Both operands are integers, so the quotient is truncated before widening: 1000 / 3 gives
	 * 333.0. Zero num or null price throws, is caught, and 0 is returned.
	 */
	public double dividedByNum(Integer price, int num){
		double pricePerQuarter=0;
		try{
			pricePerQuarter = (price)/num;
		}catch(Exception e){
			
		}
		return pricePerQuarter;
	}
	
	/**
	 * Division is done in floating point: 1000 / 3.0 gives about 333.33. A divisor of 0.0 yields
	 * Infinity rather than an exception; only a null argument reaches the catch and returns 0.
	 */
	public double dividedByNum(Integer price, Double num){
		double pricePerQuarter=0;
		try{
			pricePerQuarter = (price)/num;
		}catch(Exception e){
			
		}
		return pricePerQuarter;
	}
	
	/**
	 * Checks the dealer-favourite flag first, then dealer search, and falls back to the used-car
	 * search screen.
	 */
	public void favouriteBackNavigation() {
		if (mApp.isFromDelaerFavourite)
			clearStackMainActivity(FavouriteCarListActivity.class);
		else if (mApp.isFromDealerSearch)
			clearStackMainActivity(RetailerActivity.class);
		else
			clearStackMainActivity(SearchUsedCarsActivity.class);
	}

	public void clearStackMainActivity(Class<?> cls) {
		Intent i = new Intent(this, cls);
		// With CLEAR_TOP, if the target is already in the back stack, the activities above it are
		// finished instead of a new copy being stacked.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

	public void clearStackMainActivity(Class<?> cls, String privateAddMessage,
			String message) {
		Intent i = new Intent(this, cls);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The caller chooses the extra's key; MainActivity reads it under "privateAddMessage" when
		// sendSmsToUser calls this.
		i.putExtra(privateAddMessage, message);
		startActivity(i);
	}

	/**
	 * Reloads the favourite ids for a user and splits them into private and retailer lists on the
	 * application object.
	 */
	public void getFavouriteCarIds(int loginUserId,
			final Activity activity) {
		String url = "favoritecar?id=" + loginUserId;
		final Gson gson = new Gson();

		try {
			// Empties the lists at once so stale ids are not shown while the request is in flight.
			mApp.mFavCarRetailIds.clear();
			mApp.mFavCarPrivateIds.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}

		AjaxCallback<String> callback = new AjaxCallback<String>() {
			private ArrayList<FavRetailerModel> favCarIdModelsList = new ArrayList<FavRetailerModel>();

			@Override
			public void callback(String url, String response,
					AjaxStatus status) {
				Type favCarDetailsListType = new TypeToken<List<FavRetailerModel>>() {
				}.getType();
				// a failed call leaves no favourite ids
				if (response != null) {
					// A body starting with a null element, such as [null,{...}], has every "null,"
					// removed so Gson parses only the objects.
					if (response.startsWith("[null,{"))
						response = response.replace("null,", "");
					favCarIdModelsList = gson.fromJson(response,
							favCarDetailsListType);
				}

				// Fresh lists replace the old ones; with no response the parsed list stays empty
				// and both lists end up empty.
				mApp.mFavCarRetailIds = null;
				mApp.mFavCarRetailIds = new ArrayList<String>();
				mApp.mFavCarPrivateIds = null;
				mApp.mFavCarPrivateIds = new ArrayList<String>();

				for (FavRetailerModel favCarIdModel : favCarIdModelsList) {
					
					// An id starting with "P" goes to the private list; any other id goes to the
					// retailer list.
					if (favCarIdModel.getBilId().startsWith("P"))
						mApp.mFavCarPrivateIds.add(favCarIdModel.getBilId());
					else
						mApp.mFavCarRetailIds.add(favCarIdModel.getBilId());
				}

				// The used-car search only opens its result list once the favourite ids have
				// arrived.
				if (activity instanceof SearchUsedCarsActivity) {
					((SearchUsedCarsActivity) activity).startCarListActivity();
				}

				super.callback(url, response, status);
			}
		};
		BiltorvetAQRestClient.get(activity, url, String.class, callback);
	}

	public void showOneButtonDialog(String title, String msg, String buttonText,
			final boolean isActicityFinish, final boolean clearAllActivity) {
		AlertDialog.Builder altDialg;
		// The holo light theme constructor exists only from Honeycomb, so older devices get the
		// default theme.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			altDialg = new AlertDialog.Builder(this);
		else
			altDialg = new AlertDialog.Builder(this,
					AlertDialog.THEME_HOLO_LIGHT);

		altDialg.setTitle(title);
		altDialg.setMessage(msg);

		altDialg.setPositiveButton(buttonText,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						// Finishing takes precedence; clearAllActivity only applies when
						// isActicityFinish is false, and with both false the dialog just closes.
						if (isActicityFinish)
							finish();
						else if (clearAllActivity) {
							clearStackMainActivity(MainActivity.class);
						}
					}
				});
		AlertDialog alert = altDialg.create();
		alert.setCanceledOnTouchOutside(true);
		alert.show();
	}

	public String[] getTextFromEditBox(EditText[] edtArray) {

		String[] str = new String[edtArray.length];

		// Result array is index-aligned with the input: str[i] holds the text of edtArray[i].
		for (int i = 0; i < edtArray.length; i++) {
			str[i] = edtArray[i].getText().toString();
		}

		return str;
	}

	public void doCarDetailEventLogging(int type, String carId,
			int totalAds, int totalPages, int currentPage, Integer companyId) {

		String url = "eventlog";
		String contData, contType = "application/json", contEnc = "UTF-8";

		// Values are concatenated into quoted JSON strings, so a null companyId is sent as "null".
		// totalPages is sent under the key pageSize.
		contData = "{\"TypeId\":" + type + ",\"EventDataList\":["
				+ "{\"Key\":" + "\"carId\",\"Value\":\"" + carId + "\"}, "
				+ "{\"Key\":" + "\"CompanyId\",\"Value\":\"" + companyId
				+ "\"}," + "{\"Key\":"
				+ "\"totalResults\",\"Value\":\"" + totalAds + "\"},"
				+ "{\"Key\":" + "\"pageSize\",\"Value\":\"" + totalPages + "\"},"
				+ "{\"Key\":" + "\"pageNumber\",\"Value\":\"" + currentPage + "\"}]"
				+ "}";

		// The response is ignored; the post only records the event.
		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				super.callback(url, response, status);
			}
		};

		BiltorvetAQRestClient.httpPost(this, url, contData, contType, contEnc,
				String.class, callback);

	}

	public void changeEditBackground(EditText edt, int id) {
		edt.setBackgroundDrawable(getResources().getDrawable(id));
	}

	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	public void hideKeyBoard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Uses the decor view's token, so it works whichever view currently has focus.
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}

	public void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		// Records whether the input method is active after the forced toggle, not whether the
		// keyboard was shown before.
		isKeyBoardVisible = imm.isActive();
	}

	public void centrailizedFavouriteMe(String carId, final Context context) {

		// Must be stored before either branch, because favouriteCar reads it directly or after the
		// login callback.
		mRetailerCarId = carId;

		if (mApp.getLoginObject() != null)
		{
				favouriteCar(context);
		} else
		{
			showLoginDialog(context);
		}

	}

	private void favouriteCar(final Context context) {
		int profileId = mApp.getLoginObject().getId();
		String urlLastPart = "favoritecar";
		urlLastPart += "/" + profileId;

		// The id is sent wrapped in single quotes as the request body.
		String contData = "'" + mRetailerCarId + "'";
		
		String contType = "application/json", contEnc = "UTF-8";

		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				// A positive id in the response means the car was added; other values leave the
				// screen and lists unchanged.
				long responseId = Long.parseLong(response);
				if (responseId > 0) {
					showToast("Bilen blev tilf\u00f8jet til dine favoritter");
					Global.carFavDelete = false;
					// Any context other than CarDetailActivity is cast to PrivateSearchCarDetail,
					// so callers must be one of these two screens.
					if(context instanceof CarDetailActivity){
						CarDetailActivity carDetailAct = ((CarDetailActivity)context);
						carDetailAct.mIsFavourite =true;
						carDetailAct.setbackground(R.id.favCarIcon, R.drawable.heart_red);
						// Adds the id to the retailer list only if no case-insensitive match is
						// already there, so repeated favouriting leaves one entry.
						if(mApp.mFavCarRetailIds.size()==0)
							mApp.mFavCarRetailIds.add(mRetailerCarId);
						else{
							boolean alreadyAdded = false;
							for(int i=0;i<mApp.mFavCarRetailIds.size();i++){
								if((mRetailerCarId).equalsIgnoreCase(mApp.mFavCarRetailIds.get(i))){
									alreadyAdded = true;
									break;
								}
							}
							if(!alreadyAdded)
								mApp.mFavCarRetailIds.add(mRetailerCarId);
						}						
					}
					else{
						PrivateSearchCarDetail priDetailAct = ((PrivateSearchCarDetail)context);
						priDetailAct.mIsFavourite =true;
						priDetailAct.setbackground(R.id.favCarIcon, R.drawable.heart_red);
						// Same duplicate check as above, applied to the private-car id list.
						if(mApp.mFavCarPrivateIds.size()==0)
							mApp.mFavCarPrivateIds.add(mRetailerCarId);
						else{
							boolean alreadyAdded = false;
							for(int i=0;i<mApp.mFavCarPrivateIds.size();i++){
								if((mRetailerCarId).equalsIgnoreCase(mApp.mFavCarPrivateIds.get(i))){
									alreadyAdded = true;
									break;
								}
							}
							if(!alreadyAdded)
								mApp.mFavCarPrivateIds.add(mRetailerCarId);
						}
						
					}
				}
				super.callback(url, response, status);
			}
		};
		BiltorvetAQRestClient.httpPost(context, urlLastPart, contData, contType, contEnc,
				String.class, callback);
	}

	private void showLoginDialog(final Context context) {
		// Kept in a field so callLoginService can dismiss it after a successful login with flag 0.
		loginDialog = new Dialog(context,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		loginDialog.setContentView(R.layout.dialog_login);
		setupDialogViews(context);
	}

	private void setupDialogViews(final Context context) {

		final EditText emailEditText = (EditText) loginDialog
				.findViewById(R.id.email_editText);
		final EditText passwordEditText = (EditText) loginDialog
				.findViewById(R.id.password_editText);

		Button loginButton = (Button) loginDialog.findViewById(R.id.login_btn);
		loginButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Flag 0 tells callLoginService to dismiss this dialog and then favourite
				// mRetailerCarId. Remember-password is always true from here.
				callLoginService((Activity) context, 0, emailEditText,
						passwordEditText, true);
			}
		});

		loginDialog.show();
	}

	public void showNetworkError() {
		showOneButtonDialog(getString(R.string.network_offline_title),
				getString(R.string.network_offline_message),
				getString(R.string.ok), false, false);
	}

	public void navigate(Class<?> cls) {

		// Each navigate overload first checks connectivity; when offline no activity starts and
		// the offline dialog is shown.
		if (mApp.isConnected(this)) {
			Intent i = new Intent(this, cls);
			startActivity(i);
			overridePendingTransition(R.anim.trans_left_in,
					R.anim.trans_left_out);
		} else {
			showNetworkError();
		}
	}

	public void navigate(Class<?> cls, String key, String val) {

		if (mApp.isConnected(this)) {
			Intent i = new Intent(this, cls);
			i.putExtra(key, val);
			startActivity(i);
			overridePendingTransition(R.anim.trans_left_in,
					R.anim.trans_left_out);
		} else {
			showNetworkError();
		}
	}

	public void navigate(Class<?> cls, String key, boolean val) {
		if (mApp.isConnected(this)) {
			Intent i = new Intent(this, cls);
			i.putExtra(key, val);
			startActivity(i);
			overridePendingTransition(R.anim.trans_left_in,
					R.anim.trans_left_out);
		} else {
			showNetworkError();
		}
	}
	public void navigate(Class<?> cls, String key, String[] val) {
		if (mApp.isConnected(this)) {
			Intent i = new Intent(this, cls);
			i.putExtra(key, val);
			startActivity(i);
			overridePendingTransition(R.anim.trans_left_in,
					R.anim.trans_left_out);
		} else {
			showNetworkError();
		}
	}

	/**
	 * Used by the login flow to pass the UserCredential object to ProfileActivity.
	 */
	public void navigate(Class<?> cls, String key, Serializable val) {
		if (mApp.isConnected(this)) {
			Intent i = new Intent(this, cls);
			i.putExtra(key, val);
			startActivity(i);
			overridePendingTransition(R.anim.trans_left_in,
					R.anim.trans_left_out);
		} else {
			showNetworkError();
		}
	}

	/**
	 * Loads car makes for a car type into the application object. Request code 100 then opens the
	 * sell-car screen; other codes only store the list.
	 */
	public void callCarBrandUrl(String carType, final int requestCode) {

		final String url = "carsearch/carmakes?cartype=" + carType;

		AjaxCallback<String[]> callBack = new AjaxCallback<String[]>() {
			@Override
			public void callback(String url, String[] carBrands, AjaxStatus status) {

				ArrayList<String> carBrandList = new ArrayList<String>();

				// A null response leaves the stored brand list unchanged and never navigates; an
				// empty array stores an empty list.
				if (carBrands != null) {
					if (carBrands.length > 0) {
						for (String x : carBrands) {
							carBrandList.add(x);
						}
					}

					mApp.setCarBrandList(carBrandList);
					if (requestCode == 100)
						navigate(SellCarActivity.class);
				}

				super.callback(url, carBrands, status);
			}
		};
		BiltorvetAQRestClient.get(this, url, String[].class, callBack);
	}

	public void showScroll(final ScrollView scrollView) {
		// Posting defers the scroll until after the pending layout pass, when getBottom reflects
		// the content.
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollView.scrollTo(0, scrollView.getBottom());
			}
		});
	}

	public void setbackground(int id, int drwId) {
		// Clears the old drawable before setting the new one on the same view.
		findViewById(id).setBackgroundDrawable(null);
		findViewById(id).setBackgroundDrawable(
				getResources().getDrawable(drwId));
	}

	public void setFont(View tv, String font) {
		// The font is an asset path; the typeface is loaded on every call and applied to
		// TextView-derived views only.
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), font);
		if (tv instanceof TextView) {
			((TextView) tv).setTypeface(myTypeface);
		} else if (tv instanceof EditText) {
			((EditText) tv).setTypeface(myTypeface);
		} else if (tv instanceof CheckBox) {
			((CheckBox) tv).setTypeface(myTypeface);
		}
	}

	/**
	 * First step of the sell-car chain: car types are parsed and stored, then callCarBrandUrl with
	 * request code 100 loads private-car makes and opens the sell screen.
	 */
	public void callCarTypeUrl() {

		String url = "carsearch/cartypes";

		AjaxCallback<String> callBack = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				if (response != null) {

					String resultString = response;
					
					// Removes the outer braces of a flat JSON object, so {"a":"b","c":"d"} becomes
					// "a":"b","c":"d".
					if (response.startsWith("{") && response.endsWith("}")) {
						resultString = response.substring(1,
								response.length() - 1);
					}
					
					// LinkedHashMap keeps the server's order, so the example above maps a to b,
					// then c to d.
					LinkedHashMap<String, String> carTypeMap = new LinkedHashMap<String, String>();

					String[] pairs = resultString.split(",");

					// each pair looks like "key":"value"; strip the quotes from both
					for (int i = 0; i < pairs.length; i++) {
						String[] pair = pairs[i].split(":");
						String key = pair[0].substring(1,
								pair[0].length() - 1);
						String value = pair[1].substring(1,
								pair[1].length() - 1);
						carTypeMap.put(key, value);
					}
					
					mApp.setCarTypeMap(carTypeMap);
					callCarBrandUrl("P", 100);

				}
				super.callback(url, response, status);
			}
		};
		BiltorvetAQRestClient.get(this, url, String.class, callBack);
	}

	/**
	 * Validates credentials on the server. The flag chooses the follow-up: 0 for the favourite
	 * login dialog, 100 for private ad creation, 200 for opening the profile.
	 */
	public void callLoginService(final Activity context, final int flag,
			final EditText emailEditText, final EditText passwdEditText,
			final boolean rememberPasswd) {

		final String emailId = emailEditText.getText().toString();
		final String password = passwdEditText.getText().toString();

		// Both fields must be non-empty; otherwise no request is sent and the empty-field message
		// is shown.
		if (!emailId.equals("") && !password.equals("")) {
			String url = "biltorvetuser/validate?uid=" + Utility.encodedUrl(emailId, "UTF-8")
					+ "&password=" + Utility.encodedUrl(password, "UTF-8");

			AjaxCallback<UserCredential> callback = new AjaxCallback<UserCredential>() {
				@Override
				public void callback(String url, UserCredential user,
						AjaxStatus status) {
					// A user counts as logged in only if present, with a positive id and marked
					// active; anything else shows the invalid-user dialog.
					if (user != null && user.getId() > 0
							&& user.getIsActive()) {
						if (rememberPasswd) {
							mPref.setValue("User", emailId);
							mPref.setValue("Password", password);

							mApp.setLoginObject(user);
							mPref.save();
						} else {
							// Without remember-password, the literal string "null" is stored for
							// both keys rather than the credentials.
							mPref.setValue("User", "null");
							mPref.setValue("Password", "null");

							mApp.setLoginObject(user);
							mPref.save();
						}

						switch (flag) {
						case 0:
							// Assumes the login dialog from showLoginDialog is open and
							// mRetailerCarId is set.
							loginDialog.dismiss();
							favouriteCar(context);
							break;

						case 100:
							try {
								// The user id is stored on the application object's ad values
								// before UserDetailActivity builds the ad; any exception there is
								// only printed.
								mApp.createPvtAdpostValues.put("UserId", user.getId());
								((UserDetailActivity) context)
										.createPrivateAd(user.getId(),user.getIsActive());
							} catch (Exception e) {
								e.printStackTrace();
							}
							break;

						case 200:
							if (user.getIsActive()) {
							//event call for userProfile
							doEventLoging(user);
							
							navigate(ProfileActivity.class, "userObj", user);
							}
							
							else

								showOneButtonDialog(
										"Invalid bruger",
										"Det indtastede brugernavn"
												+ "eller adgangskode er uglyding",
										getString(R.string.ok), false, false);
							break;

						default:
							break;
						}

					} else {
						
						showOneButtonDialog("Invalid bruger", "Det indtastede brugernavn"
								+ "eller adgangskode er uglyding",getString(R.string.ok), false, false);

					}
					super.callback(url, user, status);
				}
			};
			BiltorvetAQRestClient.get(context, url, UserCredential.class,
					callback);

		} else
			showOneButtonDialog(
					"",
					getString(R.string.login_error_empty_edit), "OK", false, false);
	}

	/**
	 * Posts a login event with the user id and a reformatted last-sign-in time.
	 */
	protected void doEventLoging(UserCredential user) {
		String url = "eventlog";

		String contData, contType = "application/json", contEnc = "UTF-8";

		String outputDate=null;
		try {
			// Turns a value like 2020-01-31T14:05:09.123 into 31-01-2020 14:05:09; if parsing
			// fails, outputDate stays null and "null" is sent.
			outputDate=Utility.DateFormatter(user.getDateTimeLastSignIn(), "yyyy-MM-dd'T'HH:mm:ss.SSS",
					"dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Always null here, so the sessionId value is sent as the string "null".
		String sessionID = null;

		contData = "{\"TypeId\":" + BiltorvetEventLog.LOGINID + ",\"EventDataList\":["
				+ "{\"Key\":\"ipAddress\",\"Value\":" + "\"" + outputDate + "\"},"//Last Login date time 
				+ "{\"Key\":\"userId\",\"Value\":\"" + user.getId() + "\"},"
				+ "{\"Key\":\"sessionId\",\"Value\":\"" + sessionID + "\"}]" + "}";

		

		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				super.callback(url, response, status);
			}
		};

		BiltorvetAQRestClient.httpPost(this, url, contData, contType, contEnc,
				String.class, callback);
		
	}

	public int getScreenOrientation() {
		Display display = getWindowManager().getDefaultDisplay();
		int orientation;
		// Equal sides report square; a narrower-than-tall display reports portrait, anything else
		// landscape.
		if (display.getWidth() == display.getHeight())
			orientation = Configuration.ORIENTATION_SQUARE;
		else if (display.getWidth() < display.getHeight())
			orientation = Configuration.ORIENTATION_PORTRAIT;
		else
			orientation = Configuration.ORIENTATION_LANDSCAPE;
		return orientation;
	}

	public void loadCommonSpinner(final Context context,
			final Spinner sortSpinner, final String carAddress) {
		List<String> list = new ArrayList<String>();

		list.add("Mærke/Model (stigende)");
		list.add("Mærke/Model (faldende)");

		list.add("Laveste pris");
		list.add("Højeste pris");
		
		list.add("Laveste km");
		list.add("Højeste km");

		list.add("Laveste årgang");
		list.add("Højeste årgang");
		// The distance option exists only when an address is given, so position 8 is reachable
		// only then.
		if (!carAddress.equals(""))
			list.add("Afstand");

		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);

		// Drop down layout style - list view with radio button
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		sortSpinner.setAdapter(dataAdapter);
		sortSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						// Positions map to column/direction pairs in the order the items were
						// added: position 2 gives Price ASC, position 7 gives ModelYear DESC.
						switch (sortSpinner.getSelectedItemPosition()) {
						case 0:
							mSortColumn = "Title";
							mSortDirection = "ASC";

							break;

						case 1:
							mSortColumn = "Title";
							mSortDirection = "DESC";

							break;

						case 2:
							mSortColumn = "Price";
							mSortDirection = "ASC";
							break;

						case 3:
							mSortColumn = "Price";
							mSortDirection = "DESC";

							break;

						case 4:
							mSortColumn = "KM";
							mSortDirection = "ASC";

							break;

						case 5:
							mSortColumn = "KM";
							mSortDirection = "DESC";

							break;

						case 6:
							mSortColumn = "ModelYear";
							mSortDirection = "ASC";

							break;

						case 7:
							mSortColumn = "ModelYear";
							mSortDirection = "DESC";

							break;

						case 8:
							if (!carAddress.equals("")) {
								mSortColumn = "Distance";
								mSortDirection = "ASC";
							}
							break;
						}
						// The sort fields are updated even offline; only the reload is skipped. A
						// context that is none of the three list screens gets no reload.
						if (mApp.isConnected(BaseActivity.this)) {
							if (!loadingMore && isInitialized) {
								if (context instanceof SelectedCarActivity) {
									((SelectedCarActivity) context)
											.onSortChanged();
								} else if (context instanceof CarListActivity) {
									((CarListActivity) context)
											.onSortChanged();
								}
								else if (context instanceof PrivateAdSearchListActivity) {
									((PrivateAdSearchListActivity) context)
											.onSortChanged();
								}
							}
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						
					}
				});
	}
	
	public void makeCall(String phoneNumber){
		try {
			// ACTION_DIAL opens the dialer prefilled with the number, and the chooser lets the
			// user pick the app.
			Intent callIntent = new Intent(Intent.ACTION_DIAL);
			callIntent.setData(Uri.parse("tel:"	+ phoneNumber));
			String title = getString(R.string.phone_dialog_title)+" "+ phoneNumber;
			// If no app can handle the intent, the exception is printed and nothing happens.
			startActivity(Intent.createChooser(callIntent, title));
		} catch (ActivityNotFoundException activityException) {
			activityException.printStackTrace();
		}
	}
	
	//Get SMS from server against each VehicleId and store in local list and save in shared preference
	public void sendSmsToUser(final int vehicleId, Integer userProfileId,final String smsTitleMessage,final boolean isFromAdPost){
		
		String smsCodeUrl="privatecar/GetSmsCode?vehicleId="+vehicleId+"&userId="+userProfileId;
		
		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				if (response != null) {
					// Double quotes around the returned code are removed, so "1234" becomes 1234.
					String smsValue = response;
					if(response.contains("\"")){
						smsValue = response.replace("\"", "");
					}
					// rejects a non-numeric code
					Integer.parseInt(smsValue);
					Log.d("SMS", "SMS code received");
					// An empty title message skips the confirmation dialog.
					if(!smsTitleMessage.equals(""))
						showOneButtonDialog("", smsTitleMessage,
								getString(R.string.ok), false, false);
					
					//maps the retrived value with VehicleId
					String pairValue = (vehicleId)+","+smsValue;
					
					//add it in list and store in SharedPreference
					mApp.smsvehicleList.add(pairValue);
					smsPrefs.writeList("SMS_ID_PAIR", mApp.smsvehicleList);
					
					// After a new ad is posted, the app returns to MainActivity with the success
					// message as an extra.
					if(isFromAdPost){
						clearStackMainActivity(MainActivity.class,"privateAddMessage",
								getString(R.string.private_add_successfully_created));
					}
				}
				super.callback(url, response, status);
			}
			
		};
		BiltorvetAQRestClient.get(this, smsCodeUrl, String.class,
				callback);
	}
	
	
	//To close any opened table
	@Override
	protected void onPause() {
		if(dataSource!=null)
			dataSource.close();
		super.onPause();
	}
	
	public void openPdf(String pdfUrl){
		
		Intent i = new Intent(Intent.ACTION_VIEW);
		// The given PDF address is appended to an online document viewer URL and opened with
		// ACTION_VIEW; if no app can handle it, the exception is printed.
		String mPdfUrl = "https://docs.google.com/gview?embedded=true&url="+pdfUrl;
		i.setData(Uri.parse(mPdfUrl));
		try {
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
		
	}
	
	public void dialogInternalError() {
		// Title, message and button text come from string resources; the dialog neither finishes
		// nor clears the stack.
		String mTitle = (String) getText(R.string.error_title);
		String mInternetErrorMsg = (String) getText(R.string.error_internal);
		String mOk = (String) getText(R.string.ok);
		showOneButtonDialog(mTitle, mInternetErrorMsg, mOk, false,false);
	}
	
}
