package com.pelvatix.biltorvet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.pelvatix.biltorvet.activities.BaseActivity;
import com.pelvatix.biltorvet.activities.MainActivity;
import com.bugsense.trace.BugSenseHandler;

import roboguice.inject.ContentView;

@ContentView(R.layout.activity_splash)
public class SplashActivity extends BaseActivity {

	/**
	 * Time to display splash screen
	 */
	private final int mSplashTime = 3000;

	private final Handler mHandler = new Handler();

	/**
	 * The BugSense session starts before super.onCreate, so errors in the base setup are reported
	 * too.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initialise bug sense error reporting tool
		BugSenseHandler.initAndStartSession(this, BugSenseKey);
		super.onCreate(savedInstanceState);

		// clear the userInfo details
		mApp.setLoginObject(null);
		mScreenName = "SplashScreen";

	}

	@Override
	protected void onResume() {
		// Use the Handler to transition to the next Activity after the splash
		// delay time has elapsed; onPause cancels it, so each resume waits anew.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Close the current Activity by calling finish
				finish();
				// Display the main activity
				Intent in = new Intent(SplashActivity.this, MainActivity.class);
				startActivity(in);
			}
		}, mSplashTime);

		super.onResume();
	}

	@Override
	protected void onPause() {
		mHandler.removeCallbacksAndMessages(null);
		super.onPause();
	}

}
