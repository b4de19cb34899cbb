/*
 * Holds one record as a mutable, serializable bean. Each private field has a matching public
 * getter and setter that read or assign it directly, with no validation, conversion or side
 * effect. No method calls another, so there is no required call order and no state shared beyond
 * the instance's own fields. Apart from serialVersionUID and CompanyAssociations, every field
 * starts as null until its setter runs, because boxed types such as Integer, Double and Boolean
 * let null stand for a value that was never set. An instance survives Java serialization only
 * while every object it references, including the Object-typed members, is itself serializable.
 */
package com.pelvatix.biltorvet.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only default serialization is used and no field is marked transient, so every instance field
 * below is written to the stream and restored on reading.
 */
public class CarAd_ implements Serializable
{

    /**
     * Pinned at 1 so that default serialization still accepts compatible field changes between
     * writer and reader. Changing the number makes streams written with the old value fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, so any characters, including leading zeros, pass through unchanged. It
     * stays null until setBilId runs.
     */
    private String BilId;

    public String getBilId() {
        return BilId;
    }

    /**
     * Like every setter in this class, it stores the argument as given. Null clears the value, and
     * an empty string is accepted without complaint.
     */
    public void setBilId(String bilId) {
        BilId = bilId;
    }

    private String KildeBilTypeTxt;

    public String getKildeBilTypeTxt() {
        return KildeBilTypeTxt;
    }

    public void setKildeBilTypeTxt(String kildeBilTypeTxt) {
        KildeBilTypeTxt = kildeBilTypeTxt;
    }

    private String CFriendlyName;

    public String getCFriendlyName() {
        return CFriendlyName;
    }

    public void setCFriendlyName(String CFriendlyName) {
        this.CFriendlyName = CFriendlyName;
    }

    /**
     * The address is split across independent String fields. Nothing here assembles them or checks
     * that they belong together, so each must be set separately.
     */
    private String CAddressNamePrimary;

    public String getCAddressNamePrimary() {
        return CAddressNamePrimary;
    }

    public void setCAddressNamePrimary(String CAddressNamePrimary) {
        this.CAddressNamePrimary = CAddressNamePrimary;
    }

    private String CAddressStreet;

    public String getCAddressStreet() {
        return CAddressStreet;
    }

    public void setCAddressStreet(String CAddressStreet) {
        this.CAddressStreet = CAddressStreet;
    }

    private String CAddressFloor;

    public String getCAddressFloor() {
        return CAddressFloor;
    }

    public void setCAddressFloor(String CAddressFloor) {
        this.CAddressFloor = CAddressFloor;
    }

    private String CAddressAreaName;

    public String getCAddressAreaName() {
        return CAddressAreaName;
    }

    public void setCAddressAreaName(String CAddressAreaName) {
        this.CAddressAreaName = CAddressAreaName;
    }

    private String CAddressPostalCity;

    public String getCAddressPostalCity() {
        return CAddressPostalCity;
    }

    public void setCAddressPostalCity(String CAddressPostalCity) {
        this.CAddressPostalCity = CAddressPostalCity;
    }

    private String CAddressCountry;

    public String getCAddressCountry() {
        return CAddressCountry;
    }

    public void setCAddressCountry(String CAddressCountry) {
        this.CAddressCountry = CAddressCountry;
    }

    /**
     * Contact values such as phone, fax, web and email are free text. No format is enforced, so
     * whatever the caller supplies comes back unchanged.
     */
    private String CPhonenumber;

    public String getCPhonenumber() {
        return CPhonenumber;
    }

    public void setCPhonenumber(String CPhonenumber) {
        this.CPhonenumber = CPhonenumber;
    }

    private String CFaxnumber;

    public String getCFaxnumber() {
        return CFaxnumber;
    }

    public void setCFaxnumber(String CFaxnumber) {
        this.CFaxnumber = CFaxnumber;
    }

    private String CWww;

    public String getCWww() {
        return CWww;
    }

