/*
 * Holds an ad view and its close-button layer on top of each other in a relative layout, sizing
 * the button layer to the ad and placing the button by a named position. Whenever the layout
 * changes, onLayout copies the ad's width and height to the button layer and posts a new layout
 * request so the new size is picked up.
 */
package com.evvario.mraid.adview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evvario.mraid.adview.utils.Log;

/*
 * View to hold the ad and also the close button
 */
public class AdContainer extends RelativeLayout {

	private AdView adView;
	private RelativeLayout closeButton;

	/**
	 * The button stays at top-right until a position string is applied.
	 */
	@SuppressLint("RtlHardcoded")
	private int closeButtonPosition = Gravity.TOP | Gravity.RIGHT;
	private Runnable layoutRequestTask = new Runnable() {
		public void run() {
			AdContainer.this.requestLayout();
		}
	};
	private final Handler mHandler;

	public AdContainer(Context context, AdView adView, RelativeLayout closeButton, String mRaidCloseButtonPosition) {
		super(context);
		
		this.adView = adView;
		addView(adView);
		
		this.closeButton = closeButton;
		addView(closeButton);
		
		setMRaidCloseButtonPosition(mRaidCloseButtonPosition);
		mHandler = new Handler();
	}

	/**
	 * Only a changed layout is handled, and because the button size is set during this pass, the
	 * layout request is posted to run afterwards instead of being made directly.
	 */
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (changed) {
			ViewGroup.LayoutParams buttonLayout = closeButton.getLayoutParams();
			buttonLayout.width = adView.getLayoutParams().width;
			buttonLayout.height = adView.getLayoutParams().height;
			closeButton.setLayoutParams(buttonLayout);
			closeButton.setGravity(closeButtonPosition);
			Log.d("MRAID", "Ad Container changed redoing layout");
			mHandler.post(layoutRequestTask);
		}
		super.onLayout(changed, l, t, r, b);
	}

	@SuppressLint("RtlHardcoded")
	public void setMRaidCloseButtonPosition(String position) {
		Log.d("MRAID", "Positioning close button to: " + position);
		if (position.equalsIgnoreCase("top-right"))
			closeButtonPosition = (Gravity.RIGHT | Gravity.TOP);
		else if (position.equalsIgnoreCase("top-left"))
			closeButtonPosition = (Gravity.LEFT | Gravity.TOP);
		else if (position.equalsIgnoreCase("bottom-left"))
			closeButtonPosition = (Gravity.LEFT | Gravity.BOTTOM);
		else if (position.equalsIgnoreCase("bottom-right"))
			closeButtonPosition = (Gravity.RIGHT | Gravity.BOTTOM);
		else if (position.equalsIgnoreCase("center"))
			closeButtonPosition = Gravity.CENTER;
		else if (position.equalsIgnoreCase("bottom-center"))
			closeButtonPosition = (Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		else if (position.equalsIgnoreCase("top-center"))
			closeButtonPosition = (Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		closeButton.setGravity(closeButtonPosition);
	}

}
