/*
 * Lets the user pick a car brand on the first wheel and one of its models on the second. The model
 * list is fetched from the server each time the brand wheel settles. The fetch callback swaps in
 * the model labels, reloads the second wheel and publishes the list to the application. mSaveState
 * and scrolling track a pending fetch, so Save acts only when no brand scroll is still waiting for
 * models. Saving writes both picks to the sell-car screen's ad filter, runs a filtered search and
 * clears the screen's other filter fields.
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

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.BiltorvetApplication;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.SellCarActivity;
import com.pelvatix.biltorvet.models.TEXTValue;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class PrivateAdDualWheelDialog extends Dialog implements
View.OnClickListener {

	private Button btnCancel, btnSave;
	/**
	 * These wheels are static, so all instances of this dialog share them, and they hold the views
	 * of the dialog that ran onCreate last.
	 */
	public static WheelView wheelView_1;
	public static WheelView wheelView_2;
	public boolean scrolling = false;
	private SellCarActivity mContext;
	private int secondSelectedIndex;
	private int firstSelectedIndex;
	private TextView mTextView, mTextView_2;
	/**
	 * Set to 100 when a brand scroll starts and to 200 when the model fetch answers; Save resets
	 * it to 0.
	 */
	private int mSaveState = 0;
	private String[] wheelOneText; 
	private String[] wheelOneValues;
	/**
	 * Holds the model labels from the latest fetch and stays null until the first callback runs.
	 * Saving uses each label as both the model's text and its value.
	 */
	private String[] wheelTwoText;
	private BiltorvetApplication mApp;

	public PrivateAdDualWheelDialog(TextView tv, TextView tv_2,  
			SellCarActivity context, ArrayList<String> oneText, ArrayList<String> oneValues, 
			 String firstSelValue,  int secondSelIndex) {
		super(context);
		mContext = context;
		mApp = (BiltorvetApplication) mContext.getApplication();
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mTextView = tv;
		mTextView_2 = tv_2;
		
		firstSelectedIndex = oneValues.indexOf(firstSelValue);
		wheelOneText = new String[oneText.size()]; 
		wheelOneValues = new String[oneValues.size()];
		oneText.toArray(wheelOneText);
		oneValues.toArray(wheelOneValues);
		// A zero or negative index is ignored, leaving the field at its default of 0.
		if (secondSelIndex > 0) {
		secondSelectedIndex = secondSelIndex;
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_dual_wheel);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);		
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnSave = (Button) findViewById(R.id.btnSave);
		btnCancel.setOnClickListener(this);
		btnSave.setOnClickListener(this);

		wheelView_1 = (WheelView) findViewById(R.id.wheelView_1);
		wheelView_1.setVisibleItems(3); 
		
		wheelView_2 = (WheelView) findViewById(R.id.wheelView_2);
		
		ArrayWheelAdapter<String> wheel_1_adapter = 
			new ArrayWheelAdapter<String>(mContext, wheelOneText);
		
		wheel_1_adapter.setTextSize(18);
		wheelView_1.setViewAdapter(wheel_1_adapter);
		
		wheelView_2.setVisibleItems(20);
		
		wheelView_1.setVisibleItems(2);
		wheelView_1.setCurrentItem(firstSelectedIndex);
		wheelView_2.setCurrentItem(secondSelectedIndex);
		// The first fetch runs at once, so the model wheel fills for the preselected brand before
		// the user touches anything.
		updateSearchCriteria();
		wheelView_1.addChangingListener(new OnWheelChangedListener() {			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
					// Changes that happen during a drag are skipped here, and onScrollingFinished
					// does the fetch instead. A scroll therefore makes one request rather than one
					// per item passed.
					if(!scrolling){
					updateSearchCriteria();
			}			
				
		}
			});
		wheelView_1.addScrollingListener(new OnWheelScrollListener() {			
			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
				// A new brand scroll resets the model position to the first item and marks a fetch
				// as pending, which blocks Save until the callback sets 200.
				secondSelectedIndex = 0;
				mSaveState = 100;
			}
			
			@Override
			public void onScrollingFinished(WheelView wheel) {
				updateSearchCriteria();
				
			}
		});				
	
		super.onCreate(savedInstanceState);
	}	

	private void updateWheel(WheelView wheel, String[] versions, int selValue) {
		ArrayWheelAdapter<String> adapter = 
			new ArrayWheelAdapter<String>(mContext, versions);
			adapter.setTextSize(18);
			wheel.setViewAdapter(adapter);
			// The position comes from the secondSelectedIndex field, which a brand scroll resets
			// to 0.
			wheel.setCurrentItem(secondSelectedIndex);
	}	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCancel:
			dismiss();
			break;
			
		case R.id.btnSave:
			
			// 0: nothing scrolled yet, 200: model list loaded; 100 means a load is still pending,
			// and the dialog stays open, as it does when no model list is there to save from
			if (mSaveState == 0 || mSaveState == 200) {
				// An exception while saving is printed and skips dismiss, so the dialog stays
				// open; mSaveState is reset either way.
				try {
					onSaveButtonAction();
					dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				mSaveState = 0;
			}
			break;

			
		}
	}

	private void onSaveButtonAction() {
		TEXTValue carBrand = new TEXTValue();
		if (wheelOneText[wheelView_1.getCurrentItem()] != null) {
			carBrand.setText(wheelOneText[wheelView_1.getCurrentItem()]);
			carBrand.setValue(wheelOneValues[wheelView_1.getCurrentItem()]);
		}
		TEXTValue carModel = new TEXTValue();
		if (wheelTwoText[wheelView_2.getCurrentItem()] != null) {
			carModel.setText(wheelTwoText[wheelView_2.getCurrentItem()]);
			carModel.setValue(wheelTwoText[wheelView_2.getCurrentItem()]);
		}
		
		// The error dialog appears when either list is empty or "Alle" is picked. The picks are
		// still written and the search still runs below.
		if (wheelOneText.length > 0 && wheelTwoText.length > 0 && 
				!wheelTwoText[wheelView_2.getCurrentItem()].equals("Alle")) {
			mContext.modelCarListFlag = true;
		} else {
			
			mContext.showOneButtonDialog("", mContext.getString(R.string.tempError), mContext.getString(R.string.ok), false, false);
			
		}

		mContext.mPrivateCarAds.setCarBrands(carBrand);
		mContext.mPrivateCarAds.setCarModels(carModel);
		mContext.mPrivateCarAds.setModelPosition(wheelView_2.getCurrentItem());		
		mContext.callFilteredSearch();
		
		mTextView.setText(wheelOneText[wheelView_1.getCurrentItem()]);
		mTextView_2.setText(wheelTwoText[wheelView_2.getCurrentItem()]);
		
		mContext.carYearText.setText("");
		mContext.carBodyText.setText("");
		mContext.carFuelText.setText("");
		mContext.carHkText.setText("");
		mContext.mSearchEditBox1.setText("");
		
	}
		
	
	private void updateSearchCriteria() {
		String carTypeValue = null;
		String carMakeValue = null;
		// The fetch runs only while the brand wheel's position falls inside the value array.
		if (wheelOneValues.length > wheelView_1.getCurrentItem()) {
			carTypeValue = mContext.mPrivateCarAds.getCarType().getValue();
			try {
				// The brand value is URL-encoded because it goes into the query string;
				// carTypeValue is sent as it is.
				carMakeValue = URLEncoder.encode(wheelOneValues[wheelView_1.getCurrentItem()], "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			AjaxCallback<String[]> callBack = new AjaxCallback<String[]>() {
				@Override
				public void callback(String url, String[] carModelsArray, AjaxStatus status) {
					// A failed request gives no array: the brand then shows no models.
					if (carModelsArray == null)
						carModelsArray = new String[0];
					ArrayList<String> carModelList = new ArrayList<String>();
					wheelTwoText = carModelsArray;					
					updateWheel(wheelView_2, carModelsArray, secondSelectedIndex);
					
					for (String carModel :carModelsArray) {
						carModelList.add(carModel);	
					}
					
					mApp.setCarModelList(carModelList);
					// Scrolling is cleared here rather than on scroll end, so changing events stay
					// skipped until the models arrive.
					scrolling = false;	
					mSaveState = 200;
				}
			};

			BiltorvetAQRestClient.get(mContext, "carsearch/carmodels?cartype="+carTypeValue+"&carmake="+carMakeValue, String[].class, callBack);
		
		}
		
	}
}
