package com.evvario.mraid.adview;

/**
 * Builds the ad request body and reads the ad server's reply (see JSONUtility).
 */
public interface JSONUtilityInterface {

	String getJSONParameters(ContentManager.ContentParameters contentParameters, String userAgent, String connectionType);

	/** Parses the reply; a "noad" reply or one that does not parse requests the reply's pixel. */
	void parseJSONResponse(String jsonData);

	String getAd();

	String getStatus();

	AdServerResponse.Track getTrack();
}
