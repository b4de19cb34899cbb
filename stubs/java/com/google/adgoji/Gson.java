// Stands in for the ad library's relocated copy of Gson (com.google.adgoji): hands on to the real Gson
// (com.google.code.gson), rethrowing its parse errors as com.google.adgoji.JsonParseException.
package com.google.adgoji;

public class Gson {
	private final com.google.gson.Gson gson = new com.google.gson.Gson();

	public String toJson(Object src) {
		return gson.toJson(src);
	}

	public <T> T fromJson(String json, Class<T> classOfT) {
		try {
			return gson.fromJson(json, classOfT);
		} catch (com.google.gson.JsonParseException e) {
			throw new JsonParseException(e.getMessage(), e);
		}
	}
}
