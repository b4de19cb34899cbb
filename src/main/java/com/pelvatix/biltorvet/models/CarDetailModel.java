/*
 * Holds one record's values as a mutable bean: private fields of String, Integer, Double, Boolean,
 * Object and List type, each read and replaced through its own public getter and setter. Every
 * getter returns its field as stored and every setter assigns its argument as given, with no
 * validation, parsing, unit conversion or copying. The fields share no state and no method calls
 * another, so setters can be called in any order and each changes only its own field. Apart from
 * the association list, all fields start as null, and any of them can be set back to null.
 */
package com.pelvatix.biltorvet.models;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A new instance has every
 * field null except CompanyAssociations, which starts as an empty list. Nothing overrides equals
 * or hashCode, so two instances holding the same values are still unequal under equals.
 */
public class CarDetailModel {

    /**
     * BilId is a String, so identifiers must be compared with equals rather than ==. No trimming
     * or case folding happens here.
     */
    private String BilId;
    private String BilledserverVirtuelSti;
    /**
     * Date and time values are kept as raw Strings and never parsed here. Whatever format the
     * caller stores comes back unchanged, and sorting them compares text, not instants.
     */
    private String OprettetDatoTid;
    private String ModelkatalogFabrikatTxt;
    private String ModelkatalogModelTxt;
    private String ModelkatalogKarosseriTxt;
    private String ModelkatalogDrivmiddelkode;
    private String KildeFabrikatModelVariant;
    private String KildeVariantTxt;
    private String KildeGeartype;
    private String Farve;
    /**
     * Numeric fields use the Integer wrapper, so null can stand for a value that was never set.
     * Unboxing a null into an int, as in int p = getPris(), throws NullPointerException.
     */
    private Integer Pris;
    private Integer KM;
    private Integer AntalBillederDownloadet;
    /**
     * Boolean fields have three states: null, TRUE and FALSE. A test such as if (getXMoms())
     * unboxes and throws NullPointerException when the field is null, so callers should compare
     * with Boolean.TRUE.equals(...) instead.
     */
    private Boolean XMoms;
    private String KildeTraekhjul;
    private Integer AntDoere;
    /**
     * Fields ending in x100 are stored and returned exactly as set. No division or scaling by 100
     * happens in this class, so a stored 160 comes back from the getter as 160.
     */
    private Integer Motorstoerrelsex100;
    /**
     * DeepLink is typed Object, so any value can be stored in it. Callers must check or cast the
     * type themselves; a wrong cast fails at run time with ClassCastException, not at compile
     * time.
     */
    private Object DeepLink;
    private Integer Reg1Aargang;
    private Integer Reg1Maaned;
    private Integer KildeKMprLx100;
    private Integer KildeEffektHk;
    private Integer KildeAccx100;
    private String KildeBilTypeTxt;
    private String Kilde;
    private Integer CompanyID;
    private String Beskrivelse;
    private Integer AntalAirbags;
    private String ForhandlerNavn;
    private String ForhandlerBynavn;
    private Integer KildeNypris;
    private String PrisSenestAendretDatoTid;
    private Boolean DAFmember;
    private Boolean CADmember;
    private Integer HK;
    private Integer PrisUdgangspunkt;
    private Boolean HarKlimaAnl_g;
    private Boolean HarEsp;
    private Integer KildeBredde;
    private Integer KildeHoejde;
    private Integer KildeEgenvaegt;
    private Integer KildeLasteevne;
    private Integer KildeTankkapacitet;
    private Integer KildeAntalAirbags;
    private Integer KildeAntalGear;
    private Integer KildeLaengde;
    private String SaleRespName;
    private String SaleRespEmail;
    private String SaleRespTel;
    private Integer KildePaahaengsvaegtMbr;
    private Integer KildeTophast;
    /**
     * A postal number held as Integer cannot keep leading zeros. For example, "0800" stored via
     * Integer.valueOf comes back as 800.
     */
    private Integer ForhandlerPostnr;
    private Integer OwnerTax;
    /**
     * Double fields are binary floating point, so a decimal such as 0.1 is stored only
     * approximately. Summing several values can drift in the last digits.
     */
    private Double Leveringsomk;
    /**
     * The Integer coordinates and the String Latitude/Longitude below are separate fields. Setting
     * one pair never updates the other, so they can disagree.
     */
    private Integer CoordinateX;
    private Integer CoordinateY;
    private Double SaleProcent;
    private String Latitude;
    private String Longitude;
    /**
     * This String and the CompanyAssociations list are independent. Changing one does not rebuild
     * or check the other.
     */
    private String CompanyAssociationIds;

