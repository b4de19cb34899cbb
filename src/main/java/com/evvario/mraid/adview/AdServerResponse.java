package com.evvario.mraid.adview;

/**
 * Parts of the ad server's reply that JSONUtility fills by field name.
 */
public class AdServerResponse {

	/** Tracking URLs: requested when the ad is shown (impression) and when it is clicked (click). */
	public static class Track {
		String click;
		String impression;

		public String getClick() {
			return click;
		}

		public String getImpression() {
			return impression;
		}
	}

	/** The ad service's settings for the zone; the library reads none of them. */
	public static class AdConfig {
	}
}
