/*
 * Holds one search hit as a plain mutable record, where each private field has a get/set pair that
 * only reads or overwrites it, with no validation, conversion or derived values. It is
 * Serializable, and every field type (String, Integer, Boolean, String[] and one primitive int) is
 * serializable too, so Java serialization can write an instance whole. Listing, dealer and seller
 * contact fields sit side by side, and any of them may stay unset.
 */
package com.pelvatix.biltorvet.models;

import java.io.Serializable;

public class PrivateSearchResult implements Serializable{
	/**
	 * Kept at 1 across field changes, so older serialized forms still load: fields missing from
	 * the stream keep their defaults (null, or 0 for DistanceKm) and extra stream fields are
	 * ignored. Changing this value stops stored instances from being read back.
	 */
	private static final long serialVersionUID = 1L;

	private String BilId;
	
	/**
	 * Primitive int, unlike the wrapper fields around it, so it is never null and reads 0 when
	 * never set; a caller cannot tell a real zero distance from a missing one.
	 */
	private int DistanceKm;
	 
	/**
	 * Wrapper fields like this one default to null, and unboxing a getter result into a primitive,
	 * such as int year = getReg1Aargang(), throws NullPointerException when nothing was set.
	 */
	private Integer Reg1Aargang;
	
	private String KildeFabrikatModelVariant;
	
	private String KildeVariantTxt;
	
	private String Beskrivelse;
	
	private Integer Pris;
	
	private Integer KM;
	
	private Boolean XMoms;
	
	private String ForhandlerNavn;
	
	/**
	 * The dealer postcode is an Integer while the contact Zipcode below is a String, so leading
	 * zeros survive only in Zipcode; a code parsed from "0800" into this field becomes 800.
	 */
	private Integer ForhandlerPostnr;
	
	private String ForhandlerBynavn;
	
	/**
	 * Date-time values are kept as raw strings, and nothing here parses them or checks their
	 * format.
	 */
	private String OprettetDatoTid;
	
	private String PrisSenestAendretDatoTid;
	
	private Integer PrisUdgangspunkt;
	
	private Integer AntalGear;
	
	private String GearType;
	
	private String[] Pictures;
	
	private Integer UsedCarAdListLayoutTypeId;
	
	private Integer CompanyId;
	
	private String FirstName;
	
	private String LastName;
	
	private String StreetAddress;
	
	private String City;
	
	private String Zipcode;
	
	private String Emailaddress;
	
	private String Cellphonenumber;
	
	private Integer Hk;
	
    private String Model;
    
    private String Maerke;
	
	private String Karosseri;


	public Integer getHk() {
		return Hk;
	}

	public void setHk(Integer hk) {
		Hk = hk;
	}

	public String getModel() {
		return Model;
	}

	public void setModel(String model) {
		Model = model;
	}

	public String getMaerke() {
		return Maerke;
	}

	public void setMaerke(String maerke) {
		Maerke = maerke;
	}

	public String getKarosseri() {
		return Karosseri;
	}

	public void setKarosseri(String karosseri) {
		Karosseri = karosseri;
	}

	public String getBilId() {
		return BilId;
	}

	public void setBilId(String bilId) {
		BilId = bilId;
	}

	/**
	 * Returns 0 rather than null when no distance was assigned, because the backing field is
	 * primitive.
	 */
	public int getDistanceKm() {
		return DistanceKm;
	}

	public void setDistanceKm(int distanceKm) {
		DistanceKm = distanceKm;
	}

	public Integer getReg1Aargang() {
		return Reg1Aargang;
	}

	public void setReg1Aargang(Integer reg1Aargang) {
		Reg1Aargang = reg1Aargang;
	}

	public String getKildeFabrikatModelVariant() {
		return KildeFabrikatModelVariant;
	}

	public void setKildeFabrikatModelVariant(String kildeFabrikatModelVariant) {
		KildeFabrikatModelVariant = kildeFabrikatModelVariant;
	}

	public String getKildeVariantTxt() {
		return KildeVariantTxt;
	}

	public void setKildeVariantTxt(String kildeVariantTxt) {
		KildeVariantTxt = kildeVariantTxt;
	}

