// Stand-in for the BugSense crash-reporting service (com.bugsense.trace): starts no session, sends nothing.
package com.bugsense.trace;

import android.content.Context;

public class BugSenseHandler {
	public static void initAndStartSession(Context context, String apiKey) {
	}
}
