/*
 * Holds a set of TEXTValue selections, one per car attribute, plus an int position, all exposed
 * through plain getters and setters. Each instance gets its own fresh TEXTValue objects: three are
 * built from given text pairs and five from the no-argument constructor, so no default object is
 * shared between instances.
 */
package com.pelvatix.biltorvet.models;

public class PrivateCarAds {

    private TEXTValue carModels = new TEXTValue("-","-");
    private TEXTValue carType = new TEXTValue("Personbil","P");
    private TEXTValue carBrands = new TEXTValue("-","-");
    /**
     * An int rather than an Integer, so an unset position reads as 0 and can never be null.
     */
    private int modelPosition;
    private TEXTValue carMakeYears = new TEXTValue();
    private TEXTValue carBody = new TEXTValue();
    private TEXTValue carFuel = new TEXTValue();
    private TEXTValue carHk = new TEXTValue();
    private TEXTValue carColor = new TEXTValue();
    public TEXTValue getCarModels() {
        return carModels;
    }

    /**
     * Setters replace the initial object and accept null, after which the matching getter returns
     * null instead of a TEXTValue.
     */
    public void setCarModels(TEXTValue carModels) {
        this.carModels = carModels;
    }

    public TEXTValue getCarType() {
        return carType;
    }

    public void setCarType(TEXTValue carType) {
        this.carType = carType;
    }

    public TEXTValue getCarBrands() {
        return carBrands;
    }

    public void setCarBrands(TEXTValue carBrands) {
        this.carBrands = carBrands;
    }

    public int getModelPosition() {
        return modelPosition;
    }

    public void setModelPosition(int modelPosition) {
        this.modelPosition = modelPosition;
    }

    public TEXTValue getCarMakeYears() {
        return carMakeYears;
    }

    public void setCarMakeYears(TEXTValue carMakeYears) {
        this.carMakeYears = carMakeYears;
    }

    public TEXTValue getCarBody() {
        return carBody;
    }

    public void setCarBody(TEXTValue carBody) {
        this.carBody = carBody;
    }

    public TEXTValue getCarFuel() {
        return carFuel;
    }

    public void setCarFuel(TEXTValue carFuel) {
        this.carFuel = carFuel;
    }

    public TEXTValue getCarHk() {
        return carHk;
    }

    public void setCarHk(TEXTValue carHk) {
        this.carHk = carHk;
    }

    public TEXTValue getCarColor() {
        return carColor;
    }

    public void setCarColor(TEXTValue carColor) {
        this.carColor = carColor;
    }
}
