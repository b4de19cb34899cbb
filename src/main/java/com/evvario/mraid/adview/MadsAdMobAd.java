/*
 * Shows a Google AdMob smart banner for the MRAID web view and requests the ad server's tracking
 * URLs. One shared instance, bound to the first WebView passed to getInstance, keeps the parent
 * view, the banner and the tracker URLs between calls. showAdMobAd records the trackers and builds
 * the banner, then posts to the web view's handler. That posted code loads the banner, adds it to
 * the parent and sends the impression URL on a background thread. destroyAd removes the banner
 * through the same handler.
 */
package com.evvario.mraid.adview;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evvario.mraid.adview.utils.Log;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MadsAdMobAd {

	private static final String TAG = "MADS_ADMOB";//MADS AdMob
	private final static boolean DO_LOGGING = true;
	
	/**
	 * Created on the first getInstance call and never replaced, so the WebView passed to later
	 * calls is ignored.
	 */
	private static MadsAdMobAd instance = null;
	private WebView madsAd;
	private ViewGroup adParentView;
	
	private com.google.android.gms.ads.AdView admobAd;
	private com.google.android.gms.ads.AdRequest adRequest;
	
	/**
	 * Overwritten only by non-empty values, so a URL from an earlier showAdMobAd call is kept when
	 * a later track lacks one.
	 */
	private String loadTrackURL = null;
	private String clickTrackURL = null;
	
	/**
	 * Written inside the posted runnables, so it keeps its old value until the web view's handler
	 * has run them.
	 */
	private boolean isShowingAd = false;
	
	
	private MadsAdMobAd(WebView madsAd){
		this.madsAd = madsAd;
	}

	
	public static MadsAdMobAd getInstance(WebView madsAd){
		if (instance == null) instance = new MadsAdMobAd(madsAd);
		return instance;
	}
	
	private void registerAdLoad(){
		log("NEW MOPUB ad loaded");
		//Call the impression tracker
		sendImprOffUiThread(loadTrackURL);
	}
	
	protected void registerAdTouched(){
		log("MOPUB ad touched");
		//Call the click tracker
		sendImprOffUiThread(clickTrackURL);
		
	}

	public void showAdMobAd(AdServerResponse.Track track, String evvarioID, String evvarioSecret, ViewGroup parent){
		log("Loading AdMob Ad");
		
		this.adParentView = parent;
		//Setup the click tracker
		if (track.getClick() != null && track.getClick().length() != 0){
			log("Registering click url: " + track.getClick());
			clickTrackURL = track.getClick();
		}
		
		//Setup the impr tracker
		if (track.getImpression() != null && track.getImpression().length() != 0){
			log("Registering impression url: " + track.getImpression());
			loadTrackURL = track.getImpression();
		}
		
		// The banner uses the web view's context, and evvarioID becomes its AdMob ad unit id.
		admobAd = new com.google.android.gms.ads.AdView(madsAd.getContext());
		adRequest = new AdRequest.Builder().build();
		admobAd.setAdSize(AdSize.SMART_BANNER);
		admobAd.setAdUnitId(evvarioID);
		
		// Loading and adding the banner happen in code posted to the web view's handler. The
		// parent is checked there, and a null parent only logs a message.
		madsAd.getHandler().post(new Runnable()	{
			public void run() {
				if (adParentView != null){
					admobAd.loadAd(adRequest);
					adParentView.addView(admobAd);
					isShowingAd = true;
					//Track the load url here
					if (loadTrackURL != null) registerAdLoad();
				}else{ log("Couldn't determin ad parent for AdMob request!"); }
			}
		});
	}
	
	
	public void destroyAd(){
		log("Call to destroy AdMob ad");
		madsAd.getHandler().post(new Runnable()	{
			public void run() {
				// Relies on showAdMobAd having run first, since adParentView and admobAd are set
				// there.
				adParentView.removeView(admobAd);
				admobAd.setVisibility(View.GONE);
				isShowingAd = false;
			}
		});
		
	}
	
	private void log(String msg){
		if (DO_LOGGING) Log.d(TAG, msg);
	}
	
	protected void logError(String msg){
		Log.e(TAG, msg);
	}


	public boolean isShowingAd() {
		return isShowingAd;
	}
	
	
	/** Both trackers come on the UI thread, where a network request is refused, so they are sent from a thread of their own. */
	private void sendImprOffUiThread(final String trackURL) {
		new Thread(new Runnable() {
			public void run() {
				sendImpr(trackURL);
			}
		}).start();
	}

	/**
	 * Requests the given tracking url.
	 * @param trackURL
	 * @return true if the server answered with HTTP 200
	 */
	private boolean sendImpr(String trackURL) {
		
		boolean valid = false;
		
		DefaultHttpClient httpclient = new DefaultHttpClient();
		
        HttpGet httpGet = new HttpGet(trackURL);
        
        HttpResponse response;
		// Any exception, including one from a malformed URL, is logged and leaves the result
		// false.
		try {
			response = httpclient.execute(httpGet); // Just do a get, we do this
												// to get track information
			if (response.getStatusLine().getStatusCode() == 200) {
				valid = true;
			} else {
				log("Couldn't send impression recieved http status: " + response.getStatusLine().getReasonPhrase());
			}
		
        } catch (Exception e) {
            Log.e("MRAID", "Error sending impression: ", e);
        }

        return valid;
	}
}
