package com.evvario.mraid.adview;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

/**
 * Shows an interstitial's close button once the given number of seconds has passed.
 */
public class TimedShowCloseButton {

	private final Handler handler;
	private final Button close;
	private final int seconds;

	public TimedShowCloseButton(Handler handler, Button close, int seconds) {
		this.handler = handler;
		this.close = close;
		this.seconds = seconds;
	}

	public void start() {
		handler.postDelayed(new Runnable() {
			public void run() {
				close.setVisibility(View.VISIBLE);
			}
		}, seconds * 1000L);
	}
}
