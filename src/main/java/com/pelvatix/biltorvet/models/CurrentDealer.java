/*
 * Holds one dealer's record as fifty-four private fields, each with a public getter and setter and
 * nothing else. There is no constructor, validation or derived value, so every field starts as
 * null and keeps whatever the last setter call stored. Most values are Strings or boxed Integer
 * and Boolean, and four fields are typed as plain Object. Nothing ties one field to another, so
 * the coordinate, distance, address and formatted fields can disagree unless the code that fills
 * them keeps them in step.
 */
package com.pelvatix.biltorvet.models;

/**
 * Instances are mutable and unsynchronised because the setters write plain, non-volatile fields,
 * so an instance shared across threads needs outside synchronisation before readers can rely on
 * seeing updates.
 */
public class CurrentDealer {
    private String Address;
    private String AddressAreaName;
    private String AddressCountry;
    private String AddressFloor;
    private String AddressNumber;
    /**
     * Typed as Object, like CompanyType, Distance and FormatedDistance, so any value or null fits
     * and a reader must check the runtime type before casting. A wrong cast fails with
     * ClassCastException where the value is read, not here.
     */
    private Object BrandType;
    private String City;
    private Object CompanyType;
    private String Companyname;
    /**
     * Distance (Object), DistanceKilometer (String) and FormatedDistance are stored independently,
     * so setting one never updates the others.
     */
    private Object Distance;
    private String DistanceKilometer;
    /**
     * Boxed Integer, like EnterpriceID, XCoord, YCoord and Zipcode, so null stands for an absent
     * value, and unboxing a null into an int throws NullPointerException.
     */
    private Integer DomainID;
    private String Email;
    private Integer EnterpriceID;
    private String Faxnumber;
    /**
     * FormatCompanyName, FormatedAddress and FormatedCity sit beside Companyname, Address and City
     * but are not computed from them, so changing the plain value leaves the formatted one as it
     * was.
     */
    private String FormatCompanyName;
    private String FormatedAddress;
    private String FormatedCity;
    private Object FormatedDistance;
    /**
     * Latitude and Longitude are kept as text, so they must be parsed before any arithmetic. A
     * non-numeric value is only caught at that parse, for example when Double.parseDouble throws
     * NumberFormatException.
     */
    private String Latitude;
    private String Longitude;
    private String MainPhone;
    /**
     * The Paint, Sale, Service and Spare flags are boxed Booleans with three states: true, false,
     * and null when never set. A test such as if (getPaintTruck()) throws NullPointerException on
     * null, while Boolean.TRUE.equals(getPaintTruck()) treats null as false.
     */
    private Boolean PaintPassenger;
    private Boolean PaintTruck;
    private Boolean PaintVan;
    private Boolean SaleBusses;
    /**
     * The sales, service and spare areas each have their own email, phone and name Strings, which
     * are separate from Email and MainPhone and are never filled from them.
     */
    private String SaleRespEmail;
    private String SaleRespPhone;
    private Boolean SaleTruck;
    private Boolean SaleUsedVehiclesSale;
    private Boolean SaleVans;
    private Boolean SaleVehicles;
    private String SalesAuthorizedDealer;
    private String SalesRespName;
    private String ServiceAuthorizedDealer;
    private Boolean ServiceBusses;
    private String ServiceRespEmail;
    private String ServiceRespName;
    private String ServiceRespPhone;
    private Boolean ServiceTruck;
    private Boolean ServiceVans;
    private Boolean ServiceVehicles;
    private Boolean SpareBusses;
    private String SpareOriginalPartsTo;
    private String SpareRespEmail;
    private String SpareRespName;
    private String SpareRespPhone;
    private Boolean SpareTruck;
    private Boolean SpareVans;
    private Boolean SpareVehicles;
    private String WWW;
    /**
     * XCoord and YCoord are whole numbers kept apart from the Latitude and Longitude strings, and
     * nothing here converts between the two pairs.
     */
    private Integer XCoord;
    private Integer YCoord;
    /**
     * As an Integer the zipcode cannot keep leading zeros, so text such as 0800 would be held as
     * 800 and needs padding when turned back into text.
     */
    private Integer Zipcode;


    /**
     * Each getter returns the stored reference as it is, with no copy and no default, so an unset
     * field reads as null.
     */
    public String getAddress() {
        return Address;
    }

    public String getAddressAreaName() {
        return AddressAreaName;
    }

    public String getAddressCountry() {
        return AddressCountry;
    }

    public String getAddressFloor() {
        return AddressFloor;
    }

    public String getAddressNumber() {
        return AddressNumber;
    }

