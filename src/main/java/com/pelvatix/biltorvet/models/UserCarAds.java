/*
 * Holds one record as a plain mutable bean: a long run of private fields, each read and written
 * through a matching get/set pair. Every getter returns its field unchanged and every setter
 * assigns its argument with no check, conversion or derived value. No method depends on another,
 * so calls may come in any order, and an instance is usable straight after construction with
 * nulls, zeros and empty lists as its starting values. The class is Serializable, so a whole
 * instance, including its lists and key object, can be written out as one object graph.
 */
package com.pelvatix.biltorvet.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field. Serializing an instance therefore succeeds
 * only if the values held in the Object fields, the list elements and the CarAdsEntityKey are
 * themselves serializable; otherwise writeObject throws NotSerializableException. There is no
 * equals, hashCode or toString override, so two instances holding identical values compare unequal
 * and print as identity strings.
 */
public class UserCarAds implements Serializable {

    /**
     * Fixed at 1L, so a stream written before fields were added or removed still deserializes.
     * Fields missing from the stream take their defaults (null, 0 or 0.0), and fields in the
     * stream that the class no longer has are dropped.
     */
    private final static long serialVersionUID = 1L;
    /**
     * The dollar sign is a legal Java identifier character, and the accessor pair get$id/set$id
     * keeps it in the property name. The value is a plain String with no format check.
     */
    private String $id;

    /**
     * Primitive int, so an instance that was never given a value reads 0, and 0 cannot be told
     * apart from unset. The boxed Integer fields further down read null instead.
     */
    private int KoeretoejId;
    /**
     * Object-typed fields accept any value through their setters, such as a String, a number or
     * null. Nothing checks it, so callers must test the runtime type before casting, or a mismatch
     * surfaces as a ClassCastException at the caller's cast.
     */
    private Object Stelnummer;
    private Object Registreringsnummer;
    private Object DMRkoeretoejIdent;
    private Object DMRmaerkemodelvarianttypeId;
    private Object EFtypegodkendelsesnummer;
    private Object TecDocKtypnummer;
    private Object DKtypegodkendelseAttestnummer;
    private Object DKtypegodkendelseVariantnummer;
    private Object ForhandlersReferencenummer;
    /**
     * Boxed Integer fields start as null. A caller that assigns the getter result to an int, or
     * does arithmetic on it, throws NullPointerException when nothing was set.
     */
    private Integer Reg1Aar;
    private Object Reg1Maaned;
    private Object Reg1Dag;
    private String ModelAargang;
    private Object SynGodkendtAar;
    private Object SynGodkendtMaaned;
    private Object SynPeriodiskKrav;
    private Object SynPeriodiskIntervalMaaneder;
    private Object SynPeriodiskUdgangspunktAar;
    private Object SynPeriodiskUdgangspunktMaaned;
    private Integer Ny_Brugt;
    private Integer ModelVariantId;
    private Object TroModModelVariantRegister;
    private Integer TypeId;
    private String TypeNavn;
    private Integer FabrikatId;
    private String FabrikatNavn;
    private String ModelTillaegsbetegnelse;
    private String ModelSerieNavn;
    private Integer ModelId;
    private String ModelNavn;
    private String KarosseriTillaegsbetegnelse;
    private Integer KarosseritypeId;
    private String KarosseritypeNavn;
    /**
     * Unlike the Integer id fields near it, this field, DrivhjultypeId and DrivmiddeltypeId are
     * Strings, so comparing them with a number needs an explicit conversion first.
     */
    private String KarosserilaengdetypeId;
    private Integer DoereAntal;
    private Integer SiddepladserAntal;
    private String TransmissionTillaegsbetegnelse;
    private Integer TransmissiontypeId;
    private String TransmissiontypeNavn;
    private Integer GearAntal;
    private String DrivhjultypeId;
    private String MotorTillaegsbetegnelse;
    private String DrivmiddeltypeId;
    private String MotorstoerrelseLiterBetegnelse;
    private Integer MaksimalEffektHKBetegnelse;
    private String SupplerendeVariantbetegnelse;
    private String Udstyrsniveaubetegnelse;
    private String VariantBetegnelse;
    private Object FarveId;
    private Object FarveNavn;
    private String FarveEgenBetegnelse;
    private Integer KM;
    private String Udstyrsliste;
    private String Beskrivelse;
    private Object EksklMoms;
    /**
     * Primitive double, so this price is never null and defaults to 0.0, unlike the Object-typed
     * price fields after it, which stay null until set. Binary floating point does not hold
     * amounts such as 0.1 exactly, so sums over many values can drift by small fractions.
     */
    private double PrisDetailDKK;
    private Object PrisDetailMomsDKK;
    private Object LeveringsomkostningerDetailDKK;
    private Object PrisEngrosDKK;
    private Object PrisMindsteAuktionDKK;
    private Object AbsolutBortsalgAuktion;
    /**
     * Boxed Boolean with three states: true, false, or null when never set. Writing if
     * (getVisPaaSalgsliste()) unboxes and throws NullPointerException in the null case, whereas
     * Boolean.TRUE.equals(...) treats null as false.
     */
    private Boolean VisPaaSalgsliste;
    private Boolean VisPaaEftermarkedsliste;
    private Integer AktueltAnsvarligUserId;
    private Integer OprettetAfUserId;
    /**
     * Dates are kept as Strings exactly as set, and nothing parses or compares them. Any text
     * reaching the setter is stored unchanged, and string ordering matches date order only for
     * formats that happen to sort that way.
     */
    private String DatoOprettet;
    private String DatoSenestRettet;
    private Object DatoSlettet;
    private Integer UserId;
    /**
     * Each list field starts as its own empty ArrayList, so a fresh instance's list getters return
     * an empty list rather than null. The lists are typed List<Object> and accept elements of any
     * type.
     */
    private List<Object> Billeder = new ArrayList<Object>();
    private List<Object> KoeretoejReklamationGarantitype = new ArrayList<Object>();
    private List<Object> KoeretoejUdstyrstype = new ArrayList<Object>();
    private List<Object> KoeretoejSalgshistorik = new ArrayList<Object>();
    private List<Object> KoeretoejStatus = new ArrayList<Object>();
    private List<Object> KoeretoejAnnonceringstype = new ArrayList<Object>();
    /**
     * Single nested values typed as Object, unlike the lists above. They stay null until a setter
     * stores something.
     */
    private Object KoeretoejerTekniskeSpecifikationer;
    private Object KoeretoejerFinansiering;
    private Object DeaktiveretKoeretoejer;
    /**
     * Starts null. It is held by reference, so changes made to the object returned by getEntityKey
     * are seen through this instance as well.
     */
    private CarAdsEntityKey EntityKey;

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
     * Setters for primitive fields take primitives. Passing a null Integer here unboxes it at the
     * call site and throws NullPointerException before the setter runs.
     */
    public void setKoeretoejId(int koeretoejId) {
        KoeretoejId = koeretoejId;
    }

