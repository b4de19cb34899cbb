/*
 * Runs a used-car search screen. Filter choices come from row taps, wheel dialogs, checkboxes and
 * a zip-code box, and all of them are collected in the shared searchCriteria model.
 * getQueryStrtingforCriteria fetches the option lists (body and fuel types, makes, models, ad
 * ages) and relabels the filter rows according to selectedOption, the filter opened last.
 * getQueryStringforCarAd turns the whole model into a carad query and shows the returned match
 * count. onCreate starts both requests, each checkbox change reruns the count request, and the
 * footer hands the criteria, count and last query URL to CarListActivity. Seven extended-search
 * panels form an accordion; two margin-animating ScaleAnimation subclasses share the openLayout
 * field, so only one panel is tracked as open.
 */
package com.pelvatix.biltorvet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.ConstantDualWheelDialog;
import com.pelvatix.biltorvet.misc.DualWheelDialog;
import com.pelvatix.biltorvet.misc.NewConstantDualWheelDialog;
import com.pelvatix.biltorvet.misc.SingleRetailerWheelDialog;
import com.pelvatix.biltorvet.misc.SingleWheelDialog;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.SearchCriteriaArgumentModel;
import com.pelvatix.biltorvet.models.SearchCriteriaResponse;
import com.pelvatix.biltorvet.models.TEXTValue;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import java.util.ArrayList;
import java.util.Calendar;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_search_used_cars)
public class SearchUsedCarsActivity extends BaseActivity implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Offline, only the network error is shown: views are not set up, listeners are not attached
     * and no request is sent, so every tap on the screen then does nothing. Online, a fresh
     * SearchCriteriaArgumentModel is created before the two requests because both URL builders
     * read every field of it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same connectivity test guards onClick and onCheckedChanged, so each user action
        // checks the network again.
        if (!mApp.isConnected(SearchUsedCarsActivity.this)) {
            showNetworkError();
        } else {
            // mScreenName also serves as the header text shown above the search form.
            mScreenName = "Søg brugte biler";
            mHeaderText.setText(mScreenName);
            searchCriteria = new SearchCriteriaArgumentModel();
            getQueryStrtingforCriteria();
            getQueryStringforCarAd();
            setupViews();
            implementListeners();
        }
    }




	/**
	 * Sends the footer, the reset button, the nine filter rows and the extended-search toggle to
	 * onClick. The extended-search rows and checkboxes are wired in setupViews instead, and the
	 * panel titles use accordianListener rather than onClick.
	 */
	private void implementListeners() {
        btnReset.setOnClickListener(this);
        btnGoToCarList.setOnClickListener(this);
        searchFilterPersonal.setOnClickListener(this);
        searchFilter_top.setOnClickListener(this);
        searchFilter_1.setOnClickListener(this);
        searchFilter_2.setOnClickListener(this);
        searchFilter_3.setOnClickListener(this);
        searchFilter_4.setOnClickListener(this);
        searchFilter_5.setOnClickListener(this);
        searchFilterDoors.setOnClickListener(this);
        searchFilterKm.setOnClickListener(this);
        extendedSearchButton.setOnClickListener(this);
    }

    /**
     * Rebuilds mCarAdUrl from every field of searchCriteria plus the zip-code box and requests the
     * number of matching ads as a plain string. The URL is kept in a field because
     * startCarListActivity forwards the last one built. Numeric bounds pass through checkMinString
     * or checkMaxString, so an unset bound is sent as -1 or 9999999. Text fields such as make,
     * model, body type, colour and gear type are sent as given, empty values included.
     */
    public void getQueryStringforCarAd() {
        String urlCarType = Utility.getFormatedUrl(searchCriteria
                .getmSelectedCarType().getValue());
        String urlCarModel = Utility.getFormatedUrl(searchCriteria
                .getmSelectedCarModel().getValue());
        String urlCarMake = Utility.getFormatedUrl(searchCriteria
                .getmSelectedCarMake().getValue());
        String urlBodyType = Utility.getFormatedUrl(searchCriteria
                .getmSelectedBodyType().getValue());
        String urlFuelType = Utility.getFormatedUrl(searchCriteria
                .getmSelectedFuelType().getValue());
        String urlFromYear = Utility.getFormatedUrl(searchCriteria
                .getmSelectedFromYear());
        String urlToYear = Utility.getFormatedUrl(searchCriteria
                .getmSelectedToYear());
        // Price, km, horsepower, doors, km/l, distance and gear values have '.' removed before
        // use, so a stored thousands-grouped value such as "25.000" is sent as 25000. The year and
        // motor-size values skip this step.
        String urlFromPrice = Utility.getFormatedUrl((searchCriteria
                .getmSelectedFromPrice()).replace(".", ""));
        String urlToPrice = Utility.getFormatedUrl((searchCriteria
                .getmSelectedToPrice()).replace(".", ""));
        String urlFromKM = Utility.getFormatedUrl((searchCriteria
                .getmSelectedFromKM()).replace(".", ""));
        String urlToKM = Utility.getFormatedUrl((searchCriteria.getmSelectedToKM()).replace(".", ""));
        String urlMinHK = Utility.getFormatedUrl((searchCriteria
                .getmMinCarHk().getValue()).replace(".", ""));
        String urlMaxHK = Utility.getFormatedUrl((searchCriteria
                .getmMaxCarHk().getValue()).replace(".", ""));
        String urlDoors = Utility.getFormatedUrl((searchCriteria
                .getmCarDoors().getValue()).replace(".", ""));
        String urlKmPerLiter = Utility.getFormatedUrl((searchCriteria
                .getmKilometerPerLiter().getValue()).replace(".", ""));
        Utility.getFormatedUrl((searchCriteria
                .getmExterioRims().getValue()).replace(".", ""));
        Utility.getFormatedUrl((searchCriteria.getmAirBags().getValue()).replace(".", ""));
        String urlExternalcarColor = Utility.getFormatedUrl((searchCriteria
                .getmExternalColors().getValue()).replace(".", ""));
        String urlCarGearType = Utility.getFormatedUrl((searchCriteria
                .getmGearType().getValue()).replace(".", ""));
        String urlAfstandDistance = Utility
                .getFormatedUrl((searchCriteria.getmAfstandDistance()
                        .getValue()).replace(".", ""));
        String urlGear = Utility.getFormatedUrl((searchCriteria.getmCarGear().getValue()).replace(".", ""));
        String urlMinMotorSize = Utility.getFormatedUrl((searchCriteria.getmMotorMinSize().getValue()));
        String urlMaxMotorSize = Utility.getFormatedUrl(searchCriteria.getmMotorMaxSize().getValue());
        // The zip code is read straight from the text box at call time and does not pass through
        // Utility.getFormatedUrl like the other values.
        String urlZipCode = zipCodeEditBox.getText().toString();
        String urlAdvertisementMaximumAgeCode = Utility.getFormatedUrl(searchCriteria
                .getmAdvertisementMaximumAgeCode().getValue());
        // A car type is replaced by Personbiler when the comparison with the empty literal
        // matches. Equipment flags are appended as whatever strings the model getters hold;
        // onCheckedChanged sets these to "true" or "false". airbags and alloy read the raw model
        // values through checkMinString, so an empty one becomes -1. The trailing block of flags
        // is always sent as false, and descriptionString is always empty.
        mCarAdUrl = "carad?type="
                + (urlCarType == "" ? "Personbiler" : urlCarType) + "&maerke="
                + urlCarMake + "&model=" + urlCarModel + "&karosseri="
                + urlBodyType + "&drivmiddel=" + urlFuelType
                + "&aargangMin=" + checkMinString(urlFromYear)
                + "&aargangMax=" + checkMaxString(urlToYear)
                + "&priceMin=" + checkMinString(urlFromPrice)
                + "&priceMax=" + checkMaxString(urlToPrice)
                + "&kmMin=" + checkMinString(urlFromKM)
                + "&kmMax=" + checkMaxString(urlToKM)
                + "&doors=" + checkMinString(urlDoors)
                + "&farve=" + urlExternalcarColor
                + "&motorMin=" + checkMinString(urlMinMotorSize)
                + "&motorMax=" + checkMaxString(urlMaxMotorSize)
                + "&hkMin=" + checkMinString(urlMinHK)
                + "&hkMax=" + checkMaxString(urlMaxHK)
                + "&geartype=" + urlCarGearType
                + "&maximumDistance=" + checkMaxString(urlAfstandDistance)
                + "&gears=" + checkMinString(urlGear)
                + "&alder=" + checkMaxString(urlAdvertisementMaximumAgeCode)
                + "&kmPrL=" + checkMinString(urlKmPerLiter)
                + "&userZipcode=" + urlZipCode
                + "&immobilizer=" + searchCriteria.getSecurityBulb()
                + "&loweredSuspension=" + searchCriteria.getExteriorLoweredSuspension()
                + "&aircondition=" + searchCriteria.getComforAirCondtition()
                + "&glassRoof=" + searchCriteria.getComfortGlassRoof()
                + "&elrudehejsBag=" + searchCriteria.getComfortElectrticLiftRear()
                + "&isofix=" + searchCriteria.getInteriorIsofix()
                + "&climateControl=" + searchCriteria.getComfortKilmanLeg()
                + "&seatHeater=" + searchCriteria.getComfortSeatHeating()
                + "&elrudehejsFor=" + searchCriteria.getComfortElectricLiftFront()
                + "&poweredMirrors=" + searchCriteria.getComfortElspejle()
                + "&splitBackSeat=" + searchCriteria.getInteriorPlayRear()
                + "&cruiseControl=" + searchCriteria.getComfortCruiseControl()
                + "&leatherSteeringWheel=" + searchCriteria.getInteriorLeather()
                + "&towbar=" + searchCriteria.getExteriorHitch()
                + "&multiFunctionalSteeringWheel=" + searchCriteria.getComfortMultifunctionalSteeringWheel()
                + "&poweredMirrorsHeated=" + searchCriteria.getComfortElspejleWithHeater()
                + "&fogLamps=" + searchCriteria.getExteriorFogLight()
                + "&parkingSensor=" + searchCriteria.getComfortParkingSensor()
                + "&woodenInterior=" + searchCriteria.getInteriorWooden()
                + "&leatherAlcantara=" + searchCriteria.getInteriorLaetherAlcantara()
                + "&rainSensor=" + searchCriteria.getComfortRainSensor()
                + "&remoteCentralLocking=" + searchCriteria.getComfortRemoteCenterLock()
                + "&motorCabinHeater=" + searchCriteria.getComfortEngineBlockHeater()
                + "&xenonLight=" + searchCriteria.getExteriorXenonLight()
                + "&antispin=" + searchCriteria.getSecurityAntiSpin()
                + "&abs=" + searchCriteria.getSecurityABS()
                + "&navigation=" + searchCriteria.getComfortNavigation()
                + "&leatherInterior=" + searchCriteria.getInteriorLeatherSeats()
                + "&sunRoof=" + searchCriteria.getComfortGlassDoor()
                + "&esp=" + searchCriteria.getSecurityESP()
                + "&tripComputer=" + searchCriteria.getComfortTripComputer()
                + "&heightAdjustableFrontSeat=" + searchCriteria.getInteriorAdjustFrontSeats()
                + "&roofRails=" + searchCriteria.getExteriorRoofTails()
                + "&alarm=" + searchCriteria.getSecurityAlarm()
                + "&removeableTowbar=" + searchCriteria.getExteriorDetachTowbar()
                + "&airbags=" + checkMinString(searchCriteria.getmAirBags().getValue())
                + "&alloy=" + checkMinString(searchCriteria.getmExterioRims().getValue())
                + "&cdRadio=false&centralLocking=false&cupHolder=false&nonSmoker=false"
                + "&handFreeForMobilePhone=false&armRest=false&servo=false&poweredSunRoof=false"
                + "&velourSeats=false&serviceOK=false&descriptionString=";
        // On a null response a one-button network-error dialog is shown, and carCount and the
        // count label keep their previous values.
        AjaxCallback<String> callback = new AjaxCallback<String>() {
            @Override
            public void callback(String url, String response, AjaxStatus status) {
                if (response == null) {
                    showOneButtonDialog("", getString(R.string.network_error),
                            getString(R.string.ok), false, false);
                } else {
                    // The body must be a plain integer string. Integer.parseInt throws
                    // NumberFormatException for anything else, such as quotes or surrounding
                    // whitespace. The parsed number is kept in carCount for the footer check in
                    // onClick.
                    carCount = Integer.parseInt(response);
                    // A count of zero or below is shown as "0". Only a positive count goes through
                    // Utility.danishFormatedString, so for example 0 and -5 both display "0".
                    String formatedCount = "0";
                    if (carCount > 0) {
                        formatedCount = Utility.danishFormatedString(carCount);
                    }
                    carCountText.setText(formatedCount);
                }
            }
        };
        // The count arrives through the callback above, not as a return value, so carCount and
        // carCountText change only when that callback runs.
        BiltorvetAQRestClient.get(this, mCarAdUrl, String.class, callback);
    }

    // empty values mean "no lower limit"
    private String checkMinString(String str) {
        // null and "" both count as unset: checkMinString("") gives "-1", while
        // checkMinString("10") returns "10". Any other string passes through unchanged, including
        // "0".
        return str == null || str.equals("") ? "-1" : str;
    }

    // empty values mean "no upper limit"
    private String checkMaxString(String str) {
        // Uses the same test as checkMinString with 9999999 as the fallback. That is the value the
        // wheel dialogs give their open-ended top entries, such as ">1.000.000", "600+hk" and
        // "200+km".
        return str == null || str.equals("") ? "9999999" : str;
    }

    /**
     * Arrow icons of the seven extended-search panel titles, in panel order, so index 0 belongs to
     * panel1. accordianListener and hideOthers depend on that order.
     */
    private ImageView[] arrowImagesArray;

    /**
     * The last carad URL built by getQueryStringforCarAd. It is null until onCreate's first call
     * and is sent to CarListActivity as the "url" extra.
     */
    private String mCarAdUrl;
    /**
     * The current filter choices, read by both URL builders and written by onCheckedChanged.
     * resetCriteria swaps in a new instance instead of clearing fields. Because the field is
     * public, code holding this activity can read or replace it.
     */
    public SearchCriteriaArgumentModel searchCriteria;
    /**
     * The option lists from the last non-null criteria response, each with an Alle entry inserted
     * at index 0. The field is null until the first response arrives, and the body, fuel, type and
     * ad-age rows check for that before opening a dialog.
     */
    SearchCriteriaResponse searchCriteriaResponse;
    /**
     * Number of the filter opened last: 9 type, 4 make/model, 3 year, 1 body, 2 fuel, 5 price, 6
     * km, 10 horsepower, 11 motor size. resetCriteria sets it to 0. The criteria callback reads it
     * to decide which row labels to rewrite.
     */
    int selectedOption = 0;
    /**
     * Extended-search container, shown or hidden by the toggle. setupViews also searches it for
     * the seven arrow images.
     */
    @InjectView(R.id.advanced_search)
    LinearLayout extendedSearchLayout;
    @InjectView(R.id.headerButton)
    View headerButton;

    @InjectView(R.id.extendedSearch)
    ToggleButton extendedSearchButton;
    /**
     * The included panel layout. setupViews searches it for the seven panels and their title
     * texts.
     */
    @InjectView(R.id.advanced_search_inc_layout)
    LinearLayout advancedSearchInclude;
    @InjectView(R.id.scrollView1)
    ScrollView mainScroll;

    @InjectView(R.id.footer)
    RelativeLayout btnGoToCarList;

    @InjectView(R.id.btnReset)
    ImageView btnReset;

    @InjectView(R.id.car_count)
    TextView carCountText;

    /**
     * Match count from the last successful count response. It is 0 until the first response
     * arrives, and the footer opens the result list only when it is above 0.
     */
    private int carCount;

    @InjectView(R.id.search_filter_top)
    LinearLayout searchFilter_top;

    @InjectView(R.id.search_filter_1)
    RelativeLayout searchFilter_1;

    @InjectView(R.id.search_filter_2)
    RelativeLayout searchFilter_2;

    @InjectView(R.id.search_filter_3)
    RelativeLayout searchFilter_3;

    @InjectView(R.id.search_filter_4)
    RelativeLayout searchFilter_4;

    @InjectView(R.id.search_filter_5)
    RelativeLayout searchFilter_5;

    @InjectView(R.id.search_filter_personal)
    RelativeLayout searchFilterPersonal;

    @InjectView(R.id.search_filter_km)
    RelativeLayout searchFilterKm;

    @InjectView(R.id.search_filter_doors)
    RelativeLayout searchFilterDoors;


    /**
     * Title and value labels found inside the powertrain rows in setupViews. Each row layout
     * reuses the ids carListItemDescription and serviceValue, so the labels must be looked up
     * inside their own row.
     */
    private TextView gearTextTitle;
    private TextView gearTextValue;
    private TextView gearTypeTextTitle;
    private TextView gearTypeTextValue;
    private TextView hestekreaterTextTitle;
    private TextView hestekreaterTextValue;
    private TextView motorStoreSizeTextTitle;
    private TextView motorStoreSizeTextValue;
    private TextView doorTextView;
    private TextView kmPerLiterTextView;

    /**
     * Titles of the seven accordion panels. Each one gets accordianListener in setupViews, and
     * hideOthers tells them apart by view id.
     */
    private TextView extSearchText1;
    private TextView extSearchText2;
    private TextView extSearchText3;
    private TextView extSearchText4;
    private TextView extSearchText5;
    private TextView extSearchText6;
    private TextView extSearchText7;

    /**
     * Arrow icons beside the panel titles, collected into arrowImagesArray in the same order.
     */
    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private ImageView image4;
    private ImageView image5;
    private ImageView image6;
    private ImageView image7;

    /**
     * The seven collapsible panels. panel7 is a RelativeLayout, so hideOthers handles it inline,
     * while extdSrcPanelUI handles the LinearLayout panels.
     */
    private LinearLayout panel1;
    private LinearLayout panel2;
    private LinearLayout panel3;
    private LinearLayout panel4;
    private LinearLayout panel5;
    private LinearLayout panel6;
    private RelativeLayout panel7;

    @InjectView(R.id.pwr_train_gear)
    RelativeLayout powerTrainGear;

    @InjectView(R.id.security_bulb)
    CheckBox securityStartSpareCheckBox;

    @InjectView(R.id.security_alarm)
    CheckBox securityAlarmCheckBox;

    @InjectView(R.id.security_airbag_text)
    TextView securityAirBagText;

    @InjectView(R.id.security_airbag_rims_text)
    TextView exteriorRimsLayoutText;

    @InjectView(R.id.exterior_color_text)
    TextView exteriorColorLayoutText;

    @InjectView(R.id.extnd_srch_security_airbag)
    RelativeLayout securityAirBagWheel;

    @InjectView(R.id.extnd_srch_other_service_data)
    RelativeLayout othersLayoutWheel;

    @InjectView(R.id.extnd_srch_other_service_data_text)
    TextView othersLayoutWheelText;

    @InjectView(R.id.extnd_srch_exterior_rims)
    RelativeLayout exteriorRimsLayout;

    @InjectView(R.id.extnd_srch_exterior_color)
    RelativeLayout exteriorColorsLayout;

    @InjectView(R.id.pwr_train_motorstore)
    RelativeLayout powerTrainMotorStore;

    @InjectView(R.id.pwr_train_gear_type)
    RelativeLayout powerTrainGearType;

    @InjectView(R.id.pwr_train_hestekreater)
    RelativeLayout powerTrainHestekreater;

    @InjectView(R.id.security_antispin)
    CheckBox securityAntiSpinCheckBox;

    @InjectView(R.id.srch_exterior_fog_light)
    CheckBox extFoglightCheckBox;

    @InjectView(R.id.srch_exterior_hitch)
    CheckBox extHitchCheckBox;

    @InjectView(R.id.srch_exterior_roof_tails)
    CheckBox extRoofTailsCheckBox;

    @InjectView(R.id.srch_exterior_xenon_light)
    CheckBox extXenonlightCheckBox;

    @InjectView(R.id.srch_exterior_detach_towbar)
    CheckBox extDetachTowbarCheckBox;

    @InjectView(R.id.srch_exterior_lowererd_suspension)
    CheckBox extLoweredSuspensionCheckBox;

    @InjectView(R.id.srch_interior_leather)
    CheckBox intLeatherCheckBox;

    @InjectView(R.id.srch_interior_wooden)
    CheckBox intWoodenCheckBox;

    @InjectView(R.id.srch_interior_play_rear)
    CheckBox intPlayRearCheckBox;

    @InjectView(R.id.srch_interior_isofix)
    CheckBox intIsofixCheckBox;

    @InjectView(R.id.srch_interior_leather_alcantara)
    CheckBox intLeatherAlCantaraCheckBox;

    @InjectView(R.id.srch_interior_leather_seats)
    CheckBox intLeatherSeatsCheckBox;

    @InjectView(R.id.srch_interior_adjust_front_seats)
    CheckBox intAdjustFrontSeatsCheckBox;

    @InjectView(R.id.security_esp)
    CheckBox securityESPCheckBox;

    @InjectView(R.id.security_abs)
    CheckBox securityABSCheckBox;

    @InjectView(R.id.zipcode)
    EditText zipCodeEditBox;

    @InjectView(R.id.srch_comfort_aircondition)
    CheckBox comfortACCheckBox;

    @InjectView(R.id.srch_comfort_elspejle)
    CheckBox comfortElspejleCheckBox;

    @InjectView(R.id.srch_comfort_cruise_control)
    CheckBox comfortCruiseControlCheckBox;

    @InjectView(R.id.srch_comfort_parking_sensor)
    CheckBox comfortParkingSensorCheckBox;

    @InjectView(R.id.srch_comfort_kilmanleg)
    CheckBox comfortKilmanLegCheckBox;

    @InjectView(R.id.srch_comfort_elspejle_with_heater)
    CheckBox comfortElspejleWithHeaterCheckBox;

    @InjectView(R.id.srch_comfort_multifunctional_steering_wheel)
    CheckBox comfortMFSteeringWheelCheckBox;

    @InjectView(R.id.srch_comfort_rain_sensor)
    CheckBox comfortRainSensorCheckBox;

    @InjectView(R.id.srch_comfort_glass_door)
    CheckBox comfortGlassDoorCheckBox;

    @InjectView(R.id.srch_comfort_engine_block_heater)
    CheckBox comfortEngineBlockHeaterCheckBox;

    @InjectView(R.id.srch_comfort_elctrix_lift_front)
    CheckBox comfortElectricLiftCheckBox;

    @InjectView(R.id.srch_comfort_trip_computer)
    CheckBox comfortTripComputerCheckBox;

    @InjectView(R.id.srch_comfort_glass_roof)
    CheckBox comfortGlassRoofCheckBox;

    @InjectView(R.id.srch_comfort_remote_center_lock)
    CheckBox comfortRemoteCenterLockCheckBox;

    @InjectView(R.id.srch_comfort_electric_lift_rear)
    CheckBox comfortElectricLiftRearCheckBox;

    @InjectView(R.id.srch_comfort_navigation)
    CheckBox comfortNavigationCheckBox;

    @InjectView(R.id.srch_comfort_seat_heating)
    CheckBox comfortSeatHeatingCheckBox;

    @InjectView(R.id.search_train_id)
    ScrollView powerTrainLayout;

    @InjectView(R.id.showDistanceWheel)
    RelativeLayout mDistanceWheelLayout;

    @InjectView(R.id.distance)
    TextView mDistanceText;

    @InjectView(R.id.headerText)
    TextView mHeaderText;

    /**
     * Value labels of the filter rows. setupViews and resetCriteria write their defaults, and the
     * criteria callback rewrites them from the server lists. They stay null until setupViews has
     * run.
     */
    TextView yearTextView;
    TextView brandTextView;
    TextView modelTextView;
    TextView bodyTypeTextView;
    TextView fuelTypeTextView;
    TextView priceTextView;
    TextView kmTextView;
    private TextView personalTextView;

    /**
     * The panel last passed to ScaleAnimToShow. Constructing any ScaleAnimToHide clears it.
     * hideThemAll collapses only this panel, so one tap closes at most one panel.
     */
    View openLayout;

    /**
     * Shared by all seven panel titles. Every arrow is first reset to point right; hideOthers then
     * turns the tapped panel's arrow down again if that panel is being opened.
     */
    private View.OnClickListener accordianListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            for (int i = 0; i < arrowImagesArray.length; i++) {
                setbackground(arrowImagesArray[i], R.drawable.arrow_right);
            }
            hideOthers(v);

        }
    };

    /**
     * Finds the child views inside each included row, writes the default label and value texts,
     * sets fonts, and wires the extended rows and checkboxes to this activity. The row-label
     * fields stay null until this runs, and the criteria callback writes to them whenever
     * selectedOption is not 0.
     */
    private void setupViews() {

//to set the label of the search row
        ((TextView) searchFilter_top
                .findViewById(R.id.carListItemDescription))
                .setText("Mærke: ");

//to set the arrow images
        image1 = (ImageView) extendedSearchLayout
                .findViewById(R.id.imageView1);
        image2 = (ImageView) extendedSearchLayout
                .findViewById(R.id.imageView2);
        image3 = (ImageView) extendedSearchLayout
                .findViewById(R.id.imageView3);
        image4 = (ImageView) extendedSearchLayout
                .findViewById(R.id.imageView4);
        image5 = (ImageView) extendedSearchLayout
                .findViewById(R.id.imageView5);
        image6 = (ImageView) extendedSearchLayout
                .findViewById(R.id.imageView6);
        image7 = (ImageView) extendedSearchLayout
                .findViewById(R.id.imageView7);
        // Order matters: index i must belong to panel i+1, because hideOthers marks index 0 as the
        // arrow of panel1.
        arrowImagesArray = new ImageView[]{image1, image2, image3,
                image4, image5, image6, image7};

//brand value
        brandTextView = (TextView) searchFilter_top
                .findViewById(R.id.serviceValue);
        // The top row holds two value slots: serviceValue for the make and textView4 for the
        // model. onClick passes these same two views to DualWheelDialog.
        brandTextView.setText("Alle");
        ((TextView) searchFilter_top.findViewById(R.id.textView3))
                .setText("Model: ");
        modelTextView = (TextView) searchFilter_top
                .findViewById(R.id.textView4);
        modelTextView.setText("Alle");

        ((TextView) searchFilter_1.findViewById(R.id.carListItemDescription))
                .setText("Årgang: ");
        yearTextView = (TextView) searchFilter_1
                .findViewById(R.id.serviceValue);
        // The default year range runs from 1990, the first real year on the year wheels, to the
        // current calendar year read at setup time.
        yearTextView.setText("1990-"
                + Calendar.getInstance().get(Calendar.YEAR));

        ((TextView) searchFilter_2.findViewById(R.id.carListItemDescription))
                .setText("Karosseri: ");
        bodyTypeTextView = (TextView) searchFilter_2
                .findViewById(R.id.serviceValue);
        bodyTypeTextView.setText("Alle");

        ((TextView) searchFilter_3.findViewById(R.id.carListItemDescription))
                .setText("Drivmiddel: ");
        fuelTypeTextView = (TextView) searchFilter_3
                .findViewById(R.id.serviceValue);
        fuelTypeTextView.setText("Alle");

        ((TextView) searchFilter_4.findViewById(R.id.carListItemDescription))
                .setText("Pris: ");
        priceTextView = (TextView) searchFilter_4
                .findViewById(R.id.serviceValue);
        priceTextView.setText("Alle");

        ((TextView) searchFilter_5.findViewById(R.id.carListItemDescription))
                .setText("Km: ");
        kmTextView = (TextView) searchFilter_5.findViewById(R.id.serviceValue);
        kmTextView.setText("Alle");

        TextView personText = (TextView) searchFilterPersonal
                .findViewById(R.id.carListItemDescription);
        personalTextView = (TextView) searchFilterPersonal
                .findViewById(R.id.serviceValue);
        personalTextView.setText("Personbiler");
        personText.setText("Type: ");

        TextView kmLiterText = (TextView) searchFilterKm
                .findViewById(R.id.carListItemDescription);
        kmPerLiterTextView = (TextView) searchFilterKm
                .findViewById(R.id.serviceValue);
        kmPerLiterTextView.setText("Alle");
        kmLiterText.setText("Km/l: ");

        TextView doorText = (TextView) searchFilterDoors
                .findViewById(R.id.carListItemDescription);
        doorTextView = (TextView) searchFilterDoors
                .findViewById(R.id.serviceValue);
        doorTextView.setText("Alle");
        doorText.setText("Døre: ");

        panel1 = (LinearLayout) advancedSearchInclude
                .findViewById(R.id.panel1);
        panel2 = (LinearLayout) advancedSearchInclude
                .findViewById(R.id.panel2);
        panel3 = (LinearLayout) advancedSearchInclude
                .findViewById(R.id.panel3);
        panel4 = (LinearLayout) advancedSearchInclude
                .findViewById(R.id.panel4);
        panel5 = (LinearLayout) advancedSearchInclude
                .findViewById(R.id.panel5);
        panel6 = (LinearLayout) advancedSearchInclude
                .findViewById(R.id.panel6);
        panel7 = (RelativeLayout) advancedSearchInclude
                .findViewById(R.id.panel7);

//extended search titles

        extSearchText1 = (TextView) advancedSearchInclude
                .findViewById(R.id.text1);
        extSearchText2 = (TextView) advancedSearchInclude
                .findViewById(R.id.text2);
        extSearchText3 = (TextView) advancedSearchInclude
                .findViewById(R.id.text3);
        extSearchText4 = (TextView) advancedSearchInclude
                .findViewById(R.id.text4);
        extSearchText5 = (TextView) advancedSearchInclude
                .findViewById(R.id.text5);
        extSearchText6 = (TextView) advancedSearchInclude
                .findViewById(R.id.text6);
        extSearchText7 = (TextView) advancedSearchInclude
                .findViewById(R.id.text7);
        setFont(extSearchText1, "OpenSans-Bold.ttf");
        setFont(extSearchText2, "OpenSans-Bold.ttf");
        setFont(extSearchText3, "OpenSans-Bold.ttf");
        setFont(extSearchText4, "OpenSans-Bold.ttf");
        setFont(extSearchText5, "OpenSans-Bold.ttf");
        setFont(extSearchText6, "OpenSans-Bold.ttf");
        setFont(extSearchText7, "OpenSans-Bold.ttf");

        extSearchText1.setOnClickListener(accordianListener);
        extSearchText2.setOnClickListener(accordianListener);
        extSearchText3.setOnClickListener(accordianListener);
        extSearchText4.setOnClickListener(accordianListener);
        extSearchText5.setOnClickListener(accordianListener);
        extSearchText6.setOnClickListener(accordianListener);
        extSearchText7.setOnClickListener(accordianListener);

        hestekreaterTextTitle = (TextView) powerTrainHestekreater
                .findViewById(R.id.carListItemDescription);
        hestekreaterTextValue = (TextView) powerTrainHestekreater
                .findViewById(R.id.serviceValue);
        motorStoreSizeTextTitle = (TextView) powerTrainMotorStore
                .findViewById(R.id.carListItemDescription);
        motorStoreSizeTextValue = (TextView) powerTrainMotorStore
                .findViewById(R.id.serviceValue);
        gearTypeTextTitle = (TextView) powerTrainGearType
                .findViewById(R.id.carListItemDescription);
        gearTypeTextValue = (TextView) powerTrainGearType
                .findViewById(R.id.serviceValue);
        gearTextTitle = (TextView) powerTrainGear
                .findViewById(R.id.carListItemDescription);
        gearTextValue = (TextView) powerTrainGear
                .findViewById(R.id.serviceValue);

        gearTextTitle.setText("Gear:");
        gearTextValue.setText("Alle");
        setTitleText(securityAirBagText, "Alle");

        hestekreaterTextTitle.setText("Hestekræfter:");
        motorStoreSizeTextTitle.setText("Motorstørrelse:");

        // These default texts join the first and last entries of the wheels built in onClick. "0
        // hk-600+hk" pairs "0 hk" with "600+hk", and "Mindste-Over 8,3" pairs "Mindste" with "Over
        // 8,3".
        hestekreaterTextValue.setText("0 hk-600+hk");
        motorStoreSizeTextValue.setText("Mindste-Over 8,3");
        gearTypeTextValue.setText("Alle");
        gearTypeTextTitle.setText("Gear Type:");
        setFont(securityAirBagText, "OpenSans-Bold.ttf");
        setFont(securityAlarmCheckBox, "OpenSans-Light.ttf");
        setFont(securityAntiSpinCheckBox, "OpenSans-Light.ttf");
        setFont(securityABSCheckBox, "OpenSans-Light.ttf");
        setFont(securityESPCheckBox, "OpenSans-Light.ttf");
        setFont(securityStartSpareCheckBox, "OpenSans-Light.ttf");
        setFont(exteriorRimsLayoutText, "OpenSans-Bold.ttf");
        setFont(exteriorColorLayoutText, "OpenSans-Bold.ttf");
        setFont(extFoglightCheckBox, "OpenSans-Light.ttf");
        setFont(extHitchCheckBox, "OpenSans-Light.ttf");
        setFont(extRoofTailsCheckBox, "OpenSans-Light.ttf");
        setFont(extXenonlightCheckBox, "OpenSans-Light.ttf");
        setFont(extDetachTowbarCheckBox, "OpenSans-Light.ttf");
        setFont(extLoweredSuspensionCheckBox, "OpenSans-Light.ttf");
        setFont(intWoodenCheckBox, "OpenSans-Light.ttf");
        setFont(intLeatherCheckBox, "OpenSans-Light.ttf");
        setFont(intPlayRearCheckBox, "OpenSans-Light.ttf");
        setFont(intIsofixCheckBox, "OpenSans-Light.ttf");
        setFont(intLeatherAlCantaraCheckBox, "OpenSans-Light.ttf");
        setFont(intLeatherSeatsCheckBox, "OpenSans-Light.ttf");
        setFont(intAdjustFrontSeatsCheckBox, "OpenSans-Light.ttf");
        setFont(comfortACCheckBox, "OpenSans-Light.ttf");
        setFont(comfortElspejleCheckBox, "OpenSans-Light.ttf");
        setFont(comfortCruiseControlCheckBox, "OpenSans-Light.ttf");
        setFont(comfortParkingSensorCheckBox, "OpenSans-Light.ttf");
        setFont(comfortKilmanLegCheckBox, "OpenSans-Light.ttf");
        setFont(comfortElspejleWithHeaterCheckBox, "OpenSans-Light.ttf");
        setFont(comfortMFSteeringWheelCheckBox, "OpenSans-Light.ttf");
        setFont(comfortRainSensorCheckBox, "OpenSans-Light.ttf");
        setFont(comfortGlassDoorCheckBox, "OpenSans-Light.ttf");
        setFont(comfortEngineBlockHeaterCheckBox, "OpenSans-Light.ttf");
        setFont(comfortElectricLiftCheckBox, "OpenSans-Light.ttf");
        setFont(comfortTripComputerCheckBox, "OpenSans-Light.ttf");
        setFont(comfortGlassRoofCheckBox, "OpenSans-Light.ttf");
        setFont(comfortRemoteCenterLockCheckBox, "OpenSans-Light.ttf");
        setFont(comfortElectricLiftRearCheckBox, "OpenSans-Light.ttf");
        setFont(comfortNavigationCheckBox, "OpenSans-Light.ttf");
        setFont(comfortSeatHeatingCheckBox, "OpenSans-Light.ttf");
        setFont(othersLayoutWheelText, "OpenSans-Bold.ttf");

        // The extended rows open wheel dialogs through onClick. Each checkbox reports to
        // onCheckedChanged, which stores its state and reruns the count request.
        securityAirBagWheel.setOnClickListener(this);
        exteriorRimsLayout.setOnClickListener(this);
        exteriorColorsLayout.setOnClickListener(this);
        powerTrainHestekreater.setOnClickListener(this);
        powerTrainMotorStore.setOnClickListener(this);
        powerTrainGear.setOnClickListener(this);
        powerTrainGearType.setOnClickListener(this);
        mDistanceWheelLayout.setOnClickListener(this);

        securityAlarmCheckBox.setOnCheckedChangeListener(this);
        securityESPCheckBox.setOnCheckedChangeListener(this);
        securityStartSpareCheckBox.setOnCheckedChangeListener(this);
        securityAntiSpinCheckBox.setOnCheckedChangeListener(this);
        securityABSCheckBox.setOnCheckedChangeListener(this);
        extFoglightCheckBox.setOnCheckedChangeListener(this);
        extHitchCheckBox.setOnCheckedChangeListener(this);
        extRoofTailsCheckBox.setOnCheckedChangeListener(this);
        extXenonlightCheckBox.setOnCheckedChangeListener(this);
        extDetachTowbarCheckBox.setOnCheckedChangeListener(this);
        extLoweredSuspensionCheckBox.setOnCheckedChangeListener(this);
        intWoodenCheckBox.setOnCheckedChangeListener(this);
        intLeatherCheckBox.setOnCheckedChangeListener(this);
        intPlayRearCheckBox.setOnCheckedChangeListener(this);
        intIsofixCheckBox.setOnCheckedChangeListener(this);
        intLeatherAlCantaraCheckBox.setOnCheckedChangeListener(this);
        intLeatherSeatsCheckBox.setOnCheckedChangeListener(this);
        intAdjustFrontSeatsCheckBox.setOnCheckedChangeListener(this);
        comfortACCheckBox.setOnCheckedChangeListener(this);
        comfortElspejleCheckBox.setOnCheckedChangeListener(this);
        comfortCruiseControlCheckBox.setOnCheckedChangeListener(this);
        comfortParkingSensorCheckBox.setOnCheckedChangeListener(this);
        comfortKilmanLegCheckBox.setOnCheckedChangeListener(this);
        comfortElspejleWithHeaterCheckBox.setOnCheckedChangeListener(this);
        comfortMFSteeringWheelCheckBox.setOnCheckedChangeListener(this);
        comfortRainSensorCheckBox.setOnCheckedChangeListener(this);
        comfortGlassDoorCheckBox.setOnCheckedChangeListener(this);
        comfortEngineBlockHeaterCheckBox.setOnCheckedChangeListener(this);
        comfortElectricLiftCheckBox.setOnCheckedChangeListener(this);
        comfortTripComputerCheckBox.setOnCheckedChangeListener(this);
        comfortGlassRoofCheckBox.setOnCheckedChangeListener(this);
        comfortRemoteCenterLockCheckBox.setOnCheckedChangeListener(this);
        comfortElectricLiftRearCheckBox.setOnCheckedChangeListener(this);
        comfortNavigationCheckBox.setOnCheckedChangeListener(this);
        comfortSeatHeatingCheckBox.setOnCheckedChangeListener(this);
        othersLayoutWheel.setOnClickListener(this);
        // The ad-age row starts at Alle, which is the text of the 9999999 entry that its dialog
        // list places first.
        othersLayoutWheelText.setText("Alle");

    }

    private void setTitleText(TextView textView, String text) {
        textView.setText(text);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * When offline, a tap only shows the network error. Online, the view id selects the action:
     * the footer opens the results, reset clears all filters, the toggle shows or hides the
     * extended search, and each filter row builds parallel text and value lists and opens a wheel
     * dialog. Each dialog also receives the value currently held in searchCriteria. Entry i of a
     * text list is the label for entry i of its value list, so the two must always be changed
     * together.
     */
    @Override
    public void onClick(View v) {
        if (!mApp.isConnected(SearchUsedCarsActivity.this)) {
            showNetworkError();
        } else {
            switch (v.getId()) {
                case R.id.footer:
                    // carCount below is whatever the count callback last stored. The list opens
                    // only when that value is above zero, so nothing happens when there are no
                    // matches or before any count has arrived.
                    getQueryStringforCarAd();
                    if (carCount > 0) {
                        // A login object alone is not enough: the "User" preference must also be
                        // present, meaning not the "null" default. In that case getFavouriteCarIds
                        // is called with the user id and this activity; otherwise the list opens
                        // directly.
                        if (mApp.getLoginObject() != null
                                && !mPref.getValue("User", "null").toString()
                                .equals("null")) {
                            getFavouriteCarIds(mApp.getLoginObject().getId(), this);
                        } else {
                            startCarListActivity();
                        }
                    }
                    break;
                case R.id.search_filter_personal:
                    // The rows that depend on the server return early until a criteria response
                    // has arrived, so a tap during that time does nothing.
                    if (searchCriteriaResponse == null) break;
                    selectedOption = 9;
                    String selectedCarTypeValue = searchCriteria
                            .getmSelectedCarType().getValue();
                    // SingleWheelDialog gets the option number, the server's type texts and
                    // values, and the current type value.
                    SingleWheelDialog d12 = new SingleWheelDialog(
                            selectedOption, this,
                            searchCriteriaResponse.getCarTypesText(),
                            searchCriteriaResponse.getCarTypesValues(),
                            selectedCarTypeValue);
                    d12.setCancelable(true);
                    d12.show();
                    break;
                // Unlike the other server-backed rows, this one has no null check on
                // searchCriteriaResponse. Any exception thrown while building or showing the
                // dialog, including one caused by a response that has not arrived yet, is caught
                // and only printed, so the tap does nothing visible.
                case R.id.search_filter_top:
                    selectedOption = 4;
                    String selectedCarMakeValue = searchCriteria
                            .getmSelectedCarMake().getValue();
                    String selectedCarModelValue = searchCriteria
                            .getmSelectedCarModel().getValue();
                    try {
                        // The dialog gets both value labels of the top row (make in serviceValue,
                        // model in textView4), the make and model lists, and the current make and
                        // model values.
                        DualWheelDialog d_top = new DualWheelDialog(
                                1,
                                (TextView) searchFilter_top
                                        .findViewById(R.id.serviceValue),
                                (TextView) searchFilter_top
                                        .findViewById(R.id.textView4),
                                this,
                                searchCriteriaResponse.getCarMakeText(),
                                searchCriteriaResponse.getCarMakeValues(),
                                searchCriteriaResponse.getCarModelText(),
                                searchCriteriaResponse.getCarModelValues(),
                                selectedCarMakeValue, selectedCarModelValue);
                        d_top.setCancelable(true);
                        d_top.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.search_filter_1:
                    selectedOption = 3;
                    // Builds two year wheels for the current year Y. Wheel one holds "<1990"
                    // (value -1) followed by 1990..Y, which is Y-1990+2 entries. Wheel two starts
                    // with ">Y" (value 9999999) and lists wheel one backwards without its first
                    // entry, Y down to 1990. Both wheels therefore have the same length, and each
                    // has its open-ended bound first.
                    ArrayList<String> yearWheelOneText = new ArrayList<String>();
                    ArrayList<String> yearWheelOneValues = new ArrayList<String>();
                    ArrayList<String> yearWheelTwoText = new ArrayList<String>();
                    ArrayList<String> yearWheelTwoValues = new ArrayList<String>();
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    yearWheelOneText.add("<1990");
                    yearWheelOneValues.add("-1");
                    yearWheelTwoText.add(">" + year);
                    yearWheelTwoValues.add("9999999");
                    for (int i = 1990; i <= year; i++) {
                        yearWheelOneText.add("" + i);
                        yearWheelOneValues.add("" + i);
                    }
                    // i runs from the list size down to 1 and copies index i-1 only while i-1 > 0,
                    // so the "<1990"/-1 entry at index 0 is never copied into wheel two.
                    for (int i = yearWheelOneText.size(); i > 0; i--) {
                        if (i - 1 > 0) {
                            yearWheelTwoText.add(yearWheelOneText.get(i - 1));
                            yearWheelTwoValues.add(yearWheelOneValues.get(i - 1));
                        }
                    }
                    String fromYear = searchCriteria.getmSelectedFromYear();
                    String toYear = searchCriteria.getmSelectedToYear();

                    // ConstantDualWheelDialog gets the row's value label together with the current
                    // from and to years.
                    ConstantDualWheelDialog d = new ConstantDualWheelDialog(
                            selectedOption,
                            (TextView) searchFilter_1
                                    .findViewById(R.id.serviceValue),
                            this, yearWheelOneText, yearWheelOneValues,
                            yearWheelTwoText, yearWheelTwoValues, fromYear, toYear);

                    d.setCancelable(true);
                    d.show();
                    break;
                case R.id.search_filter_2:
                    if (searchCriteriaResponse == null) break;
                    selectedOption = 1;
                    String selctedBodyTypeValue = searchCriteria
                            .getmSelectedBodyType().getValue();
                    SingleWheelDialog d1 = new SingleWheelDialog(selectedOption,
                            this, searchCriteriaResponse.getCarBodyTypeText(),
                            searchCriteriaResponse.getCarBodyTypeValues(),
                            selctedBodyTypeValue);
                    d1.setCancelable(true);
                    d1.show();

                    break;
                case R.id.search_filter_3:
                    if (searchCriteriaResponse == null) break;
                    selectedOption = 2;

                    String selctedFuelTypeValue = searchCriteria
                            .getmSelectedFuelType().getValue();
                    SingleWheelDialog d2 = new SingleWheelDialog(selectedOption,
                            this, searchCriteriaResponse.getFuelTypeText(),
                            searchCriteriaResponse.getFuelTypeValues(),
                            selctedFuelTypeValue);
                    d2.setCancelable(true);
                    d2.show();
                    break;
                case R.id.search_filter_km:
                    // Values are built as: Alle (-1); then 10, 12, 14, 16, 18, 20 from 10+2i for i
                    // = 0..5; then 25 and 30 from 5*(i-1) for i = 6 and 7. The text loops use the
                    // same arithmetic, so the lists stay aligned; for example i = 6 gives "Min. 25
                    // km/l" with value 25.
                    ArrayList<String> kmPerLitText = new ArrayList<String>();
                    kmPerLitText.add("Alle");
                    for (int i = 0; i < 6; i++) {
                        kmPerLitText.add("Min. " + (10 + (i * 2)) + " km/l");
                    }
                    for (int i = 6; i < 8; i++) {
                        kmPerLitText.add("Min. " + (5 * (i - 1)) + " km/l");
                    }
                    ArrayList<String> kmPerLitValues = new ArrayList<String>();
                    kmPerLitValues.add("-1");
                    for (int i = 0; i < 6; i++) {
                        kmPerLitValues.add("" + (10 + (i * 2)));
                    }
                    for (int i = 6; i < 8; i++) {
                        kmPerLitValues.add("" + (5 * (i - 1)));
                    }

                    String selectedKmPerLiterValue = searchCriteria.getmKilometerPerLiter().getValue();

                    // The dialog gets kmPerLiterTextView, the row's value label, together with
                    // both lists and the current km/l value.
                    SingleRetailerWheelDialog d14 = new SingleRetailerWheelDialog(2,
                            this, kmPerLiterTextView, kmPerLitText, kmPerLitValues,
                            selectedKmPerLiterValue);
                    d14.setCancelable(true);
                    d14.show();
                    break;
                case R.id.search_filter_doors:
                    // Alle maps to -1, and entries 1..6 pair "i døre" with value i, so "3 døre"
                    // carries 3. The doors parameter is sent through checkMinString.
                    ArrayList<String> doorTextList = new ArrayList<String>();
                    ArrayList<String> doorValueList = new ArrayList<String>();
                    doorTextList.add("Alle");
                    doorValueList.add("-1");
                    for (int i = 1; i < 7; i++) {
                        doorTextList.add(i + " døre");
                        doorValueList.add("" + i);
                    }
                    String selectedDoorsValue = searchCriteria.getmCarDoors().getValue();
                    SingleRetailerWheelDialog d13 = new SingleRetailerWheelDialog(1,
                            this, doorTextView, doorTextList, doorValueList, selectedDoorsValue);
                    d13.setCancelable(true);
                    d13.show();
                    break;
                case R.id.search_filter_4:
                    selectedOption = 5;
                    // The min wheel holds "0" (-1), "10.000" (10000), 25.000..175.000 in steps of
                    // 25.000 (7 entries), 200.000..450.000 in steps of 50.000 (6),
                    // 500.000..900.000 in steps of 100.000 (5) and "1.000.000": 21 entries in all.
                    // Texts carry Danish thousand dots and values do not; for example i = 75 gives
                    // text "75.000" with value "75000".
                    ArrayList<String> minPriceText = new ArrayList<String>();
                    ArrayList<String> minPriceValues = new ArrayList<String>();
                    minPriceText.add("0");
                    minPriceValues.add("-1");
                    minPriceText.add("10.000");
                    minPriceValues.add("10000");
                    for (int i = 25; i <= 175; i += 25) {
                        minPriceText.add(i + ".000");
                        minPriceValues.add(i + "000");
                    }
                    for (int i = 200; i <= 450; i += 50) {
                        minPriceText.add(i + ".000");
                        minPriceValues.add(i + "000");
                    }

                    for (int i = 500; i <= 900; i += 100) {
                        minPriceText.add(i + ".000");
                        minPriceValues.add(i + "000");
                    }

                    minPriceText.add("1.000.000");
                    minPriceValues.add("1000000");

                    ArrayList<String> maxPriceText = new ArrayList<String>();
                    ArrayList<String> maxPriceValues = new ArrayList<String>();
                    // The max wheel starts with ">1.000.000" (9999999) and then copies the min
                    // wheel backwards without its "0" entry, from "1.000.000" down to "10.000", so
                    // it also has 21 entries.
                    maxPriceText.add(">1.000.000");
                    maxPriceValues.add("9999999");

                    for (int i = minPriceText.size(); i > 0; i--) {
                        if (i - 1 > 0) {
                            maxPriceText.add(minPriceText.get(i - 1));
                            maxPriceValues.add(minPriceValues.get(i - 1));
                        }
                    }
                    String fromPrice = searchCriteria.getmSelectedFromPrice();
                    String toPrice = searchCriteria.getmSelectedToPrice();
                    ConstantDualWheelDialog d4 = new ConstantDualWheelDialog(
                            selectedOption,
                            (TextView) searchFilter_4
                                    .findViewById(R.id.serviceValue),
                            this, minPriceText, minPriceValues, maxPriceText,
                            maxPriceValues, fromPrice, toPrice);
                    d4.setCancelable(true);
                    d4.show();
                    break;
                case R.id.search_filter_5:
                    selectedOption = 6;
                    // Unlike price, the km values keep their dots ("10.000", "25.000"). Both URL
                    // builders strip '.' from the stored km values, so a stored "25.000" is sent
                    // as 25000. The min wheel holds "0" (-1), 10.000, 25.000..175.000 (7 entries;
                    // the loop stops below 200), and then 200.000, 250.000 and 300.000: 12 entries
                    // in all.
                    ArrayList<String> arrayMinKmText = new ArrayList<String>();
                    ArrayList<String> arrayMinKmValue = new ArrayList<String>();
                    arrayMinKmText.add("0");
                    arrayMinKmValue.add("-1");
                    arrayMinKmText.add("10.000");
                    arrayMinKmValue.add("10.000");
                    for (int i = 25; i < 200; i += 25) {
                        arrayMinKmText.add(i + ".000");
                        arrayMinKmValue.add(i + ".000");
                    }
                    for (int i = 200; i <= 300; i += 50) {
                        arrayMinKmText.add(i + ".000");
                        arrayMinKmValue.add(i + ".000");
                    }
                    ArrayList<String> arrayMaxKmText = new ArrayList<String>();
                    ArrayList<String> arrayMaxKmValue = new ArrayList<String>();
                    // The max wheel opens with ">300.000" (9999999) and mirrors the min wheel
                    // without "0", so "300.000" comes directly after it and "10.000" is last.
                    arrayMaxKmText.add(">300.000");
                    arrayMaxKmValue.add("9999999");
                    for (int i = arrayMinKmText.size(); i > 0; i--) {
                        if (i - 1 > 0) {
                            arrayMaxKmText.add(arrayMinKmText.get(i - 1));
                            arrayMaxKmValue.add(arrayMinKmValue.get(i - 1));
                        }
                    }
                    String fromKM = searchCriteria.getmSelectedFromKM();
                    String toKM = searchCriteria.getmSelectedToKM();
                    ConstantDualWheelDialog d5 = new ConstantDualWheelDialog(
                            selectedOption,
                            (TextView) searchFilter_5
                                    .findViewById(R.id.serviceValue),
                            this, arrayMinKmText, arrayMinKmValue, arrayMaxKmText,
                            arrayMaxKmValue, fromKM, toKM);
                    d5.setCancelable(true);
                    d5.show();
                    break;

                case R.id.btnReset:
                    resetCriteria();
                    break;

                case R.id.extendedSearch:

                    // By the time onClick runs, the toggle's checked state has already flipped.
                    // Checked therefore means the section is opening: the icon becomes ico_open,
                    // showScroll gets the main scroll view, and the layout becomes visible.
                    // Unchecked sets ico_closed and removes the layout with GONE, so it takes no
                    // space.
                    if (((ToggleButton) v).isChecked()) {
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.ico_open));
                        showScroll(mainScroll);
                        extendedSearchLayout.setVisibility(View.VISIBLE);
                    } else {
                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.ico_closed));
                        extendedSearchLayout.setVisibility(View.GONE);
                    }

                    break;
                case R.id.showDistanceWheel:
                    // The list holds 10, 20, 30 and 40 km, built as (i+1) followed by "0", then
                    // 50, 80, 100, 150 and 200 km, and finally "200+km" with value 9999999: 10
                    // entries.
                    ArrayList<String> distanceTextList = new ArrayList<String>();
                    ArrayList<String> distanceTextValues = new ArrayList<String>();
                    for (int i = 0; i < 4; i++) {
                        distanceTextList.add((i + 1) + "0 km");
                        distanceTextValues.add((i + 1) + "0");
                    }
                    distanceTextList.add("50 km");
                    distanceTextValues.add("50");

                    distanceTextList.add("80 km");
                    distanceTextValues.add("80");

                    distanceTextList.add("100 km");
                    distanceTextValues.add("100");

                    distanceTextList.add("150 km");
                    distanceTextValues.add("150");

                    distanceTextList.add("200 km");
                    distanceTextValues.add("200");

                    distanceTextList.add("200+km");
                    distanceTextValues.add("9999999");

                    String selectedDistanceValue = searchCriteria
                            .getmAfstandDistance().getValue();
                    // An empty stored distance is replaced by 9999999, the value of the "200+km"
                    // entry, which matches the "200+km" label that resetCriteria writes.
                    if (selectedDistanceValue.equals("")) {
                        selectedDistanceValue = "9999999";
                    }
                    SingleRetailerWheelDialog d143 = new SingleRetailerWheelDialog(
                            5, this, mDistanceText, distanceTextList,
                            distanceTextValues, selectedDistanceValue);
                    d143.setCancelable(true);
                    d143.show();
                    break;
                case R.id.extnd_srch_other_service_data:
                    if (searchCriteriaResponse == null) break;
                    // Alle comes first with 9999999, which getQueryStringforCarAd sends as alder
                    // through checkMaxString unchanged. The server's text and value pairs follow
                    // in the order received.
                    ArrayList<String> advertisementMaximumText = new ArrayList<String>();
                    ArrayList<String> advertisementMaximumValues = new ArrayList<String>();
                    advertisementMaximumText.add("Alle");
                    advertisementMaximumValues.add("9999999");

                    for (int i = 0; i < searchCriteriaResponse
                            .getAdvertisementMaximumAgeCode().size(); i++) {
                        advertisementMaximumText.add(searchCriteriaResponse
                                .getAdvertisementMaximumAgeCode().get(i).getText());
                        advertisementMaximumValues.add(searchCriteriaResponse
                                .getAdvertisementMaximumAgeCode().get(i).getValue());
                    }

                    String selectedMaximumAgeValue = searchCriteria
                            .getmAdvertisementMaximumAgeCode().getValue();
                    SingleRetailerWheelDialog d151 = new SingleRetailerWheelDialog(
                            7, this, othersLayoutWheelText, advertisementMaximumText,
                            advertisementMaximumValues, selectedMaximumAgeValue);
                    d151.setCancelable(true);
                    d151.show();
                    break;
                case R.id.extnd_srch_exterior_rims:
                    // Alle carries an empty value. i = 1..8 give texts "Min.15"" to "Min.22"" with
                    // values 15..22 (14+i). An empty value reaches the alloy parameter as -1
                    // through checkMinString.
                    ArrayList<String> exteriorRimsTextList = new ArrayList<String>();
                    ArrayList<String> exteriorRimsTextValues = new ArrayList<String>();

                    for (int i = 0; i < 9; i++) {
                        if (i == 0) {
                            exteriorRimsTextList.add("Alle");
                        } else {
                            exteriorRimsTextList.add("Min." + (14 + i) + "\"");
                        }
                    }
                    for (int i = 0; i < 9; i++) {
                        if (i == 0) {
                            exteriorRimsTextValues.add("");
                        } else {
                            exteriorRimsTextValues.add("" + (14 + i));
                        }
                    }

                    String selectedRimsValue = searchCriteria.getmExterioRims()
                            .getValue();
                    SingleRetailerWheelDialog d131 = new SingleRetailerWheelDialog(
                            3, this, exteriorRimsLayoutText, exteriorRimsTextList,
                            exteriorRimsTextValues, selectedRimsValue);
                    d131.setCancelable(true);
                    d131.show();
                    break;
                case R.id.extnd_srch_exterior_color:
                    // Texts and values are two hand-written parallel lists of 17 entries, so an
                    // insertion in one must go at the same index in the other. Values are the
                    // lower-cased names with the Danish letters kept, and Alle carries the empty
                    // value.
                    ArrayList<String> exteriorColorTextList = new ArrayList<String>();
                    ArrayList<String> exteriorColorValuesList = new ArrayList<String>();
                    exteriorColorTextList.add("Alle");
                    exteriorColorTextList.add("Beige");
                    exteriorColorTextList.add("Blå");
                    exteriorColorTextList.add("Bronze");
                    exteriorColorTextList.add("Brun");
                    exteriorColorTextList.add("Grøn");
                    exteriorColorTextList.add("Grå");
                    exteriorColorTextList.add("Gul");
                    exteriorColorTextList.add("Guld");
                    exteriorColorTextList.add("Hvid");
                    exteriorColorTextList.add("Kobber");
                    exteriorColorTextList.add("Lilla");
                    exteriorColorTextList.add("Orange");
                    exteriorColorTextList.add("Sort");
                    exteriorColorTextList.add("Sølv");
                    exteriorColorTextList.add("Turkis");
                    exteriorColorTextList.add("Violet");
                    exteriorColorValuesList.add("");
                    exteriorColorValuesList.add("beige");
                    exteriorColorValuesList.add("blå");
                    exteriorColorValuesList.add("bronze");
                    exteriorColorValuesList.add("brun");
                    exteriorColorValuesList.add("grøn");
                    exteriorColorValuesList.add("grå");
                    exteriorColorValuesList.add("gul");
                    exteriorColorValuesList.add("guld");
                    exteriorColorValuesList.add("hvid");
                    exteriorColorValuesList.add("kobber");
                    exteriorColorValuesList.add("lilla");
                    exteriorColorValuesList.add("orange");
                    exteriorColorValuesList.add("sort");
                    exteriorColorValuesList.add("sølv");
                    exteriorColorValuesList.add("turkis");
                    exteriorColorValuesList.add("violet");

                    String selectedColorValue = searchCriteria
                            .getmExternalColors().getValue();
                    SingleRetailerWheelDialog d132 = new SingleRetailerWheelDialog(
                            32, this, exteriorColorLayoutText,
                            exteriorColorTextList, exteriorColorValuesList,
                            selectedColorValue);
                    d132.setCancelable(true);
                    d132.show();
                    break;
                case R.id.pwr_train_hestekreater:
                    selectedOption = 10;
                    // Wheel one: i = 0 gives "0 hk" (-1). i = 1..19 give 10..190 hk by appending
                    // "0" to i, so 7 becomes "70". i = 20..60 in steps of 5 then give 200..600 hk
                    // the same way, for example "25" + "0" = 250. That makes 29 entries.
                    ArrayList<String> wheelOneTextList = new ArrayList<String>();
                    ArrayList<String> wheelOneValuesList = new ArrayList<String>();

                    for (int i = 0; i < 20; i++) {
                        if (i == 0) {
                            wheelOneValuesList.add("-1");
                            wheelOneTextList.add("0 hk");
                        } else {
                            wheelOneValuesList.add(i + "0");
                            wheelOneTextList.add(i + "0 hk");
                        }
                    }
                    for (int i = 20; i <= 60; i += 5) {
                        wheelOneTextList.add(i + "0 hk");
                        wheelOneValuesList.add(i + "0");
                    }

                    // The size argument only sets the initial capacity; both lists still start
                    // empty.
                    ArrayList<String> wheelTwoValuesList = new ArrayList<String>(
                            wheelOneTextList.size());
                    ArrayList<String> wheelTwoTextList = new ArrayList<String>(
                            wheelOneTextList.size());

                    // Wheel two starts with "600+hk" (9999999) and lists wheel one backwards
                    // without "0 hk", from 600 hk down to 10 hk, so it also has 29 entries.
                    wheelTwoTextList.add("600+hk");
                    wheelTwoValuesList.add("9999999");
                    for (int i = wheelOneTextList.size(); i > 0; i--) {
                        if (i - 1 > 0) {
                            wheelTwoTextList.add(wheelOneTextList.get(i - 1));
                            wheelTwoValuesList.add(wheelOneValuesList.get(i - 1));
                        }
                    }

                    String minSelectedVal = searchCriteria.getmMinCarHk().getValue();
                    String maxSelectedVal = searchCriteria.getmMaxCarHk().getValue();
                    // NewConstantDualWheelDialog gets the value label first, then 0 here (the
                    // motor-size row passes 1), the two wheel lists, and the current minimum and
                    // maximum horsepower values.
                    NewConstantDualWheelDialog d133 = new NewConstantDualWheelDialog(
                            hestekreaterTextValue, 0, this, wheelOneTextList,
                            wheelOneValuesList, wheelTwoTextList, wheelTwoValuesList,
                            minSelectedVal, maxSelectedVal);
                    d133.setCancelable(true);
                    d133.show();
                    break;
                case R.id.pwr_train_motorstore:
                    selectedOption = 11;
                    ArrayList<String> motorWheelOneTextList = new ArrayList<String>();
                    ArrayList<String> motorWheelOneValuesList = new ArrayList<String>();
                    ArrayList<String> motorWheelTwoTextList = new ArrayList<String>();
                    ArrayList<String> motorWheelTwoValuesList = new ArrayList<String>();

                    // Motor sizes are shown with a comma and stored as their digits, so "2,5" has
                    // value "25". Wheel one holds Mindste (-1), 1,1..1,9 (9 entries), 2,2..6,9
                    // with j from 2 to 9 (5 × 8 = 40), 7,2..7,7 (6) and 8,1..8,3 (3): 59 entries
                    // in all.
                    motorWheelOneTextList.add("Mindste");
                    motorWheelOneValuesList.add("-1");
                    for (int i = 1; i < 10; i++) {
                        motorWheelOneTextList.add("1," + i);
                        motorWheelOneValuesList.add("1" + i);
                    }
                    for (int i = 2; i < 8; i++) {
                        if (i == 7) {
                            for (int j = 2; j < 8; j++) {
                                motorWheelOneTextList.add(i + "," + j);
                                motorWheelOneValuesList.add(i + "" + j);
                            }
                        } else {
                            for (int j = 2; j < 10; j++) {
                                motorWheelOneTextList.add(i + "," + j);
                                motorWheelOneValuesList.add(i + "" + j);
                            }
                        }
                    }
                    for (int i = 1; i < 4; i++) {
                        motorWheelOneTextList.add("8," + i);
                        motorWheelOneValuesList.add("8" + i);
                    }
                    motorWheelTwoTextList = new ArrayList<String>(
                            motorWheelOneTextList.size());
                    motorWheelTwoValuesList = new ArrayList<String>(
                            motorWheelOneTextList.size());
                    // This mirror reads index i rather than i-1. The first pass, where i equals
                    // the size (59), would be out of range, so it adds "Over 8,3" (9999999)
                    // instead. Passes i = 58 down to 1 then copy "8,3" down to "1,1" and leave out
                    // Mindste at index 0, giving wheel two 59 entries as well.
                    for (int i = motorWheelOneTextList.size(); i > 0; i--) {
                        if (i == motorWheelOneTextList.size()) {
                            motorWheelTwoTextList.add("Over 8,3");
                            motorWheelTwoValuesList.add("9999999");
                        } else {
                            motorWheelTwoTextList.add(motorWheelOneTextList.get(i));
                            motorWheelTwoValuesList.add(motorWheelOneValuesList.get(i));
                        }

                    }

                    String selectedMinMotorSize = searchCriteria
                            .getmMotorMinSize().getValue();
                    String selectedMaxMotorSize = searchCriteria
                            .getmMotorMaxSize().getValue();
                    NewConstantDualWheelDialog d134 = new NewConstantDualWheelDialog(
                            motorStoreSizeTextValue, 1, this, motorWheelOneTextList,
                            motorWheelOneValuesList, motorWheelTwoTextList,
                            motorWheelTwoValuesList,
                            selectedMinMotorSize,
                            selectedMaxMotorSize);
                    d134.setCancelable(true);
                    d134.show();
                    break;
                case R.id.pwr_train_gear_type:

                    // Alle carries the empty value, and the two gear types carry the single
                    // letters A and M.
                    ArrayList<String> gearTypeTextList = new ArrayList<String>();
                    gearTypeTextList.add("Alle");
                    gearTypeTextList.add("Automat");
                    gearTypeTextList.add("Manuelt");
                    ArrayList<String> gearTypeTextValues = new ArrayList<String>();
                    gearTypeTextValues.add("");
                    gearTypeTextValues.add("A");
                    gearTypeTextValues.add("M");

                    String selectedGearTypeValue = searchCriteria.getmGearType()
                            .getValue();
                    SingleRetailerWheelDialog d141 = new SingleRetailerWheelDialog(
                            4, this, gearTypeTextValue, gearTypeTextList,
                            gearTypeTextValues, selectedGearTypeValue);
                    d141.setCancelable(true);
                    d141.show();
                    break;
                case R.id.pwr_train_gear:
                    // The gears parameter is sent through checkMinString, so Alle (-1) passes
                    // unchanged and "Under 5 gear" is sent as 4.
                    ArrayList<String> gearTextList = new ArrayList<String>();
                    gearTextList.add("Alle");
                    gearTextList.add("Under 5 gear");
                    gearTextList.add("Gear 5");
                    gearTextList.add("Gear 6");
                    ArrayList<String> gearTextValues = new ArrayList<String>();
                    gearTextValues.add("-1");
                    gearTextValues.add("4");
                    gearTextValues.add("5");
                    gearTextValues.add("6");

                    String selectedGearValue = searchCriteria
                            .getmCarGear().getValue();
                    SingleRetailerWheelDialog d142 = new SingleRetailerWheelDialog(
                            6, this, gearTextValue, gearTextList, gearTextValues,
                            selectedGearValue);
                    d142.setCancelable(true);
                    d142.show();
                    break;
                case R.id.extnd_srch_security_airbag:

                    // Alle carries the empty value, and i = 1..12 give "Min.i" with value i. An
                    // empty value becomes -1 in the airbags parameter through checkMinString.
                    ArrayList<String> airBagTextList = new ArrayList<String>();

                    for (int i = 0; i < 13; i++) {
                        if (i == 0) {
                            airBagTextList.add("Alle");
                        } else {
                            airBagTextList.add("Min." + i);
                        }
                    }
                    ArrayList<String> airBagValueList = new ArrayList<String>();

                    for (int i = 0; i < 13; i++) {
                        if (i == 0) {
                            airBagValueList.add("");
                        } else {
                            airBagValueList.add("" + i);
                        }
                    }

                    String selectedAirBagValue = searchCriteria.getmAirBags()
                            .getValue();
                    SingleRetailerWheelDialog d130 = new SingleRetailerWheelDialog(
                            31, this, securityAirBagText, airBagTextList,
                            airBagValueList, selectedAirBagValue);
                    d130.setCancelable(true);
                    d130.show();
                    break;
            }
        }
    }

    /**
     * Used for the accordion arrows: arrow_right marks a closed panel and arrow_down an open one.
     */
    protected void setbackground(ImageView imageView, int drawable) {
        imageView.setBackgroundDrawable(getResources().getDrawable(drawable));
    }

    /**
     * putExtra requires searchCriteria to be Serializable or Parcelable. The list screen gets the
     * criteria, the last stored count, the zip text and the carad URL last built here; no new
     * request is made.
     */
    protected void startCarListActivity() {
        Intent intent = new Intent(SearchUsedCarsActivity.this,
                CarListActivity.class);
        intent.putExtra("searchCriteria", searchCriteria);
        intent.putExtra("totalAdvertisements", carCount);
        intent.putExtra("zipCode", zipCodeEditBox.getText().toString());
        intent.putExtra("url", mCarAdUrl);
        Log.d("URL", "URL " + mCarAdUrl);
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * panel1 and panel7 are handled inline, and panels 2..6 go through extdSrcPanelUI. In every
     * branch the visibility is read before hideThemAll runs. A tap on an open panel therefore only
     * closes it, and a tap on a closed panel closes the open one and opens the tapped one.
     */
    protected void hideOthers(View view) {

        if (view.getId() == R.id.text1) {
            int layoutsVisibility = panel1.getVisibility();
            // panel1 is made visible and its arrow turned down before hideThemAll. hideThemAll
            // animates only openLayout, which still points at the previously opened panel here, so
            // panel1 is not collapsed by it.
            if (layoutsVisibility != View.VISIBLE) {
                panel1.setVisibility(View.VISIBLE);
                showScroll(mainScroll);
                setbackground(image1, R.drawable.arrow_down);
            }
            hideThemAll();
            if (layoutsVisibility != View.VISIBLE) {
                // Re-marks every arrow: index 0 (panel1) points down and the other six point
                // right.
                for (int i = 0; i < arrowImagesArray.length; i++) {
                    if (i == 0) {
                        setbackground(arrowImagesArray[i],
                                R.drawable.arrow_down);
                    } else {
                        setbackground(arrowImagesArray[i],
                                R.drawable.arrow_right);
                    }
                }
                // The show animation is created after hideThemAll because its constructor sets
                // openLayout to panel1. Created any earlier, hideThemAll would collapse the panel
                // that was just opened.
                panel1.startAnimation(new ScaleAnimToShow(1.0f, 1.0f, 1.0f, 0.0f, 500, panel1, true));
            }
        } else if (view.getId() == R.id.text2) {
            extdSrcPanelUI(panel2, image2);
        } else if (view.getId() == R.id.text3) {
            extdSrcPanelUI(panel3, image3);
        } else if (view.getId() == R.id.text4) {
            extdSrcPanelUI(panel4, image4);
        } else if (view.getId() == R.id.text5) {
            extdSrcPanelUI(panel5, image5);
        } else if (view.getId() == R.id.text6) {
            extdSrcPanelUI(panel6, image6);
        } else if (view.getId() == R.id.text7) {
            // panel7 is a RelativeLayout and cannot use extdSrcPanelUI, so the same steps are
            // repeated here. ScaleAnimToShow still casts its layout params to
            // LinearLayout.LayoutParams, which depends on the panel's parent, not on the panel's
            // own type.
            int layoutsVisibility = panel7.getVisibility();
            hideThemAll();
            if (layoutsVisibility != View.VISIBLE) {
                setbackground(image7, R.drawable.arrow_down);
                showScroll(mainScroll);
                panel7.startAnimation(new ScaleAnimToShow(1.0f, 1.0f, 1.0f, 0.0f, 500, panel7, true));
            } else {
                setbackground(image7, R.drawable.arrow_right);
            }

        }
    }

    /**
     * Toggles one LinearLayout panel. The visibility is captured first, then any open panel starts
     * collapsing. A closed panel then starts its show animation with a down arrow; an open one
     * keeps collapsing with a right arrow. Example: with panel2 open, tapping title 3 collapses
     * panel2, opens panel3, and makes panel3 the new openLayout.
     */
    private void extdSrcPanelUI(LinearLayout panelLayout, ImageView arrowImageView) {
        int layoutsVisibility = panelLayout.getVisibility();
        hideThemAll();
        if (layoutsVisibility != View.VISIBLE) {
            showScroll(mainScroll);
            setbackground(arrowImageView, R.drawable.arrow_down);
            panelLayout.startAnimation(new ScaleAnimToShow(1.0f, 1.0f, 1.0f, 0.0f, 500, panelLayout, true));
        } else {
            setbackground(arrowImageView, R.drawable.arrow_right);
        }
    }

    /**
     * Collapses only the panel recorded in openLayout and does nothing when none is recorded.
     * Constructing ScaleAnimToHide clears openLayout, so a second call before another panel opens
     * does nothing.
     */
    private void hideThemAll() {
        if (openLayout != null) {
            if (openLayout == panel1) {
                panel1.startAnimation(new ScaleAnimToHide(1.0f, 1.0f, 1.0f, 0.0f, 500, panel1, true));
            }
            if (openLayout == panel2) {
                panel2.startAnimation(new ScaleAnimToHide(1.0f, 1.0f, 1.0f, 0.0f, 500, panel2, true));
            }
            if (openLayout == panel3) {
                panel3.startAnimation(new ScaleAnimToHide(1.0f, 1.0f, 1.0f, 0.0f, 500, panel3, true));
            }
            if (openLayout == panel4) {
                panel4.startAnimation(new ScaleAnimToHide(1.0f, 1.0f, 1.0f, 0.0f, 500, panel4, true));
            }
            if (openLayout == panel5) {
                panel5.startAnimation(new ScaleAnimToHide(1.0f, 1.0f, 1.0f, 0.0f, 500, panel5, true));
            }
            if (openLayout == panel6) {
                panel6.startAnimation(new ScaleAnimToHide(1.0f, 1.0f, 1.0f, 0.0f, 500, panel6, true));
            }
            if (openLayout == panel7) {
                panel7.startAnimation(new ScaleAnimToHide(1.0f, 1.0f, 1.0f, 0.0f, 500, panel7, true));
            }
        }
    }


    /**
     * Asks the SearchCriteria/Get endpoint for the option lists that fit the current choices. When
     * they arrive it stores them and relabels the filter rows. Bounds use the same unset values as
     * getQueryStringforCarAd (minimum -1, maximum 9999999), but only ToYear is sent, with no
     * from-year.
     */
    public void getQueryStrtingforCriteria() {
        String urlKmPerLiter = "";
        String urlCarType = Utility.getFormatedUrl(searchCriteria
                .getmSelectedCarType().getValue());
        String urlCarModel = Utility.getFormatedUrl(searchCriteria
                .getmSelectedCarModel().getValue());
        String urlCarMake = Utility.getFormatedUrl(searchCriteria
                .getmSelectedCarMake().getValue());
        String urlBodyType = Utility.getFormatedUrl(searchCriteria
                .getmSelectedBodyType().getValue());
        String urlFuelType = Utility.getFormatedUrl(searchCriteria
                .getmSelectedFuelType().getValue());
       
        String urlToYear = Utility.getFormatedUrl(searchCriteria
                .getmSelectedToYear());
        
        String urlFromPrice = Utility.getFormatedUrl((searchCriteria
                .getmSelectedFromPrice()).replace(".", ""));
        String urlToPrice = Utility.getFormatedUrl((searchCriteria
                .getmSelectedToPrice()).replace(".", ""));
        String urlFromKM = Utility.getFormatedUrl((searchCriteria
                .getmSelectedFromKM()).replace(".", ""));
        String urlToKM = Utility.getFormatedUrl((searchCriteria.getmSelectedToKM()).replace(".", ""));
        String urlMinHK = Utility.getFormatedUrl((searchCriteria
                .getmMinCarHk().getValue()).replace(".", ""));
        String urlMaxHK = Utility.getFormatedUrl((searchCriteria
                .getmMaxCarHk().getValue()).replace(".", ""));
        String urlAfstandDistance = Utility
                .getFormatedUrl((searchCriteria.getmAfstandDistance()
                        .getValue()).replace(".", ""));
        // CarType and MaxAfstand fall back to Personbiler and 200 when the comparison with the
        // empty literal matches. The other bounds go through checkMinString and checkMaxString;
        // the remaining values are sent as formatted.
        String url = "SearchCriteria/Get?&CarType="
                + (urlCarType == "" ? "Personbiler" : urlCarType) + "&CarMake="
                + urlCarMake + "&CarModel=" + urlCarModel + "&BodyType="
                + urlBodyType + "&FuelType=" + urlFuelType
                + "&ToYear=" + checkMaxString(urlToYear) + "&FromPrice="
                + checkMinString(urlFromPrice) + "&ToPrice="
                + checkMaxString(urlToPrice) + "&DrivenForMinimumKms="
                + checkMinString(urlFromKM) + "&DrivenForMaximumKms="
                + checkMaxString(urlToKM) + "&HkMin=" + checkMinString(urlMinHK)
                + "&HkMax=" + checkMaxString(urlMaxHK) + "&MaxAfstand="
                + (urlAfstandDistance == "" ? "200" : urlAfstandDistance) + "&KmPrLMin="
                + checkMinString(urlKmPerLiter);
        AjaxCallback<SearchCriteriaResponse> callback = new AjaxCallback<SearchCriteriaResponse>() {
            @Override
            public void callback(String url, SearchCriteriaResponse response,
                                 AjaxStatus status) {
                // On a null response a network-error dialog is shown, and the earlier
                // searchCriteriaResponse, if any, stays in use.
                if (response == null) {
                    showOneButtonDialog("", getString(R.string.network_error),
                            getString(R.string.ok), false, false);
                } else {
                    searchCriteriaResponse = response;
                    // A single TEXTValue with text Alle and an empty value is inserted at index 0
                    // of the body-type, fuel-type, make and model lists, so index 0 of each stands
                    // for "no filter". All four lists share this one object, so a change to it
                    // shows up in every list.
                    TEXTValue alle = new TEXTValue();
                    alle.setText("Alle");
                    alle.setValue("");

                    searchCriteriaResponse.getCarBodyType().add(0, alle);
                    searchCriteriaResponse.getFuelType().add(0, alle);
                    searchCriteriaResponse.getCarMake().add(0, alle);
                    searchCriteriaResponse.getCarModel().add(0, alle);

                    // Each case looks up a label by finding the stored value in the response's
                    // value list and taking the text at the same index. For example, a make value
                    // found at index 3 shows getCarMakeText().get(3). Selection 0 (after onCreate
                    // or reset), 10, 11 and any other number change no label.
                    switch (selectedOption) {
                        // Body type was opened last. Its label comes from the model's own text.
                        // Fuel, make and model labels change only when their values still appear
                        // in the new lists; otherwise they keep their old text.
                        case 1:
                            bodyTypeTextView.setText(searchCriteria
                                    .getmSelectedBodyType().getText());
                            if (searchCriteriaResponse.getFuelTypeValues()
                                    .contains(	searchCriteria.getmSelectedFuelType().getValue())) {
                                int index = searchCriteriaResponse
                                        .getFuelTypeValues().indexOf(
                                                searchCriteria.getmSelectedFuelType()
                                                        .getValue());
                                fuelTypeTextView.setText(searchCriteriaResponse
                                        .getFuelTypeText().get(index));
                            }
                            if (searchCriteriaResponse.getCarMakeValues()
                                    .contains(	searchCriteria.getmSelectedCarMake().getValue())) {
                                int index = searchCriteriaResponse
                                        .getCarMakeValues().indexOf(
                                                searchCriteria.getmSelectedCarMake()
                                                        .getValue());
                                brandTextView.setText(searchCriteriaResponse
                                        .getCarMakeText().get(index));
                            }

                            if (searchCriteriaResponse.getCarModelValues()
                                    .contains(	searchCriteria.getmSelectedCarModel().getValue())) {
                                int index = searchCriteriaResponse
                                        .getCarModelValues().indexOf(
                                                searchCriteria.getmSelectedCarModel()
                                                        .getValue());
                                modelTextView.setText(searchCriteriaResponse
                                        .getCarModelText().get(index));
                            }

                            break;
                        // Fuel type was opened last. Its label comes from the model. Body type,
                        // make and model fall back to entry 0 of their text lists when their value
                        // is no longer offered.
                        case 2:
                            fuelTypeTextView.setText(searchCriteria
                                    .getmSelectedFuelType().getText());
                            if (searchCriteriaResponse.getCarBodyTypeValues()
                                    .contains(	searchCriteria.getmSelectedBodyType().getValue())) {
                                int index = searchCriteriaResponse
                                        .getCarBodyTypeValues().indexOf(
                                                searchCriteria.getmSelectedBodyType()
                                                        .getValue());
                                bodyTypeTextView.setText(searchCriteriaResponse
                                        .getCarBodyTypeText().get(index));
                            } else {
                                bodyTypeTextView.setText(searchCriteriaResponse
                                        .getCarBodyTypeText().get(0));
                            }

                            if (searchCriteriaResponse.getCarMakeValues()
                                    .contains(	searchCriteria.getmSelectedCarMake().getValue())) {
                                int index = searchCriteriaResponse
                                        .getCarMakeValues().indexOf(
                                                searchCriteria.getmSelectedCarMake()
                                                        .getValue());
                                brandTextView.setText(searchCriteriaResponse
                                        .getCarMakeText().get(index));
                            } else {
                                brandTextView.setText(searchCriteriaResponse
                                        .getCarMakeText().get(0));
                            }

                            if (searchCriteriaResponse.getCarModelValues()
                                    .contains(	searchCriteria.getmSelectedCarModel().getValue())) {
                                int index = searchCriteriaResponse
                                        .getCarModelValues().indexOf(
                                                searchCriteria.getmSelectedCarModel()
                                                        .getValue());
                                modelTextView.setText(searchCriteriaResponse
                                        .getCarModelText().get(index));
                            } else {
                                modelTextView.setText(searchCriteriaResponse
                                        .getCarModelText().get(0));
                            }
                            break;
                        // Year was opened last. The year label is left untouched, and all four
                        // server-backed labels are refreshed with the fallback to entry 0.
                        case 3:

                            if (searchCriteriaResponse.getFuelTypeValues()
                                    .contains(	searchCriteria.getmSelectedFuelType().getValue())) {
                                int index = searchCriteriaResponse
                                        .getFuelTypeValues().indexOf(
                                                searchCriteria.getmSelectedFuelType()
                                                        .getValue());
                                fuelTypeTextView.setText(searchCriteriaResponse
                                        .getFuelTypeText().get(index));
                            } else {
                                fuelTypeTextView.setText(searchCriteriaResponse
                                        .getFuelTypeText().get(0));
                            }

                            if (searchCriteriaResponse.getCarBodyTypeValues()
                                    .contains(	searchCriteria.getmSelectedBodyType().getValue())) {
                                int index = searchCriteriaResponse
                                        .getCarBodyTypeValues().indexOf(
                                                searchCriteria.getmSelectedBodyType()
                                                        .getValue());
                                bodyTypeTextView.setText(searchCriteriaResponse
                                        .getCarBodyTypeText().get(index));
                            } else {
                                bodyTypeTextView.setText(searchCriteriaResponse
                                        .getCarBodyTypeText().get(0));
                            }

                            if (searchCriteriaResponse.getCarMakeValues()
                                    .contains(	searchCriteria.getmSelectedCarMake().getValue())) {
                                int index = searchCriteriaResponse
                                        .getCarMakeValues().indexOf(
                                                searchCriteria.getmSelectedCarMake()
                                                        .getValue());
                                brandTextView.setText(searchCriteriaResponse
                                        .getCarMakeText().get(index));
                            } else {
                                brandTextView.setText(searchCriteriaResponse
                                        .getCarMakeText().get(0));
                            }

                            if (searchCriteriaResponse.getCarModelValues()
                                    .contains(	searchCriteria.getmSelectedCarModel().getValue())) {
                                int index = searchCriteriaResponse
                                        .getCarModelValues().indexOf(
                                                searchCriteria.getmSelectedCarModel()
                                                        .getValue());
                                modelTextView.setText(searchCriteriaResponse
                                        .getCarModelText().get(index));
                            } else {
                                modelTextView.setText(searchCriteriaResponse
                                        .getCarModelText().get(0));
                            }
                            break;
                        // Make and model were opened last. Those two labels come from the model's
                        // own texts, and only fuel and body type are looked up, with the fallback
                        // to entry 0.
                        case 4:

                            if (searchCriteriaResponse.getFuelTypeValues()
                                    .contains(	searchCriteria.getmSelectedFuelType().getValue())) {
                                int index = searchCriteriaResponse
                                        .getFuelTypeValues().indexOf(
                                                searchCriteria.getmSelectedFuelType()
                                                        .getValue());
                                fuelTypeTextView.setText(searchCriteriaResponse
                                        .getFuelTypeText().get(index));
                            } else {
                                fuelTypeTextView.setText(searchCriteriaResponse
                                        .getFuelTypeText().get(0));
                            }

                            if (searchCriteriaResponse.getCarBodyTypeValues()
                                    .contains(	searchCriteria.getmSelectedBodyType().getValue())) {
                                int index = searchCriteriaResponse
                                        .getCarBodyTypeValues().indexOf(
                                                searchCriteria.getmSelectedBodyType()
                                                        .getValue());
                                bodyTypeTextView.setText(searchCriteriaResponse
                                        .getCarBodyTypeText().get(index));
                            } else {
                                bodyTypeTextView.setText(searchCriteriaResponse
                                        .getCarBodyTypeText().get(0));
                            }

                            brandTextView.setText(searchCriteria
                                    .getmSelectedCarMake().getText());
                            modelTextView
                                    .setText(searchCriteria
                                            .getmSelectedCarModel().getText());

                            break;
                        // Price (5) and km (6) share the refresh used for year: all four
                        // server-backed labels, with the fallback to entry 0.
                        case 5:
                        case 6:
                            if (searchCriteriaResponse.getFuelTypeValues()
                                    .contains(	searchCriteria.getmSelectedFuelType().getValue())) {
                                int index = searchCriteriaResponse
                                        .getFuelTypeValues().indexOf(
                                                searchCriteria.getmSelectedFuelType()
                                                        .getValue());
                                fuelTypeTextView.setText(searchCriteriaResponse
                                        .getFuelTypeText().get(index));
                            } else {
                                fuelTypeTextView.setText(searchCriteriaResponse
                                        .getFuelTypeText().get(0));
                            }

                            if (searchCriteriaResponse.getCarBodyTypeValues()
                                    .contains(	searchCriteria.getmSelectedBodyType().getValue())) {
                                int index = searchCriteriaResponse
                                        .getCarBodyTypeValues().indexOf(
                                                searchCriteria.getmSelectedBodyType()
                                                        .getValue());
                                bodyTypeTextView.setText(searchCriteriaResponse
                                        .getCarBodyTypeText().get(index));
                            } else {
                                bodyTypeTextView.setText(searchCriteriaResponse
                                        .getCarBodyTypeText().get(0));
                            }

                            if (searchCriteriaResponse.getCarMakeValues()
                                    .contains(	searchCriteria.getmSelectedCarMake().getValue())) {
                                int index = searchCriteriaResponse
                                        .getCarMakeValues().indexOf(
                                                searchCriteria.getmSelectedCarMake()
                                                        .getValue());
                                brandTextView.setText(searchCriteriaResponse
                                        .getCarMakeText().get(index));
                            } else {
                                brandTextView.setText(searchCriteriaResponse
                                        .getCarMakeText().get(0));
                            }

                            if (searchCriteriaResponse.getCarModelValues()
                                    .contains(	searchCriteria.getmSelectedCarModel().getValue())) {
                                int index = searchCriteriaResponse
                                        .getCarModelValues().indexOf(
                                                searchCriteria.getmSelectedCarModel()
                                                        .getValue());
                                modelTextView.setText(searchCriteriaResponse
                                        .getCarModelText().get(index));
                            } else {
                                modelTextView.setText(searchCriteriaResponse
                                        .getCarModelText().get(0));
                            }
                            break;
                        case 9:
                            updateForPersonal();
                            break;
                        default:
                            break;
                    }

                }
            }

            // Sets the type label from the model. Fuel, make and model labels are rewritten only
            // when their values are still present, with no fallback, and the body-type label is
            // not touched.
            private void updateForPersonal() {

                personalTextView.setText(searchCriteria.getmSelectedCarType()
                        .getText());

                if (searchCriteriaResponse.getFuelTypeValues().contains(	searchCriteria
                        .getmSelectedFuelType().getValue())) {
                    int index = searchCriteriaResponse.getFuelTypeValues()
                            .indexOf(
                                    searchCriteria.getmSelectedFuelType()
                                            .getValue());
                    fuelTypeTextView.setText(searchCriteriaResponse
                            .getFuelTypeText().get(index));
                }

                if (searchCriteriaResponse.getCarMakeValues().contains(	searchCriteria
                        .getmSelectedCarMake().getValue())) {
                    int index = searchCriteriaResponse.getCarMakeValues()
                            .indexOf(
                                    searchCriteria.getmSelectedCarMake()
                                            .getValue());
                    brandTextView.setText(searchCriteriaResponse
                            .getCarMakeText().get(index));
                }

                if (searchCriteriaResponse.getCarModelValues().contains(	searchCriteria
                        .getmSelectedCarModel().getValue())) {
                    int index = searchCriteriaResponse.getCarModelValues()
                            .indexOf(
                                    searchCriteria.getmSelectedCarModel()
                                            .getValue());
                    modelTextView.setText(searchCriteriaResponse
                            .getCarModelText().get(index));
                }
            }

        };
        BiltorvetAQRestClient.get(this, url, SearchCriteriaResponse.class, callback);
    }


    /**
     * Returns the screen to its start state. selectedOption goes back to 0 so the criteria
     * callback relabels nothing; a new empty model, default row texts, cleared checkboxes and an
     * empty zip code follow, then both requests are sent again. Because the model is replaced
     * before the boxes are unchecked, each box that was checked fires onCheckedChanged, writes
     * "false" into the new model, and starts its own count request before the final one below.
     */
    public void resetCriteria() {
        selectedOption = 0;
        searchCriteria = new SearchCriteriaArgumentModel();
        brandTextView = (TextView) searchFilter_top
                .findViewById(R.id.serviceValue);
        brandTextView.setText("Alle");
        modelTextView = (TextView) searchFilter_top
                .findViewById(R.id.textView4);
        modelTextView.setText("Alle");
        zipCodeEditBox.setText("");
        yearTextView = (TextView) searchFilter_1
                .findViewById(R.id.serviceValue);
        yearTextView.setText("1990-"
                + Calendar.getInstance().get(Calendar.YEAR));

        bodyTypeTextView = (TextView) searchFilter_2
                .findViewById(R.id.serviceValue);
        bodyTypeTextView.setText("Alle");
        fuelTypeTextView = (TextView) searchFilter_3
                .findViewById(R.id.serviceValue);
        fuelTypeTextView.setText("Alle");

        priceTextView = (TextView) searchFilter_4
                .findViewById(R.id.serviceValue);
        priceTextView.setText("Alle");

        kmTextView = (TextView) searchFilter_5.findViewById(R.id.serviceValue);
        kmTextView.setText("Alle");

        // These defaults match setupViews; the distance label, which setupViews does not set,
        // becomes "200+km" below. gearTextTitle gets its "Gear:" title again next to the value
        // reset.
        hestekreaterTextValue.setText("0 hk-600+hk");
        motorStoreSizeTextValue.setText("Mindste-Over 8,3");
        gearTextTitle.setText("Gear:");
        gearTypeTextValue.setText("Alle");
        gearTextValue.setText("Alle");
        doorTextView.setText("Alle");
        kmPerLiterTextView.setText("Alle");
        personalTextView.setText("Personbiler");
        securityAlarmCheckBox.setChecked(false);
        securityESPCheckBox.setChecked(false);
        securityStartSpareCheckBox.setChecked(false);
        securityAntiSpinCheckBox.setChecked(false);
        securityABSCheckBox.setChecked(false);

        extFoglightCheckBox.setChecked(false);
        extHitchCheckBox.setChecked(false);
        extRoofTailsCheckBox.setChecked(false);
        extXenonlightCheckBox.setChecked(false);
        extDetachTowbarCheckBox.setChecked(false);
        extLoweredSuspensionCheckBox.setChecked(false);

        intWoodenCheckBox.setChecked(false);
        intLeatherCheckBox.setChecked(false);
        intPlayRearCheckBox.setChecked(false);
        intIsofixCheckBox.setChecked(false);
        intLeatherAlCantaraCheckBox.setChecked(false);
        intLeatherSeatsCheckBox.setChecked(false);
        intAdjustFrontSeatsCheckBox.setChecked(false);

        comfortACCheckBox.setChecked(false);
        comfortElspejleCheckBox.setChecked(false);
        comfortCruiseControlCheckBox.setChecked(false);
        comfortParkingSensorCheckBox.setChecked(false);
        comfortKilmanLegCheckBox.setChecked(false);
        comfortElspejleWithHeaterCheckBox.setChecked(false);
        comfortMFSteeringWheelCheckBox.setChecked(false);
        comfortRainSensorCheckBox.setChecked(false);
        comfortGlassDoorCheckBox.setChecked(false);
        comfortEngineBlockHeaterCheckBox.setChecked(false);
        comfortElectricLiftCheckBox.setChecked(false);
        comfortTripComputerCheckBox.setChecked(false);
        comfortGlassRoofCheckBox.setChecked(false);
        comfortRemoteCenterLockCheckBox.setChecked(false);
        comfortElectricLiftRearCheckBox.setChecked(false);
        comfortNavigationCheckBox.setChecked(false);
        comfortSeatHeatingCheckBox.setChecked(false);

        othersLayoutWheelText.setText("Alle");
        setTitleText(securityAirBagText, "Alle");
        exteriorRimsLayoutText.setText("Alle");
        exteriorColorLayoutText.setText("Alle");
        mDistanceText.setText("200+km");

        // Both requests read the new model and the now-empty zip box, so the option lists and the
        // count reflect the cleared search.
        getQueryStrtingforCriteria();
        getQueryStringforCarAd();

    }

    /**
     * Stores each equipment checkbox as the string "true" or "false" in the matching model field,
     * then reruns the count request so the footer count follows the boxes. Offline, the change is
     * undone instead by calling setChecked with the opposite value. CompoundButton does not call
     * its listener again for a change made inside that listener, so this does not recurse.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!mApp.isConnected(SearchUsedCarsActivity.this)) {
            showNetworkError();
            if (isChecked == false) {
                buttonView.setChecked(true);
            } else {
                buttonView.setChecked(false);
            }
        } else {
            // Each id maps to one model setter, but the names differ from the URL parameters in
            // places: srch_comfort_glass_door is sent as sunRoof, srch_comfort_kilmanleg as
            // climateControl, and security_bulb as immobilizer. getQueryStringforCarAd is the
            // place to see which parameter each box controls.
            switch (buttonView.getId()) {
                case R.id.srch_comfort_aircondition:
                    searchCriteria.setComforAirCondtition(isChecked + "");
                    break;
                case R.id.srch_comfort_elspejle:
                    searchCriteria.setComfortElspejle(isChecked + "");
                    break;
                case R.id.srch_comfort_cruise_control:
                    searchCriteria.setComfortCruiseControl(isChecked + "");
                    break;
                case R.id.srch_comfort_parking_sensor:
                    searchCriteria.setComfortParkingSensor(isChecked + "");
                    break;
                case R.id.srch_comfort_kilmanleg:
                    searchCriteria.setComfortKilmanLeg(isChecked + "");
                    break;
                case R.id.srch_comfort_elspejle_with_heater:
                    searchCriteria.setComfortElspejleWithHeater(isChecked + "");
                    break;
                case R.id.srch_comfort_multifunctional_steering_wheel:
                    searchCriteria.setComfortMultifunctionalSteeringWheel(isChecked + "");
                    break;
                case R.id.srch_comfort_rain_sensor:
                    searchCriteria.setComfortRainSensor(isChecked + "");
                    break;
                case R.id.srch_comfort_glass_door:
                    searchCriteria.setComfortGlassDoor(isChecked + "");
                    break;
                case R.id.srch_comfort_engine_block_heater:
                    searchCriteria.setComfortEngineBlockHeater(isChecked + "");
                    break;
                case R.id.srch_comfort_elctrix_lift_front:
                    searchCriteria.setComfortElectricLiftFront(isChecked + "");
                    break;
                case R.id.srch_comfort_trip_computer:
                    searchCriteria.setComfortTripComputer(isChecked + "");
                    break;
                case R.id.srch_comfort_glass_roof:
                    searchCriteria.setComfortGlassRoof(isChecked + "");
                    break;
                case R.id.srch_comfort_remote_center_lock:
                    searchCriteria.setComfortRemoteCenterLock(isChecked + "");
                    break;
                case R.id.srch_comfort_electric_lift_rear:
                    searchCriteria.setComfortElectrticLiftRear(isChecked + "");
                    break;
                case R.id.srch_comfort_navigation:
                    searchCriteria.setComfortNavigation(isChecked + "");
                    break;
                case R.id.srch_comfort_seat_heating:
                    searchCriteria.setComfortSeatHeating(isChecked + "");
                    break;
                case R.id.srch_exterior_fog_light:
                    searchCriteria.setExteriorFogLight(isChecked + "");
                    break;
                case R.id.srch_exterior_hitch:
                    searchCriteria.setExteriorHitch(isChecked + "");
                    break;
                case R.id.srch_exterior_roof_tails:
                    searchCriteria.setExteriorRoofTails(isChecked + "");
                    break;
                case R.id.srch_exterior_xenon_light:
                    searchCriteria.setExteriorXenonLight(isChecked + "");
                    break;
                case R.id.srch_exterior_detach_towbar:
                    searchCriteria.setExteriorDetachTowbar(isChecked + "");
                    break;
                case R.id.srch_exterior_lowererd_suspension:
                    searchCriteria.setExteriorLoweredSuspension(isChecked + "");
                    break;
                case R.id.srch_interior_wooden:
                    searchCriteria.setInteriorWooden(isChecked + "");
                    break;
                case R.id.srch_interior_leather:
                    searchCriteria
                            .setInteriorLeather(isChecked + "");
                    break;
                case R.id.srch_interior_play_rear:
                    searchCriteria
                            .setInteriorPlayRear(isChecked + "");
                    break;
                case R.id.srch_interior_isofix:
                    searchCriteria
                            .setInteriorIsofix(isChecked + "");
                    break;
                case R.id.srch_interior_leather_alcantara:
                    searchCriteria
                            .setInteriorLaetherAlcantara(isChecked + "");
                    break;
                case R.id.srch_interior_leather_seats:
                    searchCriteria
                            .setInteriorLeatherSeats(isChecked + "");
                    break;
                case R.id.srch_interior_adjust_front_seats:
                    searchCriteria
                            .setInteriorAdjustFrontSeats(isChecked + "");
                    break;

                case R.id.security_alarm:
                    searchCriteria.setSecurityAlarm(isChecked + "");
                    break;
                case R.id.security_esp:
                    searchCriteria.setSecurityESP(isChecked + "");
                    break;
                case R.id.security_bulb:
                    searchCriteria.setSecurityBulb(isChecked + "");
                    break;
                case R.id.security_antispin:
                    searchCriteria.setSecurityAntiSpin(isChecked + "");
                    break;
                case R.id.security_abs:
                    searchCriteria.setSecurityABS(isChecked + "");
                    break;
                // An unlisted id changes no field but still triggers the count request below.
                default:
                    break;
            }
            getQueryStringforCarAd();
        }
    }

    /**
     * Collapses a panel. The scale runs from fromY to toY (1 to 0 as called), while the bottom
     * margin moves from its current value to minus the view's height minus that margin, which
     * pulls the views below upward. On the last frame the view becomes GONE when isVanishAfter is
     * true. Constructing it clears openLayout.
     */
    public class ScaleAnimToHide extends ScaleAnimation {
        /**
         * The panel being collapsed and its layout params. The params are changed in place each
         * frame and then applied through requestLayout on the parent.
         */
        private View mView;
        private LinearLayout.LayoutParams mLayoutParams;
        private int mMarginBottomFromY, mMarginBottomToY;
        private boolean mVanishAfter = false;

        public ScaleAnimToHide(float fromX, float toX, float fromY, float toY, int duration, View v, boolean isVanishAfter) {
            super(fromX, toX, fromY, toY);
            setDuration(duration);
            openLayout = null;
            mView = v;
            mVanishAfter = isVanishAfter;
            // The cast requires the panel's parent to be a LinearLayout; under any other parent
            // layout it throws ClassCastException.
            mLayoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
            int height = mView.getHeight();
            // With fromY 1, toY 0, height h and bottom margin b: from = h + b - h = b, and to =
            // -(0 + b) - h = -b - h. For h = 200 and b = 0 the margin runs from 0 to -200.
            mMarginBottomFromY = (int) (fromY * height) + mLayoutParams.bottomMargin - height;
            mMarginBottomToY = (int)(0.0f - (toY * height + mLayoutParams.bottomMargin)) - height;

        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Frames before the end interpolate linearly; in the example above, t = 0.5 gives 0 +
            // (-200 - 0) * 0.5 = -100. The final frame sets no margin, so the last interpolated
            // value stays until a show animation overwrites it.
            if (interpolatedTime < 1.0f) {
                int newMarginBottom = mMarginBottomFromY + (int) ((mMarginBottomToY - mMarginBottomFromY) * interpolatedTime);
                mLayoutParams.setMargins(mLayoutParams.leftMargin, mLayoutParams.topMargin, mLayoutParams.rightMargin, newMarginBottom);
                mView.getParent().requestLayout();
            } else if (mVanishAfter) {
                mView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Expands a panel. The constructor records the panel in openLayout and makes it VISIBLE at
     * once, and each frame raises the bottom margin from minus the view's height toward 0, pushing
     * the views below down.
     */
    public class ScaleAnimToShow extends ScaleAnimation {
        private View mView;
        private LinearLayout.LayoutParams mLayoutParams;
        private int mMarginBottomFromY, mMarginBottomToY;
        private boolean mVanishAfter = false;

        public ScaleAnimToShow(float toX, float fromX, float toY, float fromY, int duration, View v, boolean isVanishAfter) {
            // The parameters are declared as (toX, fromX, toY, fromY) and handed to ScaleAnimation
            // as (fromX, toX, fromY, toY). The calls pass 1, 1, 1, 0, which binds toY = 1 and
            // fromY = 0, so the panel scales vertically from 0 to 1.
            super(fromX, toX, fromY, toY);
            openLayout = v;
            setDuration(duration);
            mView = v;
            mVanishAfter = isVanishAfter;
            mLayoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
            mView.setVisibility(View.VISIBLE);
            // The height is read right after setVisibility, before any new layout pass, so it is
            // the height from the view's most recent layout, or 0 if it has never been laid out.
            int height = mView.getHeight();
            mMarginBottomFromY = 0;
            mMarginBottomToY = height;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            if (interpolatedTime < 1.0f) {
                // With h = 200: t = 0 gives -200, t = 0.25 gives 50 - 200 = -150, and t = 0.5
                // gives -100. There is no final-frame branch, so the margin keeps the value of the
                // last frame below 1.
                int newMarginBottom = (int)((mMarginBottomToY - mMarginBottomFromY) * interpolatedTime)-mMarginBottomToY;
                mLayoutParams.setMargins(mLayoutParams.leftMargin, mLayoutParams.topMargin, mLayoutParams.rightMargin, newMarginBottom);
                mView.getParent().requestLayout();
            }
        }
    }

}
