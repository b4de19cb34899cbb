/*
 * Holds one car-search query as a serializable bean. It has six free-text range bounds (year,
 * price, kilometres), five selected TEXTValue choices, fifteen further TEXTValue filters and
 * thirty-six equipment flags kept as strings that default to "false". Callers fill it either
 * through the eleven-argument constructor, which sets only the range bounds and the five
 * selections, or through the no-arg constructor plus setters. Every accessor just stores or
 * returns its own field, so no method compares a lower bound with its upper bound or relates one
 * flag to another. toString reports only the eleven constructor-set values.
 */
package com.pelvatix.biltorvet.models;

import com.google.inject.Inject;

import java.io.Serializable;

/**
 * Serializable means every non-transient field is written with the object. All String fields
 * qualify, but serialization throws NotSerializableException at runtime if a TEXTValue held here
 * is not itself serializable.
 */
public class SearchCriteriaArgumentModel implements Serializable {

	/**
	 * A fixed serialVersionUID lets instances written before a compatible field change still be
	 * read back. Changing this number makes previously serialized instances fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -7401157285796560689L;
	
	@Inject String mSelectedFromYear = "";
	@Inject String mSelectedToYear = "";
	
	/**
	 * Price and kilometre bounds are kept as raw strings with no parsing or range check. For
	 * example, from "200000" and to "50000" are stored as given and handed back unchanged.
	 */
	@Inject String mSelectedFromPrice = "";
	@Inject String mSelectedToPrice = "";
	
	@Inject String mSelectedFromKM = "";
	@Inject String mSelectedToKM = "";
	
	/**
	 * Each instance gets its own fresh TEXTValue per selection, so two models never share these
	 * defaults. The eleven-argument constructor replaces all five with the caller's references
	 * after these initializers have run.
	 */
	@Inject TEXTValue mSelectedCarType = new TEXTValue();
	@Inject TEXTValue mSelectedCarMake = new TEXTValue();
	@Inject TEXTValue mSelectedCarModel = new TEXTValue();
	@Inject TEXTValue mSelectedBodyType = new TEXTValue();
	@Inject TEXTValue mSelectedFuelType = new TEXTValue();
	
	TEXTValue mCarDoors = new TEXTValue();
	TEXTValue mExternalColors = new TEXTValue();
	TEXTValue mCompanyType = new TEXTValue();
	TEXTValue mKilometerPerLiter = new TEXTValue();
	TEXTValue mGearType = new TEXTValue();
	TEXTValue mMinCarHk = new TEXTValue();
	TEXTValue mMaxCarHk = new TEXTValue();
	TEXTValue mCarGear = new TEXTValue();
	TEXTValue mExterioRims = new TEXTValue();
	TEXTValue mAirBags = new TEXTValue();
	TEXTValue mBrandType = new TEXTValue();
	TEXTValue mAfstandDistance = new TEXTValue();
	TEXTValue mMotorMinSize = new TEXTValue();
	TEXTValue mMotorMaxSize = new TEXTValue();
	TEXTValue mAdvertisementMaximumAgeCode = new TEXTValue();
	
	//Besikkerhed
	
	private String securityAlarm = "false";
	/**
	 * Every equipment flag is a String, not a boolean, starting as "false". Only its setter
	 * changes it, and the setter takes any text, so a reader comparing against "true" should
	 * expect values such as "TRUE", "1" or null to be possible.
	 */
	private String securityFogLight = "false";
	private String securityAntiSpin = "false";
	private String securityESP = "false";
	private String securityABS = "false";
	private String securityBulb = "false";
	
	//Udstyr - Siddeposition
	
	private String interiorLeather = "false";
	private String interiorAdjustFrontSeats = "false";
	private String interiorLeatherSeats = "false";
	
	//Udstyr - Komfort
	
	private String comfortCruiseControl = "false";
	private String comfortGlassRoof = "false";
	private String comfortNavigation = "false";
	private String comfortTripComputer = "false";
	private String comforAirCondtition = "false";
	private String comfortRainSensor = "false";
	private String comfortParkingSensor = "false";
	private String comfortElspejle = "false";
	private String comfortElectricLiftFront = "false";
	private String comfortGlassDoor = "false";
	private String comfortElectrticLiftRear = "false";
	private String comfortElspejleWithHeater = "false";
	private String comfortSeatHeating = "false";
	private String comfortEngineBlockHeater = "false";
	private String comfortKilmanLeg = "false";
	private String comfortMultifunctionalSteeringWheel = "false";
	private String comfortRemoteCenterLock = "false";
	
	//Udstyr - Eksteriør	
	
