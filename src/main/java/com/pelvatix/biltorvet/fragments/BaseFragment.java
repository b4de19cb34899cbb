package com.pelvatix.biltorvet.fragments;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.pelvatix.biltorvet.misc.Utility;

/**
 * BaseFragment increments fragment count of currently active fragment in application
 * BaseFragment extends Fragment class
 * */
public class BaseFragment extends Fragment {

	/**
	 * This callback method increments Number of fragment variable of class Utility 
	 * */
	@Override
	public void onAttach(Activity activity) {
		// Every subclass adds one to the shared count in Utility each time it attaches.
		Utility.NUMBER_OF_FRAGMENT++;
		super.onAttach(activity);
	}
}