    public Object getStelnummer() {
        return Stelnummer;
    }

    /**
     * No this. prefix is needed because the field name is capitalised and the parameter's is not,
     * so the two names differ. Most setters below follow the same pattern.
     */
    public void setStelnummer(Object stelnummer) {
        Stelnummer = stelnummer;
    }

    public Object getRegistreringsnummer() {
        return Registreringsnummer;
    }

    public void setRegistreringsnummer(Object registreringsnummer) {
        Registreringsnummer = registreringsnummer;
    }

    public Object getDMRkoeretoejIdent() {
        return DMRkoeretoejIdent;
    }

    public void setDMRkoeretoejIdent(Object DMRkoeretoejIdent) {
        // Here the parameter has exactly the field's name and shadows it, so the this. qualifier
        // is what makes the assignment reach the field. Without it the line would assign the
        // parameter to itself and leave the field unchanged. The EF, TecDoc and DK setters that
        // follow rely on the same qualifier.
        this.DMRkoeretoejIdent = DMRkoeretoejIdent;
    }

    public Object getDMRmaerkemodelvarianttypeId() {
        return DMRmaerkemodelvarianttypeId;
    }

    public void setDMRmaerkemodelvarianttypeId(Object DMRmaerkemodelvarianttypeId) {
        this.DMRmaerkemodelvarianttypeId = DMRmaerkemodelvarianttypeId;
    }

    public Object getEFtypegodkendelsesnummer() {
        return EFtypegodkendelsesnummer;
    }

    public void setEFtypegodkendelsesnummer(Object EFtypegodkendelsesnummer) {
        this.EFtypegodkendelsesnummer = EFtypegodkendelsesnummer;
    }

    public Object getTecDocKtypnummer() {
        return TecDocKtypnummer;
    }

    public void setTecDocKtypnummer(Object TecDocKtypnummer) {
        this.TecDocKtypnummer = TecDocKtypnummer;
    }

    public Object getDKtypegodkendelseAttestnummer() {
        return DKtypegodkendelseAttestnummer;
    }

