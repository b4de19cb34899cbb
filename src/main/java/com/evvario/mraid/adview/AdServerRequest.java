package com.evvario.mraid.adview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.evvario.mraid.adview.utils.Log;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the ad request parameters as strings in one map keyed by the parameter names below.
 * Setters check their input and, except for setAdtype and setCustomParameters, return this so
 * calls can be chained. Getters fill in device-derived or fixed defaults when a value was never
 * set.
 */
public abstract class AdServerRequest implements AdServerRequestInterface {

    public int sizeX = -1;
    public int sizeY = -1;
    public int timeout = 3000;
    /**
     * ConcurrentHashMap rejects null values, so every setter checks for null before put; a put of
     * null would throw NullPointerException instead of being stored or ignored.
     */
    protected Map<String, String> parameters = new ConcurrentHashMap<String, String>();
    private Context appContext;

    // parameter names
    protected final String parameter_secret = "secret";
    protected final String parameter_zone = "zone";
    private final String parameter_adtype = "adtype";
    private final String parameter_orientation = "orientation";
    private final String parameter_screenwidth = "screenwidth";
    private final String parameter_screenheight = "screenheight";
    private final String parameter_scale = "scale";
    private final String parameter_latitude = "latitude";
    private final String parameter_longitude = "longitude";
    private final String parameter_rad = "rad";
    private final String parameter_useragent = "useragent";
    private final String parameter_devicemodel = "devicemodel";
    private final String parameter_connection = "connection";
    public static final String parameter_openudid = "openudid";
    private final String parameter_idx = "idx";
    private final String parameter_idx2 = "idx2";
    private final String parameter_gender = "gender";
    private final String parameter_minwidth = "minwidth";
    private final String parameter_maxwidth = "maxwidth";
    private final String parameter_widthoptional = "widthoptional";
    private final String parameter_minheight = "minheight";
    private final String parameter_maxheight = "maxheight";
    private final String parameter_heightoptional = "heightoptional";
    private final String parameter_align = "align";
    private final String parameter_close = "close";
    private final String parameter_browser = "browser";
    private final String parameter_sdkversion = "sdkversion";
    private final String parameter_age = "age";
    private final String parameter_country = "country";
    private final String parameter_region = "region";
    private final String parameter_city = "city";
    private final String parameter_area = "area";
    private final String parameter_zip = "zip";
    private final String parameter_carrier = "carrier";
    private final String parameter_income = "income";
    private final String parameter_openUDID = "openUDID";
    private final String parameter_AAID = "aaid";
    private final String parameter_limit_ad_tracking = "limit_ad_tracking";

    private Hashtable<String, String> customParameters;

    /**
     * Instantiates a new ad server request.
     *
     * @param appContext the app context
     */
    public AdServerRequest(Context appContext) {

        this.appContext = appContext;
    }

    /**
     * Sets the secretvalue.
     *
     * @param pSecret the new secret string
     */
    public AdServerRequest setSecret(String pSecret) {

        if (pSecret != null) {
            // Setters and getters lock the same map, so a getter's null check and its second get
            // see no change from a locking setter in between.
            synchronized (parameters) {
                parameters.put(parameter_secret, pSecret);
            }
        } else {
            // A null secret is logged and any secret set earlier is kept.
            Log.e("MRAID", "secret=" + pSecret + " (valid: secret != null)");
        }
        return this;
    }

    /**
     * Sets the zone.
     *
     * @param pZone the new zone string
     */
    public AdServerRequest setZone(String pZone) {

        if (pZone != null) {
            synchronized (parameters) {
                parameters.put(parameter_zone, pZone);
            }
        } else {
            Log.e("MRAID", "zone=" + pZone + " (valid: zone != null)");
        }
        return this;
    }

    /**
     * Sets the the adtype.
     *
     * @param pAdtype the new adtype
     */
    public void setAdtype(String pAdtype) {

        // Returns void, so unlike the other setters it cannot be used in a chain.
        if (pAdtype != null) {
            synchronized (parameters) {
                parameters.put(parameter_adtype, pAdtype);
            }
        } else {
            Log.e("MRAID", "adtype=" + pAdtype + " (valid: adtype != null)");
        }

    }

