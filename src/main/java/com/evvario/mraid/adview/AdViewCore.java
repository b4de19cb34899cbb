package com.evvario.mraid.adview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evvario.mraid.InternalBrowser;
import com.evvario.mraid.jsbridge.OrmmaController;
import com.evvario.mraid.jsbridge.util.OrmmaPlayer;
import com.lanvirio.adview.core.utils.SetupOrmmaAudioPlayer;
import com.lanvirio.adview.core.utils.SetupOrmmaPlayer;

/**
 * The ad view: once on screen it asks the ad server for an ad (its AdServerRequest, as the
 * JSONUtilityInterface writes it), shows the ad's markup in itself and counts the impression. The
 * ad's script calls the mraid object to close, expand, open a page, play video or audio and set
 * its orientation.
 */
@SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
public class AdViewCore extends WebView {

	public interface AdExpandListener {
		void onExpand();

		void onClose();
	}

	public interface OnVideoOpenFullScreenListener {
		void onVideoOpenFullScreenStart();

		void onVideoOpenFullScreenFinished();
	}

	/** The mraid object given to the ad's script; each call goes to the view through mraidBridge. */
	private static final String MRAID_JS = "<script>var mraid={listeners:{},"
			+ "addEventListener:function(e,f){(this.listeners[e]=this.listeners[e]||[]).push(f)},"
			+ "fireEvent:function(e,a){(this.listeners[e]||[]).forEach(function(f){f(a)})},"
			+ "close:function(){mraidBridge.call('close','')},expand:function(){mraidBridge.call('expand','')},"
			+ "open:function(u){mraidBridge.call('open',u)},playVideo:function(u){mraidBridge.call('playVideo',u)},"
			+ "playAudio:function(u){mraidBridge.call('playAudio',u)},setOrientationProperties:function(p){"
			+ "mraidBridge.call('orientation',(p.allowOrientationChange!==false)+','+(p.forceOrientation||'none'))}};</script>";

	/** The frame AdActivity shows while an ad is expanded in it. */
	private static ViewGroup expandedFrame;

	protected boolean isInterstitial;
	protected ViewGroup parentView;
	protected Handler handler;
	protected AdServerRequest adserverRequest;
	protected DisplayController mDisplayController;

	private JSONUtilityInterface jsonUtility;
	private AdServerResponse.Track track;
	private boolean requested;
	private boolean enableExpandInActivity;
	private Context adContext;
	private AdExpandListener adExpandListener;
	private OnVideoOpenFullScreenListener onVideoOpenFullScreenListener;
	private ViewGroup mediaPlayerFrame;
	private boolean showMediaPlayerFrame;
	// where the ad was before it expanded
	private ViewGroup collapsedParent;
	private int collapsedIndex;
	private ViewGroup.LayoutParams collapsedParams;

	public AdViewCore(Context context, AttributeSet attrs, String color) {
		super(context, attrs);
		setBackgroundColor(Color.parseColor(color));
		init(context, null);
	}

