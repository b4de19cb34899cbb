/*
 * Holds one flat record of named attributes as a mutable, serializable bean. Each private field
 * has a getter that returns it and a setter that overwrites it, with no validation, conversion or
 * derived value anywhere. A new instance starts with Java defaults: 0 for each int, false for the
 * boolean and null for each String. Callers then fill it field by field through the setters, so
 * any subset may stay unset. No field depends on another, and pairs ending in _nedre and _oevre
 * are stored independently with no ordering check.
 */
package com.pelvatix.biltorvet.models;

import java.io.Serializable;

/**
 * Despite the name, the class holds no collection or list field; one instance is a single record.
 * Its implicit no-argument constructor is the only way to create it, so every value has to arrive
 * through a setter.
 */
public class PrivateCarAdsList implements Serializable {

    /**
     * Kept fixed at 1L. Streams written before a field was added or removed still deserialize:
     * missing fields take their defaults and extra stream fields are ignored. Changing a field's
     * declared type, for example from int to String, makes reading older streams fail with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The dollar sign is legal in a Java identifier, so the accessors are spelled get$id and
     * set$id. The field stays null until set$id is called.
     */
    private String $id;
    private String ABS;
    /**
     * Every int field reads 0 until it is set, and that cannot be told apart from an explicit 0.
     * This pair is independent: setting an _oevre value below the _nedre value is accepted as is.
     */
    private int Aargangnysalg_nedre;
    private int Aargangnysalg_oevre;
    private String Accelerationsevne0til100kmtS;
    private int AirbagsAntal;
    /**
     * Several quantities are kept as String even though comparable ones, such as laengdeMM_nedre,
     * are int. Anyone doing arithmetic must parse the text first. Integer.parseInt on null or on
     * non-digit text throws NumberFormatException.
     */
    private String AkselafstandMM;
    private String CO2udledningGRAMprKM;
    private int CylindreAntal;
    private String DPF;
    private int DoereAntal;
    private String DrivhjultypeId;
    private String DrivmiddelforbrugKMprL;
    private String DrivmiddeltypeId;
    private String DrivmiddeltypeNavn;
    private String ELforbrugWhprKM;
    private String ESP;
    private String EUmiljoenormnummer;
    private int FabrikatId;
    private String FabrikatNavn;
    private int GearAntal;
    private String KarosserilaengdetypeId;
    private int KarosseritypeId;
    private String KarosseritypeNavn;
    private String MaksimalDrejningsmomentVedOMDRprMin;
    private int MaksimalEffektHKBetegnelse;
    private int MaksimalEffektKW;
    private String MaksimalEffektVedOMDRprMin;
    private String MaksimaltDrejningsmomentNM;
    private int ModelId;
    private String ModelNavn;
    private String ModelTillaegsbetegnelse;
    private int ModelVariantId;
    private String ModelserieNavn;
    private int Modelseriefaceliftnummer;
    private int Modelseriegenerationsnummer;
    private String MotorTillaegsbetegnelse;
    private String Motormaerkningskode;
    private String MotorstoerrelseLiterBetegnelse;
    /**
     * The only boolean field. It defaults to false, so a record that never had it set reads as
     * false rather than unknown.
     */
    private boolean NyprisErPlusMoms;
    /**
     * NyprisKR is an int while NyprisMomsbeloebKR below is a String. Combining the two, for
     * example adding them, needs a parse step. Summing two large int values can also overflow past
     * Integer.MAX_VALUE without any error.
     */
    private int NyprisKR;
    private String NyprisMomsbeloebKR;
    private int siddepladserAntal;
    private String sikkerhedsstjernerAntal;
    private int slagvolumenCCM;
    /**
     * The capitalisation differs inside this pair: SporviddeBagMM_nedre starts uppercase and
     * sporviddeBagMM_oevre lowercase. The accessors still read getSporviddeBag.... Renaming either
     * field changes the serialized form, because field names are part of it. Old streams would
     * then leave the renamed field at its default.
     */
    private String SporviddeBagMM_nedre;
    private String sporviddeBagMM_oevre;
    private String SupplerendeVariantbetegnelse;
    private String TophastighedKMprTIME;
    private String TransmissionTillaegsbetegnelse;
    private int TransmissiontypeId;
    private String TransmissiontypeNavn;
    private int typeId;
    private String typeNavn;
    private String udstyrsniveaubetegnelse;
    private String Variantbetegnelse;
    private int breddeMM_nedre;
    private int breddeMM_oevre;
    private int egenvaegtKG_nedre;
    private int egenvaegtKG_oevre;
    private int hoejdeMM_nedre;
    private int hoejdeMM_oevre;
    private String karosseriTillaegsbetegnelse;
    private String koereklarvaegtKG_nedre;
    private String koereklarvaegtKG_oevre;
    private int laengdeMM_nedre;
    private int laengdeMM_oevre;
    private String sporviddeForMM_nedre;
    private String sporviddeForMM_oevre;
    private String totalvaegtKG_nedre;
    private String totalvaegtKG_oevre;