    /**
     * Sets the the orientation.
     *
     * @param pOrientation the new orientation
     */
    public AdServerRequest setOrientation(String pOrientation) {

        if (pOrientation != null) {
            synchronized (parameters) {
                parameters.put(parameter_orientation, pOrientation);
            }
        } else {
            Log.e("MRAID", "orientation=" + pOrientation + " (valid: orientation != null)");
        }
        return this;
    }

    /**
     * Sets the the screenwidth.
     *
     * @param pScreenwidth the new screenwidth
     */
    public AdServerRequest setScreenwidth(String pScreenwidth) {

        if (pScreenwidth != null) {
            synchronized (parameters) {
                parameters.put(parameter_screenwidth, pScreenwidth);
            }
        } else {
            Log.e("MRAID", "screenwidth=" + pScreenwidth + " (valid: screenwidth != null)");
        }
        return this;
    }

    /**
     * Sets the the screenheight.
     *
     * @param pScreenheight the new screenheight
     */
    public AdServerRequest setScreenheight(String pScreenheight) {

        if (pScreenheight != null) {
            synchronized (parameters) {
                parameters.put(parameter_screenheight, pScreenheight);
            }
        } else {
            Log.e("MRAID", "screenheight=" + pScreenheight + " (valid: screenheight != null)");
        }
        return this;
    }


    /**
     * Sets the the scale.
     *
     * @param pScale the new scale
     */
    public AdServerRequest setScale(String pScale) {

        if (pScale != null) {
            synchronized (parameters) {
                parameters.put(parameter_scale, pScale);
            }
        } else {
            Log.e("ERROR", "scale=" + pScale + " (valid: scale != null)");
        }
        return this;
    }