    /**
     * Returns whatever Object was stored, and its static type gives callers no hint of what it
     * holds.
     */
    public Object getBrandType() {
        return BrandType;
    }

    public String getCity() {
        return City;
    }

    public Object getCompanyType() {
        return CompanyType;
    }

    public String getCompanyname() {
        return Companyname;
    }

    public Object getDistance() {
        return Distance;
    }

    public String getDistanceKilometer() {
        return DistanceKilometer;
    }

    public Integer getDomainID() {
        return DomainID;
    }

    public String getEmail() {
        return Email;
    }

    public Integer getEnterpriceID() {
        return EnterpriceID;
    }

    public String getFaxnumber() {
        return Faxnumber;
    }

    public String getFormatCompanyName() {
        return FormatCompanyName;
    }

    public String getFormatedAddress() {
        return FormatedAddress;
    }

    public String getFormatedCity() {
        return FormatedCity;
    }

    public Object getFormatedDistance() {
        return FormatedDistance;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getMainPhone() {
        return MainPhone;
    }

    public Boolean getPaintPassenger() {
        return PaintPassenger;
    }

    public Boolean getPaintTruck() {
        return PaintTruck;
    }

    public Boolean getPaintVan() {
        return PaintVan;
    }

    public Boolean getSaleBusses() {
        return SaleBusses;
    }

    public String getSaleRespEmail() {
        return SaleRespEmail;
    }

    public String getSaleRespPhone() {
        return SaleRespPhone;
    }

    public Boolean getSaleTruck() {
        return SaleTruck;
    }

    public Boolean getSaleUsedVehiclesSale() {
        return SaleUsedVehiclesSale;
    }

    public Boolean getSaleVans() {
        return SaleVans;
    }

    public Boolean getSaleVehicles() {
        return SaleVehicles;
    }

    public String getSalesAuthorizedDealer() {
        return SalesAuthorizedDealer;
    }

    public String getSalesRespName() {
        return SalesRespName;
    }

    public String getServiceAuthorizedDealer() {
        return ServiceAuthorizedDealer;
    }

    public Boolean getServiceBusses() {
        return ServiceBusses;
    }

    public String getServiceRespEmail() {
        return ServiceRespEmail;
    }

    public String getServiceRespName() {
        return ServiceRespName;
    }

    public String getServiceRespPhone() {
        return ServiceRespPhone;
    }

    public Boolean getServiceTruck() {
        return ServiceTruck;
    }

    public Boolean getServiceVans() {
        return ServiceVans;
    }

    public Boolean getServiceVehicles() {
        return ServiceVehicles;
    }

    public Boolean getSpareBusses() {
        return SpareBusses;
    }

    public String getSpareOriginalPartsTo() {
        return SpareOriginalPartsTo;
    }

    public String getSpareRespEmail() {
        return SpareRespEmail;
    }

    public String getSpareRespName() {
        return SpareRespName;
    }

    public String getSpareRespPhone() {
        return SpareRespPhone;
    }

    public Boolean getSpareTruck() {
        return SpareTruck;
    }

    public Boolean getSpareVans() {
        return SpareVans;
    }

    public Boolean getSpareVehicles() {
        return SpareVehicles;
    }

    public String getWWW() {
        return WWW;
    }

    public Integer getXCoord() {
        return XCoord;
    }

    public Integer getYCoord() {
        return YCoord;
    }

    public Integer getZipcode() {
        return Zipcode;
    }

    /**
     * Setters accept any value, including null, and overwrite the field without checks. Their
     * parameters are lowercase, so the capitalised name on the left already refers to the field
     * without this.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setAddressAreaName(String addressAreaName) {
        AddressAreaName = addressAreaName;
    }

    public void setAddressCountry(String addressCountry) {
        AddressCountry = addressCountry;
    }

    public void setAddressFloor(String addressFloor) {
        AddressFloor = addressFloor;
    }

    public void setAddressNumber(String addressNumber) {
        AddressNumber = addressNumber;
    }

    /**
     * Accepts any object at all, and the compiler cannot catch a value of the wrong kind here; the
     * mistake only shows up when a reader casts it.
     */
    public void setBrandType(Object brandType) {
        BrandType = brandType;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCompanyType(Object companyType) {
        CompanyType = companyType;
    }

    public void setCompanyname(String companyname) {
        Companyname = companyname;
    }

    public void setDistance(Object distance) {
        Distance = distance;
    }

    public void setDistanceKilometer(String distanceKilometer) {
        DistanceKilometer = distanceKilometer;
    }

    public void setDomainID(Integer domainID) {
        DomainID = domainID;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEnterpriceID(Integer enterpriceID) {
        EnterpriceID = enterpriceID;
    }

    public void setFaxnumber(String faxnumber) {
        Faxnumber = faxnumber;
    }

    public void setFormatCompanyName(String formatCompanyName) {
        FormatCompanyName = formatCompanyName;
    }

    public void setFormatedAddress(String formatedAddress) {
        FormatedAddress = formatedAddress;
    }

    public void setFormatedCity(String formatedCity) {
        FormatedCity = formatedCity;
    }

    public void setFormatedDistance(Object formatedDistance) {
        FormatedDistance = formatedDistance;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setMainPhone(String mainPhone) {
        MainPhone = mainPhone;
    }

    public void setPaintPassenger(Boolean paintPassenger) {
        PaintPassenger = paintPassenger;
    }

    public void setPaintTruck(Boolean paintTruck) {
        PaintTruck = paintTruck;
    }

    public void setPaintVan(Boolean paintVan) {
        PaintVan = paintVan;
    }

    public void setSaleBusses(Boolean saleBusses) {
        SaleBusses = saleBusses;
    }

    public void setSaleRespEmail(String saleRespEmail) {
        SaleRespEmail = saleRespEmail;
    }

    public void setSaleRespPhone(String saleRespPhone) {
        SaleRespPhone = saleRespPhone;
    }

    public void setSaleTruck(Boolean saleTruck) {
        SaleTruck = saleTruck;
    }

    public void setSaleUsedVehiclesSale(Boolean saleUsedVehiclesSale) {
        SaleUsedVehiclesSale = saleUsedVehiclesSale;
    }

    public void setSaleVans(Boolean saleVans) {
        SaleVans = saleVans;
    }

    public void setSaleVehicles(Boolean saleVehicles) {
        SaleVehicles = saleVehicles;
    }

    public void setSalesAuthorizedDealer(String salesAuthorizedDealer) {
        SalesAuthorizedDealer = salesAuthorizedDealer;
    }

    public void setSalesRespName(String salesRespName) {
        SalesRespName = salesRespName;
    }

    public void setServiceAuthorizedDealer(String serviceAuthorizedDealer) {
        ServiceAuthorizedDealer = serviceAuthorizedDealer;
    }

    public void setServiceBusses(Boolean serviceBusses) {
        ServiceBusses = serviceBusses;
    }

    public void setServiceRespEmail(String serviceRespEmail) {
        ServiceRespEmail = serviceRespEmail;
    }

    public void setServiceRespName(String serviceRespName) {
        ServiceRespName = serviceRespName;
    }

    public void setServiceRespPhone(String serviceRespPhone) {
        ServiceRespPhone = serviceRespPhone;
    }

    public void setServiceTruck(Boolean serviceTruck) {
        ServiceTruck = serviceTruck;
    }

    public void setServiceVans(Boolean serviceVans) {
        ServiceVans = serviceVans;
    }

    public void setServiceVehicles(Boolean serviceVehicles) {
        ServiceVehicles = serviceVehicles;
    }

    public void setSpareBusses(Boolean spareBusses) {
        SpareBusses = spareBusses;
    }

    public void setSpareOriginalPartsTo(String spareOriginalPartsTo) {
        SpareOriginalPartsTo = spareOriginalPartsTo;
    }

    public void setSpareRespEmail(String spareRespEmail) {
        SpareRespEmail = spareRespEmail;
    }

    public void setSpareRespName(String spareRespName) {
        SpareRespName = spareRespName;
    }

    public void setSpareRespPhone(String spareRespPhone) {
        SpareRespPhone = spareRespPhone;
    }

    public void setSpareTruck(Boolean spareTruck) {
        SpareTruck = spareTruck;
    }

    public void setSpareVans(Boolean spareVans) {
        SpareVans = spareVans;
    }

    public void setSpareVehicles(Boolean spareVehicles) {
        SpareVehicles = spareVehicles;
    }

    /**
     * Here the parameter has exactly the field's name, so this. is required. A bare WWW = WWW
     * would assign the parameter to itself and leave the field null.
     */
    public void setWWW(String WWW) {
        this.WWW = WWW;
    }

    /**
     * The parameter has the same name as the field, as in setWWW, so this.XCoord is what reaches
     * the field, and setYCoord below follows the same rule.
     */
    public void setXCoord(Integer XCoord) {
        this.XCoord = XCoord;
    }

    public void setYCoord(Integer YCoord) {
        this.YCoord = YCoord;
    }

    /**
     * Stores the Integer as given, without any range or digit-count check, so negative or overlong
     * numbers are kept.
     */
    public void setZipcode(Integer zipcode) {
        Zipcode = zipcode;
    }
}
