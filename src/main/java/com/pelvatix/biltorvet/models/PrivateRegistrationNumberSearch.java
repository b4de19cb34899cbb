/*
 * Holds one flat record of vehicle model and variant data as mutable JavaBean state: eighty
 * private instance fields, each read and written only through its own getter and setter, with no
 * logic linking one field to another. An instance starts empty from the no-argument constructor
 * and is filled by setter calls in any order. Until a setter runs, each field keeps its Java
 * default: null for String, 0 for int, 0.0f for float and false for boolean. Implementing
 * Serializable with a fixed version id lets instances travel through Java object streams. No
 * setter validates, trims or converts its argument; whatever the caller passes is stored as is.
 */
package com.pelvatix.biltorvet.models;

import java.io.Serializable;

public class PrivateRegistrationNumberSearch implements Serializable {
    //Object om søgningen
    private static final long serialVersionUID = 1L;

    /**
     * This identifier is a String, unlike most ids below, so it reads back as null when never set,
     * where an int id would read back as 0.
     */
    private String modelVariantIdField;
    /**
     * Primitive int ids cannot hold null. An id that was never set and a real id of 0 both read
     * back as 0, so the getter alone cannot tell them apart.
     */
    private int typeIdField;
    private String typeNavnField;
    private int fabrikatIdField;
    private String fabrikatNavnField;
    private String modelserieNavnField;
    private int karosseritypeIdField;
    private String karosseritypeNavnField;
    private int doereAntalField;
    /**
     * Some ids here are Strings while neighbouring ids such as karosseritypeIdField are int.
     * String ids must be compared with equals rather than ==, and they may be null.
     */
    private String karosserilaengdetypeIdField;
    private String drivhjultypeIdField;
    private int modelseriegenerationsnummerField;
    private int modelseriefaceliftnummerField;
    /**
     * Measurements are plain int with no bounds check, so negative or zero values are stored
     * unchanged. A zero here may mean either "not set" or a real zero.
     */
    private int akselafstandMMField;
    /**
     * Fields ending in _nedre and _oevre come in pairs over the same quantity. Nothing checks that
     * the _nedre value is at most the _oevre value, so a pair set to 1800 and 1750 is kept exactly
     * so. Any range test built on these pairs must allow for that order.
     */
    private int sporviddeForMM_nedreField;
    private int sporviddeForMM_oevreField;
    private int sporviddeBagMM_nedreField;
    private int sporviddeBagMM_oevreField;
    private int siddepladserAntalField;
    private int airbagsAntalField;
    private int sikkerhedsstjernerAntalField;
    private int laengdeMM_nedreField;
    private int laengdeMM_oevreField;
    private int breddeMM_nedreField;
    private int breddeMM_oevreField;
    private int hoejdeMM_nedreField;
    private int hoejdeMM_oevreField;
    /**
     * Id and Navn fields are set independently. Changing drivmiddeltypeIdField leaves
     * drivmiddeltypeNavnField as it was, so keeping each pair in step is the caller's job.
     */
    private String drivmiddeltypeIdField;
    private String drivmiddeltypeNavnField;
    private int cylindreAntalField;
    private int slagvolumenCCMField;
    /**
     * This descriptive String and the numeric slagvolumenCCMField are separate values. Neither is
     * derived from the other, so setting one does not change the other.
     */
    private String motorstoerrelseLiterBetegnelseField;
    /**
     * No conversion links the two power fields. Setting maksimalEffektKWField leaves
     * maksimalEffektHKBetegnelseField unchanged, and the reverse.
     */
    private int maksimalEffektHKBetegnelseField;
    private int maksimalEffektKWField;
    /**
     * A name whose first letter is lowercase and whose second letter is uppercase produces
     * accessors like geteUmiljoenormnummerField. Under JavaBeans introspection that getter yields
     * the property name eUmiljoenormnummerField, matching the field. A getter spelled
     * getEUmiljoenormnummerField would yield EUmiljoenormnummerField instead, because
     * decapitalizing leaves a name alone when its first two letters are uppercase.
     */
    private int eUmiljoenormnummerField;
    private int maksimalEffektVedOMDRprMinField;
    private int maksimaltDrejningsmomentNMField;
    private int maksimalDrejningsmomentVedOMDRprMinField;
    /**
     * Fields ending in CSV hold a whole list as one String. No splitting or trimming happens in
     * this class, so a value set as "A, B" is returned exactly as "A, B". The reader has to parse
     * it.
     */
    private String motormaerkningskoderCSVField;
    private int transmissiontypeIdField;
    private String transmissiontypeNavnField;
    private int gearAntalField;
    private int modelIdField;
    private String modelNavnField;
    private String variantbetegnelseField;
    private String modelTillaegsbetegnelseField;
    private String udstyrsniveaubetegnelseField;
    private String karosseriTillaegsbetegnelseField;
    private String motorTillaegsbetegnelseField;
    private String transmissionTillaegsbetegnelseField;
    private String supplerendeVariantbetegnelseField;
    /**
     * Weight pairs follow the same _nedre/_oevre rule as the measurement pairs above, and no
     * ordering check is applied. The class does not enforce any relation among the weight fields
     * either.
     */
    private int egenvaegtKG_nedreField;
    private int egenvaegtKG_oevreField;
    private int koereklarvaegtKG_nedreField;
    private int koereklarvaegtKG_oevreField;
    private int totalvaegtKG_nedreField;
    private int totalvaegtKG_oevreField;
    /**
     * These fields are Strings rather than booleans, unlike nyprisErEstimeretField. They can be
     * null, and any test of their value must compare content with equals.
     */
    private String eSPField;
    private String aBSField;
    private String dPFField;
    /**
     * A float keeps about seven significant decimal digits. A value set as 5.1f reads back as the
     * nearest float, and widening it gives (double) 5.1f == 5.099999904632568. Compare these
     * values with a tolerance rather than ==.
     */
    private float drivmiddelforbrugKMprLField;
    private int eLforbrugWhprKMField;
    /**
     * Like the consumption field above, this is a float. An unset value reads back as 0.0f, so the
     * getter alone cannot tell it apart from a real zero.
     */
    private float cO2udledningGRAMprKMField;
    private int tophastighedKMprTIMEField;
    private float accelerationsevne0til100kmtSField;
    private String eFtypegodkendelsesnummerCSVField;
    private String dKtypegodkendelsesnummerCSVField;
    private String cRMmaerkekodeCSVField;
    private String dMRmaerkemodelvarianttypeIdCSVField;
    private String dMRmodelgruppeIdCSVField;
    /**
     * This year field is a plain int with no range check, so it defaults to 0 when unset.
     */
    private int aargangNysalgField;
    private int standardprisIdField;
    /**
     * Prices are int, capped at 2,147,483,647. One price fits easily, but summing many in an int
     * can overflow and wrap negative, so widen to long when totalling.
     */
    private int nyprisKRField;
    private boolean nyprisErEstimeretField;
    /**
     * Boolean flags default to false. A record that never had this flag set is indistinguishable
     * from one explicitly set to false.
     */
    private boolean nyprisErPlusMomsField;
    /**
     * This amount is stored, not computed. Setting nyprisKRField or either flag above leaves it as
     * it was, so callers changing one of these must set the others themselves.
     */
    private int nyprisMomsbeloebKRField;
    /**
     * Dates are kept as Strings with no parsing or format check, so any text is accepted. Sorting
     * them with compareTo is lexicographic and matches time order only if every value uses one
     * fixed-width, most-significant-first format.
     */
    private String datoOprettetField;
    private String datoSenestRettetField;
    private String datoDeaktiveretField;
    /**
     * This field name starts with a capital letter, unlike every other field. The accessors
     * getPropertyChanged and setPropertyChanged expose a bean property named propertyChanged,
     * which differs from the field name in case. Tools that bind by field name rather than by
     * accessor will see PropertyChanged.
     */
    private String PropertyChanged;

