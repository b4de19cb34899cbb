package com.pelvatix.biltorvet.misc;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pelvatix.biltorvet.R;

/**
 * Puts the main menu's fragments into R.id.fragment_container of activity_main.
 */
public class FragmentHelper {

	/** Shows the root fragment, not on the back stack (back then leaves the screen). */
	public static void attachFragment(FragmentActivity activity, Fragment fragment) {
		activity.getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, fragment).commit();
	}

	/** Shows a submenu fragment on the back stack, so back (or popBackStack) returns to the menu. */
	public static void openNewFragment(FragmentActivity activity, Fragment fragment) {
		activity.getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
	}
}
