/*
 * Holds a string id and title, both null until set, with no validation.
 */
package com.pelvatix.biltorvet.models;

public class CompanyType {

	private String Id;
	private String Title;
	public String getId() {
		return Id;
	}
	public String getTitle() {
		return Title;
	}
	public void setId(String id) {
		Id = id;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
	
}