    /**
     * Leaves every field at its default. Code that builds the object by reflection can create it
     * here and then fill it through the setters.
     */
    public PrivateRegistrationNumberSearch(){}

    /**
     * Getters hand back the stored value directly. For Strings this exposes no mutable state,
     * since String is immutable.
     */
    public String getModelVariantIdField() { return modelVariantIdField; }

    /**
     * Setters assign without any null or range check. Passing null to a String setter clears the
     * field back to its default.
     */
    public void setModelVariantIdField(String modelVariantIdField) { this.modelVariantIdField = modelVariantIdField; }

    public int getTypeIdField() { return typeIdField; }

    public void setTypeIdField(int typeIdField) { this.typeIdField = typeIdField; }

    public String getTypeNavnField() { return typeNavnField; }

    public void setTypeNavnField(String typeNavnField) { this.typeNavnField = typeNavnField; }

    public int getFabrikatIdField() { return fabrikatIdField; }

    public void setFabrikatIdField(int fabrikatIdField) { this.fabrikatIdField = fabrikatIdField; }

    public String getFabrikatNavnField() { return fabrikatNavnField; }

    public void setFabrikatNavnField(String fabrikatNavnField) { this.fabrikatNavnField = fabrikatNavnField; }

    public String getModelserieNavnField() { return modelserieNavnField; }

