/*
 * Shows a two-wheel picker for a from-to range whose choices are fixed when the dialog is built.
 * The constructor copies the display texts and the values into arrays and finds each wheel's
 * starting index. onCreate binds the text arrays to the wheels and adds scroll listeners; when a
 * scroll ends, they call keepRangeInOrder, which moves the other wheel if "from" has gone above
 * "to". Save writes the chosen texts into the given TextView, stores the chosen values in the
 * activity's searchCriteria according to selectedOption, dismisses the dialog and asks the
 * activity to rebuild its query strings.
 */
package com.pelvatix.biltorvet.misc;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.SearchUsedCarsActivity;

import java.util.ArrayList;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class ConstantDualWheelDialog extends Dialog implements
		android.view.View.OnClickListener {

	private WheelView wheelView_1;
	private WheelView wheelView_2;

	private String[] wheelOneValues;
	private String[] mWheelOneText;
	private String[] mWheelTwoText;
	private String[] wheelTwoValues;
	/**
	 * Holds the index that indexOf returns for the preselected value, or -1 when that value is not
	 * in the list; onCreate passes it straight to setCurrentItem.
	 */
	private int firstSelectedIndex;
	private int secondSelectedIndex;
	private TextView mTextView;
	private SearchUsedCarsActivity context;
	/**
	 * Chooses which searchCriteria pair Save updates: 3 sets the years, 5 the price and 6 the km.
	 * Any other value updates only the TextView.
	 */
	private int selectedOption = 0;
	private Button btnCancel;
	private Button btnSave;
	/**
	 * Is true from the moment either wheel starts scrolling until that scroll finishes.
	 */
	public boolean scrolling = false;

	public ConstantDualWheelDialog(int option, TextView textView,
			SearchUsedCarsActivity context, ArrayList<String> wheelOneText,
			ArrayList<String> wheelOneValues, ArrayList<String> wheelTwoText,
			ArrayList<String> wheelTwoValues, String wheel_1_selected,
			String wheel_2_selected) {
		super(context);
		// The transparent ColorDrawable lets only the layout's own background show.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mTextView = textView;
		this.context = context;
		// selected
		this.selectedOption = option;

		// wheel 1 values
		this.wheelOneValues = new String[wheelOneValues.size()];
		wheelOneValues.toArray(this.wheelOneValues);
		// Text and value arrays share indexes, so an index found in the value list also positions
		// the wheel that shows the text.
		firstSelectedIndex = wheelOneValues.indexOf(wheel_1_selected);

		// wheel 2 values
		this.wheelTwoValues = new String[wheelTwoValues.size()];
		wheelTwoValues.toArray(this.wheelTwoValues);
		secondSelectedIndex = wheelTwoValues.indexOf(wheel_2_selected);

		// text one
		this.mWheelOneText = new String[wheelOneText.size()];
		wheelOneText.toArray(mWheelOneText);

		// text two
		this.mWheelTwoText = new String[wheelTwoText.size()];
		wheelTwoText.toArray(mWheelTwoText);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// A window feature must be requested before setContentView adds content, so this call has
		// to stay first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_dual_wheel);
		this.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnSave = (Button) findViewById(R.id.btnSave);

		btnCancel.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		wheelView_1 = (WheelView) findViewById(R.id.wheelView_1);
		wheelView_2 = (WheelView) findViewById(R.id.wheelView_2);

		ArrayWheelAdapter<String> wheel_1_adapter = new ArrayWheelAdapter<String>(
				context, mWheelOneText);
		wheel_1_adapter.setTextSize(20);
		wheelView_1.setViewAdapter(wheel_1_adapter);
		// Both wheels are filled with display texts, but their start positions come from the value
		// lists, so each text array must line up with its value array.
		wheelView_1.setCurrentItem(firstSelectedIndex);
		OnWheelScrollListener scrollListener_1 = new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				// A scroll of the first wheel can raise "from" above "to", so the second wheel is
				// the one moved, and its new index is worked out from wheelTwoValues.
				keepRangeInOrder(wheelView_2, wheelView_1, wheelTwoValues);
			}

		};

		// add change listener
		OnWheelScrollListener scrollListener_2 = new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				keepRangeInOrder(wheelView_1, wheelView_2, wheelOneValues);
			}
		};

		wheelView_1.addScrollingListener(scrollListener_1);
		wheelView_2.addScrollingListener(scrollListener_2);

		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
				context, mWheelTwoText);
		adapter.setTextSize(20);
		wheelView_2.setViewAdapter(adapter);

		wheelView_2.setCurrentItem(secondSelectedIndex);
		super.onCreate(savedInstanceState);
	}

	/**
	 * Keeps "from" at or below "to". It reads the first wheel's position in mWheelOneText and the
	 * second wheel's in mWheelTwoText, whichever wheel the arguments move. A leading '<' or '>'
	 * and the '.' thousands separators are stripped before parsing, so "100.000" gives 100000. Any
	 * other non-digit text makes parseInt throw NumberFormatException.
	 */
	protected void keepRangeInOrder(WheelView wheelToMove,
			WheelView otherWheel, String[] movedWheelValues) {

		String fromValue = mWheelOneText[this.wheelView_1.getCurrentItem()];
		String firstValue;
		if (fromValue.startsWith(">") || fromValue.startsWith("<"))
			firstValue = fromValue.substring(1, fromValue.length()).replace(
					".", "");
		else
			firstValue = fromValue.replace(".", "");

		int fromValueInt = Integer.parseInt(firstValue);

		// get wheel two value
		int toValueInt = 0;
		String toValue = mWheelTwoText[this.wheelView_2.getCurrentItem()];
		String secondValue = "";
		// The second wheel strips only a leading '>'; for example, ">200.000" parses as 200000.
		if (toValue.startsWith(">")) {
			secondValue = toValue.substring(1, toValue.length()).replace(".",
					"");
			toValueInt = Integer.parseInt(secondValue);
		} else {
			secondValue = toValue.replace(".", "");
			toValueInt = Integer.parseInt(secondValue);
		}

		// wheelToMove jumps to the mirror of otherWheel's index. With 10 values and otherWheel
		// at 3, it moves to 10 - 3 - 1 = 6, animated.
		if (fromValueInt > toValueInt) {
			wheelToMove.setCurrentItem(
					movedWheelValues.length - otherWheel.getCurrentItem() - 1,
					true);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnCancel:
			this.dismiss();
			break;

		case R.id.btnSave:
			// The label drops every '<' from the first text and every '>' from the second; for
			// example, "<1.000" and ">5.000" show as "1.000-5.000".
			mTextView.setText(mWheelOneText[wheelView_1.getCurrentItem()]
					.replace("<", "")
					+ "-"
					+ mWheelTwoText[wheelView_2.getCurrentItem()]
							.replace(">", ""));
			switch (selectedOption) {
			case 3:
				// searchCriteria receives the value strings, not the display texts, read at the
				// same wheel positions.
				context.searchCriteria
						.setmSelectedFromYear(wheelOneValues[wheelView_1
								.getCurrentItem()]);
				context.searchCriteria
						.setmSelectedToYear(wheelTwoValues[wheelView_2
								.getCurrentItem()]);
				break;

			case 5:
				context.searchCriteria
						.setmSelectedFromPrice(wheelOneValues[wheelView_1
								.getCurrentItem()]);
				context.searchCriteria
						.setmSelectedToPrice(wheelTwoValues[wheelView_2
								.getCurrentItem()]);
				break;

			case 6:
				context.searchCriteria
						.setmSelectedFromKM(wheelOneValues[wheelView_1
								.getCurrentItem()]);
				context.searchCriteria
						.setmSelectedToKM(wheelTwoValues[wheelView_2
								.getCurrentItem()]);
				break;
			}
			// The activity rebuilds its query strings after the setters above have run, so both
			// rebuilds read the new range.
			this.dismiss();
			// after selection get querystring
			context.getQueryStringforCarAd();
			context.getQueryStrtingforCriteria();
			break;
		}
	}

}
