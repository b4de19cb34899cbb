/*
 * Holds a chosen car make and model as TEXTValue pairs, plus a model position.
 */
package com.pelvatix.biltorvet.models;

public class SelectedCarAd {
	/**
	 * Both selections start as default TEXTValue objects, with Text "Alle" and an empty Value. The
	 * getters return null only if null was set.
	 */
	private TEXTValue selectedCarMakeValue = new TEXTValue();
	private TEXTValue selectedCarModelVlaue = new TEXTValue();
	/**
	 * Starts at 0 and is never checked against the bounds of any list.
	 */
	private int modelPosition = 0;

	public TEXTValue getSelectedCarMakeValue() {
		return selectedCarMakeValue;
	}

	public void setSelectedCarMakeValue(TEXTValue selectedCarMakeValue) {
		this.selectedCarMakeValue = selectedCarMakeValue;
	}

	public TEXTValue getSelectedCarModelVlaue() {
		return selectedCarModelVlaue;
	}

	public void setSelectedCarModelVlaue(TEXTValue selectedCarModelVlaue) {
		this.selectedCarModelVlaue = selectedCarModelVlaue;
	}

	public int getModelPosition() {
		return modelPosition;
	}

	public void setModelPosition(int modelPosition) {
		this.modelPosition = modelPosition;
	}
}
