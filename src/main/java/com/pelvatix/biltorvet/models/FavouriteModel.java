/*
 * Serializable holder for one ResultCarAd and one CarAd, both null until set. Writing it with Java
 * serialization also writes both referenced objects, and that fails with NotSerializableException
 * unless their classes are serializable.
 */
package com.pelvatix.biltorvet.models;

import java.io.Serializable;

public class FavouriteModel implements Serializable
{

    private final static long serialVersionUID = 1L;
    private ResultCarAd ResultCarAd;
    private CarAd CarAd;

    public ResultCarAd getResultCarAd() {
        return ResultCarAd;
    }

    public void setResultCarAd(ResultCarAd resultCarAd) {
        this.ResultCarAd = resultCarAd;
    }

    public CarAd getCarAd() {
        return CarAd;
    }

    public void setCarAd(CarAd carAd) {
        this.CarAd = carAd;
    }
}
