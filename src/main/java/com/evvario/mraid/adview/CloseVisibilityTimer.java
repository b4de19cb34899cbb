package com.evvario.mraid.adview;

import android.os.Handler;
import android.widget.Button;

/**
 * Closes an interstitial once the given number of seconds has passed, as a click on its close button does.
 */
public class CloseVisibilityTimer {

	private final Handler handler;
	private final int seconds;
	private final Button close;

	public CloseVisibilityTimer(Handler handler, int seconds, Button close) {
		this.handler = handler;
		this.seconds = seconds;
		this.close = close;
	}

	public void start() {
		handler.postDelayed(new Runnable() {
			public void run() {
				close.performClick();
			}
		}, seconds * 1000L);
	}
}
