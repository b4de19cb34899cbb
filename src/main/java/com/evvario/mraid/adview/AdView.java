/*
 * Extends AdViewCore with full-screen interstitial display, request-parameter detection and a
 * lazily created overlay settings holder. showInterstitial moves this view out of its parent into
 * a new full-screen RelativeLayout with a close button, starts the show and auto-close timers,
 * then attaches that layout back to the old parent. The close-button delay, auto-close time,
 * status-bar flag and custom button are read from fields when showInterstitial runs, so their
 * setters must be called first. AutoDetectParameters fills a missing SDK version and user agent on
 * the request from the AutoDetectParameters singleton, so later views reuse what the first one
 * stored.
 */
package com.evvario.mraid.adview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.evvario.mraid.adview.utils.Log;

@SuppressLint("NewApi")
public class AdView extends AdViewCore {

	/**
	 * Kept here for getMadsAdType and also forwarded to the core by setMadsAdType.
	 */
	private String adType;

	/**
	 * Null or negative leaves the close button hidden, zero shows it at once, and a positive value
	 * starts TimedShowCloseButton with that value.
	 */
	private Integer showCloseButtonTime;
	/**
	 * Null or negative is treated as zero, which starts no auto-close timer.
	 */
	private Integer autoCloseInterstitialTime;
	/**
	 * Null is treated as true; only false requests the fullscreen UI flag.
	 */
	private Boolean isShowPhoneStatusBar;
	/**
	 * Optional caller-supplied button; when null, openInterstitialForm creates one aligned to the
	 * bottom centre.
	 */
	private Button closeButton;
	/**
	 * Stays null until initOverlayView or any overlay setter creates it.
	 */
	private OverlayConfig overlayConfig = null;

	public AdView(Context context, AttributeSet attrs, String color) {
		super(context, attrs, color);
	}

	public AdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	public AdView(Context context) {
		super(context);
	}
	
	public AdView(Context context, String adType, String publishId,
			AdServerRequest adserverRequest) {
		super(context, adType, publishId, adserverRequest);
	}
	
	public AdView(Context context, String adType, String publishId,
			AdServerRequest adserverRequest,int zone) {
		super(context, adType, publishId, adserverRequest, zone);
	}
	/***
	 * This Method is used internally; do not call
	 * @param context
	 * @param isInterstitial
	 * @param adViewCore
	 */
	protected AdView(Context context, boolean isInterstitial, AdViewCore adViewCore) {
		super(context, isInterstitial, adViewCore);
	}
	
	/**
	 * Delegates to the core's setter under a different name.
	 */
	public void setJSONUtilityInterface(JSONUtilityInterface jSONUtilityInterface){
		setJSONUtilInterface(jSONUtilityInterface);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
	}

	@Override
	protected void onDetachedFromWindow() {
		mDisplayController.stopOrientationListener();
		super.onDetachedFromWindow();
		
	}
	
	/**
	 * Sets isInterstitial first so that InterstitialClose will hide this view later.
	 */
	public void showInterstitial(){
		this.isInterstitial=true;
		openInterstitialForm(getContext(), showCloseButtonTime, autoCloseInterstitialTime, isShowPhoneStatusBar, this, closeButton);
	}

	/**
	 * The listener's onExpand fires before any layout work. The parameters are local copies, so
	 * replacing nulls here never changes the stored fields.
	 */
	private void openInterstitialForm(Context context,
			Integer showCloseButtonTime, Integer autoCloseInterstitialTime,
			Boolean isShowPhoneStatusBar, AdView expandedAdView, Button closeButton ){
		
			if (super.getAdExpandListener() != null){
				super.getAdExpandListener().onExpand();
			}
			if(autoCloseInterstitialTime == null || autoCloseInterstitialTime <0 )
				autoCloseInterstitialTime = 0; //ZERO: no auto close
			
			if(isShowPhoneStatusBar == null)
				isShowPhoneStatusBar = true;
			
	        final RelativeLayout mainLayout = new RelativeLayout(context);
	        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(
						   ViewGroup.LayoutParams.MATCH_PARENT,
						   ViewGroup.LayoutParams.MATCH_PARENT));
	        
	        // A view can have only one parent, so it must be removed before mainLayout.addView.
	        // The old parent is kept in parentView, where both the attach step and the close
	        // handler use it.
	        parentView = (ViewGroup) expandedAdView.getParent();
	        if(parentView != null)
	        	parentView.removeView(expandedAdView);
	        		
	        // Set properties of subviews
	        expandedAdView.setLayoutParams(new ViewGroup.LayoutParams(
	    							   ViewGroup.LayoutParams.MATCH_PARENT,
	    							   ViewGroup.LayoutParams.MATCH_PARENT));