	private String exteriorRoofTails = "false";
	/**
	 * This field is capitalised differently from its neighbours. getExteriorFogLight and
	 * setExteriorFogLight read and write it, and it is separate from securityFogLight above, so
	 * the two fog-light flags never affect each other.
	 */
	private String ExteriorFogLight = "false";
	private String exteriorDetachTowbar = "false";
	private String exteriorHitch = "false";
	private String exteriorXenonLight = "false";
	private String exteriorLoweredSuspension = "false";
	
	//Udstyr - Interiør
	
	private String interiorIsofix = "false";
	private String interiorWooden = "false";
	private String interiorLaetherAlcantara = "false";
	private String interiorPlayRear = "false";
	
	/**
	 * The flag getters return the stored string exactly as last set: "false" if never set, and
	 * null if a setter was given null.
	 */
	public String getComforAirCondtition() {
		return comforAirCondtition;
	}
	
	public String getComfortCruiseControl() {
		return comfortCruiseControl;
	}
	
	public String getComfortElectricLiftFront() {
		return comfortElectricLiftFront;
	}
	
	public String getComfortElectrticLiftRear() {
		return comfortElectrticLiftRear;
	}
	
	public String getComfortElspejle() {
		return comfortElspejle;
	}
	
	public String getComfortElspejleWithHeater() {
		return comfortElspejleWithHeater;
	}
	
	public String getComfortEngineBlockHeater() {
		return comfortEngineBlockHeater;
	}
	
	public String getComfortGlassDoor() {
		return comfortGlassDoor;
	}
	
	public String getComfortGlassRoof() {
		return comfortGlassRoof;
	}
	
	public String getComfortKilmanLeg() {
		return comfortKilmanLeg;
	}
	
	public String getComfortMultifunctionalSteeringWheel() {
		return comfortMultifunctionalSteeringWheel;
	}
	
	public String getComfortNavigation() {
		return comfortNavigation;
	}
	
	public String getComfortParkingSensor() {
		return comfortParkingSensor;
	}
	
	public String getComfortRainSensor() {
		return comfortRainSensor;
	}
	
	public String getComfortRemoteCenterLock() {
		return comfortRemoteCenterLock;
	}
	
	public String getComfortSeatHeating() {
		return comfortSeatHeating;
	}
	
	public String getComfortTripComputer() {
		return comfortTripComputer;
	}
	
	public String getExteriorDetachTowbar() {
		return exteriorDetachTowbar;
	}
	
	public String getExteriorFogLight() {
		return ExteriorFogLight;
	}
	
	public String getExteriorHitch() {
		return exteriorHitch;
	}
	
	public String getExteriorLoweredSuspension() {
		return exteriorLoweredSuspension;
	}
	
	public String getExteriorRoofTails() {
		return exteriorRoofTails;
	}
	
	public String getExteriorXenonLight() {
		return exteriorXenonLight;
	}
	
	public String getInteriorAdjustFrontSeats() {
		return interiorAdjustFrontSeats;
	}
	
	public String getInteriorIsofix() {
		return interiorIsofix;
	}
	
	public String getInteriorLaetherAlcantara() {
		return interiorLaetherAlcantara;
	}
	
	public String getInteriorLeather() {
		return interiorLeather;
	}
	
	public String getInteriorLeatherSeats() {
		return interiorLeatherSeats;
	}
	
	public String getInteriorPlayRear() {
		return interiorPlayRear;
	}
	
	public String getInteriorWooden() {
		return interiorWooden;
	}
	
	public String getSecurityABS() {
		return securityABS;
	}
	
	public String getSecurityAlarm() {
		return securityAlarm;
	}
	
	public String getSecurityAntiSpin() {
		return securityAntiSpin;
	}
	
	public String getSecurityBulb() {
		return securityBulb;
	}
	
	public String getSecurityESP() {
		return securityESP;
	}
	
	public String getSecurityFogLight() {
		return securityFogLight;
	}
	
	/**
	 * The TEXTValue getters hand back the very object held in the field, not a copy. Any change a
	 * caller makes through it, if TEXTValue allows changes, is therefore seen by this model and by
	 * anything else holding the same reference.
	 */
	public TEXTValue getmAdvertisementMaximumAgeCode() {
		return mAdvertisementMaximumAgeCode;
	}
	
	public TEXTValue getmAfstandDistance() {
		return mAfstandDistance;
	}
	
	public TEXTValue getmAirBags() {
		return mAirBags;
	}
	
	public TEXTValue getmBrandType() {
		return mBrandType;
	}
	
	public TEXTValue getmCarDoors() {
		return mCarDoors;
	}
	
