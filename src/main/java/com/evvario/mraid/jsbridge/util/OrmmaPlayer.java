package com.evvario.mraid.jsbridge.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.evvario.mraid.jsbridge.OrmmaController;

/**
 * Plays an ad's video or audio from its URL, as its PlayerProperties say, and runs the given
 * Runnables when playing ends or fails.
 */
public class OrmmaPlayer extends VideoView {

	private OrmmaController.PlayerProperties properties;
	private String url;
	private Runnable onCompletion;
	private Runnable onError;

	public OrmmaPlayer(Context context) {
		super(context);
	}

	public void setPlayData(OrmmaController.PlayerProperties properties, String url) {
		this.properties = properties;
		this.url = url;
	}

	public void setOnCompletionRunnable(Runnable onCompletion) {
		this.onCompletion = onCompletion;
	}

	public void setOnErrorRunnable(Runnable onError) {
		this.onError = onError;
	}

	public void playVideo() {
		if (properties.showControl) setMediaController(new MediaController(getContext()));
		playAudio();
	}

	/** Plays the URL; a VideoView plays sound alone as well. */
	public void playAudio() {
		setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				mp.setLooping(properties.doLoop);
				if (properties.audioMuted) mp.setVolume(0, 0);
			}
		});
		setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				onCompletion.run();
			}
		});
		setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer mp, int what, int extra) {
				onError.run();
				return true;
			}
		});
		setVideoURI(Uri.parse(url));
		start();
	}

	public void releasePlayer() {
		stopPlayback();
	}
}
