/*
 * Plain holder of a long id and two int values. All three read 0 until set, because they are
 * primitives.
 */
package com.pelvatix.biltorvet.models;

public class SmsDBModel {

	private int kotejerid;
	private int smscode;
	private long id;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getKotejerid() {
		return kotejerid;
	}

	public void setKotejerid(int kotejerid) {
		this.kotejerid = kotejerid;
	}

	public int getSmscode() {
		return smscode;
	}

	public void setSmscode(int smscode) {
		this.smscode = smscode;
	}
}