    /**
     * Sets the the latitude.
     * Valid range is between -90.0 and 90.0.
     *
     * @param pLatitude the new latitude
     */
    public AdServerRequest setLatitude(String pLatitude) {

        // A null latitude is ignored without a log entry, leaving any earlier value in place.
        if (pLatitude != null) {
            // -1000 lies outside every accepted range, so a string that fails to parse keeps this
            // value and falls into the rejecting branch. Example: "abc" is logged and not stored,
            // "45.5" is stored, "91" is logged. "NaN" parses but fails both comparisons, so it is
            // rejected as well.
            double value = -1000;
            try {
                value = Double.parseDouble(pLatitude);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if ((value >= -90) && (value <= 90)) {
                synchronized (parameters) {
                    // The caller's string is stored as given, not the parsed double, so " 45"
                    // passes the check because Double.parseDouble trims it, and is stored with its
                    // leading space.
                    parameters.put(parameter_latitude, pLatitude);
                }
            } else {
                Log.e("MRAID", "latitude=" + pLatitude + "  (valid: -90<=double<=90)");
            }
        }
        return this;
    }

    /**
     * Sets the the longitude.
     * Valid range is between -180.0 and 180.0.
     *
     * @param pLongitude the new longitude
     */
    public AdServerRequest setLongitude(String pLongitude) {

        if (pLongitude != null) {
            // As with latitude, an unparsable string leaves -1000 and is rejected, but here the
            // exception is dropped without a stack trace, so only the range log line shows it.
            double value = -1000;
            try {
                value = Double.parseDouble(pLongitude);
            } catch (Exception e) {
            }

            if ((value >= -180) && (value <= 180)) {
                synchronized (parameters) {
                    parameters.put(parameter_longitude, pLongitude);
                }
            } else {
                Log.e("MRAID", "longitude=" + pLongitude + " (valid: -180<=double<=180)");
            }
        }
        return this;
    }

    /**
     * Sets the the rad.
     * Valid range is between -180.0 and 180.0.
     *
     * @param pRad the new rad
     */
    public AdServerRequest setRad(String pRad) {

        if (pRad != null) {
            // Same accepted range as longitude: -180 to 180 inclusive, with -1000 marking a failed
            // parse.
            double value = -1000;
            try {
                value = Double.parseDouble(pRad);
            } catch (Exception e) {
            }

            if ((value >= -180) && (value <= 180)) {
                synchronized (parameters) {
                    parameters.put(parameter_rad, pRad);
                }
            } else {
                Log.e("MRAID", "rad=" + pRad + " (valid: -180<=double<=180)");
            }
        }
        return this;
    }

    /**
     * Sets the the useragent.
     *
     * @param pUseragent the new useragent
     */
    public AdServerRequest setUseragent(String pUseragent) {

        // Null is ignored silently and leaves any earlier user agent; getUseragent then uses the
        // system default.
        if (pUseragent != null) {
            synchronized (parameters) {
                parameters.put(parameter_useragent, pUseragent);
            }
        }
        return this;
    }

    /**
     * Sets the the devicemodel.
     *
     * @param pDevicemodel the new devicemodel
     */
    public AdServerRequest setDevicemodel(String pDevicemodel) {

        if (pDevicemodel != null) {
            synchronized (parameters) {
                parameters.put(parameter_devicemodel, pDevicemodel);
            }
        }
        return this;
    }

    /**
     * Sets the the connection type of the end device.
     *
     * @param pConnection the new connection type
     */
    public AdServerRequest setConnection(String pConnection) {

        if (pConnection != null) {
            synchronized (parameters) {
                parameters.put(parameter_connection, pConnection);
            }
        }
        return this;
    }


    /**
     * Sets the OpenUDID.
     *
     * @param pOpenudid the new openudid
     */
    public AdServerRequest setOpenudid(String pOpenudid) {

        if (pOpenudid != null) {
            synchronized (parameters) {
                parameters.put(parameter_openudid, pOpenudid);
            }
        }
        return this;
    }

    /**
     * Sets the the idx.
     *
     * @param pIdx the new idx
     */
    public AdServerRequest setIdx(String pIdx) {

        if (pIdx != null) {
            synchronized (parameters) {
                parameters.put(parameter_idx, pIdx);
            }
        }
        return this;
    }

    /**
     * Sets the idx 2.
     *
     * @param pIdx2 the new idx 2
     */
    public AdServerRequest setIdx2(String pIdx2) {

        if (pIdx2 != null) {
            synchronized (parameters) {
                parameters.put(parameter_idx2, pIdx2);
            }
        }
        return this;
    }

    /**
     * Sets the the gender of the audience.
     *
     * @param pGender the new gender
     */
    public AdServerRequest setGender(String pGender) {

        if (pGender != null) {
            synchronized (parameters) {
                parameters.put(parameter_gender, pGender);
            }
        }
        return this;
    }

    /**
     * Sets the the age of the audience.
     *
     * @param pAge the new age
     */
    public AdServerRequest setAge(String pAge) {

        if (pAge != null) {
            synchronized (parameters) {
                parameters.put(parameter_age, pAge);
            }
        }
        return this;
    }

    /**
     * Sets minimum width constraint for ad insertion.
     *
     * @param pMinwidth the new minwidth
     */
    public AdServerRequest setMinwidth(Integer pMinwidth) {

        if (pMinwidth != null) {
            // Zero and negative values are logged and leave any earlier minimum unchanged; null
            // removes the key so getMinwidth falls back to 1.
            if (pMinwidth > 0) {
                synchronized (parameters) {
                    parameters.put(parameter_minwidth, String.valueOf(pMinwidth));
                }
            } else {
                Log.e("MRAID", "minwidth=" + pMinwidth.toString() + " valid>0");
            }
        } else {
            parameters.remove((parameter_minwidth));
        }
        return this;
    }

    /**
     * Sets maximum width constraint for ad insertion.
     *
     * @param pMaxwidth the new maxwidth
     */
    public AdServerRequest setMaxwidth(Integer pMaxwidth) {

        if (pMaxwidth != null) {
            // Zero is accepted here, unlike the minimum; null removes the key so getMaxwidth falls
            // back to the display width.
            if (pMaxwidth >= 0) {
                synchronized (parameters) {
                    parameters.put(parameter_maxwidth, String.valueOf(pMaxwidth));
                }
            } else {
                Log.e("MRAID", "maxwidth=" + pMaxwidth.toString() + " valid < 0");
            }
        } else {
            parameters.remove((parameter_maxwidth));
        }
        return this;
    }

    /**
     * Sets whether the width is optional.
     *
     * @param pWidthoptional the new widthoptional
     */
    public AdServerRequest setWidthoptional(Boolean pWidthoptional) {

        synchronized (parameters) {
            // String.valueOf on a null Boolean stores the text "null", and getWidthoptional then
            // turns that into false through Boolean.valueOf. Example: null stored gives false,
            // while never calling this gives the default true.
            parameters.put(parameter_widthoptional, String.valueOf(pWidthoptional));
        }
        return this;
    }

    /**
     * valid > 0
     * Minimum height constraint for ad insertion.
     *
     * @param pMinheight the new minheight
     */
    public AdServerRequest setMinheight(Integer pMinheight) {

        if (pMinheight != null) {
            // Zero and negative values are logged and leave any earlier minimum unchanged; null
            // removes the key so getMinheight falls back to 1.
            if (pMinheight > 0) {
                synchronized (parameters) {
                    parameters.put(parameter_minheight, String.valueOf(pMinheight));
                }
            } else {
                Log.e("MRAID", "minheight=" + pMinheight.toString() + " valid>0");
            }
        } else {
            parameters.remove((parameter_minheight));
        }
        return this;
    }

    /**
     * valid: >= 0
     * Maximum height constraint for ad insertion.
     *
     * @param pMaxheight the new maxheight
     */
    public AdServerRequest setMaxheight(Integer pMaxheight) {

        if (pMaxheight != null) {
            // Zero is accepted; null removes the key so getMaxheight falls back to the display
            // height.
            if (pMaxheight >= 0) {
                synchronized (parameters) {
                    parameters.put(parameter_maxheight, String.valueOf(pMaxheight));
                }
            } else {
                Log.e("MRAID", "maxheight=" + pMaxheight.toString() + " valid < 0");
            }
        } else {
            parameters.remove((parameter_maxheight));
        }
        return this;
    }

    /**
     * Sets whether the height is optional.
     *
     * @param pHeightoptional the new heighthoptional
     */
    public AdServerRequest setHeightoptional(boolean pHeightoptional) {

        // Takes a primitive boolean, so unlike the width variant only "true" or "false" can be
        // stored here.
        synchronized (parameters) {
            parameters.put(parameter_heightoptional, String.valueOf(pHeightoptional));
        }
        return this;
    }

    /**
     * Horizontal alignement for rich media ads, center by default.
     *
     * @param pAlign the new align
     */
    public AdServerRequest setAlign(String pAlign) {

        if (pAlign != null) {
            synchronized (parameters) {
                parameters.put(parameter_align, pAlign);
            }
        }
        return this;
    }

    /**
     * app(default) or browser
     *
     * @param pBrowser the new browser
     */
    public AdServerRequest setBrowser(String pBrowser) {

        if (pBrowser != null) {
            synchronized (parameters) {
                parameters.put(parameter_browser, pBrowser);
            }
        }
        return this;
    }

    /**
     * The custom parameters passed to the server.
     *
     * @param pCustomEntry the new custom key value parameters
     */
    public void setCustomParameters(Hashtable<String, String> pCustomEntry) {

        // Keeps the caller's Hashtable itself rather than a copy, outside the parameters map, so
        // later changes by the caller show in getCustomParameters. Null is accepted.
        this.customParameters = pCustomEntry;
    }

    /**
     * Sets the SDK version.
     *
     * @param sdkVersion the new version of the SDK
     */
    public AdServerRequest setSDKVersion(String sdkVersion) {

        if (sdkVersion != null) {
            synchronized (parameters) {
                parameters.put(parameter_sdkversion, sdkVersion);
            }
        }
        return this;
    }

    /**
     * Sets the country of the targeted audience.
     *
     * @param pCountry the Country
     */
    public AdServerRequest setCountry(String pCountry) {

        if (pCountry != null) {
            synchronized (parameters) {
                parameters.put(parameter_country, pCountry);
            }
        }
        return this;
    }

    /**
     * Sets the region of the targeted audience.
     *
     * @param pRegion the Region
     */
    public AdServerRequest setRegion(String pRegion) {

        if (pRegion != null) {
            synchronized (parameters) {
                parameters.put(parameter_region, pRegion);
            }
        }
        return this;
    }

    /**
     * Sets the City of the targeted audience.
     *
     * @param pCity the City
     */
    public AdServerRequest setCity(String pCity) {

        if (pCity != null) {
            synchronized (parameters) {
                parameters.put(parameter_city, pCity);
            }
        }
        return this;
    }

    /**
     * Sets the Area of the targeted audience.
     *
     * @param pArea the Area
     */
    public AdServerRequest setArea(String pArea) {

        if (pArea != null) {
            synchronized (parameters) {
                parameters.put(parameter_area, pArea);
            }
        }
        return this;
    }

    /**
     * Sets the Zip code of the targeted audience.
     *
     * @param pZip the Zip code
     */
    public AdServerRequest setZip(String pZip) {

        if (pZip != null) {
            synchronized (parameters) {
                parameters.put(parameter_zip, pZip);
            }
        }
        return this;
    }

    /**
     * Sets the Mobile operator of the targeted audience or the operator of the device.
     *
     * @param pCarrier the mobile operator
     */
    public AdServerRequest setCarrier(String pCarrier) {

        if (pCarrier != null) {
            synchronized (parameters) {
                parameters.put(parameter_carrier, pCarrier);
            }
        }
        return this;
    }

    /**
     * Sets the average income of the targeted audience.
     *
     * @param pIncome the income
     */
    public AdServerRequest setIncome(String pIncome) {

        if (pIncome != null) {
            synchronized (parameters) {
                parameters.put(parameter_income, pIncome);
            }
        }
        return this;
    }

    /**
     * Sets the OpenUDID.
     *
     * @param pOpenUDID the OpenUDID
     */
    public AdServerRequest setOpenUDID(String pOpenUDID) {

        if (pOpenUDID != null) {
            synchronized (parameters) {
                parameters.put(parameter_openudid, pOpenUDID);
            }
        }
        return this;
    }

    /**
     * Sets the AAID, the advertising identifier of the device.
     *
     * @param pAAID the AAID
     */
    public AdServerRequest setAAID(String pAAID) {

        if (pAAID != null) {
            synchronized (parameters) {
                parameters.put(parameter_AAID, pAAID);
            }
        }
        return this;
    }

    /**
     * Sets whether ad tracking should be limited for this device.
     *
     * @param pLimit_ad_tracking set if the device should be targeted for user tracking or not
     */
    public AdServerRequest setLimitAdTracking(boolean pLimit_ad_tracking) {

        // Stored as the text "true" or "false"; getLimitAdTracking returns that text, or null if
        // this was never called.
        synchronized (parameters) {
            parameters.put(parameter_limit_ad_tracking, String.valueOf(pLimit_ad_tracking));
        }
        return this;
    }

    // GET METHODS

    /**
     * Gets the custom parameters.
     *
     * @return the custom parameters
     */
    public Hashtable<String, String> getCustomParameters() {

        return customParameters;
    }

    /**
     * Gets the secret.
     *
     * @return the secret
     */
    public String getSecret() {

        synchronized (parameters) {
            return parameters.get(parameter_secret);
        }
    }

    /**
     * Gets the zone.
     *
     * @return the zone
     */
    public String getZone() {

        synchronized (parameters) {
            return parameters.get(parameter_zone);
        }
    }

    /**
     * Gets the Adtype.
     *
     * @return the adtype
     */
    public String getAdtype() {

        synchronized (parameters) {
            return parameters.get(parameter_adtype);
        }
    }

    /**
     * Gets the orientation.
     *
     * @return the orientation
     */
    public String getOrientation() {

        synchronized (parameters) {
            String ret;
            // A set orientation always wins over the one read from the current configuration.
            if (parameters.get(parameter_orientation) != null) {
                ret = parameters.get(parameter_orientation);
            } else {
                // Requires appContext to be an Activity whenever no orientation was set; any other
                // Context throws ClassCastException here. Anything but portrait and landscape,
                // including undefined, is reported as "square".
                int orientation = ((Activity) appContext).getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ret = "portrait";
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ret = "landscape";
                } else {
                    ret = "square";
                }
            }
            return ret;
        }
    }

