/*
 * Groups three TEXTValue holders for gear, airbag and rims, each created eagerly so its getter
 * returns a non-null object unless a setter was given null, and each getter hands out the held
 * instance itself.
 */
package com.pelvatix.biltorvet.models;

public class PvtAdWheelSelectedModel {
	
	private TEXTValue gearText = new TEXTValue();

	private TEXTValue airbagText = new TEXTValue(); 
	
	private TEXTValue rimsText = new TEXTValue();
	
	

	public TEXTValue getGearText() {
		return gearText;
	}

	public void setGearText(TEXTValue gearText) {
		this.gearText = gearText;
	}

	public TEXTValue getAirbagText() {
		return airbagText;
	}

	public void setAirbagText(TEXTValue airbagText) {
		this.airbagText = airbagText;
	}

	public TEXTValue getRimsText() {
		return rimsText;
	}

	public void setRimsText(TEXTValue rimsText) {
		this.rimsText = rimsText;
	}
	
}
