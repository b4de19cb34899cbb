/*
 * Holds one car record as a mutable bean with thirty-one private fields, each read and written
 * only through its own get/set pair, with no checks or conversions. Every field is an object type
 * (String, Integer, Boolean, Double or String[]), so each starts null and stays null until its
 * setter runs. Callers must treat null as "unset" rather than zero or false. Records are collected
 * in the list held by CarListCountModel.
 */
package com.pelvatix.biltorvet.models;

public class CarList {

	/**
	 * Field names start with a capital letter, but the accessors use standard bean naming, so
	 * bean-style tooling sees properties such as driveMiddleType, which differ in case from the
	 * fields.
	 */
	private String DriveMiddleType;
	/**
	 * Boxed Integer rather than int, so a missing value is null; unboxing it, as in getHk() + 1,
	 * throws NullPointerException.
	 */
	private Integer Hk;
	private String Model;
	private String Maerke;
	private String Karosseri;
	private String BilId;
	private Integer IndexId;
	private Integer DistanceKm;
	/**
	 * Boolean has three states (null, true and false), so a check like if (getHarApplusBBattest())
	 * throws NullPointerException when the value was never set.
	 */
	private Boolean HarApplusBBattest;
	private Integer Reg1Aargang;
	private String KildeFabrikatModelVariant;
	private String KildeVariantTxt;
	private String Beskrivelse;
	/**
	 * Prices are whole Integer values, and nothing here keeps Pris, PrisUdgangspunkt and
	 * SaleProcent consistent with each other.
	 */
	private Integer Pris;
	private Integer KM;
	private Boolean XMoms;
	private String ForhandlerNavn;
	private String ForhandlerBynavn;
	private Integer ForhandlerPostnr;
	/**
	 * Date-time values are stored as raw, unparsed Strings, so sorting or comparing them depends
	 * entirely on their text format.
	 */
	private String OprettetDatoTid;
	private String PrisSenestAendretDatoTid;
	private Integer PrisUdgangspunkt;
	private Integer AntalGear;
	private String GearType;
	/**
	 * The array is shared by reference in both directions, so it is neither copied nor protected
	 * from outside changes.
	 */
	private String[] Pictures;
	private Integer UsedCarAdListLayoutTypeId; 
	private Integer CompanyId;
	private Integer ModelAargang;
	private Integer Reg1Maaned;
	
	private Integer KildeKMprLx100;
	/**
	 * SaleProcent is the only floating-point field, so its values carry the usual double rounding.
	 */
	private Double SaleProcent;

	public String getDriveMiddleType() {
		return DriveMiddleType;
	}
	public void setDriveMiddleType(String driveMiddleType) {
		DriveMiddleType = driveMiddleType;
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
	public String[] getPictures() {
		// Returns the stored array itself, which may be null, so writing to its elements changes
		// this record.
		return Pictures;
	}
	public void setPictures(String[] pictures) {
		// Keeps the caller's array rather than a copy, so later edits the caller makes to that
		// array show up here.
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
	public Double getSaleProcent() {
		return SaleProcent;
	}
	public void setSaleProcent(Double saleProcent) {
		SaleProcent = saleProcent;
	}
	
	
}
