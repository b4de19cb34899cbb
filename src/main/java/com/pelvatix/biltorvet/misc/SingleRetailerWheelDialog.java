/*
 * Shows a one-wheel picker in a dialog and writes the chosen label and value into a field of the
 * activity that opened it. The caller passes an option code, a context, a text view and parallel
 * label and value lists. onCreate reuses the dual-wheel layout with its second wheel hidden, and
 * setupViews fills the wheel and wires the buttons. On Save, onButtonSelecton shows the label,
 * stores a TEXTValue on the field that the option code selects, dismisses and, for a
 * SearchUsedCarsActivity, rebuilds its query strings. For option 8, the scroll listener also acts
 * each time the wheel stops, resetting dependent sell-car fields and requesting brands.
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
import android.widget.TextView;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.PvtAdsDescriptionActivity;
import com.pelvatix.biltorvet.activities.PvtFillDataActivity;
import com.pelvatix.biltorvet.activities.RetailerActivity;
import com.pelvatix.biltorvet.activities.SearchUsedCarsActivity;
import com.pelvatix.biltorvet.activities.SellCarActivity;
import com.pelvatix.biltorvet.models.TEXTValue;

import java.util.ArrayList;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class SingleRetailerWheelDialog extends Dialog implements View.OnClickListener {

    /**
     * Held as a plain Context, but cast to the concrete activity implied by mOption when a
     * selection is stored; a context of any other type makes those casts throw ClassCastException.
     */
    private Context mContext;

    private Button btnCancel;
    private Button btnSave;

    /**
     * Labels and values share indices, so the current wheel row reads the matching entry from both
     * arrays.
     */
    private String[] wheelText;
    private String[] wheelValues;

    private int selectedIndex;

    /**
     * True from the moment the wheel starts moving until the scroll listener handles the stop.
     */
    public boolean scrolling = false;

    private WheelView wheelView;

    private TextView mTextView;

    /**
     * Caller-chosen code that selects which activity field a selection is written to; the codes
     * handled here are 1 to 14, 31 and 32, and any other code only sets the text view.
     */
    private int mOption;

    public SingleRetailerWheelDialog(int option, Context context, TextView textView,
                                     ArrayList<String>wheelTextArray, ArrayList<String>wheelValuesArray, String selectedValue) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mOption = option;
        mContext = context;
        mTextView = textView;
        wheelText = new String[wheelTextArray.size()];
        wheelTextArray.toArray(wheelText);
        // indexOf yields -1 when selectedValue is absent from wheelValuesArray.
        selectedIndex = wheelValuesArray.indexOf(selectedValue);
        wheelValues = new String[wheelValuesArray.size()];
        wheelValuesArray.toArray(wheelValues);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_dual_wheel);
        this.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setupViews();

        super.onCreate(savedInstanceState);
    }

    /**
     * Initialize wheel contents, set default values as per selections
     * Handle scroll listener
     */
    private void setupViews() {
        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnSave = (Button) findViewById(R.id.btnSave);
        wheelView = (WheelView) findViewById(R.id.wheelView_1);
        // The layout is shared with the dual-wheel dialog; only wheelView_1 is used, and
        // wheelView_2 is set to GONE so it takes no space.
        findViewById(R.id.wheelView_2).setVisibility(View.GONE);

        ArrayWheelAdapter<String> wheel_adapter =
                new ArrayWheelAdapter<String>(mContext, wheelText);
        wheel_adapter.setTextSize(20);
        // With an empty list, no adapter is set and Save gets no listener, so only Cancel acts.
        btnCancel.setOnClickListener(this);
        if (wheelText.length > 0) {
            wheelView.setViewAdapter(wheel_adapter);
            wheelView.setCurrentItem(selectedIndex);
            wheelView.addScrollingListener(scrollListener);
            btnSave.setOnClickListener(this);
        }
    }


    /**
     * Only scroll start and stop are handled here; the selection is otherwise read on Save.
     */
    private OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
            scrolling = true;
            selectedIndex = 0;
        }

        public void onScrollingFinished(final WheelView wheel) {
            // Only option 8 acts when the wheel stops; every other code just clears the scrolling
            // flag and waits for Save.
            switch (mOption) {

                case 8: // Car type (sell car)

                    ((SellCarActivity) mContext).mPrivateCarAds.setModelPosition(0); // Set Model position to Defalut
                    ((SellCarActivity) mContext).mPrivateCarAds.setCarBrands(new TEXTValue());// reset brand
                    // The car type is stored as soon as the wheel stops rather than on Save, after
                    // the brand and model position have been reset, and the new type's value with
                    // 0 is passed to callCarBrandUrl so brands for that type are requested.
                    TEXTValue carType = new TEXTValue();
                    carType.setText(wheelText[wheelView.getCurrentItem()]);
                    carType.setValue(wheelValues[wheelView.getCurrentItem()]);
                    ((SellCarActivity) mContext).mPrivateCarAds.setCarType(carType);

                    // Reset on change bil type

                    SellCarActivity sellCarActivity = (SellCarActivity) mContext;
                    sellCarActivity.carBrandText.setText("");
                    sellCarActivity.carBodyText.setText("");
                    sellCarActivity.carFuelText.setText("");
                    sellCarActivity.carYearText.setText("");
                    sellCarActivity.carModelText.setText("");
                    sellCarActivity.carHkText.setText("");

                    ((SellCarActivity)mContext).callCarBrandUrl(wheelValues[wheel.getCurrentItem()],0);

                    scrolling = false;
                    break;

                default:
                    scrolling = false;
                    break;
            }

        }
    };

    @Override
    public void onClick(View v) {
        onButtonSelecton(v.getId());
    }

    /**
     * Check for different types of selection
     *
     * @param id
     */
    private void onButtonSelecton(int id) {
        // Cancel only dismisses. Save reads the text and value at the current row, shows the text
        // in mTextView, then stores them according to mOption.
        switch (id) {
            case R.id.btnCancel:
                SingleRetailerWheelDialog.this.dismiss();
                break;
            case R.id.btnSave:
                // Save gets a listener only when wheelText is non-empty, so these reads run only
                // with at least one row.
                String selectedText = wheelText[wheelView.getCurrentItem()];
                String selectedValue = wheelValues[wheelView.getCurrentItem()];
                mTextView.setText(selectedText);
                switch (mOption) {
                    // Options 1 and 2 serve two screens: a RetailerActivity gets company type or
                    // brand, and any other context is cast to SearchUsedCarsActivity and gets car
                    // doors or kilometres per litre.
                    case 1:
                        TEXTValue companyType = new TEXTValue();
                        companyType.setText(selectedText);
                        companyType.setValue(selectedValue);
                        if (mContext instanceof RetailerActivity) {
                            ((RetailerActivity) mContext).searchCriteria.setmCompanyType(companyType);
                        } else {
                            ((SearchUsedCarsActivity) mContext).searchCriteria.setmCarDoors(companyType);
                        }


                        break;
                    case 2:
                        TEXTValue brandType = new TEXTValue();
                        brandType.setText(wheelText[wheelView.getCurrentItem()]);
                        brandType.setValue(wheelValues[wheelView.getCurrentItem()]);
                        if (mContext instanceof RetailerActivity) {
                            ((RetailerActivity) mContext).searchCriteria.setmBrandType(brandType);
                        } else {
                            ((SearchUsedCarsActivity) mContext).searchCriteria.setmKilometerPerLiter(brandType);
                        }

                        break;

                    // A SearchUsedCarsActivity gets exterior rims; any other context is cast to
                    // PvtAdsDescriptionActivity, whose model gets the rims and whose
                    // mEquipmentList gains the value plus a comma, so a list "3," with value "7"
                    // becomes "3,7,".
                    case 3:
                        TEXTValue rims = new TEXTValue();
                        rims.setText(wheelText[wheelView.getCurrentItem()]);
                        rims.setValue(wheelValues[wheelView.getCurrentItem()]);
                        if (mContext instanceof SearchUsedCarsActivity) {
                            ((SearchUsedCarsActivity) mContext).searchCriteria.setmExterioRims(rims);

                        } else {
                            ((PvtAdsDescriptionActivity) mContext).mSelectedModel.setRimsText(rims);
                            ((PvtAdsDescriptionActivity) mContext).mEquipmentList += selectedValue + ",";
                        }

                        break;
                    case 4:

                        // Options 4 to 7 and 32 assume a SearchUsedCarsActivity and each set one
                        // search criterion.
                        TEXTValue gearType = new TEXTValue();
                        gearType.setText(wheelText[wheelView.getCurrentItem()]);
                        gearType.setValue(wheelValues[wheelView.getCurrentItem()]);
                        ((SearchUsedCarsActivity) mContext).searchCriteria.setmGearType(gearType);
                        break;
                    case 5:
                        TEXTValue relativeDistance = new TEXTValue();
                        relativeDistance.setText(wheelText[wheelView.getCurrentItem()]);
                        relativeDistance.setValue(wheelValues[wheelView.getCurrentItem()]);
                        ((SearchUsedCarsActivity) mContext).searchCriteria.setmAfstandDistance(relativeDistance);
                        break;
                    case 6:
                        TEXTValue carGear = new TEXTValue();
                        carGear.setText(wheelText[wheelView.getCurrentItem()]);
                        carGear.setValue(wheelValues[wheelView.getCurrentItem()]);
                        ((SearchUsedCarsActivity) mContext).searchCriteria.setmCarGear(carGear);
                        break;
                    case 7: // Search Adv
                        TEXTValue advDays = new TEXTValue();
                        advDays.setText(wheelText[wheelView.getCurrentItem()]);
                        advDays.setValue(wheelValues[wheelView.getCurrentItem()]);
                        ((SearchUsedCarsActivity) mContext).searchCriteria.setmAdvertisementMaximumAgeCode(advDays);
                        break;
                    // Options 8 to 12 write to SellCarActivity.mPrivateCarAds; their else branches
                    // clear mTextView when the list is empty.
                    case 8:
                        TEXTValue carType = new TEXTValue();
                        if (wheelText.length > 0) {
                            carType.setText(wheelText[wheelView.getCurrentItem()]);
                            carType.setValue(wheelValues[wheelView.getCurrentItem()]);
                            ((SellCarActivity) mContext).mPrivateCarAds.setCarType(carType);
                        } else {
                            mTextView.setText("");
                        }
                        break;
                    case 9:
                        // Option 9 stores only the label; the TEXTValue value is left unset.
                        TEXTValue carMakeYear = new TEXTValue();
                        if (wheelText.length > 0) {
                            carMakeYear.setText(wheelText[wheelView.getCurrentItem()]);
                            ((SellCarActivity) mContext).mPrivateCarAds.setCarMakeYears(carMakeYear);
                        } else {
                            mTextView.setText("");
                        }
                        break;
                    case 10:
                        TEXTValue carBody = new TEXTValue();
                        if (wheelText.length > 0) {
                            carBody.setText(wheelText[wheelView.getCurrentItem()]);
                            carBody.setValue(wheelValues[wheelView.getCurrentItem()]);
                            ((SellCarActivity) mContext).mPrivateCarAds.setCarBody(carBody);
                        } else {
                            mTextView.setText("");
                        }

                        break;
                    case 11:
                        TEXTValue carFuelType = new TEXTValue();
                        if (wheelText.length > 0) {
                            carFuelType.setText(wheelText[wheelView.getCurrentItem()]);
                            carFuelType.setValue(wheelValues[wheelView.getCurrentItem()]);
                            ((SellCarActivity) mContext).mPrivateCarAds.setCarFuel(carFuelType);
                        } else {
                            mTextView.setText("");
                        }
                        break;
                    case 12:
                        TEXTValue carHk = new TEXTValue();
                        if (wheelText.length > 0) {
                            carHk.setText(wheelText[wheelView.getCurrentItem()]);
                            carHk.setValue(wheelValues[wheelView.getCurrentItem()]);
                            ((SellCarActivity) mContext).mPrivateCarAds.setCarHk(carHk);
                        } else {
                            mTextView.setText("");
                        }
                        break;
                    // Writes the gear to the PvtAdsDescriptionActivity model and appends its value
                    // with a trailing comma to mEquipmentList.
                    case 13: // Gear in Private Ad
                        TEXTValue carGearText = new TEXTValue();
                        carGearText.setText(selectedText);
                        carGearText.setValue(selectedValue);
                        ((PvtAdsDescriptionActivity) mContext).mEquipmentList += selectedValue + ",";
                        ((PvtAdsDescriptionActivity) mContext).mSelectedModel.setGearText(carGearText);
                        break;
                    case 14: // Select Color (Private Advt)
                        // Option 14 assumes a PvtFillDataActivity and stores the color on its
                        // mSelectedModel.
                        TEXTValue carColor = new TEXTValue();
                        carColor.setText(selectedText);
                        carColor.setValue(selectedValue);

                        ((PvtFillDataActivity) mContext).mSelectedModel.setCarColor(carColor);

                        break;

                    // Uses the same split as option 3: search criteria for SearchUsedCarsActivity,
                    // otherwise the model and equipment list of PvtAdsDescriptionActivity.
                    case 31: // Air Bag
                        TEXTValue carAirBag = new TEXTValue();
                        carAirBag.setText(wheelText[wheelView.getCurrentItem()]);
                        carAirBag.setValue(wheelValues[wheelView.getCurrentItem()]);

                        // Checking and setting for PvtAdsDescriptionActivity/SearchUsedActivity
                        if (mContext instanceof SearchUsedCarsActivity) {
                            ((SearchUsedCarsActivity) mContext).searchCriteria.setmAirBags(carAirBag);
                        } else {
                            ((PvtAdsDescriptionActivity) mContext).mSelectedModel.setAirbagText(carAirBag);
                            ((PvtAdsDescriptionActivity) mContext).mEquipmentList += selectedValue + ",";
                        }
                        break;
                    case 32: // External color
                        TEXTValue extColor = new TEXTValue();
                        extColor.setText(wheelText[wheelView.getCurrentItem()]);
                        extColor.setValue(wheelValues[wheelView.getCurrentItem()]);
                        ((SearchUsedCarsActivity) mContext).searchCriteria.setmExternalColors(extColor);
                        break;
                    default:
                        break;
                }

                // After dismissing, a SearchUsedCarsActivity rebuilds both query strings so the
                // new criterion takes effect; the RetailerActivity branch does nothing.
                SingleRetailerWheelDialog.this.dismiss();
                if (mContext instanceof SearchUsedCarsActivity) {
                    ((SearchUsedCarsActivity) mContext).getQueryStringforCarAd();
                    ((SearchUsedCarsActivity) mContext).getQueryStrtingforCriteria();
                } else if (mContext instanceof RetailerActivity) {
                }

                break;
        }
    }


}
