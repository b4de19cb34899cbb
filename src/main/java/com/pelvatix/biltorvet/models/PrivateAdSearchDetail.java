/*
 * Holds the detail record of one ad as a mutable bean. Its private fields are read and written
 * through plain getter and setter pairs, with no validation, conversion, derived values or
 * cross-field rules anywhere in the class. Numbers and flags use boxed types, so null marks a
 * value that was never set, while a block of fields typed Object accepts whatever a caller
 * supplies. The class implements Serializable, so an instance can be written and read back whole
 * through Java object streams, provided every non-null field value is itself serializable. There
 * is no required call order: any setter can run at any time, and a later call overwrites an
 * earlier one.
 */
package com.pelvatix.biltorvet.models;

import java.io.Serializable;

public class PrivateAdSearchDetail implements Serializable
{
    /**
     * Fixed version id for Java serialization. Changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException. Adding or removing fields while the id
     * stays the same keeps old streams readable, and fields absent from a stream come back as
     * null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String rather than a number, so leading zeros or non-digit characters in the
     * identifier survive unchanged, and two ids are compared as text.
     */
    private String BilId;
    private String Kilde;
    private String KildeBilTypeTxt;
    private String KildeFabrikatModelVariant;
    private String ModelkatalogFabrikatTxt;
    private String ModelkatalogModelTxt;
    private String ModelkatalogKarosseriTxt;
    private String ModelkatalogDrivmiddelkode;
    private String KildeGeartype;
    private String KildeTraekhjul;
    /**
     * Integer rather than int, so an absent count is null. Unboxing it, as in int n =
     * getAntalAirbags(), throws NullPointerException while the field is still null instead of
     * yielding 0.
     */
    private Integer AntalAirbags;
    private String Farve;
    private String Beskrivelse;
    private String KildeVariantTxt;
    private Integer AntDoere;
    private Integer Motorstoerrelsex100;
    private Integer HK;
    /**
     * Double, unlike the Integer amount fields around it, so a fractional value such as 1250.5
     * keeps its decimals here.
     */
    private Double Leveringsomk;
    private Integer KildeNypris;
    private Integer KildeEffektHk;
    private Integer KildeKMprLx100;
    private Integer KildeTophast;
    private Integer KildeAntalAirbags;
    private Integer KildeAntalGear;
    private Integer KildeLaengde;
    private Integer KildeBredde;
    private Integer KildeHoejde;
    private Integer KildeEgenvaegt;
    private Integer KildePaahaengsvaegtMbr;
    private Integer KildeLasteevne;
    private Integer KildeTankkapacitet;
    private Integer KildeAccx100;
    private Integer Reg1Aargang;
    private Integer Reg1Maaned;
    /**
     * Whole-number Integer: a value such as 99999.5 cannot be stored, and nothing above
     * Integer.MAX_VALUE (2147483647) fits, so a caller must round or reject such input before
     * setting it.
     */
    private Integer Pris;
    private Integer KM;
    private Integer PrisUdgangspunkt;
    private Integer AntalBillederDownloadet;
    /**
     * Boolean flags here and below have three states: true, false and null for unset. A test
     * written as if (getXMoms()) unboxes and throws NullPointerException on null, while
     * Boolean.TRUE.equals(getXMoms()) treats null as false.
     */
    private Boolean XMoms;


    private Boolean DAFmember;
    private Boolean CADmember;

    /**
     * Integer coordinates with no range check, so negative values and null are accepted as given.
     */
    private Integer CoordinateX;
    private Integer CoordinateY;

    /**
     * Stored exactly as given. No range or scale is enforced, so both 0.15 and 15.0 are accepted,
     * and callers must agree on one scale themselves.
     */
    private Double SaleProcent;

    private Integer CEnterpriseId;
    /**
     * This field and the company and contact fields below it are typed Object, so they take any
     * value, for example a String, or null. Their getters return Object, so readers must cast. A
     * value of the wrong type surfaces as ClassCastException at the reader's cast, not when it is
     * set.
     */
    private Object CFriendlyName;



    private Integer CompanyID;

    private Object CAddressNamePrimary;

    private Object CAddressStreet;

    private Object CAddressFloor;

    private Object CAddressAreaName;

    private Object CAddressPostalCity;

    private Object CAddressCountry;

    private Object CPhonenumber;

    private Object CFaxnumber;

    private Object CWww;
    private Object CEmail;

    /**
     * Also Object-typed. For serialization to succeed, each non-null value placed here must itself
     * implement Serializable, or writing the whole instance throws NotSerializableException.
     */
    private Object SaleRespName;
    private Object SaleRespEmail;
    private Object SaleRespTel;

