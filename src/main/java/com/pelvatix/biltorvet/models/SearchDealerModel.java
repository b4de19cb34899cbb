/*
 * Pairs a list of dealer records with a separately stored total count, as one search result.
 */
package com.pelvatix.biltorvet.models;

import java.util.ArrayList;
import java.util.List;

public class SearchDealerModel {
	/**
	 * Starts as an empty list, so getDealers returns a list until setDealers is passed null.
	 */
	private List<SearchDealerCars> Dealers = new ArrayList<SearchDealerCars>();
	private Integer TotalDealers;

	public List<SearchDealerCars> getDealers() {
		return Dealers;
	}

	/**
	 * Unboxes TotalDealers, so calling this before setTotalDealers throws NullPointerException.
	 * The count is never taken from Dealers.size().
	 */
	public int getTotalDealers() {
		return TotalDealers;
	}

	public void setDealers(List<SearchDealerCars> dealers) {
		Dealers = dealers;
	}

	public void setTotalDealers(int totalDealers) {
		TotalDealers = totalDealers;
	}
}
