/*
 * Carries the option lists for a car-search form plus a total advertisement count. Each option
 * list holds TEXTValue entries and starts empty, so list getters return an empty list unless a
 * setter stored null. For car types, makes, models, fuel types and body types there are helper
 * pairs that walk the stored list and copy each entry's getText() or getValue() into a new list of
 * strings. The two lists a pair builds from the same stored list line up index by index.
 */
package com.pelvatix.biltorvet.models;

import java.util.ArrayList;
import java.util.Iterator;

public class SearchCriteriaResponse {
	
	/**
	 * Initialised to an empty list, so getCarTypes and its helpers work even if setCarTypes is
	 * never called.
	 */
	private ArrayList<TEXTValue> CarTypes = new ArrayList<TEXTValue>();
	public ArrayList<TEXTValue> getCarTypes() {
		return CarTypes;
	}
	
	/**
	 * Builds a new list on every call, in iteration order of CarTypes. An empty CarTypes gives an
	 * empty list, and a null entry makes it.next().getText() throw NullPointerException.
	 */
	public ArrayList<String> getCarTypesText() {
		
		ArrayList<String> mCarTypes = new ArrayList<String>();
		
		Iterator<TEXTValue> it = CarTypes.iterator();
		
		while(it.hasNext()){
			mCarTypes.add(it.next().getText());
		}
		
		return mCarTypes;
	}
	
	/**
	 * Matches getCarTypesText index by index: if CarTypes holds two entries, element 1 of both
	 * result lists comes from the second entry, which lets a caller show text and submit the
	 * paired value.
	 */
	public ArrayList<String> getCarTypesValues() {
		
		
		ArrayList<String> mCarTypes = new ArrayList<String>();
		
		Iterator<TEXTValue> it = CarTypes.iterator();
		
		while(it.hasNext()){
			mCarTypes.add(it.next().getValue());
		}
		
		return mCarTypes;
	}
	
	private ArrayList<TEXTValue> AdvertisementMaximumAgeCode = new ArrayList<TEXTValue>();
	public ArrayList<TEXTValue> getAdvertisementMaximumAgeCode() {
		return AdvertisementMaximumAgeCode;
	}

	/**
	 * Defaults to 0 until setTotalAdvertisements is called; no check prevents a negative value.
	 */
	private int TotalAdvertisements;
	public int getTotalAdvertisements() {
		return TotalAdvertisements;
	}

	private ArrayList<TEXTValue> CarMake = new ArrayList<TEXTValue>();
	public ArrayList<TEXTValue> getCarMake() {
		return CarMake;
	}
	
	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list show here.
	 * Passing null makes getCarTypes return null and the helpers throw NullPointerException.
	 */
	public void setCarTypes(ArrayList<TEXTValue> carTypes) {
		CarTypes = carTypes;
	}
	
	/**
	 * Same copy-per-call walk as the car-type helpers, over CarMake, producing the values in list
	 * order.
	 */
	public ArrayList<String> getCarMakeValues() {
		
		
		ArrayList<String> mCarMake = new ArrayList<String>();
		
		Iterator<TEXTValue> it = CarMake.iterator();
		
		while(it.hasNext()){
			mCarMake.add(it.next().getValue());
		}
		
		return mCarMake;
	}
	
	public ArrayList<String> getCarMakeText() {
		
		ArrayList<String> mCarMake = new ArrayList<String>();
		
		Iterator<TEXTValue> it = CarMake.iterator();
		
		while(it.hasNext()){
			mCarMake.add(it.next().getText());
		}
		
		return mCarMake;
	}

	private ArrayList<TEXTValue> CarModel = new ArrayList<TEXTValue>();
	public ArrayList<TEXTValue> getCarModel() {
		return CarModel;
	}
	
	/**
	 * Walks CarModel in order; the values and text lists it pairs with share positions for the
	 * same entry.
	 */
	public ArrayList<String> getCarModelValues() {
		
		
		ArrayList<String> mCarModel = new ArrayList<String>();
		
		Iterator<TEXTValue> it = CarModel.iterator();
		
		while(it.hasNext()){
			mCarModel.add(it.next().getValue());
		}
		
		return mCarModel;
	}
	