    public String get$id() {
        return $id;
    }

    /**
     * this. is required here because the parameter has exactly the field's name. Without it the
     * assignment would write to the parameter and leave the field untouched.
     */
    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getABS() {
        return ABS;
    }

    /**
     * Same case as set$id: parameter and field are both ABS, so dropping this. would make the
     * setter do nothing.
     */
    public void setABS(String ABS) {
        this.ABS = ABS;
    }

    public int getAargangnysalg_nedre() {
        return Aargangnysalg_nedre;
    }

    /**
     * No this. is needed because the field starts uppercase and the parameter lowercase, so the
     * names differ. If the parameter is ever renamed to match the field exactly, this. must be
     * added or the field will never change.
     */
    public void setAargangnysalg_nedre(int aargangnysalg_nedre) {
        Aargangnysalg_nedre = aargangnysalg_nedre;
    }

    public int getAargangnysalg_oevre() {
        return Aargangnysalg_oevre;
    }

    public void setAargangnysalg_oevre(int aargangnysalg_oevre) {
        Aargangnysalg_oevre = aargangnysalg_oevre;
    }

    public String getAccelerationsevne0til100kmtS() {
        return Accelerationsevne0til100kmtS;
    }

    public void setAccelerationsevne0til100kmtS(String accelerationsevne0til100kmtS) {
        Accelerationsevne0til100kmtS = accelerationsevne0til100kmtS;
    }

    public int getAirbagsAntal() {
        return AirbagsAntal;
    }

    public void setAirbagsAntal(int airbagsAntal) {
        AirbagsAntal = airbagsAntal;
    }

    public String getAkselafstandMM() {
        return AkselafstandMM;
    }

    public void setAkselafstandMM(String akselafstandMM) {
        AkselafstandMM = akselafstandMM;
    }

    public String getCO2udledningGRAMprKM() {
        return CO2udledningGRAMprKM;
    }

    /**
     * The parameter spelling matches the field, so this. is what makes the assignment reach the
     * field.
     */
    public void setCO2udledningGRAMprKM(String CO2udledningGRAMprKM) {
        this.CO2udledningGRAMprKM = CO2udledningGRAMprKM;
    }

    public int getCylindreAntal() {
        return CylindreAntal;
    }

    public void setCylindreAntal(int cylindreAntal) {
        CylindreAntal = cylindreAntal;
    }

    public String getDPF() {
        return DPF;
    }

    public void setDPF(String DPF) {
        this.DPF = DPF;
    }

    public int getDoereAntal() {
        return DoereAntal;
    }

    public void setDoereAntal(int doereAntal) {
        DoereAntal = doereAntal;
    }

    public String getDrivhjultypeId() {
        return DrivhjultypeId;
    }

    public void setDrivhjultypeId(String drivhjultypeId) {
        DrivhjultypeId = drivhjultypeId;
    }

    public String getDrivmiddelforbrugKMprL() {
        return DrivmiddelforbrugKMprL;
    }

    public void setDrivmiddelforbrugKMprL(String drivmiddelforbrugKMprL) {
        DrivmiddelforbrugKMprL = drivmiddelforbrugKMprL;
    }

    public String getDrivmiddeltypeId() {
        return DrivmiddeltypeId;
    }

    public void setDrivmiddeltypeId(String drivmiddeltypeId) {
        DrivmiddeltypeId = drivmiddeltypeId;
    }

    public String getDrivmiddeltypeNavn() {
        return DrivmiddeltypeNavn;
    }

    public void setDrivmiddeltypeNavn(String drivmiddeltypeNavn) {
        DrivmiddeltypeNavn = drivmiddeltypeNavn;
    }

    public String getELforbrugWhprKM() {
        return ELforbrugWhprKM;
    }

    public void setELforbrugWhprKM(String ELforbrugWhprKM) {
        this.ELforbrugWhprKM = ELforbrugWhprKM;
    }

