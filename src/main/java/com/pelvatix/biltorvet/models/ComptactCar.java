/*
 * A mutable data holder for one vehicle record, kept as private fields behind public getter and
 * setter pairs. No constructor is declared, so Java supplies a public no-argument one, and an
 * instance starts with default values until callers fill it through the setters. Every setter
 * assigns its argument straight to the field with no check or conversion, and every getter returns
 * the field as it is. The only state is the fields, and no other method reads or combines them.
 */
package com.pelvatix.biltorvet.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Without equals, hashCode or toString overrides, two instances holding the same values are still
 * unequal under equals, hash by identity and print only the class name and hash. This matters when
 * instances are put in sets or used as map keys.
 */
public class ComptactCar
{

    /**
     * A dollar sign is a legal character in a Java identifier, so this field and its accessors
     * get$id and set$id compile as written; renaming the field does not rename the accessors,
     * which must be changed by hand to match.
     */
    private String $id;
    /**
     * Fields declared as int start at 0 and can never hold null, so a record where this value was
     * never set looks the same as one set to 0. Callers that need to tell the two apart cannot do
     * so from this class.
     */
    private int KoeretoejId;
    private String Stelnummer;
    private String Registreringsnummer;
    private String DMRkoeretoejIdent;
    private String DMRmaerkemodelvarianttypeId;
    private String EFtypegodkendelsesnummer;
    private String TecDocKtypnummer;
    private String DKtypegodkendelseAttestnummer;
    private String DKtypegodkendelseVariantnummer;
    private String ForhandlersReferencenummer;
    /**
     * This field is an int while the two fields after it are Strings, so building one date from
     * the three needs a parse of the String parts. For example, 2015 with "3" and "7" has to
     * become three ints before any date type can take them.
     */
    private int Reg1Aar;
    private String Reg1Maaned;
    private String Reg1Dag;
    private String ModelAargang;
    private String SynGodkendtAar;
    private String SynGodkendtMaaned;
    private String SynPeriodiskKrav;
    private String SynPeriodiskIntervalMaaneder;
    private String SynPeriodiskUdgangspunktAar;
    private String SynPeriodiskUdgangspunktMaaned;
    /**
     * Stored as a plain int with no range check, so any value, negative ones included, is kept as
     * given.
     */
    private int Ny_Brugt;
    private int ModelVariantId;
    private String TroModModelVariantRegister;
    private int TypeId;
    private String TypeNavn;
    private int FabrikatId;
    private String FabrikatNavn;
    private String ModelTillaegsbetegnelse;
    private String ModelSerieNavn;
    private int ModelId;
    private String ModelNavn;
    private String KarosseriTillaegsbetegnelse;
    private int KarosseritypeId;
    private String KarosseritypeNavn;
    private String KarosserilaengdetypeId;
    private int DoereAntal;
    private int SiddepladserAntal;
    private String TransmissionTillaegsbetegnelse;
    private int TransmissiontypeId;
    private String TransmissiontypeNavn;
    private int GearAntal;
    private String DrivhjultypeId;
    private String MotorTillaegsbetegnelse;
    private String DrivmiddeltypeId;
    private String MotorstoerrelseLiterBetegnelse;
    private int MaksimalEffektHKBetegnelse;
    private String SupplerendeVariantbetegnelse;
    private String Udstyrsniveaubetegnelse;
    private String VariantBetegnelse;
    private String FarveId;
    private String FarveNavn;
    private String FarveEgenBetegnelse;
    /**
     * Held as a String, so no numeric check applies and comparing two values with compareTo orders
     * them as text: "9000" sorts after "12000" because '9' comes after '1'.
     */
    private String KM;
    private String Udstyrsliste;
    private String Beskrivelse;
    /**
     * The price and amount fields here are Strings, not numbers, so this class does no arithmetic,
     * rounding or currency handling. Any sum or comparison has to parse them first, and parsing
     * fails on null or on text that is not a number.
     */
    private String EksklMoms;
    private String PrisDetailDKK;
    private String PrisDetailMomsDKK;
    private String LeveringsomkostningerDetailDKK;
    private String PrisEngrosDKK;
    private String PrisMindsteAuktionDKK;
    private String AbsolutBortsalgAuktion;
    /**
     * These two flags are boxed Boolean, not boolean, so each has three states: true, false and
     * null. Null is the default until a setter runs.
     */
    private Boolean VisPaaSalgsliste;
    private Boolean VisPaaEftermarkedsliste;
    private int AktueltAnsvarligUserId;
    private int OprettetAfUserId;
    /**
     * Date values are kept as raw Strings with no parsing or format check, so any text, null
     * included, is stored unchanged.
     */
    private String DatoOprettet;
    private String DatoSenestRettet;
    private String DatoSlettet;
    private int UserId;
    /**
     * The list fields start as empty ArrayLists, so their getters return a non-null list until a
     * setter replaces it. Each instance gets its own empty lists at construction.
     */
    private List<String> Billeder = new ArrayList<String>();
    private List<String> KoeretoejReklamationGarantitype = new ArrayList<String>();
    private List<String> KoeretoejUdstyrstype = new ArrayList<String>();
    private List<String> KoeretoejSalgshistorik = new ArrayList<String>();
    private List<String> KoeretoejStatus = new ArrayList<String>();
    private List<String> KoeretoejAnnonceringstype = new ArrayList<String>();
    /**
     * These fields are plain Strings, with the same default of null as the other String fields.
     */
    private String KoeretoejerTekniskeSpecifikationer;
    private String KoeretoejerFinansiering;
    private String DeaktiveretKoeretoejer;
    /**
     * The field has the same simple name as its type, so the name EntityKey on its own means the
     * field in expressions and the type in declarations; the accessors below spell the type out in
     * full.
     */
    private EntityKey EntityKey;