	public TEXTValue getmCarGear() {
		return mCarGear;
	}
	
	public TEXTValue getmCompanyType() {
		return mCompanyType;
	}
	
	public TEXTValue getmExterioRims() {
		return mExterioRims;
	}
	
	public TEXTValue getmExternalColors() {
		return mExternalColors;
	}
	
	public TEXTValue getmGearType() {
		return mGearType;
	}
	
	public TEXTValue getmKilometerPerLiter() {
		return mKilometerPerLiter;
	}
	
	public TEXTValue getmMaxCarHk() {
		return mMaxCarHk;
	}
	
	public TEXTValue getmMinCarHk() {
		return mMinCarHk;
	}
	
	public TEXTValue getmMotorMaxSize() {
		return mMotorMaxSize;
	}
	
	public TEXTValue getmMotorMinSize() {
		return mMotorMinSize;
	}
	
	public TEXTValue getmSelectedBodyType() {
		return mSelectedBodyType;
	}
	
	public TEXTValue getmSelectedCarMake() {
		return mSelectedCarMake;
	}
	
	public TEXTValue getmSelectedCarModel() {
		return mSelectedCarModel;
	}
	
	public TEXTValue getmSelectedCarType() {
		return mSelectedCarType;
	}
	
	/**
	 * The range getters return whatever string was stored: "" after the no-arg constructor with no
	 * setter call, or the exact constructor argument, including null.
	 */
	public String getmSelectedFromKM() {
		return mSelectedFromKM;
	}
	
	public String getmSelectedFromPrice() {
		return mSelectedFromPrice;
	}
	
	public String getmSelectedFromYear() {
		return mSelectedFromYear;
	}
	
	public TEXTValue getmSelectedFuelType() {
		return mSelectedFuelType;
	}
	
	public String getmSelectedToKM() {
		return mSelectedToKM;
	}
	
	public String getmSelectedToPrice() {
		return mSelectedToPrice;
	}
	
	public String getmSelectedToYear() {
		return mSelectedToYear;
	}
	
	/**
	 * The flag setters assign without validation. Passing null is accepted and the matching getter
	 * then returns null instead of the "false" default.
	 */
	public void setComforAirCondtition(String comforAirCondtition) {
		this.comforAirCondtition = comforAirCondtition;
	}
	
	public void setComfortCruiseControl(String comfortCruiseControl) {
		this.comfortCruiseControl = comfortCruiseControl;
	}
	
	public void setComfortElectricLiftFront(String comfortElectricLiftFront) {
		this.comfortElectricLiftFront = comfortElectricLiftFront;
	}
	
	public void setComfortElectrticLiftRear(String comfortElectrticLiftRear) {
		this.comfortElectrticLiftRear = comfortElectrticLiftRear;
	}
	
	public void setComfortElspejle(String comfortElspejle) {
		this.comfortElspejle = comfortElspejle;
	}
	
	public void setComfortElspejleWithHeater(String comfortElspejleWithHeater) {
		this.comfortElspejleWithHeater = comfortElspejleWithHeater;
	}
	
	public void setComfortEngineBlockHeater(String comfortEngineBlockHeater) {
		this.comfortEngineBlockHeater = comfortEngineBlockHeater;
	}
	
	public void setComfortGlassDoor(String comfortGlassDoor) {
		this.comfortGlassDoor = comfortGlassDoor;
	}
	
	public void setComfortGlassRoof(String comfortGlassRoof) {
		this.comfortGlassRoof = comfortGlassRoof;
	}
	
	public void setComfortKilmanLeg(String comfortKilmanLeg) {
		this.comfortKilmanLeg = comfortKilmanLeg;
	}
	
	public void setComfortMultifunctionalSteeringWheel(String comfortMultifunctionalSteeringWheel) {
		this.comfortMultifunctionalSteeringWheel = comfortMultifunctionalSteeringWheel;
	}
	
	public void setComfortNavigation(String comfortNavigation) {
		this.comfortNavigation = comfortNavigation;
	}
	
	public void setComfortParkingSensor(String comfortParkingSensor) {
		this.comfortParkingSensor = comfortParkingSensor;
	}
	
	public void setComfortRainSensor(String comfortRainSensor) {
		this.comfortRainSensor = comfortRainSensor;
	}
	
	public void setComfortRemoteCenterLock(String comfortRemoteCenterLock) {
		this.comfortRemoteCenterLock = comfortRemoteCenterLock;
	}
	
	public void setComfortSeatHeating(String comfortSeatHeating) {
		this.comfortSeatHeating = comfortSeatHeating;
	}
	
	public void setComfortTripComputer(String comfortTripComputer) {
		this.comfortTripComputer = comfortTripComputer;
	}
	
