// Plain stand-in for Google Play Services Ads' ad request (the ad library's AdMob fallback).
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