    public void setDKtypegodkendelseAttestnummer(Object DKtypegodkendelseAttestnummer) {
        this.DKtypegodkendelseAttestnummer = DKtypegodkendelseAttestnummer;
    }

    public Object getDKtypegodkendelseVariantnummer() {
        return DKtypegodkendelseVariantnummer;
    }

    public void setDKtypegodkendelseVariantnummer(Object DKtypegodkendelseVariantnummer) {
        this.DKtypegodkendelseVariantnummer = DKtypegodkendelseVariantnummer;
    }

    public Object getForhandlersReferencenummer() {
        return ForhandlersReferencenummer;
    }

    public void setForhandlersReferencenummer(Object forhandlersReferencenummer) {
        ForhandlersReferencenummer = forhandlersReferencenummer;
    }

    public Integer getReg1Aar() {
        return Reg1Aar;
    }

    /**
     * Accepts null, which returns the year to its unset state; no range check is made, so any
     * integer, negative or not, is stored.
     */
    public void setReg1Aar(Integer reg1Aar) {
        Reg1Aar = reg1Aar;
    }

    public Object getReg1Maaned() {
        return Reg1Maaned;
    }

    public void setReg1Maaned(Object reg1Maaned) {
        Reg1Maaned = reg1Maaned;
    }

    public Object getReg1Dag() {
        return Reg1Dag;
    }

    public void setReg1Dag(Object reg1Dag) {
        Reg1Dag = reg1Dag;
    }

    public String getModelAargang() {
        return ModelAargang;
    }

    public void setModelAargang(String modelAargang) {
        ModelAargang = modelAargang;
    }

    public Object getSynGodkendtAar() {
        return SynGodkendtAar;
    }

    public void setSynGodkendtAar(Object synGodkendtAar) {
        SynGodkendtAar = synGodkendtAar;
    }

    public Object getSynGodkendtMaaned() {
        return SynGodkendtMaaned;
    }

    public void setSynGodkendtMaaned(Object synGodkendtMaaned) {
        SynGodkendtMaaned = synGodkendtMaaned;
    }

    public Object getSynPeriodiskKrav() {
        return SynPeriodiskKrav;
    }

    public void setSynPeriodiskKrav(Object synPeriodiskKrav) {
        SynPeriodiskKrav = synPeriodiskKrav;
    }

    public Object getSynPeriodiskIntervalMaaneder() {
        return SynPeriodiskIntervalMaaneder;
    }

    public void setSynPeriodiskIntervalMaaneder(Object synPeriodiskIntervalMaaneder) {
        SynPeriodiskIntervalMaaneder = synPeriodiskIntervalMaaneder;
    }

    public Object getSynPeriodiskUdgangspunktAar() {
        return SynPeriodiskUdgangspunktAar;
    }

    public void setSynPeriodiskUdgangspunktAar(Object synPeriodiskUdgangspunktAar) {
        SynPeriodiskUdgangspunktAar = synPeriodiskUdgangspunktAar;
    }

    public Object getSynPeriodiskUdgangspunktMaaned() {
        return SynPeriodiskUdgangspunktMaaned;
    }

    public void setSynPeriodiskUdgangspunktMaaned(Object synPeriodiskUdgangspunktMaaned) {
        SynPeriodiskUdgangspunktMaaned = synPeriodiskUdgangspunktMaaned;
    }

    /**
     * The underscore in Ny_Brugt carries into the accessor names getNy_Brugt and setNy_Brugt, so
     * any code that derives accessor names from property names must keep it.
     */
    public Integer getNy_Brugt() {
        return Ny_Brugt;
    }

    public void setNy_Brugt(Integer ny_Brugt) {
        Ny_Brugt = ny_Brugt;
    }

    public Integer getModelVariantId() {
        return ModelVariantId;
    }

    public void setModelVariantId(Integer modelVariantId) {
        ModelVariantId = modelVariantId;
    }

    public Object getTroModModelVariantRegister() {
        return TroModModelVariantRegister;
    }

    public void setTroModModelVariantRegister(Object troModModelVariantRegister) {
        TroModModelVariantRegister = troModModelVariantRegister;
    }

    public Integer getTypeId() {
        return TypeId;
    }

    public void setTypeId(Integer typeId) {
        TypeId = typeId;
    }

    public String getTypeNavn() {
        return TypeNavn;
    }

    public void setTypeNavn(String typeNavn) {
        TypeNavn = typeNavn;
    }