    public void setModelserieNavnField(String modelserieNavnField) { this.modelserieNavnField = modelserieNavnField; }

    public int getKarosseritypeIdField() { return karosseritypeIdField; }

    public void setKarosseritypeIdField(int karosseritypeIdField) { this.karosseritypeIdField = karosseritypeIdField; }

    public String getKarosseritypeNavnField() { return karosseritypeNavnField; }

    public void setKarosseritypeNavnField(String karosseritypeNavnField) { this.karosseritypeNavnField = karosseritypeNavnField; }

    public int getDoereAntalField() { return doereAntalField; }

    public void setDoereAntalField(int doereAntalField) { this.doereAntalField = doereAntalField; }

    public String getKarosserilaengdetypeIdField() { return karosserilaengdetypeIdField; }

    public void setKarosserilaengdetypeIdField(String karosserilaengdetypeIdField) { this.karosserilaengdetypeIdField = karosserilaengdetypeIdField; }

    public String getDrivhjultypeIdField() { return drivhjultypeIdField; }

    public void setDrivhjultypeIdField(String drivhjultypeIdField) { this.drivhjultypeIdField = drivhjultypeIdField; }

    public int getModelseriegenerationsnummerField() { return modelseriegenerationsnummerField; }

    public void setModelseriegenerationsnummerField(int modelseriegenerationsnummerField) { this.modelseriegenerationsnummerField = modelseriegenerationsnummerField; }

    public int getModelseriefaceliftnummerField() { return modelseriefaceliftnummerField; }

    public void setModelseriefaceliftnummerField(int modelseriefaceliftnummerField) { this.modelseriefaceliftnummerField = modelseriefaceliftnummerField; }

    public int getAkselafstandMMField() { return akselafstandMMField; }

    public void setAkselafstandMMField(int akselafstandMMField) { this.akselafstandMMField = akselafstandMMField; }

    public int getSporviddeForMM_nedreField() { return sporviddeForMM_nedreField; }

    public void setSporviddeForMM_nedreField(int sporviddeForMM_nedreField) { this.sporviddeForMM_nedreField = sporviddeForMM_nedreField; }

    public int getSporviddeForMM_oevreField() { return sporviddeForMM_oevreField; }

    public void setSporviddeForMM_oevreField(int sporviddeForMM_oevreField) { this.sporviddeForMM_oevreField = sporviddeForMM_oevreField; }

    public int getSporviddeBagMM_nedreField() { return sporviddeBagMM_nedreField; }

    public void setSporviddeBagMM_nedreField(int sporviddeBagMM_nedreField) { this.sporviddeBagMM_nedreField = sporviddeBagMM_nedreField; }

    public int getSporviddeBagMM_oevreField() { return sporviddeBagMM_oevreField; }

    public void setSporviddeBagMM_oevreField(int sporviddeBagMM_oevreField) { this.sporviddeBagMM_oevreField = sporviddeBagMM_oevreField; }

