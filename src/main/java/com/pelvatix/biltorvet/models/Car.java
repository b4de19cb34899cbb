/*
 * Holds one vehicle's details as plain fields with getters and setters. String fields start as
 * empty strings and numeric fields as 0.0, so an unset field reads as empty or zero rather than
 * null. No setter checks or converts its input; each stores the value exactly as given.
 */
package com.pelvatix.biltorvet.models;

public class Car {
	private double Comsumption = 0.0;
	private String ChassisNumber="";
	private String LinkForApprovalDetails="";
	/**
	 * Dates are kept as strings, and nothing here parses or checks their format.
	 */
	private String DateOfLastApproval="";
	private double OwnersTax = 0.0;
	private String DateOfFirstRegisteration="" ;
	/**
	 * The minimum and maximum new prices are set separately, and nothing here keeps the minimum at
	 * or below the maximum.
	 */
	private double PriceForNewMinimum = 0.0;
	private double PriceForNewMaximum = 0.0;
	private String Description="";
	private String Variant="";
	private String Type="";
	private String Make="";
	private String Model="";
	private String RegisterationNumber="";
	
	public String getChassisNumber(){
		return this.ChassisNumber;
	}

	public double getComsumption(){
		
		return this.Comsumption;
	}

	public String getDateOfFirstRegisteration(){
		return this.DateOfFirstRegisteration;
	}

	public String getDateOfLastApproval(){
		
		return this.DateOfLastApproval;
	}

	public String getDescription(){
		
		return this.Description;
	}

	public String getLinkForApprovalDetails(){
		
		return this.LinkForApprovalDetails;
	}

	public String getMake(){
		return this.Make;
	}

	public String getModel(){
		return this.Model;
	}

	public double getOwnersTax(){
		return this.OwnersTax;
	}

	public double getPriceForNewMaximum(){
		return this.PriceForNewMaximum;
	}

	public double getPriceForNewMinimum(){
		return this.PriceForNewMinimum;
	}

	public String getRegisterationNumber(){
		return this.RegisterationNumber;
	}

	public String getType(){
		return this.Type;
	}

	public String getVariant(){
		return this.Variant;
	}

	public void setChassisNumber(String value){
		this.ChassisNumber=value;
	}

	public void setComsumption(double value){
		this.Comsumption=value;
	}

	public void setDateOfFirstRegisteration(String value){
		this.DateOfFirstRegisteration =value;}

	public void setDateOfLastApproval(String value){
		this.DateOfLastApproval=value;
	}

	public void setDescription(String value){
		this.Description=value;
	}

	public void setLinkForApprovalDetails(String value){
		this.LinkForApprovalDetails=value;
	}

	public void setMake(String value){
		this.Make=value;
	}

	public void setModel(String value){
		this.Model=value;
	}

	public void setOwnersTax(double value){
		this.OwnersTax=value;
	}

	public void setPriceForNewMaximum(double value){
		this.PriceForNewMaximum=value;
	}

	public void setPriceForNewMinimum(double value){
		this.PriceForNewMinimum=value;
	}

	public void setRegisterationNumber(String value){
		this.RegisterationNumber=value;
	}

	public void setType(String value){
		this.Type=value;
	}

	public void setVariant(String value){
		this.Variant=value;
	}
}
