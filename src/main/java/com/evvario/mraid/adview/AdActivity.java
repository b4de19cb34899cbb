/*
 * Shows an expanded ad full screen by taking the shared expanded frame from AdViewCore, finding
 * the ad view in it by the id passed in the intent, moving the ad onto this activity's context and
 * using the frame as content. The back key asks the ad to close itself through its script.
 */
package com.evvario.mraid.adview;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evvario.mraid.adview.utils.Log;

/*
 * Activity that opens up to expand a MRAID ad
 */
public class AdActivity extends Activity {

	private AdViewCore adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		ViewGroup parent = AdViewCore.getExpandedFrame();	
		if(parent == null) {
			errorMessage("Couldn't attach ad parent to expand activity");
			finish();
			return;
		}

		// Bring the first child of the expanded frame to the front
		if(parent.getChildAt(0) != null){
			parent.getChildAt(0).bringToFront();
		}

		// If the AdViewID extra is missing, the lookup falls back to id 1.
		adView = (AdViewCore) parent.findViewById(getIntent().getIntExtra("AdViewID", 1));	
		
		if(adView == null){
			errorMessage("Couldn't find ad to expand. Did you forget to set a view ID?");
			finish();
		}
		else{
			adView.switchContext(this);
			setContentView(parent);
			// Rotation properties are applied only after the ad has moved to this activity.
			adView.getDisplayController().executeRotationProperties();
		}
	}
	
	private void errorMessage(String msg) {
		Log.e("MRAID", msg);
		Toast.makeText(this, "Failed to expand ad", Toast.LENGTH_LONG).show();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// The script runs before the default key handling, which still receives the back
			// press.
			adView.injectJavaScript("mraid.close();");
		}
		
		return super.onKeyDown(keyCode, event);
	}

}