    /**
     * This initializer runs on construction, so getCompanyAssociations returns an empty list
     * rather than null until setCompanyAssociations replaces it.
     */
    private List<Object> CompanyAssociations = new ArrayList<Object>();

    public Integer getKildePaahaengsvaegtMbr() {
        return KildePaahaengsvaegtMbr;
    }

    /**
     * Each setter follows the same pattern: it assigns the argument directly, with no null or
     * range check. A negative number or null is stored as given and returned as is by the matching
     * getter.
     */
    public void setKildePaahaengsvaegtMbr(Integer kildePaahaengsvaegtMbr) {
        this.KildePaahaengsvaegtMbr = kildePaahaengsvaegtMbr;
    }

    public String getBilId() {
        return BilId;
    }

    public void setBilId(String bilId) {
        this.BilId = bilId;
    }

    public String getKildeBilTypeTxt() {
        return KildeBilTypeTxt;
    }

    public void setKildeBilTypeTxt(String kildeBilTypeTxt) {
        this.KildeBilTypeTxt = kildeBilTypeTxt;
    }

    public Integer getAntalAirbags() {
        return AntalAirbags;
    }

    public void setAntalAirbags(Integer antalAirbags) {
        this.AntalAirbags = antalAirbags;
    }

    public String getKilde() {
        return Kilde;
    }

    public void setKilde(String kilde) {
        this.Kilde = kilde;
    }

    public String getModelkatalogFabrikatTxt() {
        return ModelkatalogFabrikatTxt;
    }

    public void setModelkatalogFabrikatTxt(String modelkatalogFabrikatTxt) {
        this.ModelkatalogFabrikatTxt = modelkatalogFabrikatTxt;
    }

    public String getModelkatalogModelTxt() {
        return ModelkatalogModelTxt;
    }

    public void setModelkatalogModelTxt(String modelkatalogModelTxt) {
        this.ModelkatalogModelTxt = modelkatalogModelTxt;
    }

    public String getModelkatalogKarosseriTxt() {
        return ModelkatalogKarosseriTxt;
    }

    public void setModelkatalogKarosseriTxt(String modelkatalogKarosseriTxt) {
        this.ModelkatalogKarosseriTxt = modelkatalogKarosseriTxt;
    }

    public String getModelkatalogDrivmiddelkode() {
        return ModelkatalogDrivmiddelkode;
    }

    public void setModelkatalogDrivmiddelkode(String modelkatalogDrivmiddelkode) {
        this.ModelkatalogDrivmiddelkode = modelkatalogDrivmiddelkode;
    }

    public String getKildeGeartype() {
        return KildeGeartype;
    }

    public void setKildeGeartype(String kildeGeartype) {
        this.KildeGeartype = kildeGeartype;
    }

    public String getKildeTraekhjul() {
        return KildeTraekhjul;
    }

    public void setKildeTraekhjul(String kildeTraekhjul) {
        this.KildeTraekhjul = kildeTraekhjul;
    }

    public String getKildeFabrikatModelVariant() {
        return KildeFabrikatModelVariant;
    }

    public void setKildeFabrikatModelVariant(String kildeFabrikatModelVariant) {
        this.KildeFabrikatModelVariant = kildeFabrikatModelVariant;
    }

    public String getFarve() {
        return Farve;
    }

    public void setFarve(String farve) {
        this.Farve = farve;
    }

    public String getBeskrivelse() {
        return Beskrivelse;
    }

    public void setBeskrivelse(String beskrivelse) {
        this.Beskrivelse = beskrivelse;
    }

    public String getKildeVariantTxt() {
        return KildeVariantTxt;
    }

    public void setKildeVariantTxt(String kildeVariantTxt) {
        this.KildeVariantTxt = kildeVariantTxt;
    }

    public Integer getAntDoere() {
        return AntDoere;
    }

    public void setAntDoere(Integer antDoere) {
        this.AntDoere = antDoere;
    }

    public Integer getMotorstoerrelsex100() {
        return Motorstoerrelsex100;
    }

    public void setMotorstoerrelsex100(Integer motorstoerrelsex100) {
        this.Motorstoerrelsex100 = motorstoerrelsex100;
    }

    public Integer getHK() {
        return HK;
    }

    /**
     * Under java.beans.Introspector naming, getHK/setHK give the property name "HK", because a
     * name whose first two letters are capitals is not decapitalized. Tools that map properties by
     * name rely on this exact casing.
     */
    public void setHK(Integer hK) {
        this.HK = hK;
    }

    public Double getLeveringsomk() {
        return Leveringsomk;
    }

