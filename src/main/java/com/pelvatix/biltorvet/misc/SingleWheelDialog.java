/*
 * Shows a dialog with one scrolling wheel of labels, starting on the entry whose value equals the
 * one passed in, and on Save writes the chosen label and value into the search criteria of the
 * hosting SearchUsedCarsActivity. The constructor copies the label and value lists into parallel
 * arrays that share indexes. onCreate reuses a two-wheel layout with the second wheel hidden.
 * onClick picks which criterion to set from the option code, dismisses, then asks the activity to
 * rebuild its query strings, so the context passed in must be that activity.
 */
package com.pelvatix.biltorvet.misc;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.SearchUsedCarsActivity;
import com.pelvatix.biltorvet.models.TEXTValue;

import java.util.ArrayList;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class SingleWheelDialog extends Dialog implements View.OnClickListener {
	// wheels

	private String[] wheelText;
	private String[] wheelValues;
	private Context mContext;
	private WheelView wheelView;
	// buttons
	private Button btnCancel;
	private Button btnSave;
	/**
	 * Index into both wheelText and wheelValues that the wheel shows first.
	 */
	private int selectedIndex;
	
	/**
	 * Chooses which criterion Save writes: 1 body type, 2 fuel type, 9 car type.
	 */
	int option;
	public boolean scrolling = false;
	public SingleWheelDialog(int option, Context context,ArrayList<String> text,ArrayList<String> values,String selectedValue) {
		super(context);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		
		
		mContext=context;
		this.option=option;
		
		// The label and value lists are expected to have the same length and order, because Save
		// reads both arrays at the wheel's one current index.
		wheelText=new String[text.size()];
		text.toArray(wheelText);
		// indexOf gives -1 when no value equals selectedValue, and that -1 is still handed to
		// setCurrentItem in onCreate.
		selectedIndex=values.indexOf(selectedValue);
		wheelValues=new String[values.size()];
		values.toArray(wheelValues);
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_dual_wheel);

		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// buttons
		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnSave = (Button) findViewById(R.id.btnSave);

		btnCancel.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		wheelView= (WheelView) findViewById(R.id.wheelView_1);
		wheelView.setVisibleItems(3);
		// only one wheel is used, so the second one is hidden
		findViewById(R.id.wheelView_2).setVisibility(View.GONE);
		

		ArrayWheelAdapter<String> wheel_adapter = new ArrayWheelAdapter<String>(
				mContext, wheelText);
		wheel_adapter.setTextSize(20);
		wheelView.setViewAdapter(wheel_adapter);
		// This overrides the three visible items set earlier, so the wheel shows two.
		wheelView.setVisibleItems(2);
		wheelView.setCurrentItem(selectedIndex);

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnSave:
			switch (option) {
			case 1: // body type
				TEXTValue bodyType=new TEXTValue();
				bodyType.setText(wheelText[wheelView.getCurrentItem()]);
				bodyType.setValue(wheelValues[wheelView.getCurrentItem()]);
				
				((SearchUsedCarsActivity)mContext).searchCriteria.setmSelectedBodyType(bodyType);
				
				break;
			case 2: // fuel type
				TEXTValue fuelType=new TEXTValue();
				fuelType.setText(wheelText[wheelView.getCurrentItem()]);
				fuelType.setValue(wheelValues[wheelView.getCurrentItem()]);
				
				((SearchUsedCarsActivity)mContext).searchCriteria.setmSelectedFuelType(fuelType);
				break;
			
			case 9: // car type
				TEXTValue carType=new TEXTValue();
				carType.setText(wheelText[wheelView.getCurrentItem()]);
				carType.setValue(wheelValues[wheelView.getCurrentItem()]);
				
				((SearchUsedCarsActivity)mContext).searchCriteria.setmSelectedCarType(carType);
				break;
			// Any other option code saves nothing, but the dialog still dismisses and the activity
			// still rebuilds both query strings.
			default:
					break;
			}
			dismiss();
			((SearchUsedCarsActivity)mContext).getQueryStringforCarAd();
			((SearchUsedCarsActivity)mContext).getQueryStrtingforCriteria();
			break;
		// Cancel only closes the dialog and leaves the activity's criteria and queries unchanged.
		case R.id.btnCancel:
							dismiss();
			break;

		default:
			break;
		}
	}
}
