package com.BelteZa;

import android.content.Context;

import com.evvario.mraid.adview.AdServerRequest;

/**
 * The request BelteZa views send. Its ad server is the one System property mads.adserverUrl names
 * (the stand-in ad server sets it), unless setAdserverURL gives another.
 */
public class MadsAdServerRequest extends AdServerRequest {

	private String adserverURL = System.getProperty("mads.adserverUrl", "http://127.0.0.1:8090/req/");

	public MadsAdServerRequest(Context context) {
		super(context);
	}

	public MadsAdServerRequest setAdserverURL(String adserverURL) {
		this.adserverURL = adserverURL;
		return this;
	}

	public String getAdserverURL() {
		return adserverURL;
	}
}
