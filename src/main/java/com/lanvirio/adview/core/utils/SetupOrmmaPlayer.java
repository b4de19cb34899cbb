/*
 * Plays a video full screen in a black frame added straight to the activity's content view, with
 * the player centred inside. Before building the frame it fires the full-screen-start listener;
 * after attaching it, it fires the expand listener, then starts playback. Completion or error
 * releases the player, removes the frame and notifies close and full-screen-finished, in that
 * order. The frame reference is static and shared across instances, while the show flag belongs to
 * each instance.
 */
package com.lanvirio.adview.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evvario.mraid.adview.AdViewCore;
import com.evvario.mraid.adview.utils.Log;
import com.evvario.mraid.jsbridge.OrmmaController;
import com.evvario.mraid.jsbridge.util.OrmmaPlayer;

public class SetupOrmmaPlayer implements Runnable {

	/**
	 * Because this flag is per instance, it only blocks repeated runs of the same object; a new
	 * instance always passes the guard.
	 */
	private boolean isShowMediaPlayerFrame = false;
	private AdViewCore view;
	/**
	 * Static, so a new run can detach a frame that was left by a different instance.
	 */
	private static ViewGroup mediaPlayerFrame;
	private Bundle data;

	public SetupOrmmaPlayer(AdViewCore view, Bundle data) {
		this.view = view;
		this.data = data;
	}

	@Override
	public void run() {
		try {
			if (!isShowMediaPlayerFrame) {
				// The frame is removed from whatever parent currently holds it, not only the
				// content view.
				if (mediaPlayerFrame != null && mediaPlayerFrame.getParent() != null)
					((ViewGroup) mediaPlayerFrame.getParent()).removeView(mediaPlayerFrame);
				if (view.getOnVideoOpenFullScreenListener() != null) {
					view.getOnVideoOpenFullScreenListener()
							.onVideoOpenFullScreenStart();
				}
				OrmmaController.PlayerProperties playerProperties = data
						.getParcelable("player_properties");
				String expandUrl = data.getString("expand_url");

				final OrmmaPlayer videoPlayer = view
						.getPlayer(view);
				videoPlayer.setPlayData(playerProperties, expandUrl);

				// The ad context must be an Activity; otherwise the cast fails and the error is
				// logged below.
				final ViewGroup mainWindow = (ViewGroup) ((Activity) view
						.getAdContext()).getWindow().findViewById(
						Window.ID_ANDROID_CONTENT);

				mediaPlayerFrame = new RelativeLayout(view.getAdContext());
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				mediaPlayerFrame.setBackgroundColor(Color.BLACK);
				// The shared field lets go of the frame once it leaves the window (playing ended,
				// another player replaced it or the activity was destroyed).
				mediaPlayerFrame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
					public void onViewAttachedToWindow(View v) {
					}

					public void onViewDetachedFromWindow(View v) {
						// The identity check stops a stale frame that detaches late from clearing
						// the field after a newer frame has replaced it.
						if (mediaPlayerFrame == v) mediaPlayerFrame = null;
					}
				});

				// If the frame has already detached and the field is null, release and removal are
				// skipped, but both listeners are still notified.
				Runnable onFinishRunnable = new Runnable() {
					@Override
					public void run() {
						isShowMediaPlayerFrame = false;
						if (mediaPlayerFrame != null) {
							videoPlayer.releasePlayer();
							mainWindow.removeView(mediaPlayerFrame);
						}
						if (view.getAdExpandListener() != null) {
							view.getAdExpandListener().onClose();
						}
						if (view.getOnVideoOpenFullScreenListener() != null) {
							view.getOnVideoOpenFullScreenListener()
									.onVideoOpenFullScreenFinished();
						}
					}
				};

				videoPlayer.setOnCompletionRunnable(onFinishRunnable);
				videoPlayer.setOnErrorRunnable(onFinishRunnable);

				videoPlayer.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

				LinearLayout layout = new LinearLayout(view.getAdContext());

				layout.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				layout.setGravity(Gravity.CENTER);
				layout.addView(videoPlayer);

				mediaPlayerFrame.addView(layout);
				mainWindow.addView(mediaPlayerFrame, params);

				// Returning true swallows every touch on the frame, so nothing beneath the video
				// reacts.
				mediaPlayerFrame
						.setOnTouchListener(new View.OnTouchListener() {
							@Override
							@SuppressLint("ClickableViewAccessibility")
							public boolean onTouch(View v, MotionEvent event) {
								return true;
							}
						});
				// The expand listener fires before playback starts, and only after the frame is in
				// the window.
				if (view.getAdExpandListener() != null) {
					view.getAdExpandListener().onExpand();
				}
				videoPlayer.playVideo();

				isShowMediaPlayerFrame = true;
			}
		} catch (Exception e) {
			Log.e("MRAID", "Video playback error", e);
		}
	}
}
