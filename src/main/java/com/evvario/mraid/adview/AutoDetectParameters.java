package com.evvario.mraid.adview;

/**
 * Values detected once per process (SDK version, user agent) and reused by later ad views.
 */
public class AutoDetectParameters {

	private static AutoDetectParameters instance;
	private String version;
	private String ua;

	public static synchronized AutoDetectParameters getInstance() {
		if (instance == null) instance = new AutoDetectParameters();
		return instance;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getUa() {
		return ua;
	}

	public void setUa(String ua) {
		this.ua = ua;
	}
}