	public String getBeskrivelse() {
		return Beskrivelse;
	}

	public void setBeskrivelse(String beskrivelse) {
		Beskrivelse = beskrivelse;
	}

	public Integer getPris() {
		return Pris;
	}

	public void setPris(Integer pris) {
		Pris = pris;
	}

	public Integer getKM() {
		return KM;
	}

	public void setKM(Integer kM) {
		KM = kM;
	}

	/**
	 * Returns the Boolean wrapper, which may be null; using it directly as an if condition unboxes
	 * it and throws NullPointerException in that case.
	 */
	public Boolean getXMoms() {
		return XMoms;
	}

	public void setXMoms(Boolean xMoms) {
		XMoms = xMoms;
	}

	public String getForhandlerNavn() {
		return ForhandlerNavn;
	}

	public void setForhandlerNavn(String forhandlerNavn) {
		ForhandlerNavn = forhandlerNavn;
	}

	public String getForhandlerBynavn() {
		return ForhandlerBynavn;
	}

	public void setForhandlerBynavn(String forhandlerBynavn) {
		ForhandlerBynavn = forhandlerBynavn;
	}

	public Integer getForhandlerPostnr() {
		return ForhandlerPostnr;
	}

	public void setForhandlerPostnr(Integer forhandlerPostnr) {
		ForhandlerPostnr = forhandlerPostnr;
	}

	public String getOprettetDatoTid() {
		return OprettetDatoTid;
	}

	public void setOprettetDatoTid(String oprettetDatoTid) {
		OprettetDatoTid = oprettetDatoTid;
	}

	public String getPrisSenestAendretDatoTid() {
		return PrisSenestAendretDatoTid;
	}

	public void setPrisSenestAendretDatoTid(String prisSenestAendretDatoTid) {
		PrisSenestAendretDatoTid = prisSenestAendretDatoTid;
	}

	public Integer getPrisUdgangspunkt() {
		return PrisUdgangspunkt;
	}

	public void setPrisUdgangspunkt(Integer prisUdgangspunkt) {
		PrisUdgangspunkt = prisUdgangspunkt;
	}

	public Integer getAntalGear() {
		return AntalGear;
	}

	public void setAntalGear(Integer antalGear) {
		AntalGear = antalGear;
	}

	public String getGearType() {
		return GearType;
	}

	public void setGearType(String gearType) {
		GearType = gearType;
	}

	/**
	 * Returns the stored array itself, not a copy, so writing into it changes this object's
	 * pictures; null if never set.
	 */
	public String[] getPictures() {
		return Pictures;
	}

	/**
	 * Keeps the caller's array reference, so later writes the caller makes to that array show up
	 * here.
	 */
	public void setPictures(String[] pictures) {
		Pictures = pictures;
	}

	public Integer getUsedCarAdListLayoutTypeId() {
		return UsedCarAdListLayoutTypeId;
	}

	public void setUsedCarAdListLayoutTypeId(Integer usedCarAdListLayoutTypeId) {
		UsedCarAdListLayoutTypeId = usedCarAdListLayoutTypeId;
	}

	public Integer getCompanyId() {
		return CompanyId;
	}

	public void setCompanyId(Integer companyId) {
		CompanyId = companyId;
	}

	public String getFirstName() {
		return FirstName;
	}

	public void setFirstName(String firstName) {
		FirstName = firstName;
	}

	public String getLastName() {
		return LastName;
	}

	public void setLastName(String lastName) {
		LastName = lastName;
	}

	public String getStreetAddress() {
		return StreetAddress;
	}

	public void setStreetAddress(String streetAddress) {
		StreetAddress = streetAddress;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}

	public String getZipcode() {
		return Zipcode;
	}

	public void setZipcode(String zipcode) {
		Zipcode = zipcode;
	}

	public String getEmailaddress() {
		return Emailaddress;
	}

	public void setEmailaddress(String emailaddress) {
		Emailaddress = emailaddress;
	}

	public String getCellphonenumber() {
		return Cellphonenumber;
	}

	public void setCellphonenumber(String cellphonenumber) {
		Cellphonenumber = cellphonenumber;
	}	 
	
}
