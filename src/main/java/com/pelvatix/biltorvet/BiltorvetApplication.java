/*
 * Holds process-wide state for the app in its single Application instance: cached lookup data (car
 * brands, models, types), the current user's credential, values and images for an ad being posted,
 * and favourite ids. onCreate sets up the AQuery image cache and the Google Analytics tracker.
 * Screens reach this state through the getters, setters and public fields, and isConnected reports
 * whether any network is up.
 */
package com.pelvatix.biltorvet;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.util.AQUtility;
import com.pelvatix.biltorvet.models.FavouriteModel;
import com.pelvatix.biltorvet.models.ImageDetail;
import com.pelvatix.biltorvet.models.UserCredential;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BiltorvetApplication extends Application {

	/**
	 * Stays 0 until setChooseObject is called.
	 */
	private int chooseObject = 0;
	private String[] carBrandArray;
	private Map<String, String> carTypeMap;

	/**
	 * SplashActivity sets this to null in its onCreate, so each launch starts with no stored
	 * credential.
	 */
	private UserCredential loginObject;
	private ArrayList<String> carBrandList;
	private ArrayList<String> carModelList;
	private String carByRegdNumber;
	/**
	 * The wildcard type lets the setter take a list of any element type, so callers must cast the
	 * elements they read.
	 */
	private ArrayList<?> privateCarList;

	public boolean flgListEmpty;

	// variables used in the Dealer/Private posting
	public Map<String, Object> createPvtAdpostValues = new HashMap<String, Object>();
	public ArrayList<ImageDetail> imageDetailList = new ArrayList<ImageDetail>();

	public ArrayList<ImageDetail> imageEditDetailList = new ArrayList<ImageDetail>();

	public boolean isFromDealerSearch;
	public boolean isFromDelaerFavourite;
	public boolean isFromPrivateFavourite;

	// variables for favorites list
	public ArrayList<String> mFavCarRetailIds = new ArrayList<String>();
	public ArrayList<String> mFavCarPrivateIds = new ArrayList<String>();
	public ArrayList<FavouriteModel> mainFavList = new ArrayList<FavouriteModel>();
	public boolean isProfileUpdated = false;
	public ArrayList<Integer> imageIdsToDelete = new ArrayList<Integer>();

	// Google Analytics
	public static GoogleAnalytics analytics;
	/**
	 * Static, so the tracker is shared by all code in the process; both static fields stay null
	 * until initGoogleAnalytics runs in onCreate.
	 */
	public static Tracker tracker;

	public ArrayList<String> smsvehicleList = new ArrayList<String>();

	@Override
	public void onCreate() {
		// Both setups run before super.onCreate, so the cache directory and tracker are ready once
		// onCreate returns.
		initAqueryCache();
		initGoogleAnalytics();
		super.onCreate();

	}

	private void initAqueryCache() {
		// Cached files go to the app's internal files directory, which other apps cannot read.
		AQUtility.setCacheDir(getFilesDir());
		BitmapAjaxCallback.setIconCacheLimit(20);
		BitmapAjaxCallback.setCacheLimit(200);
		// Only bitmaps of at most 10000 pixels, for example 100 x 100, are kept in the memory
		// cache.
		BitmapAjaxCallback.setPixelLimit(10000);
		// Caps the total pixels held in the cache, about twenty 100 x 100 bitmaps.
		BitmapAjaxCallback.setMaxPixelLimit(200000);
	}

	@Override
	public void onTerminate() {
		terminateGoogleAnalytics();
		super.onTerminate();
	}

	public Map<String, String> getCarTypeMap() {
		return carTypeMap;
	}

	public void setCarTypeMap(Map<String, String> carTypeMap) {
		this.carTypeMap = carTypeMap;
	}

	public String[] getCarBrandArray() {
		return carBrandArray;
	}

	public void setCarBrandArray(String[] carBrandArray) {
		this.carBrandArray = carBrandArray;
	}

	public ArrayList<String> getCarBrandList() {
		return carBrandList;
	}

	public void setCarBrandList(ArrayList<String> carBrandList) {
		this.carBrandList = carBrandList;
	}

	public ArrayList<String> getCarModelList() {
		return carModelList;
	}

	public void setCarModelList(ArrayList<String> carModelList) {
		this.carModelList = carModelList;
	}

	public ArrayList<?> getPrivateCarList() {
		return privateCarList;
	}

	public void setPrivateCarList(ArrayList<?> privateCarList) {
		this.privateCarList = privateCarList;
	}

	public int getChooseObject() {
		return chooseObject;
	}

	public void setChooseObject(int chooseObject) {
		this.chooseObject = chooseObject;
	}

	public UserCredential getLoginObject() {
		return loginObject;
	}

	public void setLoginObject(UserCredential loginObject) {
		this.loginObject = loginObject;
	}

	/**
	 * Walks every network the ConnectivityManager reports and returns true at the first one in the
	 * CONNECTED state; a null manager, a null or empty array, or no connected network gives false.
	 */
	public boolean isConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] info = cm.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	// Method to initialize the google analytics object only once
	private void initGoogleAnalytics() {
		// getInstance returns one shared GoogleAnalytics object for the process.
		analytics = GoogleAnalytics.getInstance(this);

		// Set the frequency (in seconds) at which local dispatch will occur
		analytics.setLocalDispatchPeriod(1800);

		// The tracking id comes from a string resource, so it can change without touching code.
		tracker = analytics.newTracker(getResources().getString(
				R.string.ga_trackingId));

		// Enable the following settings to autotrack uncaught exceptions
		// Provide Application context to enable AdvertisingIdCollection
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		// Auto activity tracking records a screen view each time an activity starts, without
		// explicit calls.
		tracker.enableAutoActivityTracking(true);

	}

	// Called when the app shuts down; currently does nothing
	private void terminateGoogleAnalytics() {
	}

	// Page view tracking is currently disabled
	public void onTrackPageView(String string) {
	}

	// Event tracking is currently disabled
	public void onTrackEvent(String category, String action, String label,
			long value) {
	}

	public String getCarByRegdNumber() {
		return carByRegdNumber;
	}

	public void setCarByRegdNumber(String carByRegdNumber) {
		this.carByRegdNumber = carByRegdNumber;
	}

}
