/*
 * A plain holder of the logged-in user: every field but Password is read-only from Java, so once
 * the server's values are filled in, setPassword is the only way to change one. It carries a
 * serialVersionUID and is handed between screens as a Serializable intent extra; AccountTest reads
 * it back from the "userObj" extra of the profile screen's intent.
 */
package com.pelvatix.biltorvet.models;

/**
 * The logged-in user as the server sends it (biltorvetuser/validate, biltorvetuser/create). Field
 * names are the server's JSON keys, so Gson fills them by name.
 */
public class UserCredential extends BaseObject {
	/**
	 * Fixed at 1, so serialized copies stay readable only while the field set stays compatible;
	 * changing the value makes earlier serialized instances fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private int Id;
	private String FirstName;
	private String LastName;
	private String StreetAddress;
	private String Zipcode;
	private String City;
	private String Cellphonenumber;
	private String Emailaddress;
	private String Password;
	private String Country;
	/**
	 * Boxed, so it stays null when the reply has no NewsOK key, and unboxing getNewsOK() then
	 * throws; IsActive below is primitive and defaults to false instead.
	 */
	private Boolean NewsOK;
	private boolean IsActive;
	private String ActivationToken;
	/**
	 * The three timestamps are kept as the server's text and are never parsed here.
	 */
	private String DatetimeCreated;
	private String DateTimeLastSignIn;
	private String DatetimeLastModified;

	public int getId() {
		return Id;
	}

	public String getFirstName() {
		return FirstName;
	}

	public String getLastName() {
		return LastName;
	}

	public String getStreetAddress() {
		return StreetAddress;
	}

	public String getZipcode() {
		return Zipcode;
	}

	public String getCity() {
		return City;
	}

	public String getCellphonenumber() {
		return Cellphonenumber;
	}

	public String getEmailaddress() {
		return Emailaddress;
	}

	public String getPassword() {
		return Password;
	}

	/**
	 * The only setter in the class.
	 */
	public void setPassword(String password) {
		Password = password;
	}

	public String getCountry() {
		return Country;
	}

	public Boolean getNewsOK() {
		return NewsOK;
	}

	public boolean getIsActive() {
		return IsActive;
	}

	public String getActivationToken() {
		return ActivationToken;
	}

	public String getDatetimeCreated() {
		return DatetimeCreated;
	}

	public String getDateTimeLastSignIn() {
		return DateTimeLastSignIn;
	}

	public String getDatetimeLastModified() {
		return DatetimeLastModified;
	}
}
