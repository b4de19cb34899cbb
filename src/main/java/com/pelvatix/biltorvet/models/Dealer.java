/*
 * Pairs an Integer car count with one CurrentDealer record through plain getters and setters. Both
 * start null, and the count is never derived from the record.
 */
package com.pelvatix.biltorvet.models;

public class Dealer {

    private Integer CarCount;
    private CurrentDealer CurrentDealer;

    public Integer getCarCount() {
        return CarCount;
    }

    public com.pelvatix.biltorvet.models.CurrentDealer getCurrentDealer() {
        return CurrentDealer;
    }

    public void setCarCount(Integer carCount) {
        CarCount = carCount;
    }

    public void setCurrentDealer(com.pelvatix.biltorvet.models.CurrentDealer currentDealer) {
        CurrentDealer = currentDealer;
    }
}