    public String getESP() {
        return ESP;
    }

    public void setESP(String ESP) {
        this.ESP = ESP;
    }

    public String getEUmiljoenormnummer() {
        return EUmiljoenormnummer;
    }

    public void setEUmiljoenormnummer(String EUmiljoenormnummer) {
        this.EUmiljoenormnummer = EUmiljoenormnummer;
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

    public int getGearAntal() {
        return GearAntal;
    }

    public void setGearAntal(int gearAntal) {
        GearAntal = gearAntal;
    }

    /**
     * The accessors for karosseriTillaegsbetegnelse sit here, but the field is declared near the
     * end of the list. Declaration order does not affect behaviour.
     */
    public String getKarosseriTillaegsbetegnelse() {
        return karosseriTillaegsbetegnelse;
    }

    public void setKarosseriTillaegsbetegnelse(String karosseriTillaegsbetegnelse) {
        this.karosseriTillaegsbetegnelse = karosseriTillaegsbetegnelse;
    }

    public String getKarosserilaengdetypeId() {
        return KarosserilaengdetypeId;
    }

    public void setKarosserilaengdetypeId(String karosserilaengdetypeId) {
        KarosserilaengdetypeId = karosserilaengdetypeId;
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

    public String getMaksimalDrejningsmomentVedOMDRprMin() {
        return MaksimalDrejningsmomentVedOMDRprMin;
    }

    public void setMaksimalDrejningsmomentVedOMDRprMin(String maksimalDrejningsmomentVedOMDRprMin) {
        MaksimalDrejningsmomentVedOMDRprMin = maksimalDrejningsmomentVedOMDRprMin;
    }

    public int getMaksimalEffektHKBetegnelse() {
        return MaksimalEffektHKBetegnelse;
    }

    public void setMaksimalEffektHKBetegnelse(int maksimalEffektHKBetegnelse) {
        MaksimalEffektHKBetegnelse = maksimalEffektHKBetegnelse;
    }

    public int getMaksimalEffektKW() {
        return MaksimalEffektKW;
    }

    public void setMaksimalEffektKW(int maksimalEffektKW) {
        MaksimalEffektKW = maksimalEffektKW;
    }

    public String getMaksimalEffektVedOMDRprMin() {
        return MaksimalEffektVedOMDRprMin;
    }

    public void setMaksimalEffektVedOMDRprMin(String maksimalEffektVedOMDRprMin) {
        MaksimalEffektVedOMDRprMin = maksimalEffektVedOMDRprMin;
    }

    public String getMaksimaltDrejningsmomentNM() {
        return MaksimaltDrejningsmomentNM;
    }

    public void setMaksimaltDrejningsmomentNM(String maksimaltDrejningsmomentNM) {
        MaksimaltDrejningsmomentNM = maksimaltDrejningsmomentNM;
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

    public String getModelTillaegsbetegnelse() {
        return ModelTillaegsbetegnelse;
    }

    public void setModelTillaegsbetegnelse(String modelTillaegsbetegnelse) {
        ModelTillaegsbetegnelse = modelTillaegsbetegnelse;
    }

    public int getModelVariantId() {
        return ModelVariantId;
    }

    public void setModelVariantId(int modelVariantId) {
        ModelVariantId = modelVariantId;
    }

    public String getModelserieNavn() {
        return ModelserieNavn;
    }

    public void setModelserieNavn(String modelserieNavn) {
        ModelserieNavn = modelserieNavn;
    }

    public int getModelseriefaceliftnummer() {
        return Modelseriefaceliftnummer;
    }

    public void setModelseriefaceliftnummer(int modelseriefaceliftnummer) {
        Modelseriefaceliftnummer = modelseriefaceliftnummer;
    }

    public int getModelseriegenerationsnummer() {
        return Modelseriegenerationsnummer;
    }

    public void setModelseriegenerationsnummer(int modelseriegenerationsnummer) {
        Modelseriegenerationsnummer = modelseriegenerationsnummer;
    }

    public String getMotorTillaegsbetegnelse() {
        return MotorTillaegsbetegnelse;
    }

    public void setMotorTillaegsbetegnelse(String motorTillaegsbetegnelse) {
        MotorTillaegsbetegnelse = motorTillaegsbetegnelse;
    }

    public String getMotormaerkningskode() {
        return Motormaerkningskode;
    }

    public void setMotormaerkningskode(String motormaerkningskode) {
        Motormaerkningskode = motormaerkningskode;
    }

    public String getMotorstoerrelseLiterBetegnelse() {
        return MotorstoerrelseLiterBetegnelse;
    }

    public void setMotorstoerrelseLiterBetegnelse(String motorstoerrelseLiterBetegnelse) {
        MotorstoerrelseLiterBetegnelse = motorstoerrelseLiterBetegnelse;
    }

    /**
     * The getter uses the get prefix rather than is. Any code that looks up this property by
     * method name must use getNyprisErPlusMoms.
     */
    public boolean getNyprisErPlusMoms() {
        return NyprisErPlusMoms;
    }

    public void setNyprisErPlusMoms(boolean nyprisErPlusMoms) {
        NyprisErPlusMoms = nyprisErPlusMoms;
    }

    public int getNyprisKR() {
        return NyprisKR;
    }

    public void setNyprisKR(int nyprisKR) {
        NyprisKR = nyprisKR;
    }

    public String getNyprisMomsbeloebKR() {
        return NyprisMomsbeloebKR;
    }

    public void setNyprisMomsbeloebKR(String nyprisMomsbeloebKR) {
        NyprisMomsbeloebKR = nyprisMomsbeloebKR;
    }

    public int getSiddepladserAntal() {
        return siddepladserAntal;
    }

    /**
     * siddepladserAntal starts lowercase, unlike most fields, so its setter needs this. for the
     * same reason as set$id.
     */
    public void setSiddepladserAntal(int siddepladserAntal) {
        this.siddepladserAntal = siddepladserAntal;
    }

    public String getSikkerhedsstjernerAntal() {
        return sikkerhedsstjernerAntal;
    }

    /**
     * The value is kept as a String while siddepladserAntal is an int. Code that counts or
     * compares it has to parse it.
     */
    public void setSikkerhedsstjernerAntal(String sikkerhedsstjernerAntal) {
        this.sikkerhedsstjernerAntal = sikkerhedsstjernerAntal;
    }

    public int getSlagvolumenCCM() {
        return slagvolumenCCM;
    }

    public void setSlagvolumenCCM(int slagvolumenCCM) {
        this.slagvolumenCCM = slagvolumenCCM;
    }

    public String getSporviddeBagMM_nedre() {
        return SporviddeBagMM_nedre;
    }

    /**
     * The field is uppercase and the parameter lowercase, so this setter needs no this. The _oevre
     * partner just below does need it.
     */
    public void setSporviddeBagMM_nedre(String sporviddeBagMM_nedre) {
        SporviddeBagMM_nedre = sporviddeBagMM_nedre;
    }

    public String getSporviddeBagMM_oevre() {
        return sporviddeBagMM_oevre;
    }

    /**
     * The field sporviddeBagMM_oevre is lowercase and matches the parameter exactly, so this. is
     * required here.
     */
    public void setSporviddeBagMM_oevre(String sporviddeBagMM_oevre) {
        this.sporviddeBagMM_oevre = sporviddeBagMM_oevre;
    }

    public String getSupplerendeVariantbetegnelse() {
        return SupplerendeVariantbetegnelse;
    }

    public void setSupplerendeVariantbetegnelse(String supplerendeVariantbetegnelse) {
        SupplerendeVariantbetegnelse = supplerendeVariantbetegnelse;
    }

    public String getTophastighedKMprTIME() {
        return TophastighedKMprTIME;
    }

    public void setTophastighedKMprTIME(String tophastighedKMprTIME) {
        TophastighedKMprTIME = tophastighedKMprTIME;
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

    public int getTypeId() {
        return typeId;
    }

    /**
     * typeId and typeNavn start lowercase, so their setters rely on this. to reach the fields.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeNavn() {
        return typeNavn;
    }

    public void setTypeNavn(String typeNavn) {
        this.typeNavn = typeNavn;
    }

    public String getUdstyrsniveaubetegnelse() {
        return udstyrsniveaubetegnelse;
    }

    public void setUdstyrsniveaubetegnelse(String udstyrsniveaubetegnelse) {
        this.udstyrsniveaubetegnelse = udstyrsniveaubetegnelse;
    }

    public String getVariantbetegnelse() {
        return Variantbetegnelse;
    }

    /**
     * The field Variantbetegnelse is uppercase and the parameter lowercase, so a plain assignment
     * reaches the field. SupplerendeVariantbetegnelse is a separate field with no link to this
     * one.
     */
    public void setVariantbetegnelse(String variantbetegnelse) {
        Variantbetegnelse = variantbetegnelse;
    }

    public int getBreddeMM_nedre() {
        return breddeMM_nedre;
    }

    /**
     * The breddeMM, hoejdeMM, laengdeMM and egenvaegtKG pairs are all int. Unset bounds read 0, so
     * a range check on an unfilled record sees 0 to 0.
     */
    public void setBreddeMM_nedre(int breddeMM_nedre) {
        this.breddeMM_nedre = breddeMM_nedre;
    }

    public int getBreddeMM_oevre() {
        return breddeMM_oevre;
    }

    public void setBreddeMM_oevre(int breddeMM_oevre) {
        this.breddeMM_oevre = breddeMM_oevre;
    }

    public int getEgenvaegtKG_nedre() {
        return egenvaegtKG_nedre;
    }

    public void setEgenvaegtKG_nedre(int egenvaegtKG_nedre) {
        this.egenvaegtKG_nedre = egenvaegtKG_nedre;
    }

    public int getEgenvaegtKG_oevre() {
        return egenvaegtKG_oevre;
    }

    public void setEgenvaegtKG_oevre(int egenvaegtKG_oevre) {
        this.egenvaegtKG_oevre = egenvaegtKG_oevre;
    }

    public int getHoejdeMM_nedre() {
        return hoejdeMM_nedre;
    }

    public void setHoejdeMM_nedre(int hoejdeMM_nedre) {
        this.hoejdeMM_nedre = hoejdeMM_nedre;
    }

    public int getHoejdeMM_oevre() {
        return hoejdeMM_oevre;
    }

    public void setHoejdeMM_oevre(int hoejdeMM_oevre) {
        this.hoejdeMM_oevre = hoejdeMM_oevre;
    }

    public String getKoereklarvaegtKG_nedre() {
        return koereklarvaegtKG_nedre;
    }

    /**
     * koereklarvaegtKG values are Strings, while egenvaegtKG above is int. Comparing the two kinds
     * of weight needs a parse step, and null must be handled when the value is unset.
     */
    public void setKoereklarvaegtKG_nedre(String koereklarvaegtKG_nedre) {
        this.koereklarvaegtKG_nedre = koereklarvaegtKG_nedre;
    }

    public String getKoereklarvaegtKG_oevre() {
        return koereklarvaegtKG_oevre;
    }

    public void setKoereklarvaegtKG_oevre(String koereklarvaegtKG_oevre) {
        this.koereklarvaegtKG_oevre = koereklarvaegtKG_oevre;
    }

    public int getLaengdeMM_nedre() {
        return laengdeMM_nedre;
    }

    public void setLaengdeMM_nedre(int laengdeMM_nedre) {
        this.laengdeMM_nedre = laengdeMM_nedre;
    }

    public int getLaengdeMM_oevre() {
        return laengdeMM_oevre;
    }

    public void setLaengdeMM_oevre(int laengdeMM_oevre) {
        this.laengdeMM_oevre = laengdeMM_oevre;
    }

    public String getSporviddeForMM_nedre() {
        return sporviddeForMM_nedre;
    }

    /**
     * Like the sporviddeBag pair, these are Strings stored as given. No trimming or format check
     * happens, so surrounding whitespace survives into later parsing.
     */
    public void setSporviddeForMM_nedre(String sporviddeForMM_nedre) {
        this.sporviddeForMM_nedre = sporviddeForMM_nedre;
    }

    public String getSporviddeForMM_oevre() {
        return sporviddeForMM_oevre;
    }

    public void setSporviddeForMM_oevre(String sporviddeForMM_oevre) {
        this.sporviddeForMM_oevre = sporviddeForMM_oevre;
    }

    public String getTotalvaegtKG_nedre() {
        return totalvaegtKG_nedre;
    }

    /**
     * The totalvaegtKG pair is two independent Strings. Nothing checks that the _nedre text is not
     * above the _oevre text, or that either one parses.
     */
    public void setTotalvaegtKG_nedre(String totalvaegtKG_nedre) {
        this.totalvaegtKG_nedre = totalvaegtKG_nedre;
    }

    public String getTotalvaegtKG_oevre() {
        return totalvaegtKG_oevre;
    }

    /**
     * The last setter overwrites the value and returns nothing. Like every other setter here, it
     * performs no null check, so passing null clears the field.
     */
    public void setTotalvaegtKG_oevre(String totalvaegtKG_oevre) {
        this.totalvaegtKG_oevre = totalvaegtKG_oevre;
    }
}
