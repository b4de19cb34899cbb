package com.pelvatix.biltorvet.models;

/**
 * Position of a Danish zip code (coordinate/GetLonLatByZipcode). Field names are the server's JSON keys.
 */
public class PvtUserLocationModel {
	private Double Latitude;
	private Double Longitude;

	public Double getLatitude() {
		return Latitude;
	}

	public Double getLongitude() {
		return Longitude;
	}
}
