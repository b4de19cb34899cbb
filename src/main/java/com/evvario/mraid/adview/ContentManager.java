package com.evvario.mraid.adview;

import android.os.Handler;

import com.evvario.mraid.adview.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Talks to the ad server off the UI thread: sends an ad request and hands the reply back on the
 * view's handler, and requests tracking URLs.
 */
public class ContentManager {

	/** What an ad request is built from. */
	public static class ContentParameters {
		AdServerRequest adserverRequest;

		ContentParameters(AdServerRequest adserverRequest) {
			this.adserverRequest = adserverRequest;
		}
	}

	/** Gets the reply body, or null when the server could not be reached or answered with an error. */
	interface ReplyListener {
		void onReply(String reply);
	}

	/** Posts the request body (json=...) to the ad server and gives the reply to the listener on the handler. */
	static void send(final String url, final String body, final int timeout, final Handler handler, final ReplyListener listener) {
		new Thread(new Runnable() {
			public void run() {
				final String reply = fetch(url, body, timeout);
				handler.post(new Runnable() {
					public void run() {
						listener.onReply(reply);
					}
				});
			}
		}).start();
	}

	/** Requests a tracking URL (impression, click); the answer is not read. */
	static void track(final String url) {
		if (url == null) return;
		new Thread(new Runnable() {
			public void run() {
				fetch(url, null, 3000);
			}
		}).start();
	}

	private static String fetch(String url, String body, int timeout) {
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			con.setConnectTimeout(timeout);
			con.setReadTimeout(timeout);
			if (body != null) {
				con.setDoOutput(true);
				con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
				OutputStream out = con.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
			InputStream in = con.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0; ) reply.write(buf, 0, n);
			in.close();
			return reply.toString("UTF-8");
		} catch (IOException e) {
			Log.e("MRAID", "Ad server request failed: " + url, e);
			return null;
		}
	}
}