    /**
     * Returns the stored String, null until set$id has been called.
     */
    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public int getKoeretoejId() {
        return KoeretoejId;
    }

    /**
     * The parameter name differs in case from the field, so the bare field name on the left
     * already refers to the field. If the parameter were renamed to match the field exactly, this
     * line would assign the parameter to itself and the field would keep its old value.
     */
    public void setKoeretoejId(int koeretoejId) {
        KoeretoejId = koeretoejId;
    }

    public String getStelnummer() {
        return Stelnummer;
    }

    public void setStelnummer(String stelnummer) {
        Stelnummer = stelnummer;
    }

    public String getRegistreringsnummer() {
        return Registreringsnummer;
    }

    public void setRegistreringsnummer(String registreringsnummer) {
        Registreringsnummer = registreringsnummer;
    }

    public String getDMRkoeretoejIdent() {
        return DMRkoeretoejIdent;
    }

    /**
     * Here the parameter has exactly the field's name, so the assignment needs this. to reach the
     * field; without it, the parameter is assigned to itself and the field never changes.
     */
    public void setDMRkoeretoejIdent(String DMRkoeretoejIdent) {
        this.DMRkoeretoejIdent = DMRkoeretoejIdent;
    }

    public String getDMRmaerkemodelvarianttypeId() {
        return DMRmaerkemodelvarianttypeId;
    }

    public void setDMRmaerkemodelvarianttypeId(String DMRmaerkemodelvarianttypeId) {
        this.DMRmaerkemodelvarianttypeId = DMRmaerkemodelvarianttypeId;
    }

    public String getEFtypegodkendelsesnummer() {
        return EFtypegodkendelsesnummer;
    }

    public void setEFtypegodkendelsesnummer(String EFtypegodkendelsesnummer) {
        this.EFtypegodkendelsesnummer = EFtypegodkendelsesnummer;
    }

    public String getTecDocKtypnummer() {
        return TecDocKtypnummer;
    }

    public void setTecDocKtypnummer(String tecDocKtypnummer) {
        TecDocKtypnummer = tecDocKtypnummer;
    }

    public String getDKtypegodkendelseAttestnummer() {
        return DKtypegodkendelseAttestnummer;
    }

    public void setDKtypegodkendelseAttestnummer(String DKtypegodkendelseAttestnummer) {
        this.DKtypegodkendelseAttestnummer = DKtypegodkendelseAttestnummer;
    }

    public String getDKtypegodkendelseVariantnummer() {
        return DKtypegodkendelseVariantnummer;
    }

    public void setDKtypegodkendelseVariantnummer(String DKtypegodkendelseVariantnummer) {
        this.DKtypegodkendelseVariantnummer = DKtypegodkendelseVariantnummer;
    }

    public String getForhandlersReferencenummer() {
        return ForhandlersReferencenummer;
    }