	public ArrayList<String> getCarModelText() {
		
		ArrayList<String> mCarModel = new ArrayList<String>();
		
		Iterator<TEXTValue> it = CarModel.iterator();
		
		while(it.hasNext()){
			mCarModel.add(it.next().getText());
		}
		
		return mCarModel;
	}
	
	
	
	private ArrayList<TEXTValue> FuelType = new ArrayList<TEXTValue>();

	public ArrayList<TEXTValue> getFuelType() {
		return FuelType;
	}
	
	/**
	 * Walks FuelType once per call and returns a fresh list, so editing the result does not change
	 * FuelType.
	 */
	public ArrayList<String> getFuelTypeValues() {
		
		
		ArrayList<String> mFuelTypes = new ArrayList<String>();
		
		Iterator<TEXTValue> it = FuelType.iterator();
		
		while(it.hasNext()){
			mFuelTypes.add(it.next().getValue());
		}
		
		return mFuelTypes;
	}
	
	public ArrayList<String> getFuelTypeText() {
		
		ArrayList<String> mFuelTypes = new ArrayList<String>();
		
		Iterator<TEXTValue> it = FuelType.iterator();
		
		while(it.hasNext()){
			mFuelTypes.add(it.next().getText());
		}
		
		return mFuelTypes;
	}
	
	private ArrayList<TEXTValue> CarBodyType = new ArrayList<TEXTValue>();

	public ArrayList<TEXTValue> getCarBodyType() {
		return CarBodyType;
	}
	
	public ArrayList<String> getCarBodyTypeValues() {
		
		
		ArrayList<String> mCarBodyType = new ArrayList<String>();
		
		Iterator<TEXTValue> it = CarBodyType.iterator();
		
		while(it.hasNext()){
			mCarBodyType.add(it.next().getValue());
		}
		
		return mCarBodyType;
	}
	
	public ArrayList<String> getCarBodyTypeText() {
		
		ArrayList<String> mCarBodyType = new ArrayList<String>();
		
		Iterator<TEXTValue> it = CarBodyType.iterator();
		
		while(it.hasNext()){
			mCarBodyType.add(it.next().getText());
		}
		
		return mCarBodyType;
	}
	
	/**
	 * Color and AdvertisementMaximumAgeCode have no text/value helpers; callers read their
	 * TEXTValue entries directly.
	 */
	private ArrayList<TEXTValue> Color = new ArrayList<TEXTValue>();

	public ArrayList<TEXTValue> getColor() {
		return Color;
	}
	
	public void setAdvertisementMaximumAgeCode(
			ArrayList<TEXTValue> advertisementMaximumAgeCode) {
		AdvertisementMaximumAgeCode = advertisementMaximumAgeCode;
	}
	
	public void setCarBodyType(ArrayList<TEXTValue> carBodyType) {
		CarBodyType = carBodyType;
	}
	
	public void setCarMake(ArrayList<TEXTValue> carMake) {
		CarMake = carMake;
	}
	
	public void setCarModel(ArrayList<TEXTValue> carModel) {
		CarModel = carModel;
	}
	
	public void setColor(ArrayList<TEXTValue> color) {
		Color = color;
	}
	
	public void setFuelType(ArrayList<TEXTValue> fuelType) {
		FuelType = fuelType;
	}
	
	public void setTotalAdvertisements(int totalAdvertisements) {
		TotalAdvertisements = totalAdvertisements;
	}

	/**
	 * Prints only AdvertisementMaximumAgeCode, using the list's own toString, and
	 * TotalAdvertisements; the other option lists are left out.
	 */
	@Override
	public String toString() {
		return "SearchCriteriaResponse [AdvertisementMaximumAgeCode="
				+ AdvertisementMaximumAgeCode + ", TotalAdvertisements="
				+ TotalAdvertisements + "]";
	}

}
