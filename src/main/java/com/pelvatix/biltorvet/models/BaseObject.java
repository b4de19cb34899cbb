/*
 * Serializable base type with a fixed serialVersionUID and no fields of its own.
 */
package com.pelvatix.biltorvet.models;

import java.io.Serializable;

public class BaseObject implements Serializable {
	private final static long serialVersionUID=1L;	
}