    public int getSiddepladserAntalField() { return siddepladserAntalField; }

    public void setSiddepladserAntalField(int siddepladserAntalField) { this.siddepladserAntalField = siddepladserAntalField; }

    public int getAirbagsAntalField() { return airbagsAntalField; }

    public void setAirbagsAntalField(int airbagsAntalField) { this.airbagsAntalField = airbagsAntalField; }

    public int getSikkerhedsstjernerAntalField() { return sikkerhedsstjernerAntalField; }

    public void setSikkerhedsstjernerAntalField(int sikkerhedsstjernerAntalField) { this.sikkerhedsstjernerAntalField = sikkerhedsstjernerAntalField; }

    public int getLaengdeMM_nedreField() { return laengdeMM_nedreField; }

    public void setLaengdeMM_nedreField(int laengdeMM_nedreField) { this.laengdeMM_nedreField = laengdeMM_nedreField; }

    public int getLaengdeMM_oevreField() { return laengdeMM_oevreField; }

    public void setLaengdeMM_oevreField(int laengdeMM_oevreField) { this.laengdeMM_oevreField = laengdeMM_oevreField; }

    public int getBreddeMM_nedreField() { return breddeMM_nedreField; }

    public void setBreddeMM_nedreField(int breddeMM_nedreField) { this.breddeMM_nedreField = breddeMM_nedreField; }

    public int getBreddeMM_oevreField() { return breddeMM_oevreField; }

    public void setBreddeMM_oevreField(int breddeMM_oevreField) { this.breddeMM_oevreField = breddeMM_oevreField; }

    public int getHoejdeMM_nedreField() { return hoejdeMM_nedreField; }

    public void setHoejdeMM_nedreField(int hoejdeMM_nedreField) { this.hoejdeMM_nedreField = hoejdeMM_nedreField; }

    public int getHoejdeMM_oevreField() { return hoejdeMM_oevreField; }

    public void setHoejdeMM_oevreField(int hoejdeMM_oevreField) { this.hoejdeMM_oevreField = hoejdeMM_oevreField; }

    public String getDrivmiddeltypeIdField() { return drivmiddeltypeIdField; }

    public void setDrivmiddeltypeIdField(String drivmiddeltypeIdField) { this.drivmiddeltypeIdField = drivmiddeltypeIdField; }

    public String getDrivmiddeltypeNavnField() { return drivmiddeltypeNavnField; }

    public void setDrivmiddeltypeNavnField(String drivmiddeltypeNavnField) { this.drivmiddeltypeNavnField = drivmiddeltypeNavnField; }

    public int getCylindreAntalField() { return cylindreAntalField; }

    public void setCylindreAntalField(int cylindreAntalField) { this.cylindreAntalField = cylindreAntalField; }

    public int getSlagvolumenCCMField() { return slagvolumenCCMField; }

    public void setSlagvolumenCCMField(int slagvolumenCCMField) { this.slagvolumenCCMField = slagvolumenCCMField; }

    public String getMotorstoerrelseLiterBetegnelseField() { return motorstoerrelseLiterBetegnelseField; }

    public void setMotorstoerrelseLiterBetegnelseField(String motorstoerrelseLiterBetegnelseField) { this.motorstoerrelseLiterBetegnelseField = motorstoerrelseLiterBetegnelseField; }

    public int getMaksimalEffektHKBetegnelseField() { return maksimalEffektHKBetegnelseField; }

    public void setMaksimalEffektHKBetegnelseField(int maksimalEffektHKBetegnelseField) { this.maksimalEffektHKBetegnelseField = maksimalEffektHKBetegnelseField; }

    public int getMaksimalEffektKWField() { return maksimalEffektKWField; }

    public void setMaksimalEffektKWField(int maksimalEffektKWField) { this.maksimalEffektKWField = maksimalEffektKWField; }

    /**
     * Same lowercase-then-uppercase naming as the field, so JavaBeans introspection maps this
     * getter to the property eUmiljoenormnummerField.
     */
    public int geteUmiljoenormnummerField() { return eUmiljoenormnummerField; }

