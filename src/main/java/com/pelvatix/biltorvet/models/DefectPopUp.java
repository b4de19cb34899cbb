package com.pelvatix.biltorvet.models;

/**
 * One reason for deactivating a private ad (togglecar/deactivatetypes). Field names are the server's JSON keys.
 */
public class DefectPopUp {
	private int Id;
	private String DeactivateReason;

	public int getId() {
		return Id;
	}

	public String getDeactivateReason() {
		return DeactivateReason;
	}
}
