/*
 * Builds the JSON request body sent to the ad server, and parses the server's reply into a
 * MadsJSONResponseAdServer kept in one field. getJSONParameters turns the AdServerRequest into
 * nested maps, using sizes scaled by calculateScreenOptions, and serializes them with Gson behind
 * a "json=" prefix. parseJSONResponse replaces the kept response and in every branch ends in
 * checkAndProcessNOAD. That method puts in a "noad" placeholder when nothing was parsed, and for a
 * noad reply carrying a pixel URL it requests that URL on a new thread. The getters read the kept
 * response, so a parse call must come first.
 */
package com.evvario.mraid.adview;

import android.annotation.SuppressLint;

import com.evvario.mraid.adview.utils.Log;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * All the JSON utility functions used by the SDK
 */
public class JSONUtility implements JSONUtilityInterface{
	
	/**
	 * Only parseJSONResponse and checkAndProcessNOAD set this field, and it is null until the
	 * first parse, so the getters below throw a NullPointerException if called earlier. After any
	 * parse it is non-null: at worst a placeholder with status "noad" and every other field null.
	 */
	private MadsJSONResponseAdServer adserverResponse;
	private final static String LOG_TAG = "JSONUtility";
	
    public String getAd() {
    	return adserverResponse.getAd();
    }
    
    public String getStatus() {
    	return adserverResponse.getStatus();
    }
    
    public AdServerResponse.AdConfig getConfig(){
    	return adserverResponse.getConfig();
    }
    
    public AdServerResponse.Track getTrack() {
        return adserverResponse.getTrack();
    }
    
    /**
     * True only when the reply's type is exactly "thirdparty" and its network exactly "AdMob",
     * compared case-sensitively. It calls equals on getType(), so it needs a reply whose type is
     * set; the noad placeholder has none.
     */
    public boolean isAdMobResponse(){
        return adserverResponse.getType().equals("thirdparty") && adserverResponse.getNetwork().equals("AdMob");
    }

