/*
 * Shows a web page in a full-screen dialog, with a WebView above a toolbar of back, forward,
 * refresh-or-stop and open-externally buttons. The constructor builds the view tree, sets the
 * WebView callbacks and button listeners, and loads the URL. Page-start and page-finish callbacks
 * swap the refresh and stop buttons, and navigation calls UpdateButtons so that back and forward
 * follow the history. Button images come from byte arrays, which GetSelector and GetDrawable turn
 * into state-list drawables through a one-entry static bitmap cache. YouTube and Play Store links,
 * the open button and the back key all close the dialog.
 */
package com.evvario.mraid;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import java.lang.ref.SoftReference;

@SuppressLint("SetJavaScriptEnabled")
@SuppressWarnings("deprecation")
public class InternalBrowser extends Dialog {

	/**
	 * View ids for the root layout, the web view and the toolbar.
	 */
	int ID_MAIN = 1;
	int ID_WEB = 2;
	int ID_BOTTOM = 3;
	Button buttonBack;
	Button buttonForward;
	Button buttonRefresh;
	Button buttonOpen;
	Button buttonStopRefresh;
	WebView webView;
	Dialog thisDialog = this;
	Context _context;
	/**
	 * One-entry cache shared by all instances that holds the last decoded bitmap softly, so the
	 * system may reclaim it under memory pressure.
	 */
	static SoftReference<Bitmap> referenceBitmap;
	// image bytes the cached bitmap was decoded from
	static byte[] referenceImage;