    public void setLeveringsomk(Double leveringsomk) {
        // The unqualified Leveringsomk still refers to the field, because Java names are
        // case-sensitive and the parameter is the lowercase leveringsomk. Renaming the parameter
        // to match the field exactly would turn this line into a self-assignment that leaves the
        // field unchanged.
        Leveringsomk = leveringsomk;
    }

    public Integer getKildeNypris() {
        return KildeNypris;
    }

    public void setKildeNypris(Integer kildeNypris) {
        this.KildeNypris = kildeNypris;
    }

    public Integer getKildeEffektHk() {
        return KildeEffektHk;
    }

    public void setKildeEffektHk(Integer kildeEffektHk) {
        this.KildeEffektHk = kildeEffektHk;
    }

    public Integer getKildeKMprLx100() {
        return KildeKMprLx100;
    }

    public void setKildeKMprLx100(Integer kildeKMprLx100) {
        this.KildeKMprLx100 = kildeKMprLx100;
    }

    public Integer getKildeTophast() {
        return KildeTophast;
    }

    public void setKildeTophast(Integer kildeTophast) {
        this.KildeTophast = kildeTophast;
    }

    public Integer getKildeAntalAirbags() {
        return KildeAntalAirbags;
    }

    public void setKildeAntalAirbags(Integer kildeAntalAirbags) {
        this.KildeAntalAirbags = kildeAntalAirbags;
    }

    public Integer getKildeAntalGear() {
        return KildeAntalGear;
    }

    public void setKildeAntalGear(Integer kildeAntalGear) {
        this.KildeAntalGear = kildeAntalGear;
    }

    public Integer getKildeLaengde() {
        return KildeLaengde;
    }

    public void setKildeLaengde(Integer kildeLaengde) {
        this.KildeLaengde = kildeLaengde;
    }

    public Integer getKildeBredde() {
        return KildeBredde;
    }

    public void setKildeBredde(Integer kildeBredde) {
        this.KildeBredde = kildeBredde;
    }

    public Integer getKildeHoejde() {
        return KildeHoejde;
    }

    public void setKildeHoejde(Integer kildeHoejde) {
        this.KildeHoejde = kildeHoejde;
    }

    public Integer getKildeEgenvaegt() {
        return KildeEgenvaegt;
    }

    public void setKildeEgenvaegt(Integer kildeEgenvaegt) {
        this.KildeEgenvaegt = kildeEgenvaegt;
    }

    public Integer getKildeLasteevne() {
        return KildeLasteevne;
    }

    public void setKildeLasteevne(Integer kildeLasteevne) {
        this.KildeLasteevne = kildeLasteevne;
    }

    public Integer getKildeTankkapacitet() {
        return KildeTankkapacitet;
    }

    public void setKildeTankkapacitet(Integer kildeTankkapacitet) {
        this.KildeTankkapacitet = kildeTankkapacitet;
    }

    public Integer getKildeAccx100() {
        return KildeAccx100;
    }

    public void setKildeAccx100(Integer kildeAccx100) {
        this.KildeAccx100 = kildeAccx100;
    }

    public Integer getReg1Aargang() {
        return Reg1Aargang;
    }

    public void setReg1Aargang(Integer reg1Aargang) {
        this.Reg1Aargang = reg1Aargang;
    }

    public Integer getReg1Maaned() {
        return Reg1Maaned;
    }

    public void setReg1Maaned(Integer reg1Maaned) {
        this.Reg1Maaned = reg1Maaned;
    }

    public Integer getPris() {
        return Pris;
    }

    public void setPris(Integer pris) {
        this.Pris = pris;
    }

    public Integer getKM() {
        return KM;
    }

    public void setKM(Integer kM) {
        this.KM = kM;
    }

    public Integer getPrisUdgangspunkt() {
        return PrisUdgangspunkt;
    }

    public void setPrisUdgangspunkt(Integer prisUdgangspunkt) {
        this.PrisUdgangspunkt = prisUdgangspunkt;
    }

    public Integer getAntalBillederDownloadet() {
        return AntalBillederDownloadet;
    }

    public void setAntalBillederDownloadet(Integer antalBillederDownloadet) {
        this.AntalBillederDownloadet = antalBillederDownloadet;
    }

    /**
     * Boolean accessors use the get prefix, not is. The is form is only recognized for primitive
     * boolean in the JavaBeans convention, and here the wrapper type lets the property stay null.
     */
    public Boolean getXMoms() {
        return XMoms;
    }

    public void setXMoms(Boolean xMoms) {
        this.XMoms = xMoms;
    }

