/*
 * Shows a dialog with two wheels for picking a car make and then one of its models, and writes the
 * choice back to the WelcomePrivateSearchActivity that opened it. The constructor copies the make
 * lists into arrays. onCreate fills the first wheel and, unless row 0 is selected, calls
 * updateSearchCriteria, whose network callback fills the second wheel through updateWheel.
 * Scrolling the first wheel repeats that lookup, and the scrolling and mSaveState fields keep Save
 * locked until the second wheel has been refilled. Save runs onSaveButtonAction, which stores make
 * and model on mSelectedCarAd, updates both text views and dismisses.
 */
package com.pelvatix.biltorvet.misc;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.WelcomePrivateSearchActivity;
import com.pelvatix.biltorvet.models.TEXTValue;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class PrivateSearchAdsDualWheel extends Dialog implements View.OnClickListener {

    private WelcomePrivateSearchActivity mContext;

    private Button btnCancel;
    private Button btnSave;

    /**
     * Labels and request values for the makes are index-aligned, so one wheel position reads both
     * arrays; the wheel two pair follows the same rule.
     */
    private String[] wheelOneText;
    private String[] wheelOneValues;

    private String[] wheelTwoText;
    private String[] wheelTwoValues;

    private int firstSelectedIndex;
    /**
     * Row to restore on wheel two; it stays 0 unless the constructor receives a positive index.
     */
    private int secondSelectedIndex;

    private WheelView wheelView_1;
    private WheelView wheelView_2;

    private TextView mTextView;
    private TextView mTextView_2;

    private boolean scrolling = false;
    /**
     * Save gate: 0 at start and after a save, 100 while wheel one moves or its models load, 200
     * once wheel two is refilled; onClick accepts Save only at 0 or 200.
     */
    private int mSaveState = 0;

    public PrivateSearchAdsDualWheel(TextView textView, TextView textView_2,
                                     WelcomePrivateSearchActivity context, ArrayList<String> wheelOneItemText,
                                     ArrayList<String> wheeloneValues, String firstSelectedValue, int secondSelectedIndex) {
        super(context);
        mContext = context;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mTextView = textView;
        mTextView_2 = textView_2;
        // indexOf yields -1 when firstSelectedValue is not in wheeloneValues.
        this.firstSelectedIndex = wheeloneValues.indexOf(firstSelectedValue);
        this.wheelOneText = new String[wheelOneItemText.size()];
        this.wheelOneValues = new String[wheeloneValues.size()];
        wheelOneItemText.toArray(wheelOneText);
        wheeloneValues.toArray(this.wheelOneValues);

        // Zero or negative indices leave the field at its default of 0.
        if(secondSelectedIndex > 0) {
            this.secondSelectedIndex = secondSelectedIndex;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_dual_wheel);
        this.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnCancel = (Button) this.findViewById(R.id.btnCancel);
        btnSave = (Button) this.findViewById(R.id.btnSave);
        btnCancel.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        wheelView_1 = (WheelView) this.findViewById(R.id.wheelView_1);
        wheelView_2 = (WheelView) this.findViewById(R.id.wheelView_2);

        ArrayWheelAdapter<String> wheel_1_adapter = new ArrayWheelAdapter<>(mContext, wheelOneText);
        wheel_1_adapter.setTextSize(20);
        wheelView_1.setViewAdapter(wheel_1_adapter);
        wheelView_1.setCurrentItem(firstSelectedIndex);
        wheelView_2.setCurrentItem(secondSelectedIndex);


        // Row 0 of wheel one stands for no make: wheel two gets a single Alle row with an empty
        // value and no request is sent.
        if (wheelView_1.getCurrentItem() == 0) {
            // Only the wheel is filled here; the wheelTwoText field stays unset
            String[] defaultWheelTwoText = {"Alle"};
            wheelTwoValues = new String[]{""};
            updateWheel(wheelView_2, defaultWheelTwoText, wheelView_1.getCurrentItem());
        } else {
            updateSearchCriteria(wheelOneValues[wheelView_1.getCurrentItem()]);
        }


             /* First wheel Scroll listener for Dual wheel.
            Stop the scrolling when first select item loads dynamic data in second wheel
            @return none
         */
        wheelView_1.addScrollingListener(
                new OnWheelScrollListener() {
                    @Override
                    public void onScrollingStarted(WheelView wheel) {
                        scrolling = true;
                        // A new make invalidates the old model row, so the refill after this
                        // scroll opens wheel two on row 0.
                        secondSelectedIndex = 0;

                        mSaveState = 100; // Means user started scrolling
                    }

                    @Override
                    public void onScrollingFinished(WheelView wheel) {

                        // Item 0 needs no request, so Save is unlocked at once. For other makes,
                        // scrolling and mSaveState stay locked until the response callback resets
                        // them.
                        if (wheelView_1.getCurrentItem() == 0) {
                            wheelTwoText = new String[]{"Alle"};
                            wheelTwoValues = new String[]{""};
                            updateWheel(wheelView_2, wheelTwoText, wheelView_1.getCurrentItem());
                            scrolling = false;
                            mSaveState = 200; // Means user finished scrolling
                        } else {
                            updateSearchCriteria(wheelOneValues[wheelView_1.getCurrentItem()]);
                        }
                    }
                }
        );


        super.onCreate(savedInstanceState);
    }

    /*
        Fetch the car models of the given make
        @param make
        @return none
     */
    private void updateSearchCriteria(String make) {

        // Runs when the model request returns; the body must parse as a JSON object of string keys
        // to string values, where keys become wheel labels and values become request values.
        AjaxCallback<String> cb = new AjaxCallback<String>() {
            public void callback(String url, String json, AjaxStatus status) {
                if (json != null) {
                    Gson gson = new Gson();
                    Map<String, String> versionsMap = gson.fromJson(json, new TypeToken<Map<String, String>>() {
                    }.getType());
                    // With a null body or an empty object, neither wheel two nor the lock fields
                    // change.
                    if (versionsMap.size() > 0) {

                        // The antalannoncer entry is removed before the arrays are sized, so it
                        // never shows as a model row.
                        versionsMap.remove("antalannoncer");
                        // One extra slot holds Alle with an empty value at index 0; for example
                        // three remaining entries give arrays of length 4, with the models at 1 to
                        // 3 in the map's iteration order.
                        String[] carVersionText = new String[versionsMap.size() + 1];
                        String[] carVersionValues = new String[versionsMap.size() + 1];

                        int i = 1;
                        carVersionText[0] = "Alle";
                        carVersionValues[0] = "";

                        for (Map.Entry<String, String> mapEntry : versionsMap.entrySet()) {
                            carVersionText[i] = mapEntry.getKey();
                            carVersionValues[i] = mapEntry.getValue();
                            i++;
                        }

                        wheelTwoText = carVersionText;
                        wheelTwoValues = carVersionValues;

                        updateWheel(wheelView_2,carVersionText,secondSelectedIndex);
                        scrolling = false;
                        mSaveState = 200; // Means user finished scrolling
                    }
                }
                super.callback(url, json, status);
            }
        };

        // The make goes through Utility.encodedUrl with UTF-8 before it joins the query string;
        // model and userZipCode are sent empty.
        BiltorvetAQRestClient.get(mContext, "privatecarad/GetMakeModels?make=" + Utility.encodedUrl(make, "UTF-8") + "&model=&userZipCode=", String.class, cb);

    }

    /**
     * Reset wheel when car Type or car Brands selected
     *
     * @param pickerWidget
     * @param dataArray
     * @param position
     */
    private void updateWheel(WheelView pickerWidget, String[] dataArray, int position) {
        // Each call builds a new adapter for the given array and moves the given wheel to the row
        // held in secondSelectedIndex.
        ArrayWheelAdapter<String> wheel_2_adapter = new ArrayWheelAdapter<>(mContext, dataArray);
        wheel_2_adapter.setTextSize(20);
        pickerWidget.setViewAdapter(wheel_2_adapter);
        pickerWidget.setCurrentItem(secondSelectedIndex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSave:
                // Taps are ignored while a scroll or a model request is pending, that is while
                // scrolling is true or mSaveState is 100.
                if ((mSaveState == 0 || mSaveState == 200) && !scrolling) {
                    Log.d("mSaveState", "mSaveState " + mSaveState + " Isscrolling " + scrolling);
                    onSaveButtonAction();
                    mSaveState = 0; // Reset mSaveState to avoid multiple action
                }
                break;
        }
    }

    private void onSaveButtonAction() {

        TEXTValue brandType = new TEXTValue();
        if(wheelOneText[wheelView_1.getCurrentItem()] != null) {
            brandType.setText(wheelOneText[wheelView_1.getCurrentItem()]);
            brandType.setValue(wheelOneValues[wheelView_1.getCurrentItem()]);
        }

        TEXTValue carModelType = new TEXTValue();
        // wheelTwoText is still null when the dialog opened on row 0 and wheel one was never
        // scrolled; the model then stays an empty TEXTValue and mTextView_2 keeps its old text.
        if (wheelTwoText != null && wheelOneText.length >0 && wheelTwoText.length > 0) {
            carModelType.setText(wheelTwoText[wheelView_2.getCurrentItem()]);
            carModelType.setValue(wheelTwoValues[wheelView_2.getCurrentItem()]);
            mTextView_2.setText(wheelTwoText[wheelView_2.getCurrentItem()]);
        }
        // Make, model and model row are stored on the activity before the label changes and the
        // dialog closes.
        mContext.mSelectedCarAd.setSelectedCarMakeValue(brandType);
        mContext.mSelectedCarAd.setSelectedCarModelVlaue(carModelType);
        mContext.mSelectedCarAd.setModelPosition(wheelView_2.getCurrentItem());

        mTextView.setText(wheelOneText[wheelView_1.getCurrentItem()]);
        PrivateSearchAdsDualWheel.this.dismiss();

    }

}