    private Object CAddressUrlMap;
    private Object CAddressUrlRoute;

    /**
     * Integer, whereas Zipcode further down is a String. A code written as "0800" would be held
     * here as 800, losing the leading zero that the String field keeps.
     */
    private Integer ForhandlerPostnr;
    private Object CAddressHouseNumber;
    private Object CAddressPostbox;
    private Integer CAddressPostalNumber;


    private Boolean HarKlimaAnl_g;
    private Boolean HarEsp;
    /**
     * Date-time held as the String it was given; nothing here parses or checks it. Comparing two
     * values with compareTo compares characters, so whether that order matches time depends
     * entirely on the text format used.
     */
    private String PrisSenestAendretDatoTid;

    private Object ForhandlerNavn;
    private Object ForhandlerBynavn;

    /**
     * Same String date-time handling as PrisSenestAendretDatoTid above: no parsing, no format
     * check, and null when unset.
     */
    private String OprettetDatoTid;
    private Object BilledserverVirtuelSti;

    /**
     * Accessors throughout the class store and return the given reference unchanged. Passing null
     * to a setter clears the field, and no setter checks for negative or out-of-range numbers.
     */
    public Integer getKildePaahaengsvaegtMbr() {
        return KildePaahaengsvaegtMbr;
    }

    public void setKildePaahaengsvaegtMbr(Integer kildePaahaengsvaegtMbr) {
        KildePaahaengsvaegtMbr = kildePaahaengsvaegtMbr;
    }

    public String getBilId() {
        return BilId;
    }

    /**
     * The parameter name differs from the capitalised field name only in the case of its first
     * letter, so a plain assignment reaches the field. Where a parameter has exactly the field's
     * name, as in setHK, the this. prefix is required; without it the parameter is assigned to
     * itself and the field is left unchanged.
     */
    public void setBilId(String bilId) {
        BilId = bilId;
    }

    public String getKildeBilTypeTxt() {
        return KildeBilTypeTxt;
    }

    public void setKildeBilTypeTxt(String kildeBilTypeTxt) {
        KildeBilTypeTxt = kildeBilTypeTxt;
    }

    public Integer getAntalAirbags() {
        return AntalAirbags;
    }

    public void setAntalAirbags(Integer antalAirbags) {
        AntalAirbags = antalAirbags;
    }

    public String getKilde() {
        return Kilde;
    }

    public void setKilde(String kilde) {
        Kilde = kilde;
    }

    public String getModelkatalogFabrikatTxt() {
        return ModelkatalogFabrikatTxt;
    }

    public void setModelkatalogFabrikatTxt(String modelkatalogFabrikatTxt) {
        ModelkatalogFabrikatTxt = modelkatalogFabrikatTxt;
    }

    public String getModelkatalogModelTxt() {
        return ModelkatalogModelTxt;
    }

    public void setModelkatalogModelTxt(String modelkatalogModelTxt) {
        ModelkatalogModelTxt = modelkatalogModelTxt;
    }

    public String getModelkatalogKarosseriTxt() {
        return ModelkatalogKarosseriTxt;
    }

    public void setModelkatalogKarosseriTxt(String modelkatalogKarosseriTxt) {
        ModelkatalogKarosseriTxt = modelkatalogKarosseriTxt;
    }

    public String getModelkatalogDrivmiddelkode() {
        return ModelkatalogDrivmiddelkode;
    }

    public void setModelkatalogDrivmiddelkode(String modelkatalogDrivmiddelkode) {
        ModelkatalogDrivmiddelkode = modelkatalogDrivmiddelkode;
    }

    public String getKildeGeartype() {
        return KildeGeartype;
    }

    public void setKildeGeartype(String kildeGeartype) {
        KildeGeartype = kildeGeartype;
    }

    public String getKildeTraekhjul() {
        return KildeTraekhjul;
    }

    public void setKildeTraekhjul(String kildeTraekhjul) {
        KildeTraekhjul = kildeTraekhjul;
    }

    public String getKildeFabrikatModelVariant() {
        return KildeFabrikatModelVariant;
    }

    public void setKildeFabrikatModelVariant(String kildeFabrikatModelVariant) {
        KildeFabrikatModelVariant = kildeFabrikatModelVariant;
    }

    public String getFarve() {
        return Farve;
    }

    public void setFarve(String farve) {
        Farve = farve;
    }

    public String getBeskrivelse() {
        return Beskrivelse;
    }

