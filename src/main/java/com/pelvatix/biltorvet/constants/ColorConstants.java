/*
 * Constants for colour choices, each a pair: a _VALUE string in lowercase Danish and a _TEXT label
 * with a capitalised first letter. The pairs are plain public static strings with no code that
 * links one to the other, so callers must keep each value and text together themselves.
 */
package com.pelvatix.biltorvet.constants;

public class ColorConstants
{
	public static final String ALL_VALUE	 = "";
	public static final String ALL_TEXT 	 = "Alle";
	
	public static final String BEIGE_VALUE	 = "beige";
	public static final String BEIGE_TEXT 	 = "Beige";

	/**
	 * Several values keep the Danish letters å and ø, as in "blå" and "rød", so string comparisons
	 * must handle non-ASCII text; the constant names spell these words with plain letters.
	 */
	public static final String BLA_VALUE	 = "blå";
	public static final String BLA_TEXT 	 = "Blå";

	public static final String BRONZE_VALUE	 = "bronze";
	public static final String BRONZE_TEXT 	 = "Bronze";

	public static final String BRUN_VALUE	 = "brun";
	public static final String BRUN_TEXT 	 = "Brun";

	public static final String GREY_VALUE	 = "grå";
	public static final String GREY_TEXT 	 = "Grå";

	public static final String GRON_VALUE	 = "grøn";
	public static final String GRON_TEXT 	 = "Grøn";

	public static final String GULD_VALUE	 = "guld";
	public static final String GULD_TEXT 	 = "Guld";

	public static final String GUL_VALUE	 = "gul";
	public static final String GUL_TEXT 	 = "Gul";

	public static final String HVID_VALUE	 = "hvid";
	public static final String HVID_TEXT 	 = "Hvid";

	public static final String KOBBER_VALUE	 = "kobber";
	public static final String KOBBER_TEXT 	 = "Kobber";

	public static final String LILLA_VALUE	 = "lilla";
	public static final String LILLA_TEXT 	 = "Lilla";

	public static final String ORANGE_VALUE	 = "orange";
	public static final String ORANGE_TEXT 	 = "Orange";

	public static final String ROD_VALUE	 = "rød";
	public static final String ROD_TEXT 	 = "Rød";

	public static final String SOLV_VALUE	 = "sølv";
	public static final String SOLV_TEXT 	 = "Sølv";

	public static final String SORT_VALUE	 = "sort";
	public static final String SORT_TEXT 	 = "Sort";

	public static final String TURKIS_VALUE = "turkis";
	public static final String TURKIS_TEXT	 = "Turkis";

	public static final String VIOLET_VALUE = "violet";
	public static final String VIOLET_TEXT	 = "Violet";
}
