package com.pelvatix.biltorvet.models;

/**
 * The server's entity key of a user's car ad (UserCarAds.EntityKey); no part of it is read.
 */
public class CarAdsEntityKey extends BaseObject {
	private static final long serialVersionUID = 1L;
}