    public void setBeskrivelse(String beskrivelse) {
        Beskrivelse = beskrivelse;
    }

    public String getKildeVariantTxt() {
        return KildeVariantTxt;
    }

    public void setKildeVariantTxt(String kildeVariantTxt) {
        KildeVariantTxt = kildeVariantTxt;
    }

    public Integer getAntDoere() {
        return AntDoere;
    }

    public void setAntDoere(Integer antDoere) {
        AntDoere = antDoere;
    }

    public Integer getMotorstoerrelsex100() {
        return Motorstoerrelsex100;
    }

    public void setMotorstoerrelsex100(Integer motorstoerrelsex100) {
        Motorstoerrelsex100 = motorstoerrelsex100;
    }

    /**
     * Under the JavaBeans naming rule, getHK yields the property name HK, not hK, because its
     * first two letters are both upper case, whereas getBilId yields bilId. Any tool that binds
     * properties by name sees both styles.
     */
    public Integer getHK() {
        return HK;
    }

    public void setHK(Integer HK) {
        this.HK = HK;
    }

    public Double getLeveringsomk() {
        return Leveringsomk;
    }

    public void setLeveringsomk(Double leveringsomk) {
        Leveringsomk = leveringsomk;
    }

    public Integer getKildeNypris() {
        return KildeNypris;
    }

    public void setKildeNypris(Integer kildeNypris) {
        KildeNypris = kildeNypris;
    }

    public Integer getKildeEffektHk() {
        return KildeEffektHk;
    }

    public void setKildeEffektHk(Integer kildeEffektHk) {
        KildeEffektHk = kildeEffektHk;
    }

    public Integer getKildeKMprLx100() {
        return KildeKMprLx100;
    }

    public void setKildeKMprLx100(Integer kildeKMprLx100) {
        KildeKMprLx100 = kildeKMprLx100;
    }

    public Integer getKildeTophast() {
        return KildeTophast;
    }

    public void setKildeTophast(Integer kildeTophast) {
        KildeTophast = kildeTophast;
    }

    public Integer getKildeAntalAirbags() {
        return KildeAntalAirbags;
    }

    public void setKildeAntalAirbags(Integer kildeAntalAirbags) {
        KildeAntalAirbags = kildeAntalAirbags;
    }

    public Integer getKildeAntalGear() {
        return KildeAntalGear;
    }

    public void setKildeAntalGear(Integer kildeAntalGear) {
        KildeAntalGear = kildeAntalGear;
    }

    public Integer getKildeLaengde() {
        return KildeLaengde;
    }

    public void setKildeLaengde(Integer kildeLaengde) {
        KildeLaengde = kildeLaengde;
    }

    public Integer getKildeBredde() {
        return KildeBredde;
    }

    public void setKildeBredde(Integer kildeBredde) {
        KildeBredde = kildeBredde;
    }

    public Integer getKildeHoejde() {
        return KildeHoejde;
    }

    public void setKildeHoejde(Integer kildeHoejde) {
        KildeHoejde = kildeHoejde;
    }

    public Integer getKildeEgenvaegt() {
        return KildeEgenvaegt;
    }

    public void setKildeEgenvaegt(Integer kildeEgenvaegt) {
        KildeEgenvaegt = kildeEgenvaegt;
    }

    public Integer getKildeLasteevne() {
        return KildeLasteevne;
    }

    public void setKildeLasteevne(Integer kildeLasteevne) {
        KildeLasteevne = kildeLasteevne;
    }

    public Integer getKildeTankkapacitet() {
        return KildeTankkapacitet;
    }

    public void setKildeTankkapacitet(Integer kildeTankkapacitet) {
        KildeTankkapacitet = kildeTankkapacitet;
    }

    public Integer getKildeAccx100() {
        return KildeAccx100;
    }

    public void setKildeAccx100(Integer kildeAccx100) {
        KildeAccx100 = kildeAccx100;
    }

    public Integer getReg1Aargang() {
        return Reg1Aargang;
    }

    public void setReg1Aargang(Integer reg1Aargang) {
        Reg1Aargang = reg1Aargang;
    }

    public Integer getReg1Maaned() {
        return Reg1Maaned;
    }

