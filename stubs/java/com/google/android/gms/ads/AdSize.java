// Plain stand-in for Google Play Services Ads' banner sizes (the ad library's AdMob fallback).
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