    public void setForhandlersReferencenummer(String forhandlersReferencenummer) {
        ForhandlersReferencenummer = forhandlersReferencenummer;
    }

    public int getReg1Aar() {
        return Reg1Aar;
    }

    /**
     * Any int is accepted, including 0 and negative values, and nothing ties it to the month and
     * day fields.
     */
    public void setReg1Aar(int reg1Aar) {
        Reg1Aar = reg1Aar;
    }

    public String getReg1Maaned() {
        return Reg1Maaned;
    }

    public void setReg1Maaned(String reg1Maaned) {
        Reg1Maaned = reg1Maaned;
    }

    public String getReg1Dag() {
        return Reg1Dag;
    }

    public void setReg1Dag(String reg1Dag) {
        Reg1Dag = reg1Dag;
    }

    public String getModelAargang() {
        return ModelAargang;
    }

    public void setModelAargang(String modelAargang) {
        ModelAargang = modelAargang;
    }

    public String getSynGodkendtAar() {
        return SynGodkendtAar;
    }

    public void setSynGodkendtAar(String synGodkendtAar) {
        SynGodkendtAar = synGodkendtAar;
    }

    public String getSynGodkendtMaaned() {
        return SynGodkendtMaaned;
    }

    public void setSynGodkendtMaaned(String synGodkendtMaaned) {
        SynGodkendtMaaned = synGodkendtMaaned;
    }

    public String getSynPeriodiskKrav() {
        return SynPeriodiskKrav;
    }

    public void setSynPeriodiskKrav(String synPeriodiskKrav) {
        SynPeriodiskKrav = synPeriodiskKrav;
    }

    public String getSynPeriodiskIntervalMaaneder() {
        return SynPeriodiskIntervalMaaneder;
    }

    public void setSynPeriodiskIntervalMaaneder(String synPeriodiskIntervalMaaneder) {
        SynPeriodiskIntervalMaaneder = synPeriodiskIntervalMaaneder;
    }

    public String getSynPeriodiskUdgangspunktAar() {
        return SynPeriodiskUdgangspunktAar;
    }

    public void setSynPeriodiskUdgangspunktAar(String synPeriodiskUdgangspunktAar) {
        SynPeriodiskUdgangspunktAar = synPeriodiskUdgangspunktAar;
    }

    public String getSynPeriodiskUdgangspunktMaaned() {
        return SynPeriodiskUdgangspunktMaaned;
    }

    public void setSynPeriodiskUdgangspunktMaaned(String synPeriodiskUdgangspunktMaaned) {
        SynPeriodiskUdgangspunktMaaned = synPeriodiskUdgangspunktMaaned;
    }

    public int getNy_Brugt() {
        return Ny_Brugt;
    }

    /**
     * No check limits the stored value to a fixed set, so every int passed in is kept as given.
     */
    public void setNy_Brugt(int ny_Brugt) {
        Ny_Brugt = ny_Brugt;
    }

    public int getModelVariantId() {
        return ModelVariantId;
    }

    public void setModelVariantId(int modelVariantId) {
        ModelVariantId = modelVariantId;
    }

    public String getTroModModelVariantRegister() {
        return TroModModelVariantRegister;
    }