	        // Attach subviews to Root Layout
	        mainLayout.addView(expandedAdView);
			// A caller's button is used with its own layout params; only a created button gets the
			// bottom-centre rules.
			Button close;
			if (closeButton != null){
				close = closeButton;
			}else{
				close = new Button(context);
				RelativeLayout.LayoutParams rel_btn=new RelativeLayout.LayoutParams(
			        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				rel_btn.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
				rel_btn.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
				close.setLayoutParams(rel_btn);

			}
			// Closing fires onClose, then empties and hides the overlay, but mainLayout stays
			// attached to parentView. On API 11 and up it replaces the UI flags set on open (fullscreen
			// when the status bar is hidden) with layout-stable.
			close.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (getAdExpandListener() != null){
								getAdExpandListener().onClose();
							}
							mainLayout.removeAllViews();
							mainLayout.setVisibility(View.INVISIBLE);
    						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
    							parentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    						}
						}
					});
				// The button starts hidden in every case, so a null delay keeps it hidden with no
				// timer.
				close.setVisibility(View.INVISIBLE);
			mainLayout.addView(close);
			
			// For example, -1 keeps the button hidden, 0 shows it now, and 5 keeps it hidden and
			// hands 5 and the handler to TimedShowCloseButton.
			if(showCloseButtonTime != null){
				if(showCloseButtonTime < 0){
					close.setVisibility(View.INVISIBLE);
				}else if(showCloseButtonTime <= 0){
					close.setVisibility(View.VISIBLE);
				}else if (showCloseButtonTime > 0){
					close.setVisibility(View.INVISIBLE);
					new TimedShowCloseButton(handler,close,showCloseButtonTime).start();
				}
			}
			
			//Start Hide Timer
			if(autoCloseInterstitialTime > 0){
				new CloseVisibilityTimer(handler,autoCloseInterstitialTime,close).start();
			}
			
			// With no parent, mainLayout is built and the timers may run, but nothing is attached
			// and only an error is logged. The fullscreen flag needs both a hidden status bar and
			// API 11 or higher.
			if(parentView != null){
				parentView.addView(mainLayout);
    			if (!isShowPhoneStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
    				parentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    			}
			}else{
				Log.e("MRAID", "Patent view was NULL unable to attach view");
			}
	}

	/**
	 *
	 * Call this to change the UserAgent string
	 * @param strNewUserAgent
	 */
	public void setUA(String strNewUserAgent) {
		// AutoDetectParameters sets the user agent only while it is null, so a value set here is
		// not replaced by detection.
		adserverRequest.setUseragent(strNewUserAgent);
	}
	
	/**
	 * Get the current UserAgent String
	 * @return String of current User Agent
	 */
	public String getUA() {
		return adserverRequest.getUseragent();
	}


	public Integer getShowCloseButtonTime() {
		return showCloseButtonTime;
	}

	/**
	 * Delay before the close interstitial button is shown; zero shows it at once, negative keeps it hidden
	 * @param showCloseButtonTime delay value
	 */
	public void setShowCloseButtonTime(Integer showCloseButtonTime) {
		this.showCloseButtonTime = showCloseButtonTime;
	}

	public Integer getAutoCloseInterstitialTime() {
		return autoCloseInterstitialTime;
	}

	public void setAutoCloseInterstitialTime(Integer autoCloseInterstitialTime) {
		this.autoCloseInterstitialTime = autoCloseInterstitialTime;
	}

	public Boolean getIsShowPhoneStatusBar() {
		return isShowPhoneStatusBar;
	}

	public void setIsShowPhoneStatusBar(Boolean isShowPhoneStatusBar) {
		this.isShowPhoneStatusBar = isShowPhoneStatusBar;
	}

	public Button getCloseButton() {
		return closeButton;
	}

	public void setCloseButton(Button closeButton) {
		this.closeButton = closeButton;
	}

	/**
	 * Keeps the value locally and also passes it to the core's setAdtype.
	 */
	public void setMadsAdType(String adType) {
		this.adType = adType;
		super.setAdtype(adType);
	}
	public String getMadsAdType() {
		return adType;
	}

	/**
	 * Does nothing unless isInterstitial is set. The hide is posted to the handler rather than run
	 * directly.
	 */
	@Override
	protected void InterstitialClose() {
		if(this.isInterstitial){
			handler.post(new Runnable() {
				
				@Override
				public void run() {
					AdView.this.setVisibility(View.INVISIBLE);
				}
			});
		}
	}
	
    /**
     * Runs the core detection first, then fills only the request values that are still null. First
     * view: the request and cache versions are both null, so the literal is stored in both. A
     * later view finds the cached value and copies it to its request.
     */
    @Override
    protected void AutoDetectParameters(Context context) {
		super.AutoDetectParameters(context);
		// Without a request there is nothing to fill, and the shared cache stays unchanged.
		if (adserverRequest == null) return;
		AutoDetectParameters parameters = AutoDetectParameters.getInstance();
		
		if(adserverRequest.getSDKVersion() == null) {
			if(parameters.getVersion() == null) {
				try {
					String sdkversion = "4.4.3.1";
					// When the request already has a version, none of this block runs and the
					// cache is not updated.
					if(sdkversion != null && sdkversion.length() > 0) {
						adserverRequest.setSDKVersion(sdkversion);
						parameters.setVersion(sdkversion);
					}
				} catch(Exception e) {
					Log.e("MRAID","sdkversion "+e.getMessage());
				}
			} else {
				adserverRequest.setSDKVersion(parameters.getVersion());
			}
		}
		if(adserverRequest.getUseragent() == null) {
			if (parameters.getUa() == null) {
				// Read from this WebView's settings. A null or empty string is stored nowhere, so
				// the next view tries again.
				String ua = this.getSettings().getUserAgentString();
				if (ua != null && ua.length() > 0) {
					adserverRequest.setUseragent(ua);
					parameters.setUa(ua);
				}
			} else {
				adserverRequest.setUseragent(parameters.getUa());
			}
		}
		
    }

	/**
	 * Replaces any existing config with a new one, so values from earlier overlay setters are
	 * lost.
	 */
	public void initOverlayView(){
		overlayConfig = new OverlayConfig();
	}

	public OverlayConfig getOverlayConfig(){
		return overlayConfig;
	}


	/**
	 * Each overlay setter creates the config on demand, so setters can be called in any order
	 * without initOverlayView.
	 */
	public void setCloseButtonEnable(Boolean enable){
		if(overlayConfig == null){
			overlayConfig = new OverlayConfig();
		}

		overlayConfig.setCloseButton(enable);
	}

	/**
	 * Returns null when no config exists, unlike the width and height getters, which return 0.
	 */
	public Boolean CloseButton(){

		if(overlayConfig  != null){
			return overlayConfig.getCloseButton();
		}

		return null;
	}

	public void setOverlayAlignment(String alignment){
		if(overlayConfig == null){
			overlayConfig = new OverlayConfig();
		}

		overlayConfig.setAlignment(alignment);
	}

	public String getOverlayAlignment(){
		if(overlayConfig  != null){
			return overlayConfig.getAlignment();
		}

		return null;
	}

	public void setOverlayPosition(String position){
		if(overlayConfig == null){
			overlayConfig = new OverlayConfig();
		}

		overlayConfig.setPosition(position);
	}

	public String getOverlayPosition(){
		if(overlayConfig  != null){
			return overlayConfig.getPosition();
		}

		return null;
	}


	public void setOverlayWidth(Float width){
		if(overlayConfig == null){
			overlayConfig = new OverlayConfig();
		}

		overlayConfig.setWidth(width);
	}

	/**
	 * Returns 0 when no config exists, which matches OverlayConfig's default width.
	 */
	public Float getOverlayWidth(){
		if(overlayConfig  != null){
			return overlayConfig.getWidth();
		}

		return 0.0f;
	}

	public void setOverlayHeight(Float height){
		if(overlayConfig == null){
			overlayConfig = new OverlayConfig();
		}

		overlayConfig.setHeight(height);
	}

	public Float getOverlayHeight(){
		if(overlayConfig  != null){
			return overlayConfig.getHeight();
		}

		return 0.0f;
	}


	/**
	 * Plain holder for overlay settings with defaults centre, top, zero size and no close button.
	 * As a non-static inner class, each instance belongs to an AdView.
	 */
	public class OverlayConfig{
		String alignment 	= "center";
		String position 	= "top";
		Float  width 		= 0f;
		Float  height 		= 0f;
		Boolean closeButton = false;

		public Boolean getCloseButton() {
			return closeButton;
		}

		public void setCloseButton(Boolean closeButton) {
			this.closeButton = closeButton;
		}

		public String getAlignment() {
			return alignment;
		}

		public void setAlignment(String alignment) {
			this.alignment = alignment;
		}

		public String getPosition() {
			return position;
		}

		public void setPosition(String position) {
			this.position = position;
		}

		public Float getWidth() {
			return width;
		}

		public void setWidth(Float width) {
			this.width = width;
		}

		public Float getHeight() {
			return height;
		}

		public void setHeight(Float height) {
			this.height = height;
		}

	}



}
