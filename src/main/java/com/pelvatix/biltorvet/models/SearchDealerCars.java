/*
 * Mutable holder for one dealer record from a search: address parts, contact details, distance,
 * coordinates, per-category sale, service, spare-part and paint values, and a brand type. Each
 * field has a plain getter and setter with no checks or conversion, so whatever a caller sets is
 * returned unchanged. Fields left unset read back as null, except SaleUsedVehiclesSale, which
 * reads false. SearchDealerModel keeps a list of these objects as its result rows.
 */
package com.pelvatix.biltorvet.models;

/**
 * Field names start with a capital letter, except brandType. Each accessor name is the field name
 * after get or set, for example Companyname pairs with getCompanyname and setCompanyname.
 */
public class SearchDealerCars {

	private String Address;
	private String AddressAreaName;
	private String AddressCountry;
	private String AddressFloor;
	private String AddressNumber;
	private String City;
	private String CompanyType;
	private String Companyname;
	/**
	 * Distance is held as an Integer, while DistanceKilometer and FormatedDistance are strings.
	 * Nothing here derives one from another, so a caller that sets one must set the others itself
	 * to keep them consistent.
	 */
	private Integer Distance;
	private String DistanceKilometer;
	/**
	 * DomainID and EnterpriceID are wrapper Integers, so they can be null when a record lacks
	 * them.
	 */
	private Integer DomainID;
	private String Email;
	private Integer EnterpriceID;
	private String Faxnumber;
	private String FormatCompanyname;
	/**
	 * The Formated fields and FormatCompanyname sit beside their raw counterparts Address, City
	 * and Companyname. The class never computes one from the other.
	 */
	private String FormatedAddress;
	private String FormatedCity;
	private String FormatedDistance;
	/**
	 * Latitude and Longitude are strings while XCoord and YCoord are Integers. The class keeps
	 * them independent and does no parsing or range checks.
	 */
	private String Latitude;
	private String Longitude;
	private String MainPhone;
	private String PaintPassenger;
	private String PaintTruck;
	private String PaintVan;
	private String SaleBusses;
	private String SaleRespEmail;
	private String SaleRespPhone;
	private String SaleTruck;
	/**
	 * This is the only primitive field, so it can't be null and reads false until set. Every other
	 * field can hold null.
	 */
	private boolean SaleUsedVehiclesSale;
	private String SaleVans;
	private String SaleVehicles;
	private String SalesAuthorizedDealer;
	private String SalesRespName;
	private String ServiceAuthorizedDealer;
	private String ServiceBusses;
	private String ServiceRespEmail;
	private String ServiceRespName;
	private String ServiceRespPhone;
	private String ServiceTruck;
	private String ServiceVans;
	private String ServiceVehicles;
	private String SpareBusses;
	private String SpareOriginalPartsTo;
	private String SpareRespEmail;
	private String SpareRespName;
	private String SpareRespPhone;
	private String SpareTruck;
	private String SpareVans;
	private String SpareVehicles;
	private String WWW;
	private Integer XCoord;
	private Integer YCoord;
	/**
	 * Zipcode is an Integer, so leading zeros are lost: a code written as 0800 is held as 800.
	 */
	private Integer Zipcode;
	/**
	 * brandType is the one lowercase field name, so its setter must assign through this.brandType
	 * because the parameter has the same name.
	 */
	private String brandType;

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

	public String getBrandType() {
		return brandType;
	}

	public String getCity() {
		return City;
	}

	public String getCompanyType() {
		return CompanyType;
	}

	public String getCompanyname() {
		return Companyname;
	}