    public void setCWww(String CWww) {
        this.CWww = CWww;
    }

    private String CEmail;

    public String getCEmail() {
        return CEmail;
    }

    public void setCEmail(String CEmail) {
        this.CEmail = CEmail;
    }

    /**
     * The SaleResp fields are independent of the company contact fields above. Setting one group
     * never fills in or overrides the other.
     */
    private String SaleRespName;

    public String getSaleRespName() {
        return SaleRespName;
    }

    public void setSaleRespName(String SaleRespName) {
        this.SaleRespName = SaleRespName;
    }

    private String SaleRespEmail;

    public String getSaleRespEmail() {
        return SaleRespEmail;
    }

    public void setSaleRespEmail(String SaleRespEmail) {
        this.SaleRespEmail = SaleRespEmail;
    }

    private String SaleRespTel;

    public String getSaleRespTel() {
        return SaleRespTel;
    }

    public void setSaleRespTel(String SaleRespTel) {
        this.SaleRespTel = SaleRespTel;
    }

    /**
     * The map and route values are plain Strings. Nothing here builds them from the address
     * fields, so they can fall out of step with the address if only one side is updated.
     */
    private String CAddressUrlMap;

    public String getCAddressUrlMap() {
        return CAddressUrlMap;
    }

    public void setCAddressUrlMap(String CAddressUrlMap) {
        this.CAddressUrlMap = CAddressUrlMap;
    }

    private String CAddressUrlRoute;

    public String getCAddressUrlRoute() {
        return CAddressUrlRoute;
    }

    public void setCAddressUrlRoute(String CAddressUrlRoute) {
        this.CAddressUrlRoute = CAddressUrlRoute;
    }

    /**
     * Held as an Integer, unlike the String house number and postbox beside it, so leading zeros
     * cannot be represented. Unboxing it to int while it is null throws NullPointerException.
     */
    private Integer CAddressPostalNumber;

    public Integer getCAddressPostalNumber() {
        return CAddressPostalNumber;
    }

    public void setCAddressPostalNumber(Integer CAddressPostalNumber) {
        this.CAddressPostalNumber = CAddressPostalNumber;
    }

    /**
     * A String, so mixed values such as 12B fit, which an Integer field could not hold.
     */
    private String CAddressHouseNumber;

    public String getCAddressHouseNumber() {
        return CAddressHouseNumber;
    }

    public void setCAddressHouseNumber(String CAddressHouseNumber) {
        this.CAddressHouseNumber = CAddressHouseNumber;
    }

    private String CAddressPostbox;

    public String getCAddressPostbox() {
        return CAddressPostbox;
    }

    public void setCAddressPostbox(String CAddressPostbox) {
        this.CAddressPostbox = CAddressPostbox;
    }

    /**
     * Both company identifiers are nullable Integers. Comparing them with == tests object identity
     * rather than value outside the small cached range, so equals gives the reliable comparison.
     */
    private Integer CEnterpriseId;

    public Integer getCEnterpriseId() {
        return CEnterpriseId;
    }

    public void setCEnterpriseId(Integer CEnterpriseId) {
        this.CEnterpriseId = CEnterpriseId;
    }

    private Integer CompanyID;

    public Integer getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(Integer CompanyID) {
        this.CompanyID = CompanyID;
    }

    /**
     * A Boolean may be null, so a test such as if (ad.getDAFmember()) throws NullPointerException
     * when the value was never set. Boolean.TRUE.equals(ad.getDAFmember()) treats null as false.
     */
    private Boolean DAFmember;

    public Boolean getDAFmember() {
        return DAFmember;
    }

    public void setDAFmember(Boolean DAFmember) {
        this.DAFmember = DAFmember;
    }

    private Boolean CADmember;

    public Boolean getCADmember() {
        return CADmember;
    }

    public void setCADmember(Boolean CADmember) {
        this.CADmember = CADmember;
    }

    /**
     * Latitude and Longitude are Strings, so any arithmetic needs parsing first. A null or
     * non-numeric value fails at that parse step, not when it is stored here.
     */
    private String Latitude;