    /**
     * The underscore is kept in both accessor names. Introspector lowercases only the first
     * letter, giving the property "harKlimaAnl_g".
     */
    public Boolean getHarKlimaAnl_g() {
        return HarKlimaAnl_g;
    }

    public void setHarKlimaAnl_g(Boolean harKlimaAnl_g) {
        this.HarKlimaAnl_g = harKlimaAnl_g;
    }

    public Boolean getHarEsp() {
        return HarEsp;
    }

    public void setHarEsp(Boolean harEsp) {
        this.HarEsp = harEsp;
    }

    public String getPrisSenestAendretDatoTid() {
        return PrisSenestAendretDatoTid;
    }

    public void setPrisSenestAendretDatoTid(String prisSenestAendretDatoTid) {
        this.PrisSenestAendretDatoTid = prisSenestAendretDatoTid;
    }

    public Object getDeepLink() {
        return DeepLink;
    }

    /**
     * Accepts any Object, including null. Whatever is stored here is returned by reference from
     * getDeepLink, with no copy made.
     */
    public void setDeepLink(Object deepLink) {
        this.DeepLink = deepLink;
    }

    public String getForhandlerNavn() {
        return ForhandlerNavn;
    }

    public void setForhandlerNavn(String forhandlerNavn) {
        this.ForhandlerNavn = forhandlerNavn;
    }

    public String getForhandlerBynavn() {
        return ForhandlerBynavn;
    }

    public void setForhandlerBynavn(String forhandlerBynavn) {
        this.ForhandlerBynavn = forhandlerBynavn;
    }

    public String getOprettetDatoTid() {
        return OprettetDatoTid;
    }

    public void setOprettetDatoTid(String oprettetDatoTid) {
        this.OprettetDatoTid = oprettetDatoTid;
    }

    public String getBilledserverVirtuelSti() {
        return BilledserverVirtuelSti;
    }

    public void setBilledserverVirtuelSti(String billedserverVirtuelSti) {
        this.BilledserverVirtuelSti = billedserverVirtuelSti;
    }

    /**
     * This getter reads a field declared further down the class. Java allows methods to use fields
     * declared after them, so the order of declarations has no effect here.
     */
    public String getCFriendlyName() {
        return CFriendlyName;
    }

    public void setCFriendlyName(String cFriendlyName) {
        this.CFriendlyName = cFriendlyName;
    }

    public String getCAddressNamePrimary() {
        return CAddressNamePrimary;
    }

    public void setCAddressNamePrimary(String cAddressNamePrimary) {
        this.CAddressNamePrimary = cAddressNamePrimary;
    }

    public String getCAddressStreet() {
        return CAddressStreet;
    }

    public void setCAddressStreet(String cAddressStreet) {
        this.CAddressStreet = cAddressStreet;
    }

    public String getCAddressFloor() {
        return CAddressFloor;
    }

    public void setCAddressFloor(String cAddressFloor) {
        this.CAddressFloor = cAddressFloor;
    }

    public String getCAddressAreaName() {
        return CAddressAreaName;
    }

    public void setCAddressAreaName(String cAddressAreaName) {
        this.CAddressAreaName = cAddressAreaName;
    }

    public String getCAddressPostalCity() {
        return CAddressPostalCity;
    }

    public void setCAddressPostalCity(String cAddressPostalCity) {
        this.CAddressPostalCity = cAddressPostalCity;
    }

    public String getCAddressCountry() {
        return CAddressCountry;
    }

    public void setCAddressCountry(String cAddressCountry) {
        this.CAddressCountry = cAddressCountry;
    }

    public String getCPhonenumber() {
        return CPhonenumber;
    }

    public void setCPhonenumber(String cPhonenumber) {
        this.CPhonenumber = cPhonenumber;
    }

    public String getCFaxnumber() {
        return CFaxnumber;
    }

    public void setCFaxnumber(String cFaxnumber) {
        this.CFaxnumber = cFaxnumber;
    }

    public String getCWww() {
        return CWww;
    }

    public void setCWww(String cWww) {
        this.CWww = cWww;
    }

    public String getCEmail() {
        return CEmail;
    }

    public void setCEmail(String cEmail) {
        this.CEmail = cEmail;
    }

    public String getSaleRespName() {
        return SaleRespName;
    }

    public void setSaleRespName(String saleRespName) {
        this.SaleRespName = saleRespName;
    }

    public String getSaleRespEmail() {
        return SaleRespEmail;
    }

    public void setSaleRespEmail(String saleRespEmail) {
        this.SaleRespEmail = saleRespEmail;
    }

    public String getSaleRespTel() {
        return SaleRespTel;
    }

