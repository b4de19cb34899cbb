package com.evvario.mraid.adview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.evvario.mraid.InternalBrowser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Drawables from the images the library keeps in assets (e.g. "b_close.png").
 */
public class Utils {

	/** A drawable with the normal, pressed and disabled images. */
	public static Drawable GetSelector(Context context, String normal, String pressed, String disabled) {
		return InternalBrowser.GetSelector(context, read(context, normal), read(context, pressed), read(context, disabled));
	}

	public static Drawable GetDrawable(Context context, String name) {
		return InternalBrowser.GetDrawable(context, read(context, name));
	}

	/** The asset's bytes, or null when it cannot be read. */
	static byte[] read(Context context, String name) {
		try {
			InputStream in = context.getAssets().open(name);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
			in.close();
			return out.toByteArray();
		} catch (IOException e) {
			return null;
		}
	}
}