    public Integer getFabrikatId() {
        return FabrikatId;
    }

    public void setFabrikatId(Integer fabrikatId) {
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

    public Integer getModelId() {
        return ModelId;
    }

    public void setModelId(Integer modelId) {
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

    public Integer getKarosseritypeId() {
        return KarosseritypeId;
    }

    public void setKarosseritypeId(Integer karosseritypeId) {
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

    public Integer getDoereAntal() {
        return DoereAntal;
    }

    public void setDoereAntal(Integer doereAntal) {
        DoereAntal = doereAntal;
    }

    public Integer getSiddepladserAntal() {
        return SiddepladserAntal;
    }

    public void setSiddepladserAntal(Integer siddepladserAntal) {
        SiddepladserAntal = siddepladserAntal;
    }

    public String getTransmissionTillaegsbetegnelse() {
        return TransmissionTillaegsbetegnelse;
    }

    public void setTransmissionTillaegsbetegnelse(String transmissionTillaegsbetegnelse) {
        TransmissionTillaegsbetegnelse = transmissionTillaegsbetegnelse;
    }

    public Integer getTransmissiontypeId() {
        return TransmissiontypeId;
    }

    public void setTransmissiontypeId(Integer transmissiontypeId) {
        TransmissiontypeId = transmissiontypeId;
    }

    public String getTransmissiontypeNavn() {
        return TransmissiontypeNavn;
    }

    public void setTransmissiontypeNavn(String transmissiontypeNavn) {
        TransmissiontypeNavn = transmissiontypeNavn;
    }

    public Integer getGearAntal() {
        return GearAntal;
    }

    public void setGearAntal(Integer gearAntal) {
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

    public Integer getMaksimalEffektHKBetegnelse() {
        return MaksimalEffektHKBetegnelse;
    }

    public void setMaksimalEffektHKBetegnelse(Integer maksimalEffektHKBetegnelse) {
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

    public Object getFarveId() {
        return FarveId;
    }

    public void setFarveId(Object farveId) {
        FarveId = farveId;
    }

    public Object getFarveNavn() {
        return FarveNavn;
    }

    public void setFarveNavn(Object farveNavn) {
        FarveNavn = farveNavn;
    }

    public String getFarveEgenBetegnelse() {
        return FarveEgenBetegnelse;
    }

    public void setFarveEgenBetegnelse(String farveEgenBetegnelse) {
        FarveEgenBetegnelse = farveEgenBetegnelse;
    }

    public Integer getKM() {
        return KM;
    }

    /**
     * The parameter kM differs from the field KM only in letter case. Java treats these as
     * distinct names, so the bare assignment reaches the field.
     */
    public void setKM(Integer kM) {
        KM = kM;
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

    public Object getEksklMoms() {
        return EksklMoms;
    }

    public void setEksklMoms(Object eksklMoms) {
        EksklMoms = eksklMoms;
    }

    /**
     * Returns a primitive, so callers never need a null check here. A result of 0.0, however, may
     * mean either a zero price or a value that was never set.
     */
    public double getPrisDetailDKK() {
        return PrisDetailDKK;
    }

    public void setPrisDetailDKK(double prisDetailDKK) {
        PrisDetailDKK = prisDetailDKK;
    }

    /**
     * Returns whatever object was last stored. Callers needing a number must check for null and
     * for the concrete type, for example Integer versus Double, before converting.
     */
    public Object getPrisDetailMomsDKK() {
        return PrisDetailMomsDKK;
    }

    public void setPrisDetailMomsDKK(Object prisDetailMomsDKK) {
        PrisDetailMomsDKK = prisDetailMomsDKK;
    }

    public Object getLeveringsomkostningerDetailDKK() {
        return LeveringsomkostningerDetailDKK;
    }

    public void setLeveringsomkostningerDetailDKK(Object leveringsomkostningerDetailDKK) {
        LeveringsomkostningerDetailDKK = leveringsomkostningerDetailDKK;
    }

    public Object getPrisEngrosDKK() {
        return PrisEngrosDKK;
    }

    public void setPrisEngrosDKK(Object prisEngrosDKK) {
        PrisEngrosDKK = prisEngrosDKK;
    }

    public Object getPrisMindsteAuktionDKK() {
        return PrisMindsteAuktionDKK;
    }

    public void setPrisMindsteAuktionDKK(Object prisMindsteAuktionDKK) {
        PrisMindsteAuktionDKK = prisMindsteAuktionDKK;
    }

    public Object getAbsolutBortsalgAuktion() {
        return AbsolutBortsalgAuktion;
    }

    public void setAbsolutBortsalgAuktion(Object absolutBortsalgAuktion) {
        AbsolutBortsalgAuktion = absolutBortsalgAuktion;
    }

    public Boolean getVisPaaSalgsliste() {
        return VisPaaSalgsliste;
    }

    /**
     * Stores null as readily as true or false, so passing null returns the flag to the unset state
     * that getVisPaaSalgsliste reports as null.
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

    public Integer getAktueltAnsvarligUserId() {
        return AktueltAnsvarligUserId;
    }

    public void setAktueltAnsvarligUserId(Integer aktueltAnsvarligUserId) {
        AktueltAnsvarligUserId = aktueltAnsvarligUserId;
    }

    public Integer getOprettetAfUserId() {
        return OprettetAfUserId;
    }

    public void setOprettetAfUserId(Integer oprettetAfUserId) {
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

    /**
     * Unlike the two date fields above it, which are Strings, this one is an Object, so reading it
     * needs a type check before use.
     */
    public Object getDatoSlettet() {
        return DatoSlettet;
    }

    public void setDatoSlettet(Object datoSlettet) {
        DatoSlettet = datoSlettet;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the returned
     * list changes this instance, and two callers holding it see each other's changes.
     */
    public List<Object> getBilleder() {
        return Billeder;
    }

    /**
     * Replaces the list reference outright. Passing null makes getBilleder return null afterwards,
     * losing the empty-list default, and passing a list the caller keeps using shares it with this
     * instance.
     */
    public void setBilleder(List<Object> billeder) {
        Billeder = billeder;
    }

    /**
     * Like getBilleder, hands out the live list, so mutations through the result change this
     * instance.
     */
    public List<Object> getKoeretoejReklamationGarantitype() {
        return KoeretoejReklamationGarantitype;
    }

    public void setKoeretoejReklamationGarantitype(List<Object> koeretoejReklamationGarantitype) {
        KoeretoejReklamationGarantitype = koeretoejReklamationGarantitype;
    }

    public List<Object> getKoeretoejUdstyrstype() {
        return KoeretoejUdstyrstype;
    }

    public void setKoeretoejUdstyrstype(List<Object> koeretoejUdstyrstype) {
        KoeretoejUdstyrstype = koeretoejUdstyrstype;
    }

    public List<Object> getKoeretoejSalgshistorik() {
        return KoeretoejSalgshistorik;
    }

    public void setKoeretoejSalgshistorik(List<Object> koeretoejSalgshistorik) {
        KoeretoejSalgshistorik = koeretoejSalgshistorik;
    }

    public List<Object> getKoeretoejStatus() {
        return KoeretoejStatus;
    }

    public void setKoeretoejStatus(List<Object> koeretoejStatus) {
        KoeretoejStatus = koeretoejStatus;
    }

    public List<Object> getKoeretoejAnnonceringstype() {
        return KoeretoejAnnonceringstype;
    }

    /**
     * Like the other list setters, stores the reference as given, with no copy and no null check.
     */
    public void setKoeretoejAnnonceringstype(List<Object> koeretoejAnnonceringstype) {
        KoeretoejAnnonceringstype = koeretoejAnnonceringstype;
    }

    public Object getKoeretoejerTekniskeSpecifikationer() {
        return KoeretoejerTekniskeSpecifikationer;
    }

    public void setKoeretoejerTekniskeSpecifikationer(Object koeretoejerTekniskeSpecifikationer) {
        KoeretoejerTekniskeSpecifikationer = koeretoejerTekniskeSpecifikationer;
    }

    public Object getKoeretoejerFinansiering() {
        return KoeretoejerFinansiering;
    }

    public void setKoeretoejerFinansiering(Object koeretoejerFinansiering) {
        KoeretoejerFinansiering = koeretoejerFinansiering;
    }

    public Object getDeaktiveretKoeretoejer() {
        return DeaktiveretKoeretoejer;
    }

    public void setDeaktiveretKoeretoejer(Object deaktiveretKoeretoejer) {
        DeaktiveretKoeretoejer = deaktiveretKoeretoejer;
    }

    /**
     * Returns the stored key reference, or null if no key was ever set.
     */
    public CarAdsEntityKey getEntityKey() {
        return EntityKey;
    }

    /**
     * Stores the reference as given with no copy, so later changes to the passed object show
     * through getEntityKey.
     */
    public void setEntityKey(CarAdsEntityKey entityKey) {
        EntityKey = entityKey;
    }

}