    public void setSaleRespTel(String saleRespTel) {
        this.SaleRespTel = saleRespTel;
    }

    public String getCAddressUrlMap() {
        return CAddressUrlMap;
    }

    public void setCAddressUrlMap(String cAddressUrlMap) {
        this.CAddressUrlMap = cAddressUrlMap;
    }

    public String getCAddressUrlRoute() {
        return CAddressUrlRoute;
    }

    public void setCAddressUrlRoute(String cAddressUrlRoute) {
        this.CAddressUrlRoute = cAddressUrlRoute;
    }

    public Integer getForhandlerPostnr() {
        return ForhandlerPostnr;
    }

    public void setForhandlerPostnr(Integer forhandlerPostnr) {
        this.ForhandlerPostnr = forhandlerPostnr;
    }

    public String getCAddressHouseNumber() {
        return CAddressHouseNumber;
    }

    public void setCAddressHouseNumber(String cAddressHouseNumber) {
        this.CAddressHouseNumber = cAddressHouseNumber;
    }

    public String getCAddressPostbox() {
        return CAddressPostbox;
    }

    public void setCAddressPostbox(String cAddressPostbox) {
        this.CAddressPostbox = cAddressPostbox;
    }

    /**
     * Unlike the other C-prefixed address fields, which are Strings, this one is an Integer.
     * Unboxing it when null throws NullPointerException, and leading zeros are lost.
     */
    public Integer getCAddressPostalNumber() {
        return CAddressPostalNumber;
    }

    public void setCAddressPostalNumber(Integer cAddressPostalNumber) {
        this.CAddressPostalNumber = cAddressPostalNumber;
    }

    public Integer getCEnterpriseId() {
        return CEnterpriseId;
    }

    public void setCEnterpriseId(Integer cEnterpriseId) {
        this.CEnterpriseId = cEnterpriseId;
    }

    /**
     * CompanyID and CEnterpriseId are separate fields with no link enforced between them. Either
     * can be set without touching the other.
     */
    public Integer getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(Integer companyID) {
        this.CompanyID = companyID;
    }

    public Boolean getDAFmember() {
        return DAFmember;
    }

    public void setDAFmember(Boolean dAFmember) {
        this.DAFmember = dAFmember;
    }

    public Boolean getCADmember() {
        return CADmember;
    }

    public void setCADmember(Boolean cADmember) {
        this.CADmember = cADmember;
    }

    public Integer getCoordinateX() {
        return CoordinateX;
    }

    public void setCoordinateX(Integer coordinateX) {
        this.CoordinateX = coordinateX;
    }

    public Integer getCoordinateY() {
        return CoordinateY;
    }

    public void setCoordinateY(Integer coordinateY) {
        this.CoordinateY = coordinateY;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        this.Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        this.Longitude = longitude;
    }

    public Double getSaleProcent() {
        return SaleProcent;
    }

    public void setSaleProcent(Double saleProcent) {
        this.SaleProcent = saleProcent;
    }

    public String getCompanyAssociationIds() {
        return CompanyAssociationIds;
    }

    public void setCompanyAssociationIds(String companyAssociationIds) {
        this.CompanyAssociationIds = companyAssociationIds;
    }

    public Integer getOwnerTax() {
        return OwnerTax;
    }

    public void setOwnerTax(Integer ownerTax) {
        this.OwnerTax = ownerTax;
    }

    /**
     * Returns the live list, not a copy. Adding to or removing from the returned list changes this
     * model's contents directly.
     */
    public List<Object> getCompanyAssociations() {
        return CompanyAssociations;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * through this model, and passing null makes the getter return null instead of the initial
     * empty list.
     */
    public void setCompanyAssociations(List<Object> companyAssociations) {
        this.CompanyAssociations = companyAssociations;
    }


    /**
     * These fields sit after the methods but behave exactly like the ones declared above. They
     * have no initializers, so each stays null until its setter is called.
     */
    private String CFriendlyName;
    private String CAddressNamePrimary;
    private String CAddressStreet;
    private String CAddressFloor;
    private String CAddressAreaName;
    private String CAddressPostalCity;
    private String CAddressCountry;
    private String CPhonenumber;
    private String CFaxnumber;
    private String CWww;
    private String CEmail;
    private String CAddressUrlMap;
    private String CAddressUrlRoute;
    private String CAddressHouseNumber;
    private String CAddressPostbox;
    private Integer CAddressPostalNumber;
    /**
     * Integer, so null means unset. Reading it into an int without a null check throws
     * NullPointerException.
     */
    private Integer CEnterpriseId;



}
