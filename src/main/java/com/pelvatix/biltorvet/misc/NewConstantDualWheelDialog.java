/*
 * Shows a dialog with two wheels for a lower and an upper bound, then writes the chosen range into
 * the calling search screen. The constructor copies the label and value lists into arrays and
 * finds each wheel's starting position. onCreate binds both wheels to the label arrays and listens
 * for the end of each scroll. When either wheel stops, keepRangeInOrder moves the other wheel if
 * the minimum has passed the maximum. Save writes the range into the given text view, stores the
 * picked text and value pairs in the screen's search criteria according to the option code, and
 * asks the screen to rebuild its query.
 */
package com.pelvatix.biltorvet.misc;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.SearchUsedCarsActivity;
import com.pelvatix.biltorvet.models.TEXTValue;

import java.util.ArrayList;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class NewConstantDualWheelDialog extends Dialog implements
View.OnClickListener {
	
	private Button btnCancel, btnSave;
	private boolean scrolling;
	/**
	 * Chooses which criteria Save writes: 0 writes the min and max CarHk pair, and 1 writes the
	 * motor min and max size. Any other value writes neither, but the text view is still set and
	 * the query still rebuilt.
	 */
	private int mOptions;
	private SearchUsedCarsActivity mContext;
	private int secondSelectedIndex;
	private int firstSelectedIndex;
	private TextView mTextView;
	/**
	 * Each text array runs parallel to its value array, so position i of a wheel shows
	 * wheelOneText[i] and stands for wheelOneValues[i].
	 */
	private String[] wheelOneText; 
	private String[] wheelTwoText;
	private String[] wheelOneValues;
	private String[] wheelTwoValues;
	
	private WheelView wheelView_1,wheelView_2;
	
	public NewConstantDualWheelDialog(TextView tv, int options, SearchUsedCarsActivity context, 
										ArrayList<String> oneText, ArrayList<String> oneValues,
									  	ArrayList<String> twoText, ArrayList<String> twoValues,
									  	String firstSelValue, String secondSelValue) {
		super(context);
		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		mContext = context;
		mTextView = tv;
		
		wheelOneText = new String[oneText.size()]; 
		wheelTwoText = new String[twoText.size()];
		
		wheelOneValues = new String[oneValues.size()];
		wheelTwoValues = new String[twoValues.size()];
		
		oneText.toArray(wheelOneText);
		oneValues.toArray(wheelOneValues);
		twoValues.toArray(wheelTwoValues);
		twoText.toArray(wheelTwoText);	
		
		mOptions = options;
		
		// indexOf gives -1 when the preselected value is not in its list, and that index goes
		// straight to setCurrentItem in onCreate.
		firstSelectedIndex = oneValues.indexOf(firstSelValue);
		secondSelectedIndex = twoValues.indexOf(secondSelValue);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_dual_wheel);
		
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);		
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnSave = (Button) findViewById(R.id.btnSave);
		btnCancel.setOnClickListener(this);
		btnSave.setOnClickListener(this);

		wheelView_1 = (WheelView) findViewById(R.id.wheelView_1);				
		wheelView_2 = (WheelView) findViewById(R.id.wheelView_2);
		
		// The wheels show only the labels; the value arrays are read by position when checking
		// order and when saving.
		ArrayWheelAdapter<String> wheel_1_adapter = 
			new ArrayWheelAdapter<String>(mContext, wheelOneText);		
		
		ArrayWheelAdapter<String> wheel_2_adapter = 
		new ArrayWheelAdapter<String>(mContext, wheelTwoText);
		
		wheel_1_adapter.setTextSize(18);
		wheelView_1.setViewAdapter(wheel_1_adapter);
		
		wheel_2_adapter.setTextSize(18);
		wheelView_2.setViewAdapter(wheel_2_adapter);
		
		wheelView_1.setCurrentItem(firstSelectedIndex);
		wheelView_2.setCurrentItem(secondSelectedIndex);		
		
		OnWheelScrollListener scrollListener_1 = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                scrolling = true;
            }
            public void onScrollingFinished(WheelView wheel) {
                scrolling = false;            
                // When the minimum wheel stops, the maximum wheel is the one moved, and its own
                // value count sets the mirrored position.
                keepRangeInOrder(wheelView_2, wheelView_1, wheelTwoValues);
                
            }
        };
        
        wheelView_1.addScrollingListener(scrollListener_1);
        
        OnWheelScrollListener scrollListener_2 = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                scrolling = true;
            }
            public void onScrollingFinished(WheelView wheel) {
                scrolling = false;            
                keepRangeInOrder(wheelView_1, wheelView_2, wheelOneValues);
                
            }
        };
        
        wheelView_2.addScrollingListener(scrollListener_2);
	}
	
	/**
	 * Both current values are read with Integer.parseInt, so any value that won't parse throws
	 * from inside a scroll listener. For example, min "150" and max "100" gives 150 > 100, so
	 * wheelToMove is animated. Equal values are left alone.
	 */
	protected void keepRangeInOrder(WheelView wheelToMove, WheelView otherWheel, String[] movedWheelValues) {
		
		int minValue = Integer.parseInt(wheelOneValues[wheelView_1.getCurrentItem()]);
		int maxValue = Integer.parseInt(wheelTwoValues[wheelView_2.getCurrentItem()]);
		
		if (minValue > maxValue){
			
			// Mirrored index of otherWheel's item. With 10 values and item 3 this is 10 - 3 - 1 = 6.
			wheelToMove.setCurrentItem(movedWheelValues.length-otherWheel.getCurrentItem()-1, true);	
			
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCancel:
			dismiss();
			break;
			
		case R.id.btnSave:
			
			// Strips "<" from the lower label and ">" from the upper one, so labels "<50" and
			// "300>" give "50-300".
			mTextView.setText(wheelOneText[wheelView_1.getCurrentItem()]
					.replace("<", "")
					+ "-" +
					wheelTwoText[wheelView_2.getCurrentItem()]
					.replace(">", ""));
			
			switch (mOptions) {
			case 0:
				
				TEXTValue minCarHk = new TEXTValue();
				
				minCarHk.setText(wheelOneText[wheelView_1.getCurrentItem()]);
				minCarHk.setValue(wheelOneValues[wheelView_1.getCurrentItem()]);
				
				TEXTValue maxCarHk = new TEXTValue();
				
				maxCarHk.setText(wheelTwoText[wheelView_2.getCurrentItem()]);
				maxCarHk.setValue(wheelTwoValues[wheelView_2.getCurrentItem()]);
				
				mContext.searchCriteria.setmMinCarHk(minCarHk);
				mContext.searchCriteria.setmMaxCarHk(maxCarHk);
				
				break;
			case 1:
				
				TEXTValue minMotorSize = new TEXTValue();
				
				minMotorSize.setText(wheelOneText[wheelView_1.getCurrentItem()]);
				minMotorSize.setValue(wheelOneValues[wheelView_1.getCurrentItem()]);
				
				TEXTValue maxMotorSize = new TEXTValue();
				
				maxMotorSize.setText(wheelTwoText[wheelView_2.getCurrentItem()]);
				maxMotorSize.setValue(wheelTwoValues[wheelView_2.getCurrentItem()]);
				
				mContext.searchCriteria.setmMotorMinSize(minMotorSize);
				mContext.searchCriteria.setmMotorMaxSize(maxMotorSize);
				
				break;						
				
				
			}
			// Dismisses first; the new criteria are already stored when the screen rebuilds its
			// query.
			dismiss();
			mContext.getQueryStringforCarAd();
			break;
		}
	}
	
	
}
