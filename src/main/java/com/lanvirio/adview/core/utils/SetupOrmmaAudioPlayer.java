/*
 * Shows an audio player as a full-screen overlay on the ad view's master parent, unless the view
 * already reports one as showing. The overlay holds the player from view.getPlayer, a centred note
 * image and a right-aligned close button, and playback starts once it is attached. State is shared
 * only through the view: the show flag and the current media frame. Completion, error and the
 * close button each clear the flag and take the frame off the master parent. Any exception is
 * logged, not rethrown.
 */
package com.lanvirio.adview.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evvario.mraid.adview.AdViewCore;
import com.evvario.mraid.adview.Utils;
import com.evvario.mraid.adview.utils.Log;
import com.evvario.mraid.jsbridge.OrmmaController;
import com.evvario.mraid.jsbridge.util.OrmmaPlayer;

public class SetupOrmmaAudioPlayer implements Runnable {

	private AdViewCore view;
	private Bundle data;

	public SetupOrmmaAudioPlayer(AdViewCore view, Bundle data) {
		this.data = data;
		this.view = view;
	}

	@SuppressLint("RtlHardcoded")
	@Override
	public void run() {
		try {
			// The flag is set true only after playAudio returns, so a failure before that leaves
			// the guard open for a later run.
			if (!view.isShowMediaPlayerFrame()) {
				// A frame left from an earlier run is detached before the view's reference is
				// replaced by the new one.
				if (view.getMediaPlayerFrame() != null)
					view.getMasterParent().removeView(
							view.getMediaPlayerFrame());
				// Both Bundle keys must be filled by the caller; a missing key gives null, which
				// is passed as-is to setPlayData.
				OrmmaController.PlayerProperties playerProperties = data
						.getParcelable("player_properties");
				String expandUrl = data.getString("expand_url");

				final OrmmaPlayer audioPlayer = view.getPlayer(view);
				audioPlayer.setPlayData(playerProperties, expandUrl);
				// The cast requires the view's context to be an Activity; otherwise the
				// ClassCastException is caught and logged below.
				int top = ((Activity) view.getContext()).getWindow()
						.findViewById(Window.ID_ANDROID_CONTENT).getTop();

				view.setMediaPlayerFrame(new RelativeLayout(view.getContext()));
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				// Padding by the content area's top keeps the children below the window decor. For
				// example, with a top of 75 px the frame still fills its parent, but its children
				// start 75 px down.
				view.getMediaPlayerFrame().setPadding(0, top, 0, 0);

				// The same runnable serves both completion and error; here the player is released
				// only while the view still holds a frame.
				Runnable onFinishRunnable = new Runnable() {
					@Override
					public void run() {
						view.setShowMediaPlayerFrame(false);
						if (view.getMediaPlayerFrame() != null) {
							audioPlayer.releasePlayer();
							view.getMasterParent().removeView(
									view.getMediaPlayerFrame());
						}
					}
				};

				audioPlayer.setOnCompletionRunnable(onFinishRunnable);
				audioPlayer.setOnErrorRunnable(onFinishRunnable);

				Button closeButton = new Button(view.getContext());

				closeButton.setBackgroundDrawable(Utils.GetSelector(
						view.getContext(), "b_close.png", "b_close.png",
						"b_close.png"));

				closeButton.setLayoutParams(view
						.getLayoutParamsByDrawableSize("b_close.png"));

				closeButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Teardown is posted to the view's handler, so it runs as a later message
						// rather than inside the click dispatch.
						view.getHandler().post(new Runnable() {
							
							@Override
							public void run() {
								view.setShowMediaPlayerFrame(false);
								audioPlayer.releasePlayer();
								if (view.getMediaPlayerFrame() != null) {
									view.getMasterParent().removeView(
											view.getMediaPlayerFrame());
								}
							}
						});
					}
				});

				LinearLayout closeLayout = new LinearLayout(view.getContext());
	
				closeLayout.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				// Gravity.RIGHT is why the RtlHardcoded lint warning is suppressed on run.
				closeLayout.setGravity(Gravity.RIGHT);
				closeLayout.addView(closeButton);
				
				ImageView note = new ImageView(view.getContext());
				
				note.setImageDrawable(Utils.GetDrawable(view.getContext(),
						"note.png"));
				
				note.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				
				LinearLayout noteLayout = new LinearLayout(view.getContext());
	
				noteLayout.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				noteLayout.setGravity(Gravity.CENTER);
				noteLayout.addView(note);

				audioPlayer.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

				// A RelativeLayout without rules stacks children at its top-left and draws them in
				// add order, so the close button ends up above the note and the player.
				view.getMediaPlayerFrame().addView(audioPlayer);
				view.getMediaPlayerFrame().addView(noteLayout);
				view.getMediaPlayerFrame().addView(closeLayout);
				view.getMasterParent().addView(
						view.getMediaPlayerFrame(), params);

				// Returning true consumes every touch reaching the frame, so views underneath the
				// overlay get none.
				view.getMediaPlayerFrame()
						.setOnTouchListener(new View.OnTouchListener() {
							@Override
							@SuppressLint("ClickableViewAccessibility")
							public boolean onTouch(View v, MotionEvent event) {
								return true;
							}
						});
				audioPlayer.playAudio();
				view.setShowMediaPlayerFrame(true);
			}
		} catch (Exception e) {
			Log.e("MRAID", "Problem with MediaPlayer", e);
		}
	}
}