    /**
     * These accessors appear before the KildePaahaengsvaegtMbr declaration. Java allows this
     * because field names inside method bodies resolve against the whole class.
     */
    public Integer getKildePaahaengsvaegtMbr() {
        return KildePaahaengsvaegtMbr;
    }

    public void setKildePaahaengsvaegtMbr(Integer kildePaahaengsvaegtMbr) {
        KildePaahaengsvaegtMbr = kildePaahaengsvaegtMbr;
    }

    private Integer KildePaahaengsvaegtMbr;

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    private String Longitude;

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    /**
     * A nullable Double. Unboxing it in arithmetic while it is null throws NullPointerException,
     * and no range is enforced.
     */
    private Double SaleProcent;

    public Double getSaleProcent() {
        return SaleProcent;
    }

    public void setSaleProcent(Double saleProcent) {
        SaleProcent = saleProcent;
    }

    /**
     * CompanyAssociationIds is a single String, separate from the CompanyAssociations list.
     * Nothing here keeps the two in step, so updating one leaves the other as it was.
     */
    private String CompanyAssociationIds;

    public String getCompanyAssociationIds() {
        return CompanyAssociationIds;
    }

    public void setCompanyAssociationIds(String companyAssociationIds) {
        CompanyAssociationIds = companyAssociationIds;
    }

    /**
     * Starts as an empty ArrayList, so a fresh instance returns a non-null list. A null passed to
     * setCompanyAssociations replaces it, after which the getter returns null.
     */
    private List<Object> CompanyAssociations = new ArrayList<Object>();