    public void setReg1Maaned(Integer reg1Maaned) {
        Reg1Maaned = reg1Maaned;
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

    public void setKM(Integer KM) {
        this.KM = KM;
    }

    public Integer getPrisUdgangspunkt() {
        return PrisUdgangspunkt;
    }

    public void setPrisUdgangspunkt(Integer prisUdgangspunkt) {
        PrisUdgangspunkt = prisUdgangspunkt;
    }

    public Integer getAntalBillederDownloadet() {
        return AntalBillederDownloadet;
    }

    public void setAntalBillederDownloadet(Integer antalBillederDownloadet) {
        AntalBillederDownloadet = antalBillederDownloadet;
    }

    /**
     * Uses the get prefix on a Boolean rather than is. In JavaBeans the is form applies only to
     * primitive boolean, so getXMoms is the accessor that bean tools recognise, under the property
     * name XMoms.
     */
    public Boolean getXMoms() {
        return XMoms;
    }

    public void setXMoms(Boolean XMoms) {
        this.XMoms = XMoms;
    }

    /**
     * The underscore is part of the name, so the bean property derived from this getter is
     * harKlimaAnl_g.
     */
    public Boolean getHarKlimaAnl_g() {
        return HarKlimaAnl_g;
    }

    public void setHarKlimaAnl_g(Boolean harKlimaAnl_g) {
        HarKlimaAnl_g = harKlimaAnl_g;
    }

    public Boolean getHarEsp() {
        return HarEsp;
    }

    public void setHarEsp(Boolean harEsp) {
        HarEsp = harEsp;
    }

    public String getPrisSenestAendretDatoTid() {
        return PrisSenestAendretDatoTid;
    }

    public void setPrisSenestAendretDatoTid(String prisSenestAendretDatoTid) {
        PrisSenestAendretDatoTid = prisSenestAendretDatoTid;
    }

    public Object getForhandlerNavn() {
        return ForhandlerNavn;
    }

    public void setForhandlerNavn(Object forhandlerNavn) {
        ForhandlerNavn = forhandlerNavn;
    }

    public Object getForhandlerBynavn() {
        return ForhandlerBynavn;
    }

    public void setForhandlerBynavn(Object forhandlerBynavn) {
        ForhandlerBynavn = forhandlerBynavn;
    }

    public String getOprettetDatoTid() {
        return OprettetDatoTid;
    }

    public void setOprettetDatoTid(String oprettetDatoTid) {
        OprettetDatoTid = oprettetDatoTid;
    }

    public Object getBilledserverVirtuelSti() {
        return BilledserverVirtuelSti;
    }

    public void setBilledserverVirtuelSti(Object billedserverVirtuelSti) {
        BilledserverVirtuelSti = billedserverVirtuelSti;
    }

    /**
     * Returns whatever object was last set, with no conversion to String. A caller that prints it
     * gets that object's own toString result, or "null" when unset.
     */
    public Object getCFriendlyName() {
        return CFriendlyName;
    }

    public void setCFriendlyName(Object CFriendlyName) {
        this.CFriendlyName = CFriendlyName;
    }

    public Object getCAddressNamePrimary() {
        return CAddressNamePrimary;
    }

    public void setCAddressNamePrimary(Object CAddressNamePrimary) {
        this.CAddressNamePrimary = CAddressNamePrimary;
    }

    public Object getCAddressStreet() {
        return CAddressStreet;
    }

    public void setCAddressStreet(Object CAddressStreet) {
        this.CAddressStreet = CAddressStreet;
    }

    public Object getCAddressFloor() {
        return CAddressFloor;
    }

    public void setCAddressFloor(Object CAddressFloor) {
        this.CAddressFloor = CAddressFloor;
    }

    public Object getCAddressAreaName() {
        return CAddressAreaName;
    }

    public void setCAddressAreaName(Object CAddressAreaName) {
        this.CAddressAreaName = CAddressAreaName;
    }

    public Object getCAddressPostalCity() {
        return CAddressPostalCity;
    }

    public void setCAddressPostalCity(Object CAddressPostalCity) {
        this.CAddressPostalCity = CAddressPostalCity;
    }

    public Object getCAddressCountry() {
        return CAddressCountry;
    }

    public void setCAddressCountry(Object CAddressCountry) {
        this.CAddressCountry = CAddressCountry;
    }

    public Object getCPhonenumber() {
        return CPhonenumber;
    }

    public void setCPhonenumber(Object CPhonenumber) {
        this.CPhonenumber = CPhonenumber;
    }

    public Object getCFaxnumber() {
        return CFaxnumber;
    }

    public void setCFaxnumber(Object CFaxnumber) {
        this.CFaxnumber = CFaxnumber;
    }

    public Object getCWww() {
        return CWww;
    }

    public void setCWww(Object CWww) {
        this.CWww = CWww;
    }

    public Object getCEmail() {
        return CEmail;
    }

    public void setCEmail(Object CEmail) {
        this.CEmail = CEmail;
    }

    public Object getSaleRespName() {
        return SaleRespName;
    }

    public void setSaleRespName(Object saleRespName) {
        SaleRespName = saleRespName;
    }

    public Object getSaleRespEmail() {
        return SaleRespEmail;
    }

    public void setSaleRespEmail(Object saleRespEmail) {
        SaleRespEmail = saleRespEmail;
    }

    public Object getSaleRespTel() {
        return SaleRespTel;
    }

    public void setSaleRespTel(Object saleRespTel) {
        SaleRespTel = saleRespTel;
    }

    public Object getCAddressUrlMap() {
        return CAddressUrlMap;
    }

    public void setCAddressUrlMap(Object CAddressUrlMap) {
        this.CAddressUrlMap = CAddressUrlMap;
    }

    public Object getCAddressUrlRoute() {
        return CAddressUrlRoute;
    }

    public void setCAddressUrlRoute(Object CAddressUrlRoute) {
        this.CAddressUrlRoute = CAddressUrlRoute;
    }

    public Integer getForhandlerPostnr() {
        return ForhandlerPostnr;
    }

    public void setForhandlerPostnr(Integer forhandlerPostnr) {
        ForhandlerPostnr = forhandlerPostnr;
    }

    public Object getCAddressHouseNumber() {
        return CAddressHouseNumber;
    }

    public void setCAddressHouseNumber(Object CAddressHouseNumber) {
        this.CAddressHouseNumber = CAddressHouseNumber;
    }

    public Object getCAddressPostbox() {
        return CAddressPostbox;
    }

    public void setCAddressPostbox(Object CAddressPostbox) {
        this.CAddressPostbox = CAddressPostbox;
    }

    public Integer getCAddressPostalNumber() {
        return CAddressPostalNumber;
    }

    public void setCAddressPostalNumber(Integer CAddressPostalNumber) {
        this.CAddressPostalNumber = CAddressPostalNumber;
    }

    public Integer getCEnterpriseId() {
        return CEnterpriseId;
    }

    public void setCEnterpriseId(Integer CEnterpriseId) {
        this.CEnterpriseId = CEnterpriseId;
    }

    public Integer getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(Integer companyID) {
        CompanyID = companyID;
    }

    public Boolean getDAFmember() {
        return DAFmember;
    }

    public void setDAFmember(Boolean DAFmember) {
        this.DAFmember = DAFmember;
    }

    public Boolean getCADmember() {
        return CADmember;
    }

    public void setCADmember(Boolean CADmember) {
        this.CADmember = CADmember;
    }

    public Integer getCoordinateX() {
        return CoordinateX;
    }

    public void setCoordinateX(Integer coordinateX) {
        CoordinateX = coordinateX;
    }

    public Integer getCoordinateY() {
        return CoordinateY;
    }

    public void setCoordinateY(Integer coordinateY) {
        CoordinateY = coordinateY;
    }

    /**
     * These accessors refer to Latitude and Longitude before the fields are declared further down.
     * Java allows members in any order within a class, so moving the declarations changes nothing.
     */
    public Object getLatitude() {
        return Latitude;
    }

    public void setLatitude(Object latitude) {
        Latitude = latitude;
    }

    public Object getLongitude() {
        return Longitude;
    }

    public void setLongitude(Object longitude) {
        Longitude = longitude;
    }

    /**
     * Typed Object, unlike the Integer CoordinateX and CoordinateY above. The class does not link
     * the two pairs, so setting one pair leaves the other untouched.
     */
    private Object Latitude;
    private Object Longitude;


    public Double getSaleProcent() {
        return SaleProcent;
    }

    public void setSaleProcent(Double saleProcent) {
        SaleProcent = saleProcent;
    }

    /**
     * These String fields are independent of the company contact fields above. For example,
     * setting FirstName does not change CAddressNamePrimary, and an instance may carry both sets
     * at once.
     */
    private String FirstName;
    private String LastName;
    private String StreetAddress;
    private String City;
    /**
     * A String, so a value such as "0800" keeps its leading zero, unlike the Integer postal fields
     * above.
     */
    private String Zipcode;
    private String Emailaddress;
    /**
     * Being non-transient, these fields are included whenever the object is serialized, just like
     * the rest of the record.
     */
    private String Cellphonenumber;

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

    /**
     * The class defines no equals, hashCode or toString. Two instances with identical field values
     * are therefore unequal under equals, and they print in the default Object form.
     */
    public void setCellphonenumber(String cellphonenumber) {
        Cellphonenumber = cellphonenumber;
    }
}