    /**
     * Every value comes from contentParameters.adserverRequest except the user agent and the
     * connection type. Fields behind a null check are left out when null, and the rest are put in
     * as returned. Every container is a HashMap, so the key order in the produced JSON is not
     * fixed.
     */
    @SuppressLint("UseValueOf") 
    public String getJSONParameters(ContentManager.ContentParameters contentParameters, String userAgent, String connectionType) {
    	
    	// Channel
    	Map<String, Object> channel = new HashMap<String, Object>();
    	channel.put("type", "app");
    	// The channel id is the same constant on every request.
    	channel.put("id","12345");
    	
    	// Zone
    	Map<String, Object> zone = new HashMap<String, Object>();
    	// The zone secret travels in the body, which is why only the body's length is logged
    	// further down.
    	zone.put("id", contentParameters.adserverRequest.getZone());
        zone.put("secret", contentParameters.adserverRequest.getSecret());
        
        // Response type
        Map<String, Object> response = new HashMap<String, Object>();
        response.put("type", "json");
        response.put("version", 1);
        response.put("template", "mraid");
        
        // Now the ad type - live
        Map<String, Object> ad = new HashMap<String, Object>();
        ad.put("type", "live");
        ad.put("format", contentParameters.adserverRequest.getAdtype());
        
        // Next, lets calculate screen metrics
        SizeOptions sizes = calculateScreenOptions(contentParameters.adserverRequest);
        
        // Width, height and scale here are scaled units from calculateScreenOptions: pixel values
        // divided by the request's scale.
        Map<String, Object> screen = new HashMap<String, Object>();
        screen.put("orientation", contentParameters.adserverRequest.getOrientation());
        screen.put("width", sizes.scaledWidth);
        screen.put("height", sizes.scaledHeight);
        screen.put("scale", sizes.scale);
        
        Map<String, Object> location = new HashMap<String, Object>();
        location.put("lat", contentParameters.adserverRequest.getLatitude());
        location.put("long", contentParameters.adserverRequest.getLongitude());
        location.put("rad", contentParameters.adserverRequest.getRad());
        
        Map<String, Object> device = new HashMap<String, Object>();
        device.put("useragent", userAgent);
        device.put("model", contentParameters.adserverRequest.getDevicemodel());
        // A null connection type is replaced by readable text, so the device block always carries
        // a connection key.
        if (connectionType != null) {
                device.put("connection", connectionType);
        } else {
                device.put("connection", "Unknown connection type");	
        }
        device.put("screen", screen);
        device.put("location", location);
        
        Map<String, Object> ids = new HashMap<String, Object>();
        ids.put("aaid", contentParameters.adserverRequest.getAAID());
        // idx and idx2 are added only when set, while aaid is always put into the map.
        if (contentParameters.adserverRequest.getIdx() != null) ids.put("idx", contentParameters.adserverRequest.getIdx());
        if (contentParameters.adserverRequest.getIdx2() != null) ids.put("idx2", contentParameters.adserverRequest.getIdx2());
        
        // Now add user type to he JSON String
        Map<String, Object> user = new HashMap<String, Object>();
        user.put("limit_ad_tracking", contentParameters.adserverRequest.getLimitAdTracking());
        if (contentParameters.adserverRequest.getGender() != null) user.put("gender", contentParameters.adserverRequest.getGender());
        if (contentParameters.adserverRequest.getAge() != null) user.put("age", contentParameters.adserverRequest.getAge());
        user.put("ids", ids);
            
        //Add optional user data which was supplied earlier to the client
        if(contentParameters.adserverRequest.getCity() != null) ids.put("city", contentParameters.adserverRequest.getCity());
        if(contentParameters.adserverRequest.getCountry() != null) ids.put("country", contentParameters.adserverRequest.getCountry());
        if(contentParameters.adserverRequest.getIncome() != null) ids.put("income", contentParameters.adserverRequest.getIncome());
        if(contentParameters.adserverRequest.getCarrier() != null) ids.put("operator", contentParameters.adserverRequest.getCarrier());
        
        Map<String, Object> width = new HashMap<String, Object>();
        width.put("min", sizes.scaledMinWidth);
        width.put("max", sizes.scaledMaxWidth);
        width.put("optional", contentParameters.adserverRequest.getWidthoptional());
        	
        Map<String,Object> height = new HashMap<String, Object>();
        height.put("min", sizes.scaledMinHeight);
        height.put("max", sizes.scaledMaxHeight);
        height.put("optional", contentParameters.adserverRequest.getHeighthoptional());
        	
        Map<String, Object> adspace = new HashMap<String, Object>();
        adspace.put("align", contentParameters.adserverRequest.getAlign());
        adspace.put("close", contentParameters.adserverRequest.getClose());
        adspace.put("browser", contentParameters.adserverRequest.getBrowser());
        adspace.put("width", width);
        adspace.put("height", height);
        	
        // Stays null unless at least one tag is collected; when it is null the whole custom block
        // is left out of main.
        Map<String,Object> custom = null;
        
        // Setup custom paramters area
        Map<String, String> tags = new HashMap<String,String>();
        
        //Custom first
        if (contentParameters.adserverRequest.getCustomParameters()!= null) {
        	Hashtable<String, String> customParams = contentParameters.adserverRequest.getCustomParameters();
        	Enumeration<String> customKeys = customParams.keys();
        	while (customKeys.hasMoreElements()) {
        		String currentKey = customKeys.nextElement();
        		// Each value is re-encoded through its UTF-8 bytes into a new String. On an
        		// encoding failure the key is still sent, with an empty value.
        		String currentValue = "";
        		
        		try {
				currentValue = new String(customParams.get(currentKey).getBytes("UTF-8"), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				currentValue = ""; //Set to valid string if problem
			} catch (ClassCastException e){
				// Value was not a string; keep it empty
			}
        		
        		tags.put(currentKey, currentValue);
        	}
        }
        
        //LocBlock
        if (contentParameters.adserverRequest.getCountry() != null) tags.put("country", contentParameters.adserverRequest.getCountry());
        if (contentParameters.adserverRequest.getCity() != null) tags.put("city", contentParameters.adserverRequest.getCity());
        if (contentParameters.adserverRequest.getArea() != null) tags.put("area", contentParameters.adserverRequest.getArea());
        if (contentParameters.adserverRequest.getRegion() != null) tags.put("region", contentParameters.adserverRequest.getRegion());
        if (contentParameters.adserverRequest.getZip() != null) tags.put("zip", contentParameters.adserverRequest.getZip());
        
        // Custom parameters go in first, so a request's country, city, area, region or zip
        // replaces a custom tag with the same key.
        if (!tags.isEmpty()) {
        	custom = new HashMap<String,Object>();
            custom.put("tags", tags);
        }
        
        //The version information - SDK and platform
        Map<String, String> versions = new HashMap<String,String>();
        versions.put("sdk", contentParameters.adserverRequest.getSDKVersion());
        versions.put("platform", "android");

        Map<String,Object> main = new HashMap<String,Object>();
        main.put("channel", channel);
        main.put("zone", zone);
        main.put("response", response);
        main.put("ad", ad);
        main.put("device", device);
        main.put("user", user);
        if (custom != null) main.put("custom", custom);
        main.put("adspace", adspace);
        main.put("versions", versions);
        	
        // Now, we have info we want to make our ADSERVER call.
        Gson jsonHandler = new Gson();
        // If Gson throws, the stack trace is printed and returnval stays null, so the method
        // returns the text "json=null".
        String returnval = null;
        try {
        	returnval = jsonHandler.toJson(main);
        	// The request holds the zone secret, so only its size is logged
        	Log.d(LOG_TAG, "Request length=" + returnval.length());
        }
        catch(Exception ex) {
        	ex.printStackTrace();
        }
        
        //Place here as only needed till return string made
        returnval = "json=" + returnval;
        
        // The caller gets "json=" followed by the JSON text, not bare JSON.
        return returnval;
    }
    
    /**
    *  Helper Encapsulation Class for controller screen size and options
    */
    private class SizeOptions {
    	/**
    	 * Every value is in scaled units; calculateScreenOptions fills one new instance per
    	 * request.
    	 */
    	Float scaledWidth;
    	Float scaledHeight;
    	Float scale;
    	Float scaledMinWidth;
    	Float scaledMinHeight;
    	Float scaledMaxWidth;
    	Float scaledMaxHeight;
    }
    /**
    * Convenience fuction to find screen and ad size informtion
    */
    private SizeOptions calculateScreenOptions(AdServerRequest sr) {
    	
    	// Divides each pixel size by the request's scale. For example, take scale 2, screen
    	// 1080x1920, minimum 320x50 and maximum 640x100, with neither dimension optional and a
    	// type other than overlay. The scaled screen is then 540x960 and the minimums are 160x25.
    	// Since 640 < 1080 and 100 < 1920, the maximums become 320x50.
    	SizeOptions returnObj = new SizeOptions();
    	
        //Easy stuff
        returnObj.scale = sr.getScale();
        returnObj.scaledWidth = sr.getScreenwidth() / returnObj.scale;
        returnObj.scaledHeight = sr.getScreenheight() / returnObj.scale;
        
        returnObj.scaledMinWidth = sr.getMinwidth() / returnObj.scale;
        returnObj.scaledMinHeight = sr.getMinheight() / returnObj.scale;
        
        //More complecated
        if ((sr.getWidthoptional() == false)
                        && (sr.getMaxwidth() < sr.getScreenwidth().floatValue()))
        {
        	// The requested max width is used only when width is not optional and is smaller than
        	// the screen width. Otherwise the scaled screen width is the maximum: an optional
        	// width on a 1080-pixel screen at scale 2 gives 540.
        	returnObj.scaledMaxWidth = sr.getMaxwidth() / returnObj.scale;
        }else{
        	returnObj.scaledMaxWidth = returnObj.scaledWidth;
        }
        
        // Overlay ads always use the requested max width, even one wider than the screen,
        // replacing the choice above; the same override follows for height.
        if (sr.getAdtype().equals("overlay")) {
        	returnObj.scaledMaxWidth = sr.getMaxwidth() / returnObj.scale;
        }
    
        if ((sr.getHeighthoptional() == false)
                        && (sr.getMaxheight() < sr.getScreenheight().floatValue()))
        {
        	returnObj.scaledMaxHeight = sr.getMaxheight() / returnObj.scale;
        }else{
        	returnObj.scaledMaxHeight = returnObj.scaledHeight;
        }
        
        if (sr.getAdtype().equals("overlay")) {
        	returnObj.scaledMaxHeight = sr.getMaxheight() / returnObj.scale;
        }
        
        return returnObj;
    }

    /**
    *  JSON ADSERVER response fields
    */
    static class MadsJSONResponseAdServer {
            /**
             * Gson fills these fields by name, so the reply's JSON keys must be status, ad, type,
             * pixel, network, track and config. Pixel and network have no setters and are set only
             * this way.
             */
            String status;
            String ad;
            String type; //live or thirdparty
            String pixel;
            String network; //admob
            
            com.evvario.mraid.adview.AdServerResponse.Track track; 
            com.evvario.mraid.adview.AdServerResponse.AdConfig config; //mads service config params
            
            public AdServerResponse.Track getTrack() {
                    return track;
            }

            public String getNetwork() {
                return network;
            }


            String getPixel()
            {
            return pixel;
            }
            public String getAd() {
                    return ad;
            }
            
            public String getStatus() {
                    return status;
            }
            
            public String getType() {
                return type;
            }
            
            public AdServerResponse.AdConfig getConfig() {
                return config;
            }
            
            public void setAd(String ad) {
                    this.ad = ad;
            }
            
            public void setStatus(String status) {
                    this.status = status;
            }
            
            public void setType(String type) {
                this.type = type;
            }

    }
    
    /**
     * A null body and a body that fails to parse both end in the NOAD check, just like a
     * successful parse; the earlier response is dropped first, so they count as noad.
     */
    public void parseJSONResponse(String jsonData){
        adserverResponse = null;
        if( null == jsonData )
        {
            Log.e("MRAID", "Response is null");
            checkAndProcessNOAD();
        } else {
            Gson jsonParser = new Gson();
            try
            {
                // A body containing the MADSNOAD marker anywhere skips parsing and counts as noad.
                if( jsonData.contains("MADSNOAD") )
                    throw new JsonParseException("Invalid zone data or new zone, please wait 10 minutes: " + jsonData);
                
                // Gson returns null for an empty string, so an empty body also ends up as the noad
                // placeholder in checkAndProcessNOAD.
                adserverResponse = jsonParser.fromJson(jsonData, MadsJSONResponseAdServer.class);
                //Check for valid status
                
                checkAndProcessNOAD();
            } catch (JsonParseException e) {
                Log.e("MRAID", "Zone ERROR: ", e);  
                checkAndProcessNOAD();
            }
        }
    }
    
    /**
     * Public and can be called on its own. It expects adserverResponse to be either null or a
     * reply with a status set, since it calls equalsIgnoreCase on that status.
     */
    public void checkAndProcessNOAD(){
    	//Basic Status Check Logic
        if(adserverResponse == null)
        {
        	// The placeholder has no pixel, so this path ends in the warning below.
        	adserverResponse = new MadsJSONResponseAdServer();
        	adserverResponse.setStatus("noad");
        }
        
        // The comparison ignores case, so "NOAD" also counts. Any other status leaves the response
        // as parsed, for the getters.
        if( adserverResponse.getStatus().equalsIgnoreCase("noad") )
        {
            if( adserverResponse.getPixel() != null )
            {
                // The pixel URL is read when the thread is started, and the response is
                // discarded; only IOExceptions are logged.
                final String pixel = adserverResponse.getPixel();
                new Thread(new Runnable() {
					
					public void run() {

						DefaultHttpClient httpclient = new DefaultHttpClient();
						try {
							httpclient.execute(new HttpGet(pixel));
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}).start();
            }else{
                Log.w("MRAID", "No pixel to request for this NOAD situation");
            }
        }   
    }
}
