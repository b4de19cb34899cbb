/*
 * Holds twelve values, each behind a getter and setter with no logic, so every field starts as
 * null and each read returns what was last stored. The String $id and the Integer Id are separate
 * fields, and nothing keeps them in agreement.
 */
package com.pelvatix.biltorvet.models;

public class ImageObjDetail {
    /**
     * The dollar sign is a legal character in a Java identifier, which is why the accessors are
     * spelled get$id and set$id.
     */
    private String $id;
    private Integer Id;
    private Integer KoeretoejId;
    private String Titel;
    /**
     * Bredde, Hoejde and Filstoerrelse are boxed Integers with no range check, so zero, negative
     * or null values are stored as given.
     */
    private Integer Bredde;
    private Integer Hoejde;
    private String FilnavnKlient;
    private String Filtype;
    private Integer Filstoerrelse;
    /**
     * Data is held as a single String, so all of its content stays in memory for as long as this
     * object is reachable.
     */
    private String Data;
    private Integer Sorteringsindex;
    /**
     * Typed as Object, so callers must check the runtime type before casting.
     */
    private Object Koeretoejer;

    public String get$id() {
        return $id;
    }

    /**
     * The parameter shares the field's name, so this.$id is needed to reach the field.
     */
    public void set$id(String $id) {
        this.$id = $id;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getKoeretoejId() {
        return KoeretoejId;
    }

    public void setKoeretoejId(Integer koeretoejId) {
        KoeretoejId = koeretoejId;
    }

    public String getTitel() {
        return Titel;
    }

    public void setTitel(String titel) {
        Titel = titel;
    }

    public Integer getBredde() {
        return Bredde;
    }

    public void setBredde(Integer bredde) {
        Bredde = bredde;
    }

    public Integer getHoejde() {
        return Hoejde;
    }

    public void setHoejde(Integer hoejde) {
        Hoejde = hoejde;
    }

    public String getFilnavnKlient() {
        return FilnavnKlient;
    }

    public void setFilnavnKlient(String filnavnKlient) {
        FilnavnKlient = filnavnKlient;
    }

    public String getFiltype() {
        return Filtype;
    }

    public void setFiltype(String filtype) {
        Filtype = filtype;
    }

    public Integer getFilstoerrelse() {
        return Filstoerrelse;
    }

    public void setFilstoerrelse(Integer filstoerrelse) {
        Filstoerrelse = filstoerrelse;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public Integer getSorteringsindex() {
        return Sorteringsindex;
    }

    public void setSorteringsindex(Integer sorteringsindex) {
        Sorteringsindex = sorteringsindex;
    }

    public Object getKoeretoejer() {
        return Koeretoejer;
    }

    public void setKoeretoejer(Object koeretoejer) {
        Koeretoejer = koeretoejer;
    }
}