    public void seteUmiljoenormnummerField(int eUmiljoenormnummerField) { this.eUmiljoenormnummerField = eUmiljoenormnummerField; }

    public int getMaksimalEffektVedOMDRprMinField() { return maksimalEffektVedOMDRprMinField; }

    public void setMaksimalEffektVedOMDRprMinField(int maksimalEffektVedOMDRprMinField) { this.maksimalEffektVedOMDRprMinField = maksimalEffektVedOMDRprMinField; }

    public int getMaksimaltDrejningsmomentNMField() { return maksimaltDrejningsmomentNMField; }

    public void setMaksimaltDrejningsmomentNMField(int maksimaltDrejningsmomentNMField) { this.maksimaltDrejningsmomentNMField = maksimaltDrejningsmomentNMField; }

    public int getMaksimalDrejningsmomentVedOMDRprMinField() { return maksimalDrejningsmomentVedOMDRprMinField; }

    public void setMaksimalDrejningsmomentVedOMDRprMinField(int maksimalDrejningsmomentVedOMDRprMinField) { this.maksimalDrejningsmomentVedOMDRprMinField = maksimalDrejningsmomentVedOMDRprMinField; }

    public String getMotormaerkningskoderCSVField() { return motormaerkningskoderCSVField; }

    public void setMotormaerkningskoderCSVField(String motormaerkningskoderCSVField) { this.motormaerkningskoderCSVField = motormaerkningskoderCSVField; }

    public int getTransmissiontypeIdField() { return transmissiontypeIdField; }

    public void setTransmissiontypeIdField(int transmissiontypeIdField) { this.transmissiontypeIdField = transmissiontypeIdField; }

    public String getTransmissiontypeNavnField() { return transmissiontypeNavnField; }

    public void setTransmissiontypeNavnField(String transmissiontypeNavnField) { this.transmissiontypeNavnField = transmissiontypeNavnField; }

    public int getGearAntalField() { return gearAntalField; }

    public void setGearAntalField(int gearAntalField) { this.gearAntalField = gearAntalField; }

    public int getModelIdField() { return modelIdField; }

    public void setModelIdField(int modelIdField) { this.modelIdField = modelIdField; }

    public String getModelNavnField() { return modelNavnField; }

    public void setModelNavnField(String modelNavnField) { this.modelNavnField = modelNavnField; }

    public String getVariantbetegnelseField() { return variantbetegnelseField; }

    public void setVariantbetegnelseField(String variantbetegnelseField) { this.variantbetegnelseField = variantbetegnelseField; }

    public String getModelTillaegsbetegnelseField() { return modelTillaegsbetegnelseField; }

    public void setModelTillaegsbetegnelseField(String modelTillaegsbetegnelseField) { this.modelTillaegsbetegnelseField = modelTillaegsbetegnelseField; }

    public String getUdstyrsniveaubetegnelseField() { return udstyrsniveaubetegnelseField; }

    public void setUdstyrsniveaubetegnelseField(String udstyrsniveaubetegnelseField) { this.udstyrsniveaubetegnelseField = udstyrsniveaubetegnelseField; }

    public String getKarosseriTillaegsbetegnelseField() { return karosseriTillaegsbetegnelseField; }

    public void setKarosseriTillaegsbetegnelseField(String karosseriTillaegsbetegnelseField) { this.karosseriTillaegsbetegnelseField = karosseriTillaegsbetegnelseField; }

    public String getMotorTillaegsbetegnelseField() { return motorTillaegsbetegnelseField; }

    public void setMotorTillaegsbetegnelseField(String motorTillaegsbetegnelseField) { this.motorTillaegsbetegnelseField = motorTillaegsbetegnelseField; }

    public String getTransmissionTillaegsbetegnelseField() { return transmissionTillaegsbetegnelseField; }

    public void setTransmissionTillaegsbetegnelseField(String transmissionTillaegsbetegnelseField) { this.transmissionTillaegsbetegnelseField = transmissionTillaegsbetegnelseField; }

