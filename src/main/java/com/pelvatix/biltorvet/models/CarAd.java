/*
 * Serializable wrapper that pairs a CarAd_ with a dealer car count. The count is a boxed Integer,
 * so it reads as null until it is set.
 */
package com.pelvatix.biltorvet.models;

import java.io.Serializable;

public class CarAd implements Serializable  {
	private final static long serialVersionUID=1L;
	private CarAd_ CarAd;
	private Integer DealerCarCount;
	public CarAd_ getCarAd() {
		return CarAd;
	}
	public void setCarAd(CarAd_ CarAd) {
		this.CarAd = CarAd;
	}
	public Integer getDealerCarCount() {
		return DealerCarCount;
	}
	public void setDealerCarCount(Integer DealerCarCount) {
		this.DealerCarCount = DealerCarCount;
	}
	
	

}