    public void setTroModModelVariantRegister(String troModModelVariantRegister) {
        TroModModelVariantRegister = troModModelVariantRegister;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public String getTypeNavn() {
        return TypeNavn;
    }

    public void setTypeNavn(String typeNavn) {
        TypeNavn = typeNavn;
    }

    public int getFabrikatId() {
        return FabrikatId;
    }

    public void setFabrikatId(int fabrikatId) {
        FabrikatId = fabrikatId;
    }

    public String getFabrikatNavn() {
        return FabrikatNavn;
    }

    public void setFabrikatNavn(String fabrikatNavn) {
        FabrikatNavn = fabrikatNavn;
    }

    public String getModelTillaegsbetegnelse() {
        return ModelTillaegsbetegnelse;
    }

    public void setModelTillaegsbetegnelse(String modelTillaegsbetegnelse) {
        ModelTillaegsbetegnelse = modelTillaegsbetegnelse;
    }

    public String getModelSerieNavn() {
        return ModelSerieNavn;
    }

    public void setModelSerieNavn(String modelSerieNavn) {
        ModelSerieNavn = modelSerieNavn;
    }

    public int getModelId() {
        return ModelId;
    }

    public void setModelId(int modelId) {
        ModelId = modelId;
    }

    public String getModelNavn() {
        return ModelNavn;
    }

    public void setModelNavn(String modelNavn) {
        ModelNavn = modelNavn;
    }

    public String getKarosseriTillaegsbetegnelse() {
        return KarosseriTillaegsbetegnelse;
    }

    public void setKarosseriTillaegsbetegnelse(String karosseriTillaegsbetegnelse) {
        KarosseriTillaegsbetegnelse = karosseriTillaegsbetegnelse;
    }

    public int getKarosseritypeId() {
        return KarosseritypeId;
    }

    public void setKarosseritypeId(int karosseritypeId) {
        KarosseritypeId = karosseritypeId;
    }

    public String getKarosseritypeNavn() {
        return KarosseritypeNavn;
    }

    public void setKarosseritypeNavn(String karosseritypeNavn) {
        KarosseritypeNavn = karosseritypeNavn;
    }

    public String getKarosserilaengdetypeId() {
        return KarosserilaengdetypeId;
    }

    public void setKarosserilaengdetypeId(String karosserilaengdetypeId) {
        KarosserilaengdetypeId = karosserilaengdetypeId;
    }

    public int getDoereAntal() {
        return DoereAntal;
    }

    public void setDoereAntal(int doereAntal) {
        DoereAntal = doereAntal;
    }

    public int getSiddepladserAntal() {
        return SiddepladserAntal;
    }

    public void setSiddepladserAntal(int siddepladserAntal) {
        SiddepladserAntal = siddepladserAntal;
    }

    public String getTransmissionTillaegsbetegnelse() {
        return TransmissionTillaegsbetegnelse;
    }

    public void setTransmissionTillaegsbetegnelse(String transmissionTillaegsbetegnelse) {
        TransmissionTillaegsbetegnelse = transmissionTillaegsbetegnelse;
    }

    public int getTransmissiontypeId() {
        return TransmissiontypeId;
    }

    public void setTransmissiontypeId(int transmissiontypeId) {
        TransmissiontypeId = transmissiontypeId;
    }

    public String getTransmissiontypeNavn() {
        return TransmissiontypeNavn;
    }

    public void setTransmissiontypeNavn(String transmissiontypeNavn) {
        TransmissiontypeNavn = transmissiontypeNavn;
    }

    public int getGearAntal() {
        return GearAntal;
    }

    public void setGearAntal(int gearAntal) {
        GearAntal = gearAntal;
    }

    public String getDrivhjultypeId() {
        return DrivhjultypeId;
    }

    public void setDrivhjultypeId(String drivhjultypeId) {
        DrivhjultypeId = drivhjultypeId;
    }

    public String getMotorTillaegsbetegnelse() {
        return MotorTillaegsbetegnelse;
    }

    public void setMotorTillaegsbetegnelse(String motorTillaegsbetegnelse) {
        MotorTillaegsbetegnelse = motorTillaegsbetegnelse;
    }

    public String getDrivmiddeltypeId() {
        return DrivmiddeltypeId;
    }

    public void setDrivmiddeltypeId(String drivmiddeltypeId) {
        DrivmiddeltypeId = drivmiddeltypeId;
    }

    public String getMotorstoerrelseLiterBetegnelse() {
        return MotorstoerrelseLiterBetegnelse;
    }

    public void setMotorstoerrelseLiterBetegnelse(String motorstoerrelseLiterBetegnelse) {
        MotorstoerrelseLiterBetegnelse = motorstoerrelseLiterBetegnelse;
    }

    public int getMaksimalEffektHKBetegnelse() {
        return MaksimalEffektHKBetegnelse;
    }

    public void setMaksimalEffektHKBetegnelse(int maksimalEffektHKBetegnelse) {
        MaksimalEffektHKBetegnelse = maksimalEffektHKBetegnelse;
    }

    public String getSupplerendeVariantbetegnelse() {
        return SupplerendeVariantbetegnelse;
    }

    public void setSupplerendeVariantbetegnelse(String supplerendeVariantbetegnelse) {
        SupplerendeVariantbetegnelse = supplerendeVariantbetegnelse;
    }

    public String getUdstyrsniveaubetegnelse() {
        return Udstyrsniveaubetegnelse;
    }

    public void setUdstyrsniveaubetegnelse(String udstyrsniveaubetegnelse) {
        Udstyrsniveaubetegnelse = udstyrsniveaubetegnelse;
    }

    public String getVariantBetegnelse() {
        return VariantBetegnelse;
    }

    public void setVariantBetegnelse(String variantBetegnelse) {
        VariantBetegnelse = variantBetegnelse;
    }

    public String getFarveId() {
        return FarveId;
    }

    public void setFarveId(String farveId) {
        FarveId = farveId;
    }

    public String getFarveNavn() {
        return FarveNavn;
    }

    public void setFarveNavn(String farveNavn) {
        FarveNavn = farveNavn;
    }

    public String getFarveEgenBetegnelse() {
        return FarveEgenBetegnelse;
    }

    public void setFarveEgenBetegnelse(String farveEgenBetegnelse) {
        FarveEgenBetegnelse = farveEgenBetegnelse;
    }

    public String getKM() {
        return KM;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the write reach the field; the
     * same rule holds for the other setters whose parameter matches the field name exactly.
     */
    public void setKM(String KM) {
        this.KM = KM;
    }

    public String getUdstyrsliste() {
        return Udstyrsliste;
    }

    public void setUdstyrsliste(String udstyrsliste) {
        Udstyrsliste = udstyrsliste;
    }

    public String getBeskrivelse() {
        return Beskrivelse;
    }

    public void setBeskrivelse(String beskrivelse) {
        Beskrivelse = beskrivelse;
    }

    public String getEksklMoms() {
        return EksklMoms;
    }

    public void setEksklMoms(String eksklMoms) {
        EksklMoms = eksklMoms;
    }

    public String getPrisDetailDKK() {
        return PrisDetailDKK;
    }

    public void setPrisDetailDKK(String prisDetailDKK) {
        PrisDetailDKK = prisDetailDKK;
    }

    public String getPrisDetailMomsDKK() {
        return PrisDetailMomsDKK;
    }

    public void setPrisDetailMomsDKK(String prisDetailMomsDKK) {
        PrisDetailMomsDKK = prisDetailMomsDKK;
    }

    public String getLeveringsomkostningerDetailDKK() {
        return LeveringsomkostningerDetailDKK;
    }

    public void setLeveringsomkostningerDetailDKK(String leveringsomkostningerDetailDKK) {
        LeveringsomkostningerDetailDKK = leveringsomkostningerDetailDKK;
    }

    public String getPrisEngrosDKK() {
        return PrisEngrosDKK;
    }

    public void setPrisEngrosDKK(String prisEngrosDKK) {
        PrisEngrosDKK = prisEngrosDKK;
    }

    public String getPrisMindsteAuktionDKK() {
        return PrisMindsteAuktionDKK;
    }

    public void setPrisMindsteAuktionDKK(String prisMindsteAuktionDKK) {
        PrisMindsteAuktionDKK = prisMindsteAuktionDKK;
    }

    public String getAbsolutBortsalgAuktion() {
        return AbsolutBortsalgAuktion;
    }

    public void setAbsolutBortsalgAuktion(String absolutBortsalgAuktion) {
        AbsolutBortsalgAuktion = absolutBortsalgAuktion;
    }

    /**
     * Returns the boxed value, which may be null. Writing if (car.getVisPaaSalgsliste()) unboxes
     * it and throws NullPointerException when it is null, so callers should compare with
     * Boolean.TRUE or check for null first.
     */
    public Boolean getVisPaaSalgsliste() {
        return VisPaaSalgsliste;
    }

    /**
     * Accepts null as well as true and false, and null puts the flag back in its unset state.
     */
    public void setVisPaaSalgsliste(Boolean visPaaSalgsliste) {
        VisPaaSalgsliste = visPaaSalgsliste;
    }

    public Boolean getVisPaaEftermarkedsliste() {
        return VisPaaEftermarkedsliste;
    }

    public void setVisPaaEftermarkedsliste(Boolean visPaaEftermarkedsliste) {
        VisPaaEftermarkedsliste = visPaaEftermarkedsliste;
    }

    public int getAktueltAnsvarligUserId() {
        return AktueltAnsvarligUserId;
    }

    public void setAktueltAnsvarligUserId(int aktueltAnsvarligUserId) {
        AktueltAnsvarligUserId = aktueltAnsvarligUserId;
    }

    public int getOprettetAfUserId() {
        return OprettetAfUserId;
    }

    public void setOprettetAfUserId(int oprettetAfUserId) {
        OprettetAfUserId = oprettetAfUserId;
    }

    public String getDatoOprettet() {
        return DatoOprettet;
    }

    public void setDatoOprettet(String datoOprettet) {
        DatoOprettet = datoOprettet;
    }

    public String getDatoSenestRettet() {
        return DatoSenestRettet;
    }

    public void setDatoSenestRettet(String datoSenestRettet) {
        DatoSenestRettet = datoSenestRettet;
    }

    public String getDatoSlettet() {
        return DatoSlettet;
    }

    public void setDatoSlettet(String datoSlettet) {
        DatoSlettet = datoSlettet;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    /**
     * Returns the live list, not a copy, so adding or removing through the returned reference
     * changes this object. Two callers holding the result share the same list.
     */
    public List<String> getBilleder() {
        return Billeder;
    }

    /**
     * Stores the given reference as is: later changes the caller makes to that list show up here,
     * and passing null makes getBilleder return null instead of an empty list.
     */
    public void setBilleder(List<String> billeder) {
        Billeder = billeder;
    }

    public List<String> getKoeretoejReklamationGarantitype() {
        return KoeretoejReklamationGarantitype;
    }

    public void setKoeretoejReklamationGarantitype(List<String> koeretoejReklamationGarantitype) {
        KoeretoejReklamationGarantitype = koeretoejReklamationGarantitype;
    }

    public List<String> getKoeretoejUdstyrstype() {
        return KoeretoejUdstyrstype;
    }

    public void setKoeretoejUdstyrstype(List<String> koeretoejUdstyrstype) {
        KoeretoejUdstyrstype = koeretoejUdstyrstype;
    }

    public List<String> getKoeretoejSalgshistorik() {
        return KoeretoejSalgshistorik;
    }

    public void setKoeretoejSalgshistorik(List<String> koeretoejSalgshistorik) {
        KoeretoejSalgshistorik = koeretoejSalgshistorik;
    }

    /**
     * Like the other list getters, this hands out the field itself, so a caller that clears it
     * empties this object's list too.
     */
    public List<String> getKoeretoejStatus() {
        return KoeretoejStatus;
    }

    public void setKoeretoejStatus(List<String> koeretoejStatus) {
        KoeretoejStatus = koeretoejStatus;
    }

    public List<String> getKoeretoejAnnonceringstype() {
        return KoeretoejAnnonceringstype;
    }

    /**
     * Replaces the whole list reference; the empty list created at construction is dropped, and
     * null is stored if null is passed.
     */
    public void setKoeretoejAnnonceringstype(List<String> koeretoejAnnonceringstype) {
        KoeretoejAnnonceringstype = koeretoejAnnonceringstype;
    }

    public String getKoeretoejerTekniskeSpecifikationer() {
        return KoeretoejerTekniskeSpecifikationer;
    }

    public void setKoeretoejerTekniskeSpecifikationer(String koeretoejerTekniskeSpecifikationer) {
        KoeretoejerTekniskeSpecifikationer = koeretoejerTekniskeSpecifikationer;
    }

    public String getKoeretoejerFinansiering() {
        return KoeretoejerFinansiering;
    }

    public void setKoeretoejerFinansiering(String koeretoejerFinansiering) {
        KoeretoejerFinansiering = koeretoejerFinansiering;
    }

    public String getDeaktiveretKoeretoejer() {
        return DeaktiveretKoeretoejer;
    }

    public void setDeaktiveretKoeretoejer(String deaktiveretKoeretoejer) {
        DeaktiveretKoeretoejer = deaktiveretKoeretoejer;
    }

    /**
     * The return type is written fully qualified; it names the same type as the field declaration.
     * Returns null until setEntityKey has been called.
     */
    public com.pelvatix.biltorvet.models.EntityKey getEntityKey() {
        return EntityKey;
    }

    /**
     * Stores the reference without copying, so the caller and this object share one EntityKey
     * instance and later changes to it are visible through getEntityKey.
     */
    public void setEntityKey(com.pelvatix.biltorvet.models.EntityKey entityKey) {
        EntityKey = entityKey;
    }

}
