/*
 * Carries eleven values in private fields, each read and written through its own getter and
 * setter. There is no constructor, check or logic between them. All are Strings or boxed numbers
 * and Booleans, so each starts as null and any of them can still be null when read.
 */
package com.pelvatix.biltorvet.models;

public class FavRetailerModel {

    private String ModelkatalogFabrikatTxt;
    private String ModelkatalogModelTxt;
    private String BilId;
    private Integer Reg1Aargang;
    private String OprettetDatoTid;
    /**
     * Pris, KM and Reg1Aargang are boxed Integers, so unboxing a null one for int arithmetic
     * throws NullPointerException.
     */
    private Integer Pris;
    private Integer KM;
    private String KildeVariantTxt;
    /**
     * Solgt and SolgtDato are independent fields, so setting Solgt to false does not clear
     * SolgtDato, and readers must decide which one to trust.
     */
    private Boolean Solgt;
    private String SolgtDato;
    /**
     * Held as a Double, so it may be null and carries binary rounding, and nothing here limits its
     * range.
     */
    private Double SaleProcent;

    public String getModelkatalogFabrikatTxt() {
        return ModelkatalogFabrikatTxt;
    }

    /**
     * Every setter in this class writes through this., although the lowercase parameters would not
     * hide the capitalised fields.
     */
    public void setModelkatalogFabrikatTxt(String modelkatalogFabrikatTxt) {
        this.ModelkatalogFabrikatTxt = modelkatalogFabrikatTxt;
    }

    public String getModelkatalogModelTxt() {
        return ModelkatalogModelTxt;
    }

    public void setModelkatalogModelTxt(String modelkatalogModelTxt) {
        this.ModelkatalogModelTxt = modelkatalogModelTxt;
    }

    public String getBilId() {
        return BilId;
    }

    public void setBilId(String bilId) {
        this.BilId = bilId;
    }

    public Integer getReg1Aargang() {
        return Reg1Aargang;
    }

    public void setReg1Aargang(Integer reg1Aargang) {
        this.Reg1Aargang = reg1Aargang;
    }

    public String getOprettetDatoTid() {
        return OprettetDatoTid;
    }

    public void setOprettetDatoTid(String oprettetDatoTid) {
        this.OprettetDatoTid = oprettetDatoTid;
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

    public void setKM(Integer km) {
        this.KM = km;
    }

    public String getKildeVariantTxt() {
        return KildeVariantTxt;
    }

    public void setKildeVariantTxt(String kildeVariantTxt) {
        this.KildeVariantTxt = kildeVariantTxt;
    }

    public Boolean getSolgt() {
        return Solgt;
    }

    public void setSolgt(Boolean solgt) {
        this.Solgt = solgt;
    }

    public String getSolgtDato() {
        return SolgtDato;
    }

    public void setSolgtDato(String solgtDato) {
        this.SolgtDato = solgtDato;
    }

    public Double getSaleProcent() {
        return SaleProcent;
    }

    public void setSaleProcent(Double saleProcent) {
        this.SaleProcent = saleProcent;
    }


}
