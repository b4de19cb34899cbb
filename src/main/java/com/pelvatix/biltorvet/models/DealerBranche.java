/*
 * Has the same shape as Dealer, an Integer car count and a CurrentDealer that stay null until set,
 * and DealerDetail keeps a list of these beside its single Dealer.
 */
package com.pelvatix.biltorvet.models;

public class DealerBranche {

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