	public void setExteriorDetachTowbar(String exteriorDetachTowbar) {
		this.exteriorDetachTowbar = exteriorDetachTowbar;
	}
	
	/**
	 * The lower-case parameter is written to the capitalised field ExteriorFogLight declared among
	 * the exterior flags.
	 */
	public void setExteriorFogLight(String exteriorFogLight) {
		this.ExteriorFogLight = exteriorFogLight;
	}
	
	public void setExteriorHitch(String exteriorHitch) {
		this.exteriorHitch = exteriorHitch;
	}
	
	public void setExteriorLoweredSuspension(String exteriorLoweredSuspension) {
		this.exteriorLoweredSuspension = exteriorLoweredSuspension;
	}
	
	public void setExteriorRoofTails(String exteriorRoofTails) {
		this.exteriorRoofTails = exteriorRoofTails;
	}
	
	public void setExteriorXenonLight(String exteriorXenonLight) {
		this.exteriorXenonLight = exteriorXenonLight;
	}
	
	public void setInteriorAdjustFrontSeats(String interiorAdjustFrontSeats) {
		this.interiorAdjustFrontSeats = interiorAdjustFrontSeats;
	}
	
	public void setInteriorIsofix(String interiorIsofix) {
		this.interiorIsofix = interiorIsofix;
	}
	
	public void setInteriorLaetherAlcantara(String interiorLaetherAlcantara) {
		this.interiorLaetherAlcantara = interiorLaetherAlcantara;
	}
	
	public void setInteriorLeather(String interiorLeather) {
		this.interiorLeather = interiorLeather;
	}
	
	public void setInteriorLeatherSeats(String interiorLeatherSeats) {
		this.interiorLeatherSeats = interiorLeatherSeats;
	}
	
	public void setInteriorPlayRear(String interiorPlayRear) {
		this.interiorPlayRear = interiorPlayRear;
	}
	
	public void setInteriorWooden(String interiorWooden) {
		this.interiorWooden = interiorWooden;
	}
	
	public void setSecurityABS(String securityABS) {
		this.securityABS = securityABS;
	}
	
	public void setSecurityAlarm(String securityAlarm) {
		this.securityAlarm = securityAlarm;
	}
	
	public void setSecurityAntiSpin(String securityAntiSpin) {
		this.securityAntiSpin = securityAntiSpin;
	}
	
	public void setSecurityBulb(String securityBulb) {
		this.securityBulb = securityBulb;
	}
	
	public void setSecurityESP(String securityESP) {
		this.securityESP = securityESP;
	}
	
	public void setSecurityFogLight(String securityFogLight) {
		this.securityFogLight = securityFogLight;
	}
	
	/**
	 * The TEXTValue setters replace the reference rather than copying into the existing object.
	 * Passing null leaves the field null, so later callers that read from it through the getter
	 * must handle null.
	 */
	public void setmAdvertisementMaximumAgeCode(
			TEXTValue mAdvertisementMaximumAgeCode) {
		this.mAdvertisementMaximumAgeCode = mAdvertisementMaximumAgeCode;
	}
	
	public void setmAfstandDistance(TEXTValue mAfstandDistance) {
		this.mAfstandDistance = mAfstandDistance;
	}
	
	public void setmAirBags(TEXTValue mAirBags) {
		this.mAirBags = mAirBags;
	}
	
	public void setmBrandType(TEXTValue mBrandType) {
		this.mBrandType = mBrandType;
	}
	
	public void setmCarDoors(TEXTValue mCarDoors) {
		this.mCarDoors = mCarDoors;
	}
	
	public void setmCarGear(TEXTValue mCarGear) {
		this.mCarGear = mCarGear;
	}
	
	public void setmCompanyType(TEXTValue mCompanyType) {
		this.mCompanyType = mCompanyType;
	}
	
	public void setmExterioRims(TEXTValue mExterioRims) {
		this.mExterioRims = mExterioRims;
	}
	
	public void setmExternalColors(TEXTValue mExternalColors) {
		this.mExternalColors = mExternalColors;
	}
	
	public void setmGearType(TEXTValue mGearType) {
		this.mGearType = mGearType;
	}
	
	public void setmKilometerPerLiter(TEXTValue mKilometerPerLiter) {
		this.mKilometerPerLiter = mKilometerPerLiter;
	}
	
	public void setmMaxCarHk(TEXTValue mMaxCarHk) {
		this.mMaxCarHk = mMaxCarHk;
	}
	
	public void setmMinCarHk(TEXTValue mMinCarHk) {
		this.mMinCarHk = mMinCarHk;
	}
	