    public String getSupplerendeVariantbetegnelseField() { return supplerendeVariantbetegnelseField; }

    public void setSupplerendeVariantbetegnelseField(String supplerendeVariantbetegnelseField) { this.supplerendeVariantbetegnelseField = supplerendeVariantbetegnelseField; }

    public int getEgenvaegtKG_nedreField() { return egenvaegtKG_nedreField; }

    public void setEgenvaegtKG_nedreField(int egenvaegtKG_nedreField) { this.egenvaegtKG_nedreField = egenvaegtKG_nedreField; }

    public int getEgenvaegtKG_oevreField() { return egenvaegtKG_oevreField; }

    public void setEgenvaegtKG_oevreField(int egenvaegtKG_oevreField) { this.egenvaegtKG_oevreField = egenvaegtKG_oevreField; }

    public int getKoereklarvaegtKG_nedreField() { return koereklarvaegtKG_nedreField; }

    public void setKoereklarvaegtKG_nedreField(int koereklarvaegtKG_nedreField) { this.koereklarvaegtKG_nedreField = koereklarvaegtKG_nedreField; }

    public int getKoereklarvaegtKG_oevreField() { return koereklarvaegtKG_oevreField; }

    public void setKoereklarvaegtKG_oevreField(int koereklarvaegtKG_oevreField) { this.koereklarvaegtKG_oevreField = koereklarvaegtKG_oevreField; }

    public int getTotalvaegtKG_nedreField() { return totalvaegtKG_nedreField; }

    public void setTotalvaegtKG_nedreField(int totalvaegtKG_nedreField) { this.totalvaegtKG_nedreField = totalvaegtKG_nedreField; }

    public int getTotalvaegtKG_oevreField() { return totalvaegtKG_oevreField; }

    public void setTotalvaegtKG_oevreField(int totalvaegtKG_oevreField) { this.totalvaegtKG_oevreField = totalvaegtKG_oevreField; }

    /**
     * The getter keeps the field's lowercase first letter, so introspection reports the property
     * eSPField. The same pattern holds for the aBS, dPF, eL, cO2, eF, dK, cRM and dMR accessors
     * below.
     */
    public String geteSPField() { return eSPField; }

    public void seteSPField(String eSPField) { this.eSPField = eSPField; }

    public String getaBSField() { return aBSField; }

    public void setaBSField(String aBSField) { this.aBSField = aBSField; }

    public String getdPFField() { return dPFField; }

    public void setdPFField(String dPFField) { this.dPFField = dPFField; }

    public float getDrivmiddelforbrugKMprLField() { return drivmiddelforbrugKMprLField; }

    public void setDrivmiddelforbrugKMprLField(float drivmiddelforbrugKMprLField) { this.drivmiddelforbrugKMprLField = drivmiddelforbrugKMprLField; }

    public int geteLforbrugWhprKMField() { return eLforbrugWhprKMField; }

    public void seteLforbrugWhprKMField(int eLforbrugWhprKMField) { this.eLforbrugWhprKMField = eLforbrugWhprKMField; }

    /**
     * Returns the float as stored. Callers formatting it for display should choose a fixed number
     * of decimals rather than relying on Float.toString.
     */
    public float getcO2udledningGRAMprKMField() { return cO2udledningGRAMprKMField; }

    public void setcO2udledningGRAMprKMField(float cO2udledningGRAMprKMField) { this.cO2udledningGRAMprKMField = cO2udledningGRAMprKMField; }

    public int getTophastighedKMprTIMEField() { return tophastighedKMprTIMEField; }

    public void setTophastighedKMprTIMEField(int tophastighedKMprTIMEField) { this.tophastighedKMprTIMEField = tophastighedKMprTIMEField; }

    public float getAccelerationsevne0til100kmtSField() { return accelerationsevne0til100kmtSField; }

    public void setAccelerationsevne0til100kmtSField(float accelerationsevne0til100kmtSField) { this.accelerationsevne0til100kmtSField = accelerationsevne0til100kmtSField; }