	/**
	 * Returns the wrapper unchanged, so a caller that unboxes it to int gets a
	 * NullPointerException when it was never set.
	 */
	public Integer getDistance() {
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

	public String getFormatCompanyname() {
		return FormatCompanyname;
	}

	public String getFormatedAddress() {
		return FormatedAddress;
	}

	public String getFormatedCity() {
		return FormatedCity;
	}

	public String getFormatedDistance() {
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

	public String getPaintPassenger() {
		return PaintPassenger;
	}

	public String getPaintTruck() {
		return PaintTruck;
	}

	public String getPaintVan() {
		return PaintVan;
	}

	public String getSaleBusses() {
		return SaleBusses;
	}

	public String getSaleRespEmail() {
		return SaleRespEmail;
	}

	public String getSaleRespPhone() {
		return SaleRespPhone;
	}

	public String getSaleTruck() {
		return SaleTruck;
	}

	/**
	 * JavaBeans introspection accepts the get prefix as well as is for a primitive boolean getter.
	 * It still pairs with setSaleUsedVehiclesSale as one property.
	 */
	public boolean getSaleUsedVehiclesSale() {
		return SaleUsedVehiclesSale;
	}

	public String getSaleVans() {
		return SaleVans;
	}

	public String getSaleVehicles() {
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

	public String getServiceBusses() {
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

	public String getServiceTruck() {
		return ServiceTruck;
	}

	public String getServiceVans() {
		return ServiceVans;
	}

	public String getServiceVehicles() {
		return ServiceVehicles;
	}

	public String getSpareBusses() {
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

	public String getSpareTruck() {
		return SpareTruck;
	}

	public String getSpareVans() {
		return SpareVans;
	}

	public String getSpareVehicles() {
		return SpareVehicles;
	}

	public String getWWW() {
		return WWW;
	}

	/**
	 * The text after get starts with two capitals, so java.beans.Introspector names this property
	 * XCoord rather than xCoord. getYCoord and getWWW follow the same rule.
	 */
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
	 * Setters store the argument as given, including null, with no trimming or validation.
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

	public void setBrandType(String brandType) {
		this.brandType = brandType;
	}

	public void setCity(String city) {
		City = city;
	}

	public void setCompanyType(String companyType) {
		CompanyType = companyType;
	}

	public void setCompanyname(String companyname) {
		Companyname = companyname;
	}

	/**
	 * Null is accepted and clears the distance. DistanceKilometer and FormatedDistance are left as
	 * they were.
	 */
	public void setDistance(Integer distance) {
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

	public void setFormatCompanyname(String formatCompanyname) {
		FormatCompanyname = formatCompanyname;
	}

	public void setFormatedAddress(String formatedAddress) {
		FormatedAddress = formatedAddress;
	}

	public void setFormatedCity(String formatedCity) {
		FormatedCity = formatedCity;
	}

	public void setFormatedDistance(String formatedDistance) {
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

	public void setPaintPassenger(String paintPassenger) {
		PaintPassenger = paintPassenger;
	}

	public void setPaintTruck(String paintTruck) {
		PaintTruck = paintTruck;
	}

	public void setPaintVan(String paintVan) {
		PaintVan = paintVan;
	}

	public void setSaleBusses(String saleBusses) {
		SaleBusses = saleBusses;
	}

	public void setSaleRespEmail(String saleRespEmail) {
		SaleRespEmail = saleRespEmail;
	}

	public void setSaleRespPhone(String saleRespPhone) {
		SaleRespPhone = saleRespPhone;
	}

	public void setSaleTruck(String saleTruck) {
		SaleTruck = saleTruck;
	}

	/**
	 * The parameter is primitive, so this field can never return to an unset state; passing false
	 * is the only reset.
	 */
	public void setSaleUsedVehiclesSale(boolean saleUsedVehiclesSale) {
		SaleUsedVehiclesSale = saleUsedVehiclesSale;
	}

	public void setSaleVans(String saleVans) {
		SaleVans = saleVans;
	}

	public void setSaleVehicles(String saleVehicles) {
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

	public void setServiceBusses(String serviceBusses) {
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

	public void setServiceTruck(String serviceTruck) {
		ServiceTruck = serviceTruck;
	}

	public void setServiceVans(String serviceVans) {
		ServiceVans = serviceVans;
	}

	public void setServiceVehicles(String serviceVehicles) {
		ServiceVehicles = serviceVehicles;
	}

	public void setSpareBusses(String spareBusses) {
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

	public void setSpareTruck(String spareTruck) {
		SpareTruck = spareTruck;
	}

	public void setSpareVans(String spareVans) {
		SpareVans = spareVans;
	}

	public void setSpareVehicles(String spareVehicles) {
		SpareVehicles = spareVehicles;
	}

	public void setWWW(String www) {
		WWW = www;
	}

	/**
	 * The parameter is boxed, so null is stored and later returned by getXCoord.
	 */
	public void setXCoord(Integer xCoord) {
		XCoord = xCoord;
	}

	public void setYCoord(Integer yCoord) {
		YCoord = yCoord;
	}

	public void setZipcode(Integer zipcode) {
		Zipcode = zipcode;
	}
}
