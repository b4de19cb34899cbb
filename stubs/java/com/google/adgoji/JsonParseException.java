// Stands in for the ad library's relocated copy of Gson (com.google.adgoji): its parse error.
package com.google.adgoji;

public class JsonParseException extends RuntimeException {
	public JsonParseException(String msg) {
		super(msg);
	}

	public JsonParseException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