	public InternalBrowser(Context context, String url) {
		super(context);
		_context = context;
		

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout main = new LinearLayout(context);
		main.setId(ID_MAIN);
		main.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		main.setOrientation(LinearLayout.VERTICAL);

		webView = new WebView(context);
		
		

		webView.setId(ID_WEB);
		webView.getSettings().setRenderPriority(
				WebSettings.RenderPriority.HIGH);
		webView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, 1));
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// YouTube and Play Store links are opened outside the dialog
				if (url.matches("^.*\\.youtube\\..*$")
						|| url.matches("^.*play\\.google\\..*$")) {
					thisDialog.dismiss();
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					_context.startActivity(intent);
				} else {
					// Every other link loads in this same view, and returning true keeps the
					// WebView from handling the URL itself.
					view.loadUrl(url);
				}
				return true;

			}

			@Override
			public void onLoadResource(WebView view, String url) {
				super.onLoadResource(view, url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// The page is done, so refresh takes the place of stop again, and a finished load
				// may have changed the history, hence UpdateButtons.
				buttonRefresh.setVisibility(Button.VISIBLE);
				buttonStopRefresh.setVisibility(Button.GONE);
				UpdateButtons();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// While a page loads, the stop button takes the refresh button's place in the
				// toolbar cell they share.
				buttonRefresh.setVisibility(Button.GONE);
				buttonStopRefresh.setVisibility(Button.VISIBLE);
			}

		});
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);

		webView.getSettings().setGeolocationEnabled(true);
		webView.getSettings().setGeolocationDatabasePath(
				_context.getApplicationInfo().dataDir + "/databases");

		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onGeolocationPermissionsShowPrompt(final String origin,
					final GeolocationPermissions.Callback callback) {
				// Each answer passes retain as false, so the choice is not remembered and the site
				// is asked again next time, and cancelling the prompt counts as a refusal so the
				// callback is answered on that path too.
				new AlertDialog.Builder(_context)
						.setMessage(origin + " would like to use your current location.")
						.setPositiveButton(android.R.string.ok,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										callback.invoke(origin, true, false);
									}
								})
						.setNegativeButton(android.R.string.cancel,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										callback.invoke(origin, false, false);
									}
								})
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								callback.invoke(origin, false, false);
							}
						})
						.show();
			}
		});

		// The page callbacks above use buttonRefresh and buttonStopRefresh, which are created
		// further down in this constructor.
		webView.loadUrl(url);

		LinearLayout bottom = new LinearLayout(context);
		main.setOrientation(LinearLayout.VERTICAL);
		bottom.setId(ID_BOTTOM);
		bottom.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 0));
		bottom.setOrientation(LinearLayout.HORIZONTAL);
		bottom.setBackgroundDrawable(GetDrawable(_context,
				ImageResources.ib_bg_down));

		buttonBack = AddButton(bottom, ImageResources.ib_arrow_left_regular,
				ImageResources.ib_arrow_left_press,
				ImageResources.ib_arrow_left_disabled);
		buttonForward = AddButton(bottom,
				ImageResources.ib_arrow_right_regular,
				ImageResources.ib_arrow_right_press,
				ImageResources.ib_arrow_right_disabled);
		// Passing true makes AddButton also create buttonStopRefresh in the same cell, so this
		// call must come before the stop button's listener is set, and with no disabled image the
		// refresh button shows its regular image when disabled.
		buttonRefresh = AddButton(bottom, ImageResources.ib_apdate_regular,
				ImageResources.ib_apdate_press, null, true);
		buttonOpen = AddButton(bottom, ImageResources.ib_window_regular,
				ImageResources.ib_window_press, null);

		main.addView(webView);
		main.addView(bottom);

		setContentView(main);
		// The dialog fills the screen.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		getWindow().setBackgroundDrawable(null);

		buttonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				webView.goBack();
				UpdateButtons();
			}
		});

		buttonForward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				webView.goForward();
				UpdateButtons();
			}
		});

		buttonRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				webView.reload();
			}
		});

		buttonOpen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any failure, such as no app handling the URL, is only printed, and the dialog
				// closes either way.
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(webView.getUrl()));
					_context.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				thisDialog.dismiss();

			}
		});

		buttonStopRefresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				webView.stopLoading();
			}
		});

		// Sets the first back and forward state, and with no history yet both buttons show their
		// disabled images.
		UpdateButtons();

	}

	/**
	 * The enabled state picks which image the selector from GetSelector draws, so a button with no
	 * history to move to shows its disabled image.
	 */
	void UpdateButtons() {
		buttonBack.setEnabled(webView.canGoBack());
		buttonForward.setEnabled(webView.canGoForward());
	}

	Button AddButton(LinearLayout main, byte[] enabled, byte[] pressed,
			byte[] disabled) {
		return AddButton(main, enabled, pressed, disabled, false);
	}

	/**
	 * Each button sits centred in its own cell of weight 1, so the cells split the toolbar width
	 * evenly, a quarter each for four buttons. When addStopButton is true, the method also creates
	 * a hidden stop button in the same cell and assigns it to the buttonStopRefresh field, so the
	 * two buttons swap within one slot. The cell is added to main before the main button is
	 * returned.
	 */
	Button AddButton(LinearLayout main, byte[] enabled, byte[] pressed,
			byte[] disabled, boolean addStopButton) {
		Button returnValue = new Button(_context);
		returnValue.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		returnValue.setBackgroundDrawable(GetSelector(_context, enabled,
				pressed, disabled));

		LinearLayout layout = new LinearLayout(_context);
		layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, 1));
		layout.setGravity(android.view.Gravity.CENTER);
		layout.addView(returnValue);

		if (addStopButton) {
			buttonStopRefresh = new Button(_context);
			buttonStopRefresh
					.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
			buttonStopRefresh.setBackgroundDrawable(GetSelector(_context,
					ImageResources.ib_close_regular,
					ImageResources.ib_close_press, null));

			layout.addView(buttonStopRefresh);

			buttonStopRefresh.setVisibility(Button.GONE);
		}

		main.addView(layout);
		return returnValue;
	}

	/**
	 * StateListDrawable uses the first state set that matches, so the order here matters: not
	 * pressed and enabled, then pressed and enabled, then disabled. When no disabled image is
	 * given, the enabled image stands in.
	 */
	public static StateListDrawable GetSelector(Context context, byte[] enabled,
			byte[] pressed, byte[] disabled) {
		Log.d("INTERNAL BROWSER", "GetSelector");
		StateListDrawable stateDrawable = new StateListDrawable();

		stateDrawable.addState(
				new int[] { -android.R.attr.state_pressed,
						android.R.attr.state_enabled },
				GetDrawable(context, enabled)); // enabled

		if (pressed != null)
			stateDrawable
					.addState(new int[] { android.R.attr.state_pressed,
							android.R.attr.state_enabled },
							GetDrawable(context, pressed)); // pressed
		if (disabled != null)
			stateDrawable.addState(new int[] { -android.R.attr.state_enabled },
					GetDrawable(context, disabled)); // disabled
		else
			stateDrawable.addState(new int[] { -android.R.attr.state_enabled },
					GetDrawable(context, enabled)); // disabled

		return stateDrawable;
	}

	/**
	 * Reuses the cached bitmap only when img is the very same array as in the last call, compared
	 * by reference, and the soft reference still holds the bitmap. For buttonRefresh, GetSelector
	 * asks for the regular image, then the pressed one, then the regular one again, so each call
	 * decodes because the array before it differs. Any exception, such as a null array, is logged
	 * and null is returned.
	 */
	public static Drawable GetDrawable(Context context, byte[] img) {
		try {
			Bitmap bitMap;
			if (referenceBitmap == null || referenceImage != img) {
				bitMap = BitmapFactory.decodeByteArray(img, 0, img.length);
				referenceBitmap = new SoftReference<Bitmap>(bitMap);
				referenceImage = img;
			}else{
				bitMap = referenceBitmap.get();
				// The soft reference was cleared, so the bitmap is decoded again, and
				// referenceImage already matches img.
				if(bitMap == null){
					Log.i("INTERNAL BROWSER", "reference link to image is null");
					bitMap = BitmapFactory.decodeByteArray(img, 0, img.length);
					referenceBitmap = new SoftReference<Bitmap>(bitMap);
				}
			}
			
			
			return new BitmapDrawable(context.getResources(), bitMap);
		} catch (Exception e) {
			Log.e("INTERNAL BROWSER", "Exception in getDrawable: " + e.toString());
			return null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.d("INTERNAL BROWSER", "ON KEY DOWN");
		Log.d("DO WE HAVE THE CORRECT DIALOG?? : ", "  " + InternalBrowser.this.isShowing());
		// Only back dismisses the dialog; other keys, such as volume, go on as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK) thisDialog.dismiss();

		return super.onKeyDown(keyCode, event);
	}

}
