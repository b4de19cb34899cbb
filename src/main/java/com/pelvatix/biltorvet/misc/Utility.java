package com.pelvatix.biltorvet.misc;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Shared static helpers: URL encoding of query values, Danish number formatting, e-mail check,
 * parsing of the flat make list and date reformatting.
 */
public class Utility {

	/** Number of fragment attaches so far (BaseFragment adds one on each attach). */
	public static int NUMBER_OF_FRAGMENT = 0;

	private static final Pattern EMAIL = Pattern
			.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

	/** URL-encodes a query value with the given charset; an empty or null value gives "". */
	public static String encodedUrl(String value, String charset) {
		if (value == null || value.length() == 0) {
			return "";
		}
		try {
			return URLEncoder.encode(value, charset);
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	/**
	 * URL-encodes one search value. An empty or null value gives the literal "" (callers compare
	 * the result with == "").
	 */
	public static String getFormatedUrl(String value) {
		if (value == null || value.length() == 0) {
			return "";
		}
		return encodedUrl(value, "UTF-8");
	}

	/** Danish number format: "." between thousands, "," before decimals (125000 → "125.000"). */
	public static String danishFormatedString(int value) {
		return danishFormat().format(value);
	}

	/** Same for a decimal given as text ("8.5" → "8,5"); text that is no number gives "-". */
	public static String danishFormatedString(String value) {
		try {
			return danishFormat().format(Double.parseDouble(value.trim()));
		} catch (Exception e) {
			return "-";
		}
	}

	private static DecimalFormat danishFormat() {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setGroupingSeparator('.');
		symbols.setDecimalSeparator(',');
		return new DecimalFormat("###,###,###.##", symbols);
	}

	public static boolean isEmailValid(String email) {
		return email != null && EMAIL.matcher(email.trim()).matches();
	}

	/**
	 * Parses "key1:value1,key2:value2" (a flat JSON object with its quotes and braces removed) into
	 * a map in the same order.
	 */
	public static LinkedHashMap<String, String> keyValueParser(String text) {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		for (String pair : text.split(",")) {
			int colon = pair.indexOf(':');
			if (colon > 0) {
				map.put(pair.substring(0, colon).trim(), pair.substring(colon + 1).trim());
			}
		}
		return map;
	}

	/** Reads a date with inPattern and writes it with outPattern. */
	public static String DateFormatter(String date, String inPattern, String outPattern, Locale locale)
			throws ParseException {
		if (date == null) {
			throw new ParseException("no date", 0);
		}
		return new SimpleDateFormat(outPattern, locale).format(new SimpleDateFormat(inPattern, locale).parse(date));
	}
}
