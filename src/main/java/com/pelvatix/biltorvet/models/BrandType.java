package com.pelvatix.biltorvet.models;

/**
 * Brand type class holds the ID and Text for a Brand
 */

public class BrandType {
	/**
	 * Both fields stay null until their setters run.
	 */
	private String BrandTitle;
	private String BrandID;

	public String getBrandID() {
		return BrandID;
	}

	public String getBrandTitle() {
		return BrandTitle;
	}

	public void setBrandID(String value) {
		this.BrandID = value;
	}

	public void setBrandTitle(String value) {
		this.BrandTitle = value;
	}
}
