/*
 * Holds one mutable static flag that any class in the process can set or read.
 */
package com.pelvatix.biltorvet.misc;

public class Global {
	public static boolean carFavDelete = false;
}