    /**
     * Returns the field itself, not a copy, so adding to or removing from the returned list
     * changes this instance.
     */
    public List<Object> getCompanyAssociations() {
        return CompanyAssociations;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Each element, typed Object, must be serializable for the instance to serialize.
     */
    public void setCompanyAssociations(List<Object> companyAssociations) {
        CompanyAssociations = companyAssociations;
    }

    /**
     * AntalAirbags and KildeAntalAirbags are two unrelated fields. Setting one never updates the
     * other, so readers must pick the one they mean.
     */
    private Integer AntalAirbags;

    public Integer getAntalAirbags() {
        return AntalAirbags;
    }

    public void setAntalAirbags(Integer AntalAirbags) {
        this.AntalAirbags = AntalAirbags;
    }

    private String Kilde;

    public String getKilde() {
        return Kilde;
    }

    public void setKilde(String kilde) {
        Kilde = kilde;
    }

    /**
     * The Modelkatalog text and code fields are stored exactly as received. No lookup or
     * normalisation happens in this class.
     */
    private String ModelkatalogFabrikatTxt;

    public String getModelkatalogFabrikatTxt() {
        return ModelkatalogFabrikatTxt;
    }

    public void setModelkatalogFabrikatTxt(String modelkatalogFabrikatTxt) {
        ModelkatalogFabrikatTxt = modelkatalogFabrikatTxt;
    }

    private String ModelkatalogModelTxt;

    public String getModelkatalogModelTxt() {
        return ModelkatalogModelTxt;
    }

    public void setModelkatalogModelTxt(String modelkatalogModelTxt) {
        ModelkatalogModelTxt = modelkatalogModelTxt;
    }

    private String ModelkatalogKarosseriTxt;

    public String getModelkatalogKarosseriTxt() {
        return ModelkatalogKarosseriTxt;
    }

    public void setModelkatalogKarosseriTxt(String modelkatalogKarosseriTxt) {
        ModelkatalogKarosseriTxt = modelkatalogKarosseriTxt;
    }

    private String ModelkatalogDrivmiddelkode;

    public String getModelkatalogDrivmiddelkode() {
        return ModelkatalogDrivmiddelkode;
    }

    public void setModelkatalogDrivmiddelkode(String modelkatalogDrivmiddelkode) {
        ModelkatalogDrivmiddelkode = modelkatalogDrivmiddelkode;
    }

    private String KildeGeartype;

    public String getKildeGeartype() {
        return KildeGeartype;
    }

    public void setKildeGeartype(String kildeGeartype) {
        KildeGeartype = kildeGeartype;
    }

    private String KildeTraekhjul;

    public String getKildeTraekhjul() {
        return KildeTraekhjul;
    }

    public void setKildeTraekhjul(String kildeTraekhjul) {
        KildeTraekhjul = kildeTraekhjul;
    }

    private String KildeFabrikatModelVariant;

    public String getKildeFabrikatModelVariant() {
        return KildeFabrikatModelVariant;
    }

    public void setKildeFabrikatModelVariant(String kildeFabrikatModelVariant) {
        KildeFabrikatModelVariant = kildeFabrikatModelVariant;
    }

    private String Farve;

    public String getFarve() {
        return Farve;
    }

    public void setFarve(String farve) {
        Farve = farve;
    }

    private String Beskrivelse;

    public String getBeskrivelse() {
        return Beskrivelse;
    }

    public void setBeskrivelse(String beskrivelse) {
        Beskrivelse = beskrivelse;
    }

    private String KildeVariantTxt;

    public String getKildeVariantTxt() {
        return KildeVariantTxt;
    }

    public void setKildeVariantTxt(String kildeVariantTxt) {
        KildeVariantTxt = kildeVariantTxt;
    }

    private Integer AntDoere;

    public Integer getAntDoere() {
        return AntDoere;
    }

    public void setAntDoere(Integer antDoere) {
        AntDoere = antDoere;
    }

    /**
     * The x100 in the name is part of the identifier only. The getter returns the stored Integer
     * with no division or scaling applied.
     */
    private Integer Motorstoerrelsex100;

    public Integer getMotorstoerrelsex100() {
        return Motorstoerrelsex100;
    }

    public void setMotorstoerrelsex100(Integer motorstoerrelsex100) {
        Motorstoerrelsex100 = motorstoerrelsex100;
    }

    /**
     * HK and KildeEffektHk are separate fields with no link between them. A value set on one is
     * not visible through the other.
     */
    private Integer HK;

    public Integer getHK() {
        return HK;
    }

    public void setHK(Integer HK) {
        this.HK = HK;
    }

    /**
     * Stored as a nullable Double. Unboxing it in arithmetic while it is null throws
     * NullPointerException.
     */
    private Double Leveringsomk;

    public Double getLeveringsomk() {
        return Leveringsomk;
    }

    public void setLeveringsomk(Double leveringsomk) {
        Leveringsomk = leveringsomk;
    }

    private Integer KildeNypris;

    public Integer getKildeNypris() {
        return KildeNypris;
    }

    public void setKildeNypris(Integer kildeNypris) {
        KildeNypris = kildeNypris;
    }

    private Integer KildeEffektHk;

    public Integer getKildeEffektHk() {
        return KildeEffektHk;
    }

    public void setKildeEffektHk(Integer kildeEffektHk) {
        KildeEffektHk = kildeEffektHk;
    }

    /**
     * As with the other x100 names, the stored Integer is returned as is. Any rescaling happens
     * outside this class.
     */
    private Integer KildeKMprLx100;

    public Integer getKildeKMprLx100() {
        return KildeKMprLx100;
    }

    public void setKildeKMprLx100(Integer kildeKMprLx100) {
        KildeKMprLx100 = kildeKMprLx100;
    }

    private Integer KildeTophast;

    public Integer getKildeTophast() {
        return KildeTophast;
    }

    public void setKildeTophast(Integer kildeTophast) {
        KildeTophast = kildeTophast;
    }

    private Integer KildeAntalAirbags;

    public Integer getKildeAntalAirbags() {
        return KildeAntalAirbags;
    }

    public void setKildeAntalAirbags(Integer kildeAntalAirbags) {
        KildeAntalAirbags = kildeAntalAirbags;
    }

    private Integer KildeAntalGear;

    public Integer getKildeAntalGear() {
        return KildeAntalGear;
    }

    public void setKildeAntalGear(Integer kildeAntalGear) {
        KildeAntalGear = kildeAntalGear;
    }

    /**
     * The dimension and weight fields accept any Integer, including zero or negative values, since
     * the setters perform no range check.
     */
    private Integer KildeLaengde;

    public Integer getKildeLaengde() {
        return KildeLaengde;
    }

    public void setKildeLaengde(Integer kildeLaengde) {
        KildeLaengde = kildeLaengde;
    }

    private Integer KildeBredde;

    public Integer getKildeBredde() {
        return KildeBredde;
    }

    public void setKildeBredde(Integer kildeBredde) {
        KildeBredde = kildeBredde;
    }

    private Integer KildeHoejde;

    public Integer getKildeHoejde() {
        return KildeHoejde;
    }

    public void setKildeHoejde(Integer kildeHoejde) {
        KildeHoejde = kildeHoejde;
    }

    private Integer KildeEgenvaegt;

    public Integer getKildeEgenvaegt() {
        return KildeEgenvaegt;
    }

    public void setKildeEgenvaegt(Integer kildeEgenvaegt) {
        KildeEgenvaegt = kildeEgenvaegt;
    }

    private Integer KildeLasteevne;

    public Integer getKildeLasteevne() {
        return KildeLasteevne;
    }

    public void setKildeLasteevne(Integer kildeLasteevne) {
        KildeLasteevne = kildeLasteevne;
    }

    private Integer KildeTankkapacitet;

    public Integer getKildeTankkapacitet() {
        return KildeTankkapacitet;
    }

    public void setKildeTankkapacitet(Integer kildeTankkapacitet) {
        KildeTankkapacitet = kildeTankkapacitet;
    }

    /**
     * Like the other x100 fields, this value is returned unscaled.
     */
    private Integer KildeAccx100;

    public Integer getKildeAccx100() {
        return KildeAccx100;
    }

    public void setKildeAccx100(Integer kildeAccx100) {
        KildeAccx100 = kildeAccx100;
    }

    /**
     * Year and month are separate Integers with no range check. A month of 0 or 13 is stored
     * without complaint, and null means not set.
     */
    private Integer Reg1Aargang;

    public Integer getReg1Aargang() {
        return Reg1Aargang;
    }

    public void setReg1Aargang(Integer reg1Aargang) {
        Reg1Aargang = reg1Aargang;
    }

    private Integer Reg1Maaned;

    public Integer getReg1Maaned() {
        return Reg1Maaned;
    }

    public void setReg1Maaned(Integer reg1Maaned) {
        Reg1Maaned = reg1Maaned;
    }

    /**
     * An Integer tops out at 2,147,483,647. Summing many unboxed prices as int can overflow
     * silently, while summing as long avoids that.
     */
    private Integer Pris;

    public Integer getPris() {
        return Pris;
    }

    public void setPris(Integer pris) {
        Pris = pris;
    }

    private Integer KM;

    public Integer getKM() {
        return KM;
    }

    public void setKM(Integer KM) {
        this.KM = KM;
    }

    private Integer PrisUdgangspunkt;

    public Integer getPrisUdgangspunkt() {
        return PrisUdgangspunkt;
    }

    public void setPrisUdgangspunkt(Integer prisUdgangspunkt) {
        PrisUdgangspunkt = prisUdgangspunkt;
    }

    private Integer AntalBillederDownloadet;

    public Integer getAntalBillederDownloadet() {
        return AntalBillederDownloadet;
    }

    public void setAntalBillederDownloadet(Integer antalBillederDownloadet) {
        AntalBillederDownloadet = antalBillederDownloadet;
    }

    /**
     * Nullable like the other Boolean fields, so unboxing it directly throws NullPointerException
     * when it is unset.
     */
    private Boolean XMoms;

    public Boolean getXMoms() {
        return XMoms;
    }

    public void setXMoms(Boolean xMoms) {
        XMoms = xMoms;
    }

    /**
     * The underscore is kept verbatim in both accessor names, so property-name lookups must use
     * HarKlimaAnl_g as written.
     */
    private Boolean HarKlimaAnl_g;

    public Boolean getHarKlimaAnl_g() {
        return HarKlimaAnl_g;
    }

    public void setHarKlimaAnl_g(Boolean harKlimaAnl_g) {
        HarKlimaAnl_g = harKlimaAnl_g;
    }

    private Boolean HarEsp;

    public Boolean getHarEsp() {
        return HarEsp;
    }

    public void setHarEsp(Boolean harEsp) {
        HarEsp = harEsp;
    }

    /**
     * The timestamp is stored as text with no parsing, so any format the caller sets is returned
     * unchanged. Ordering these Strings only matches time order if the caller's format sorts that
     * way.
     */
    private String PrisSenestAendretDatoTid;

    public String getPrisSenestAendretDatoTid() {
        return PrisSenestAendretDatoTid;
    }

    public void setPrisSenestAendretDatoTid(String prisSenestAendretDatoTid) {
        PrisSenestAendretDatoTid = prisSenestAendretDatoTid;
    }

    /**
     * Typed Object, so it accepts any value, and readers must cast it. Serialization fails with
     * NotSerializableException if it holds an object that does not implement Serializable.
     */
    private Object DeepLink;

    public Object getDeepLink() {
        return DeepLink;
    }

    public void setDeepLink(Object deepLink) {
        DeepLink = deepLink;
    }

    /**
     * The Forhandler name, city and postal number are independent of the CAddress fields. Nothing
     * copies values between the two groups.
     */
    private String ForhandlerNavn;

    public String getForhandlerNavn() {
        return ForhandlerNavn;
    }

    public void setForhandlerNavn(String forhandlerNavn) {
        ForhandlerNavn = forhandlerNavn;
    }

    private String ForhandlerBynavn;

    public String getForhandlerBynavn() {
        return ForhandlerBynavn;
    }

    public void setForhandlerBynavn(String forhandlerBynavn) {
        ForhandlerBynavn = forhandlerBynavn;
    }

    /**
     * A nullable Integer, separate from CAddressPostalNumber. Unboxing it while it is null throws
     * NullPointerException.
     */
    private Integer ForhandlerPostnr;

    public Integer getForhandlerPostnr() {
        return ForhandlerPostnr;
    }

    public void setForhandlerPostnr(Integer forhandlerPostnr) {
        ForhandlerPostnr = forhandlerPostnr;
    }

    /**
     * Stored as text in whatever format is supplied, like PrisSenestAendretDatoTid.
     */
    private String OprettetDatoTid;

    public String getOprettetDatoTid() {
        return OprettetDatoTid;
    }

    public void setOprettetDatoTid(String oprettetDatoTid) {
        OprettetDatoTid = oprettetDatoTid;
    }

    /**
     * A plain String. No path joining or validation happens here.
     */
    private String BilledserverVirtuelSti;

    public String getBilledserverVirtuelSti() {
        return BilledserverVirtuelSti;
    }

    public void setBilledserverVirtuelSti(String billedserverVirtuelSti) {
        BilledserverVirtuelSti = billedserverVirtuelSti;
    }

    /**
     * CoordinateX and CoordinateY are Integers, unrelated to the String Latitude and Longitude
     * fields. No conversion runs between the two pairs.
     */
    private Integer CoordinateX;

    public Integer getCoordinateX() {
        return CoordinateX;
    }

    public void setCoordinateX(Integer coordinateX) {
        CoordinateX = coordinateX;
    }

    private Integer CoordinateY;

    public Integer getCoordinateY() {
        return CoordinateY;
    }

    /**
     * The last setter follows the same rule as the rest: a direct assignment where null is
     * allowed.
     */
    public void setCoordinateY(Integer coordinateY) {
        CoordinateY = coordinateY;
    }

}
