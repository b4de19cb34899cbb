/*
 * Pairs a total count with a list of CarList records; the count is set separately, so it need not
 * match the list size.
 */
package com.pelvatix.biltorvet.models;

import java.util.ArrayList;
import java.util.List;

public class CarListCountModel {

	private Integer TotalCarAds;
	private List<CarList> CarList = new ArrayList<CarList>();
	
	public Integer getTotalCarAds() {
		return TotalCarAds;
	}
	public void setTotalCarAds(Integer totalCarAds) {
		TotalCarAds = totalCarAds;
	}
	public List<CarList> getCarList() {
		return CarList;
	}
	public void setCarList(List<CarList> carList) {
		CarList = carList;
	}
	
	
}
