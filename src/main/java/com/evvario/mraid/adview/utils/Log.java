/*
 * Passes each call unchanged to android.util.Log with the same tag and message, and, for the
 * three-argument e, the throwable.
 */
package com.evvario.mraid.adview.utils;

/**
 * The library's logger; hands on to android.util.Log.
 */
public class Log {

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}

	public static void w(String tag, String msg) {
		android.util.Log.w(tag, msg);
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}

	public static void e(String tag, String msg, Throwable tr) {
		android.util.Log.e(tag, msg, tr);
	}
}