    /**
     * Get screenwidth.
     *
     * @return the screenwidth
     */
    public Float getScreenwidth() {

        synchronized (parameters) {
            String parameter = parameters.get(parameter_screenwidth);
            Float ret = 0f;
            if (parameter != null) {
                // A stored value that is not a number makes Float.parseFloat throw
                // NumberFormatException out of this getter, because setScreenwidth accepts any
                // non-null string.
                ret = getFloatParameter(parameter, ret);
            } else {
                // With no value set, the width comes from the default display in pixels, which
                // needs appContext to be an Activity.
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity) appContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
                ret = (float) dm.widthPixels;
            }
            return ret;
        }
    }

    /**
     * Get screenheight.
     *
     * @return the screenheight
     */
    public Float getScreenheight() {

        synchronized (parameters) {
            String parameter = parameters.get(parameter_screenheight);
            Float ret = 0f;
            if (parameter != null) {
                ret = getFloatParameter(parameter, ret);
            } else {
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity) appContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
                ret = (float) dm.heightPixels;
            }
            return ret;
        }
    }

    /**
     * Gets the scale.
     *
     * @return the scale
     */
    public Float getScale() {

        synchronized (parameters) {
            String parameter = parameters.get(parameter_scale);
            Float ret = 0f;
            if (parameter != null) {
                ret = getFloatParameter(parameter, ret);
            } else {
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity) appContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
                // Density is the pixels-per-dp factor, e.g. 2.0 where one dp covers two pixels.
                ret = dm.density;
            }
            return ret;
        }
    }

    /**
     * Gets the latitude.
     *
     * @return the latitude
     */
    public String getLatitude() {

        synchronized (parameters) {
            // Latitude, longitude and rad have no device fallback; each getter returns null until
            // a valid value is set.
            String ret = null;
            if (parameters.get(parameter_latitude) != null) {
                ret = parameters.get(parameter_latitude);
            }
            return ret;
        }
    }

    /**
     * Gets the longitude.
     *
     * @return the longitude
     */
    public String getLongitude() {

        synchronized (parameters) {
            String ret = null;
            if (parameters.get(parameter_longitude) != null) {
                ret = parameters.get(parameter_longitude);
            }
            return ret;
        }
    }

    /**
     * Gets the rad.
     *
     * @return the rad
     */
    public String getRad() {

        synchronized (parameters) {
            String ret = null;
            if (parameters.get(parameter_rad) != null) {
                ret = parameters.get(parameter_rad);
            }
            return ret;
        }
    }

    /**
     * Gets the useragent.
     *
     * @return the useragent
     */
    public String getUseragent() {

        synchronized (parameters) {
            String ret;
            if (parameters.get(parameter_useragent) != null) {
                ret = parameters.get(parameter_useragent);
            } else {
                // Falls back to the JVM's http.agent property, which can itself be null.
                ret = System.getProperty("http.agent");
            }
            return ret;
        }
    }

    /**
     * Gets the devicemodel.
     *
     * @return the devicemodel
     */
    public String getDevicemodel() {

        synchronized (parameters) {
            String ret;
            if (parameters.get(parameter_devicemodel) != null) {
                ret = parameters.get(parameter_devicemodel);
            } else {
                // Build.MODEL is the device model string reported by the platform.
                ret = Build.MODEL;
            }
            return ret;
        }
    }

    /**
     * Gets the connection.
     *
     * @return the connection
     */
    public String getConnection() {

        synchronized (parameters) {
            String ret;
            if (parameters.get(parameter_connection) != null) {
                ret = parameters.get(parameter_connection);
            } else {
                ret = "connection type not supported yet";
            }
            return ret;
        }
    }

    /**
     * Gets the openudid, falling back to the Android ID.
     *
     * @return the openudid
     */
    public String getOpenUDID() {

        synchronized (parameters) {
            String ret;
            // Reads the "openudid" key that setOpenudid and setOpenUDID both write.
            if (parameters.get(parameter_openudid) != null) {
                ret = parameters.get(parameter_openudid);
            } else {
                // With no openudid set, the platform's ANDROID_ID for this device is returned
                // instead.
                ret = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return ret;
        }
    }

    /**
     * Gets the idx.
     *
     * @return the idx
     */
    public String getIdx() {

        synchronized (parameters) {
            return parameters.get(parameter_idx);
        }
    }

    /**
     * Gets the idx 2.
     *
     * @return the idx 2
     */
    public String getIdx2() {

        synchronized (parameters) {
            return parameters.get(parameter_idx2);
        }
    }

    /**
     * Gets the gender.
     *
     * @return the gender
     */
    public String getGender() {

        synchronized (parameters) {
            return parameters.get(parameter_gender);
        }
    }

    /**
     * Gets the age.
     *
     * @return the age
     */
    public String getAge() {

        synchronized (parameters) {
            return parameters.get(parameter_age);
        }
    }

    /**
     * Gets the minimum width constraint for ad insertion.
     *
     * @return the Minwidth
     */
    public Integer getMinwidth() {

        synchronized (parameters) {
            String parameter = parameters.get(parameter_minwidth);
            // Defaults to 1 when unset. A stored value always parses, because setMinwidth only
            // writes String.valueOf of an integer greater than zero.
            Integer ret = 1;
            if (parameter != null) {
                ret = getIntParameter(parameter, 0);
            }
            return ret;
        }
    }

    /**
     * Gets the maximum width constraint for ad insertion.
     *
     * @return the Maxwidth
     */
    public Integer getMaxwidth() {

        synchronized (parameters) {
            String parameter = parameters.get(parameter_maxwidth);
            Integer ret;
            if (parameter != null) {
                ret = getIntParameter(parameter, 0);
            } else {
                // With no maximum set, the limit falls back to the current display width in
                // pixels, so it can change with rotation; appContext must be an Activity.
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity) appContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
                ret = dm.widthPixels;
            }
            return ret;
        }
    }

    /**
     * Gets the width optional.
     *
     * @return the widthoptional
     */
    public Boolean getWidthoptional() {

        synchronized (parameters) {
            // Defaults to true when never set; any stored text other than "true", ignoring case,
            // reads as false.
            Boolean ret = true;
            if (parameters.get(parameter_widthoptional) != null) {
                ret = Boolean.valueOf(parameters.get(parameter_widthoptional));
            }
            return ret;
        }
    }

    /**
     * Gets the minimum height constraint for ad insertion.
     *
     * @return the minheight
     */
    public Integer getMinheight() {

        synchronized (parameters) {
            String parameter = parameters.get(parameter_minheight);
            // Defaults to 1 when unset; the stored value is always a positive integer written by
            // setMinheight.
            Integer ret = 1;
            if (parameter != null) {
                ret = getIntParameter(parameter, 0);
            }
            return ret;
        }
    }

    /**
     * Gets the maximum height constraint for ad insertion.
     *
     * @return the maxheight
     */
    public Integer getMaxheight() {

        synchronized (parameters) {
            String parameter = parameters.get(parameter_maxheight);
            Integer ret;
            if (parameter != null) {
                ret = getIntParameter(parameter, 0);
            } else {
                // With no maximum set, the limit falls back to the display height in pixels;
                // appContext must be an Activity.
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity) appContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
                ret = dm.heightPixels;
            }
            return ret;
        }
    }

    /**
     * Gets the height optional.
     *
     * @return the heightoptional
     */
    public Boolean getHeighthoptional() {

        synchronized (parameters) {
            // Defaults to true when never set.
            Boolean ret = true;
            if (parameters.get(parameter_heightoptional) != null) {
                ret = Boolean.valueOf(parameters.get(parameter_heightoptional));
            }
            return ret;
        }
    }

    /**
     * Gets the alignment for rich media ads.
     *
     * @return the align
     */
    public String getAlign() {

        synchronized (parameters) {
            String ret;
            if (parameters.get(parameter_align) != null) {
                ret = parameters.get(parameter_align);
            } else {
                // "center" is returned when no alignment was set.
                ret = "center";
            }
            return ret;
        }
    }

    /**
     * Gets the close value, "false" by default.
     */
    public String getClose() {

        synchronized (parameters) {
            String ret;
            if (parameters.get(parameter_close) != null) {
                ret = parameters.get(parameter_close);
            } else {
                // Returns "false" when the close key is absent.
                ret = "false";
            }
            return ret;
        }
    }

    /**
     * Gets the browser value, "app" by default.
     */
    public String getBrowser() {

        synchronized (parameters) {
            String ret;
            if (parameters.get(parameter_browser) != null) {
                ret = parameters.get(parameter_browser);
            } else {
                // Returns "app" when no browser value was set.
                ret = "app";
            }
            return ret;
        }
    }

    /**
     * Gets the SDK version.
     */
    public String getSDKVersion() {

        synchronized (parameters) {
            String ret;
            if (parameters.get(parameter_sdkversion) != null) {
                ret = parameters.get(parameter_sdkversion);
            } else {
                ret = "SDK version unknown";
            }
            return ret;
        }
    }

    /**
     * Gets the url.
     */
    public String getUrl() {

        // Returns whatever getAdserverURL yields; the lock is taken on that returned string.
        synchronized (this.getAdserverURL()) {
            return getAdserverURL();
        }
    }

    /**
     * Returns the fallback only for a null parameter; a non-numeric string throws
     * NumberFormatException.
     */
    private Integer getIntParameter(String parameter, Integer ret) {

        if (parameter != null) {
            ret = Integer.parseInt(parameter);
        }
        return ret;
    }

    /**
     * Returns the fallback only for a null parameter; a non-numeric string throws
     * NumberFormatException.
     */
    private Float getFloatParameter(String parameter, Float ret) {

        if (parameter != null) {
            ret = Float.parseFloat(parameter);

        }
        return ret;
    }

    /**
     * Gets the country of the targeted audience.
     *
     * @return the Country
     */
    public String getCountry() {

        synchronized (parameters) {
            // Returns null when no country was set; the same holds for region, city, area, zip,
            // carrier and income.
            String ret = null;
            {
                if (parameters.get(parameter_country) != null) {
                    ret = parameters.get(parameter_country);
                }
            }
            return ret;
        }
    }

    /**
     * Gets the region of the targeted audience.
     *
     * @return the Region
     */
    public String getRegion() {

        synchronized (parameters) {
            String ret = null;
            if (parameters.get(parameter_region) != null) {
                ret = parameters.get(parameter_region);
            }
            return ret;
        }
    }

    /**
     * Gets the city of the targeted audience.
     *
     * @return the City
     */
    public String getCity() {

        synchronized (parameters) {
            String ret = null;

            if (parameters.get(parameter_city) != null) {
                ret = parameters.get(parameter_city);
            }
            return ret;
        }
    }

    /**
     * Gets the area of the targeted audience.
     *
     * @return the Area
     */
    public String getArea() {

        synchronized (parameters) {
            String ret = null;
            if (parameters.get(parameter_area) != null) {
                ret = parameters.get(parameter_area);
            }
            return ret;
        }
    }

    /**
     * Gets the zip code of the targeted audience.
     *
     * @return the Zip code
     */
    public String getZip() {

        synchronized (parameters) {
            String ret = null;
            if (parameters.get(parameter_zip) != null) {
                ret = parameters.get(parameter_zip);
            }
            return ret;
        }
    }

    /**
     * Gets the Mobile operator of the targeted audience or the operator of the device.
     *
     * @return the mobile operator
     */
    public String getCarrier() {

        synchronized (parameters) {
            String ret = null;
            if (parameters.get(parameter_carrier) != null) {
                ret = parameters.get(parameter_carrier);
            }
            return ret;
        }
    }

    /**
     * Gets the average income of the targeted audience.
     *
     * @return the income
     */
    public String getIncome() {

        synchronized (parameters) {
            String ret = null;
            if (parameters.get(parameter_income) != null) {
                ret = parameters.get(parameter_income);
            }
            return ret;
        }
    }

    /**
     * Gets the AAID, the advertising identifier of the device.
     *
     * @return the AAID
     */
    public String getAAID() {

        synchronized (parameters) {
            String ret = null;

            if (parameters.get(parameter_AAID) != null) {
                ret = parameters.get(parameter_AAID);
            }
            return ret;
        }

    }

    /**
     * Gets whether ad tracking should be limited for this device.
     *
     * @return  if the device should be targeted for user tracking or not
     */
    public String getLimitAdTracking() {

        synchronized (parameters) {
            // Null means setLimitAdTracking was never called, which differs from an explicit
            // "false".
            String ret = null;

            if (parameters.get(parameter_limit_ad_tracking) != null) {
                ret = parameters.get(parameter_limit_ad_tracking);
            }
            return ret;
        }

    }
}
