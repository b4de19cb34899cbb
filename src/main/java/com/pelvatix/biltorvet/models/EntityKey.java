package com.pelvatix.biltorvet.models;

/**
 * The server's entity key of a created car (ComptactCar.EntityKey); no part of it is read.
 */
public class EntityKey extends BaseObject {
	private static final long serialVersionUID = 1L;
}