	public AdViewCore(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, null);
	}

	public AdViewCore(Context context) {
		super(context);
		init(context, null);
	}

	/** The publish id is the zone's secret; an empty ad type leaves the request's type as it is. */
	public AdViewCore(Context context, String adType, String publishId, AdServerRequest adserverRequest) {
		super(context);
		adserverRequest.setSecret(publishId);
		if (adType.length() > 0) adserverRequest.setAdtype(adType);
		init(context, adserverRequest);
	}

	/** The number is the zone the ad is asked for (BelteZa passes its zone id here). */
	public AdViewCore(Context context, String adType, String publishId, AdServerRequest adserverRequest, int zone) {
		this(context, adType, publishId, adserverRequest);
		adserverRequest.setZone(String.valueOf(zone));
	}

	protected AdViewCore(Context context, boolean isInterstitial, AdViewCore adViewCore) {
		super(context);
		this.isInterstitial = isInterstitial;
		jsonUtility = adViewCore.jsonUtility;
		init(context, adViewCore.adserverRequest);
	}

	private void init(Context context, AdServerRequest adserverRequest) {
		this.adserverRequest = adserverRequest;
		adContext = context;
		handler = new Handler(Looper.getMainLooper());
		mDisplayController = new DisplayController();
		getSettings().setJavaScriptEnabled(true);
		addJavascriptInterface(new Bridge(), "mraidBridge");
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				open(url);
				return true;
			}
		});
		AutoDetectParameters(context);
	}

	/** Fills the request's connection type from the device. */
	protected void AutoDetectParameters(Context context) {
		if (adserverRequest == null) return;
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network != null) adserverRequest.setConnection(network.getTypeName());
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mDisplayController.startOrientationListener();
		if (!requested && jsonUtility != null && adserverRequest != null) requestAd();
	}

	private void requestAd() {
		requested = true;
		String body = jsonUtility.getJSONParameters(new ContentManager.ContentParameters(adserverRequest),
				adserverRequest.getUseragent(), adserverRequest.getConnection());
		ContentManager.send(adserverRequest.getUrl(), body, adserverRequest.timeout, handler, new ContentManager.ReplyListener() {
			public void onReply(String reply) {
				// a "noad" reply, or one that does not parse, has its pixel requested here
				jsonUtility.parseJSONResponse(reply);
				if (jsonUtility.getStatus().equalsIgnoreCase("noad")) return;
				loadDataWithBaseURL(adserverRequest.getUrl(), MRAID_JS + jsonUtility.getAd(), "text/html", "utf-8", null);
				track = jsonUtility.getTrack();
				if (track != null) ContentManager.track(track.getImpression());
			}
		});
	}

	/** Calls from the ad's script; they come on the browser's thread and run on the view's. */
	class Bridge {
		@JavascriptInterface
		public void call(final String command, final String arg) {
			handler.post(new Runnable() {
				public void run() {
					onScriptCall(command, arg);
				}
			});
		}
	}

	void onScriptCall(String command, String arg) {
		if (command.equals("close")) close();
		else if (command.equals("expand")) expand();
		else if (command.equals("open")) open(arg);
		else if (command.equals("playVideo")) handler.post(new SetupOrmmaPlayer(this, playerData(arg, true)));
		else if (command.equals("playAudio")) handler.post(new SetupOrmmaAudioPlayer(this, playerData(arg, false)));
		else if (command.equals("orientation")) mDisplayController.setOrientationProperties(arg.split(","));
	}

	private Bundle playerData(String url, boolean showControl) {
		Bundle data = new Bundle();
		data.putParcelable("player_properties", new OrmmaController.PlayerProperties(showControl, false, false));
		data.putString("expand_url", url);
		return data;
	}

	/** A click in the ad: counts it and opens the page, in the internal browser when the request's browser is "app". */
	void open(String url) {
		if (track != null) ContentManager.track(track.getClick());
		if ("app".equals(adserverRequest.getBrowser())) new InternalBrowser(adContext, url).show();
		else adContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/** Shows the ad full screen: in AdActivity when expanding in an activity, else in an AdContainer over its window. */
	void expand() {
		if (collapsedParent != null) return;
		ViewGroup master = getMasterParent();
		collapsedParent = (ViewGroup) getParent();
		collapsedIndex = collapsedParent.indexOfChild(this);
		collapsedParams = getLayoutParams();
		collapsedParent.removeView(this);
		if (adExpandListener != null) adExpandListener.onExpand();
		if (enableExpandInActivity) {
			expandedFrame = new FrameLayout(getContext());
			if (getId() == View.NO_ID) setId(1);
			expandedFrame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			getContext().startActivity(new Intent(getContext(), AdActivity.class).putExtra("AdViewID", getId()));
		} else {
			RelativeLayout closeArea = new RelativeLayout(getContext());
			Button close = new Button(getContext());
			close.setBackgroundDrawable(Utils.GetSelector(getContext(), "b_close.png", "b_close.png", "b_close.png"));
			close.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					close();
				}
			});
			closeArea.addView(close, getLayoutParamsByDrawableSize("b_close.png"));
			setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			master.addView(new AdContainer(getContext(), (AdView) this, closeArea, "top-right"),
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	/** The ad's script closes it: an expanded ad goes back where it was, an interstitial closes. */
	void close() {
		if (collapsedParent != null) {
			ViewGroup expanded = (ViewGroup) getParent();
			expanded.removeView(this);
			if (expanded == expandedFrame) {
				((Activity) adContext).finish();
				expandedFrame = null;
				switchContext(getContext());
			} else {
				((ViewGroup) expanded.getParent()).removeView(expanded);
			}
			collapsedParent.addView(this, collapsedIndex, collapsedParams);
			collapsedParent = null;
			if (adExpandListener != null) adExpandListener.onClose();
		} else if (isInterstitial) {
			InterstitialClose();
		}
	}

	protected void InterstitialClose() {
		setVisibility(View.GONE);
	}

	public static ViewGroup getExpandedFrame() {
		return expandedFrame;
	}

	/** The context the ad now shows in (AdActivity while it is expanded there). */
	public void switchContext(Context context) {
		adContext = context;
	}

	public Context getAdContext() {
		return adContext;
	}

	public void injectJavaScript(String script) {
		evaluateJavascript(script, null);
	}

	public void setJSONUtilInterface(JSONUtilityInterface jsonUtility) {
		this.jsonUtility = jsonUtility;
	}

	public void setEnableExpandInActivity(boolean enableExpandInActivity) {
		this.enableExpandInActivity = enableExpandInActivity;
	}

	public void setAdtype(String adType) {
		adserverRequest.setAdtype(adType);
	}

	public DisplayController getDisplayController() {
		return mDisplayController;
	}

	public AdExpandListener getAdExpandListener() {
		return adExpandListener;
	}

	public OnVideoOpenFullScreenListener getOnVideoOpenFullScreenListener() {
		return onVideoOpenFullScreenListener;
	}

	/** The window's root view, on which media frames are laid over the ad. */
	public ViewGroup getMasterParent() {
		return (ViewGroup) getRootView();
	}

	public OrmmaPlayer getPlayer(AdViewCore view) {
		return new OrmmaPlayer(view.getAdContext());
	}

	public boolean isShowMediaPlayerFrame() {
		return showMediaPlayerFrame;
	}

	public void setShowMediaPlayerFrame(boolean showMediaPlayerFrame) {
		this.showMediaPlayerFrame = showMediaPlayerFrame;
	}

	public ViewGroup getMediaPlayerFrame() {
		return mediaPlayerFrame;
	}

	public void setMediaPlayerFrame(ViewGroup mediaPlayerFrame) {
		this.mediaPlayerFrame = mediaPlayerFrame;
	}

	/** Layout params of the size of one of the library's images. */
	public ViewGroup.LayoutParams getLayoutParamsByDrawableSize(String name) {
		Drawable image = Utils.GetDrawable(getContext(), name);
		return new LinearLayout.LayoutParams(image.getIntrinsicWidth(), image.getIntrinsicHeight());
	}

	/** Applies the ad's orientation properties to the activity showing it, and tells the ad's script of rotations. */
	public class DisplayController {
		private boolean allowOrientationChange = true;
		private String forceOrientation = "none";
		private OrientationEventListener orientationListener;
		private int rotation = -1;

		void setOrientationProperties(String[] properties) {
			allowOrientationChange = Boolean.parseBoolean(properties[0]);
			forceOrientation = properties[1];
			if (adContext instanceof AdActivity) executeRotationProperties();
		}

		public void executeRotationProperties() {
			int orientation = forceOrientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
					: forceOrientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
					: allowOrientationChange ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_LOCKED;
			((Activity) adContext).setRequestedOrientation(orientation);
		}

		void startOrientationListener() {
			if (orientationListener == null) {
				orientationListener = new OrientationEventListener(getContext()) {
					@Override
					public void onOrientationChanged(int degrees) {
						int quarter = (degrees + 45) / 90 % 4 * 90;
						if (degrees != ORIENTATION_UNKNOWN && quarter != rotation) {
							rotation = quarter;
							injectJavaScript("mraid.fireEvent('orientationChange'," + quarter + ")");
						}
					}
				};
			}
			orientationListener.enable();
		}

		public void stopOrientationListener() {
			if (orientationListener != null) orientationListener.disable();
		}
	}
}
