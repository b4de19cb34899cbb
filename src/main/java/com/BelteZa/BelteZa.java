/*
 * Builds an ad view on top of AdView, giving the parent a server request that is created fresh for
 * each view, then sets JSON handling, expansion in an activity and the ad type, which defaults to
 * "inline". A stored preference flag points that request at a staging ad server instead.
 */
package com.BelteZa;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvario.mraid.adview.AdServerRequest;
import com.evvario.mraid.adview.AdView;
import com.evvario.mraid.adview.JSONUtility;

public class BelteZa extends AdView {

	/**
	 * Holds the request made by the latest constructor call, and each new view overwrites it.
	 */
	static private MadsAdServerRequest serverRequest;
	
	/* 
	 * Creates an ad view of the given ad type, e.g. "inline".
	 */
	public BelteZa (Context context, String siteId, int zoneId, String type) {
	    super(context, "", siteId, getServerRequest(context), zoneId);
	    init(type);
	}
	
	public BelteZa (Context context, String siteId, int zoneId) {
	    super(context, "",  siteId, getServerRequest(context), zoneId);
	    init("inline");
	}
	
	public BelteZa (Context context, String siteId) {
		super(context, "", siteId, getServerRequest(context));
		init("inline");
	}
	
	private void init(String type){
		setJSONUtilInterface(new JSONUtility());
		setEnableExpandInActivity(true);
		setMadsAdType(type);
	}
	
    private static AdServerRequest getServerRequest (Context context) {
    	SharedPreferences settings = context.getSharedPreferences("mads_demo_preferences", Context.MODE_PRIVATE);
    	serverRequest = new MadsAdServerRequest(context);
    	
    	// The flag defaults to false, so without the preference the request keeps its own server
    	// URL.
    	if(settings.getBoolean("enableStaging", false)){
    		serverRequest.setAdserverURL("http://staging.eu1.adserver.example/req/");
    	}
    	
		return serverRequest;
	}
}
