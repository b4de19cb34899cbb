/*
 * Holds one car ad result as a mutable record whose get/set pairs only read or overwrite private
 * fields, with no validation or derived values. Every field type is serializable, so Java
 * serialization writes an instance whole. It shares most fields with the private search result
 * model but keeps the distance as a nullable Integer and has no seller contact fields.
 */
package com.pelvatix.biltorvet.models;

import java.io.Serializable;

public class ResultCarAd implements Serializable{
	/**
	 * Kept at 1 across field changes, so older serialized forms still load: fields missing from
	 * the stream stay null and extra stream fields are ignored. Changing it stops stored instances
	 * from being read back.
	 */
	private static final long serialVersionUID = 1L;

	 private String BilId;	
	 
	 private Integer IndexId; 
	 
	 /**
	  * An Integer here, so an unknown distance is null rather than 0; unboxing getDistanceKm()
	  * into an int without a null check throws NullPointerException.
	  */
	 private Integer DistanceKm;
	 
	 private Boolean HarApplusBBattest;
	 
	 private Integer Reg1Aargang;
	 
	 private Integer Reg1Maaned;
	 
	 private String KildeFabrikatModelVariant;
	 
	 private String KildeVariantTxt;
	 
	 private String Beskrivelse;
	 
	 private Integer Pris;
	 
	 /**
	  * Stored as a whole number; this class applies no scaling or unit conversion to it.
	  */
	 private Integer KildeKMprLx100;
    
	 private Integer KM;
    
	 private Boolean XMoms;
     
	 private String ForhandlerNavn;
     
	 /**
	  * The dealer postcode is held as an Integer, so any leading zero in the source value is lost.
	  */
	 private Integer ForhandlerPostnr;
     
	 private String ForhandlerBynavn;
     
	 /**
	  * Date-time values stay raw strings in whatever format the source supplied, with no parsing
	  * here.
	  */
	 private String OprettetDatoTid;
     
	 private String PrisSenestAendretDatoTid;
     
	 private Integer PrisUdgangspunkt;
     
	 private Integer AntalGear;
     
	 private String GearType;
     
	 private String[] Pictures;
     
	 private String Model; 
     
	 private String Maerke;
     
	 private String Karosseri;
     
	 private Integer UsedCarAdListLayoutTypeId;
     
	 private Integer CompanyId;	 
	 
	 private Integer Hk;
	 
	 private Integer ModelAargang;
	 
	 /**
	  * A Double with no range check, so any value, including null, a negative number or NaN, is
	  * stored exactly as given.
	  */
	 private Double SaleProcent;
	 

	 public Double getSaleProcent() {
		return SaleProcent;
	}

	public void setSaleProcent(Double saleProcent) {
		SaleProcent = saleProcent;
	}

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

	public Integer getIndexId() {
		return IndexId;
	}

	public void setIndexId(Integer indexId) {
		IndexId = indexId;
	}

	public Integer getDistanceKm() {
		return DistanceKm;
	}

	public void setDistanceKm(Integer distanceKm) {
		DistanceKm = distanceKm;
	}

	/**
	 * May return null; placing the result directly in a condition unboxes it and throws
	 * NullPointerException when the value is unset.
	 */
	public Boolean getHarApplusBBattest() {
		return HarApplusBBattest;
	}

	public void setHarApplusBBattest(Boolean harApplusBBattest) {
		HarApplusBBattest = harApplusBBattest;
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
	 * Returns the stored array, not a copy, so edits to its elements alter this ad; null when
	 * never set.
	 */
	public String[] getPictures() {
		return Pictures;
	}

	/**
	 * Stores the caller's reference, so the caller's later writes to the array are visible here.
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

	public Integer getModelAargang() {
		return ModelAargang;
	}

	public void setModelAargang(Integer modelAargang) {
		ModelAargang = modelAargang;
	}

	public Integer getReg1Maaned() {
		return Reg1Maaned;
	}

	public void setReg1Maaned(Integer reg1Maaned) {
		Reg1Maaned = reg1Maaned;
	}

	public Integer getKildeKMprLx100() {
		return KildeKMprLx100;
	}

	public void setKildeKMprLx100(Integer kildeKMprLx100) {
		KildeKMprLx100 = kildeKMprLx100;
	}	 
	 
}