	public void setmMotorMaxSize(TEXTValue mMotorMaxSize) {
		this.mMotorMaxSize = mMotorMaxSize;
	}
	
	public void setmMotorMinSize(TEXTValue mMotorMinSize) {
		this.mMotorMinSize = mMotorMinSize;
	}
	
	public void setmSelectedBodyType(TEXTValue mSelectedBodyType) {
		this.mSelectedBodyType = mSelectedBodyType;
	}
	
	public void setmSelectedCarMake(TEXTValue mSelectedCarMake) {
		this.mSelectedCarMake = mSelectedCarMake;
	}
	
	public void setmSelectedCarModel(TEXTValue mSelectedCarModel) {
		this.mSelectedCarModel = mSelectedCarModel;
	}
	
	public void setmSelectedCarType(TEXTValue mSelectedCarType) {
		this.mSelectedCarType = mSelectedCarType;
	}
	
	public void setmSelectedFromKM(String mSelectedFromKM) {
		this.mSelectedFromKM = mSelectedFromKM;
	}
	
	public void setmSelectedFromPrice(String mSelectedFromPrice) {
		this.mSelectedFromPrice = mSelectedFromPrice;
	}
	
	public void setmSelectedFromYear(String mSelectedFromYear) {
		this.mSelectedFromYear = mSelectedFromYear;
	}
	
	public void setmSelectedFuelType(TEXTValue mSelectedFuelType) {
		this.mSelectedFuelType = mSelectedFuelType;
	}
	
	public void setmSelectedToKM(String mSelectedToKM) {
		this.mSelectedToKM = mSelectedToKM;
	}
	
	public void setmSelectedToPrice(String mSelectedToPrice) {
		this.mSelectedToPrice = mSelectedToPrice;
	}
	
	public void setmSelectedToYear(String mSelectedToYear) {
		this.mSelectedToYear = mSelectedToYear;
	}
	
	/**
	 * Sets the five selected choices and the six range bounds; the other fifteen TEXTValue filters
	 * and all thirty-six flags keep their field defaults. Arguments are stored as given, so a null
	 * argument replaces the non-null default with null.
	 */
	public SearchCriteriaArgumentModel(TEXTValue selectedCarType,
			TEXTValue selectedCarMake, TEXTValue selectedCarModel,
			TEXTValue selectedBodyType, TEXTValue selectedFuelType,
			String selectedFromYearInput, String selectedToYearsInput,
			String selectedFromPriceInput, String selectedToPriceInput,
			String selectedFromKMInput, String selectedToKMInput) {

		// Field initializers have already run before this body, so each default new TEXTValue() is
		// created and then discarded in favour of the argument.
		this.mSelectedCarType = selectedCarType;
		this.mSelectedCarMake = selectedCarMake;
		this.mSelectedCarModel = selectedCarModel;
		this.mSelectedBodyType = selectedBodyType;
		this.mSelectedFuelType = selectedFuelType;
		
		// The six Strings come in from/to pairs ordered year, price, kilometres. Because they
		// share a type, swapping two of them still compiles. For example, passing
		// ("2010","2015","50000","150000","0","100000") sets year 2010–2015, price 50000–150000
		// and km 0–100000, while putting the price pair first would silently store prices as
		// years.
		this.mSelectedFromYear = selectedFromYearInput;
		this.mSelectedToYear = selectedToYearsInput;
		this.mSelectedFromPrice = selectedFromPriceInput;
		this.mSelectedToPrice = selectedToPriceInput;
		this.mSelectedFromKM = selectedFromKMInput;
		this.mSelectedToKM = selectedToKMInput;

	}
	
	public SearchCriteriaArgumentModel(){
		
	}

	@Override
	public String toString() {
		// Concatenation calls each TEXTValue's toString and prints "null" for null references. The
		// fifteen extra filters and the flags are omitted, so two models that differ only in those
		// print identically.
		return "SearchCriteriaArgumentModel [mSelectedCarType=" + mSelectedCarType + ", mSelectedCarMake="
				+ mSelectedCarMake + ", mSelectedCarModel=" + mSelectedCarModel + ", mSelectedBodyType="
				+ mSelectedBodyType + ", mSelectedFuelType=" + mSelectedFuelType + ", mSelectedFromYear="
				+ mSelectedFromYear + ", mSelectedToYear=" + mSelectedToYear + ", mSelectedFromPrice="
				+ mSelectedFromPrice + ", mSelectedToPrice=" + mSelectedToPrice + ", mSelectedFromKM=" + mSelectedFromKM
				+ ", mSelectedToKM=" + mSelectedToKM + "]";
	}
	
	
}