    public String geteFtypegodkendelsesnummerCSVField() { return eFtypegodkendelsesnummerCSVField; }

    public void seteFtypegodkendelsesnummerCSVField(String eFtypegodkendelsesnummerCSVField) { this.eFtypegodkendelsesnummerCSVField = eFtypegodkendelsesnummerCSVField; }

    public String getdKtypegodkendelsesnummerCSVField() { return dKtypegodkendelsesnummerCSVField; }

    public void setdKtypegodkendelsesnummerCSVField(String dKtypegodkendelsesnummerCSVField) { this.dKtypegodkendelsesnummerCSVField = dKtypegodkendelsesnummerCSVField; }

    public String getcRMmaerkekodeCSVField() { return cRMmaerkekodeCSVField; }

    public void setcRMmaerkekodeCSVField(String cRMmaerkekodeCSVField) { this.cRMmaerkekodeCSVField = cRMmaerkekodeCSVField; }

    public String getdMRmaerkemodelvarianttypeIdCSVField() { return dMRmaerkemodelvarianttypeIdCSVField; }

    public void setdMRmaerkemodelvarianttypeIdCSVField(String dMRmaerkemodelvarianttypeIdCSVField) { this.dMRmaerkemodelvarianttypeIdCSVField = dMRmaerkemodelvarianttypeIdCSVField; }

    public String getdMRmodelgruppeIdCSVField() { return dMRmodelgruppeIdCSVField; }

    public void setdMRmodelgruppeIdCSVField(String dMRmodelgruppeIdCSVField) { this.dMRmodelgruppeIdCSVField = dMRmodelgruppeIdCSVField; }

    public int getAargangNysalgField() { return aargangNysalgField; }

    public void setAargangNysalgField(int aargangNysalgField) { this.aargangNysalgField = aargangNysalgField; }

    public int getStandardprisIdField() { return standardprisIdField; }

    public void setStandardprisIdField(int standardprisIdField) { this.standardprisIdField = standardprisIdField; }

    public int getNyprisKRField() { return nyprisKRField; }

    public void setNyprisKRField(int nyprisKRField) { this.nyprisKRField = nyprisKRField; }

    /**
     * Boolean getters use the is prefix. JavaBeans introspection still derives the property
     * nyprisErEstimeretField from this name.
     */
    public boolean isNyprisErEstimeretField() { return nyprisErEstimeretField; }

    public void setNyprisErEstimeretField(boolean nyprisErEstimeretField) { this.nyprisErEstimeretField = nyprisErEstimeretField; }

    public boolean isNyprisErPlusMomsField() { return nyprisErPlusMomsField; }

    public void setNyprisErPlusMomsField(boolean nyprisErPlusMomsField) { this.nyprisErPlusMomsField = nyprisErPlusMomsField; }

    public int getNyprisMomsbeloebKRField() { return nyprisMomsbeloebKRField; }

    public void setNyprisMomsbeloebKRField(int nyprisMomsbeloebKRField) { this.nyprisMomsbeloebKRField = nyprisMomsbeloebKRField; }

    public String getDatoOprettetField() { return datoOprettetField; }

    public void setDatoOprettetField(String datoOprettetField) { this.datoOprettetField = datoOprettetField; }

    public String getDatoSenestRettetField() { return datoSenestRettetField; }

    public void setDatoSenestRettetField(String datoSenestRettetField) { this.datoSenestRettetField = datoSenestRettetField; }

    public String getDatoDeaktiveretField() { return datoDeaktiveretField; }

    public void setDatoDeaktiveretField(String datoDeaktiveretField) { this.datoDeaktiveretField = datoDeaktiveretField; }

    /**
     * Returns null until setPropertyChanged is called, because nothing else in this class writes
     * the field.
     */
    public String getPropertyChanged() { return PropertyChanged; }

    /**
     * The parameter differs from the field only by case, so the assignment reaches the field
     * without this. Renaming either one to match exactly would make the bare name refer to the
     * parameter and leave the field unset.
     */
    public void setPropertyChanged(String propertyChanged) { PropertyChanged = propertyChanged; }
}
