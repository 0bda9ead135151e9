package app.catalog.model;

import com.google.gson.annotations.SerializedName;

/**
 * One airplane of the bundled Airplanes.json catalog, found by its registration. FlightDetailsActivity
 * reads the detail fields through the one-letter accessors a() and d() to u(), one per field in
 * the alphabetical order of the field names; each accessor says which field it gives (the view it
 * fills has the id in brackets).
 */
public class Airplane {

    @SerializedName("typeCode")
    private String typeCode;

    @SerializedName("airplaneIataType")
    private String airplaneIataType;

    @SerializedName("constructionNumber")
    private String constructionNumber;

    @SerializedName("deliveryDate")
    private String deliveryDate;

    @SerializedName("enginesCount")
    private String enginesCount;

    @SerializedName("enginesType")
    private String enginesType;

    @SerializedName("firstFlight")
    private String firstFlight;

    @SerializedName("lineNumber")
    private String lineNumber;

    @SerializedName("modelCode")
    private String modelCode;

    @SerializedName("numberRegistration")
    private String numberRegistration;

    @SerializedName("numberTestRegistration")
    private String numberTestRegistration;

    @SerializedName("planeAge")
    private String planeAge;

    @SerializedName("planeClass")
    private String planeClass;

    @SerializedName("planeModel")
    private String planeModel;

    @SerializedName("planeOwner")
    private String planeOwner;

    @SerializedName("planeSeries")
    private String planeSeries;

    @SerializedName("planeStatus")
    private String planeStatus;

    @SerializedName("productionLine")
    private String productionLine;

    @SerializedName("registrationDate")
    private String registrationDate;

    @SerializedName("rolloutDate")
    private String rolloutDate;

    public String getRegistration() {
        return numberRegistration;
    }

    /** The aircraft type's code (AircraftType.getCode). */
    public String getTypeCode() {
        return typeCode;
    }

    /** airplaneIataType (airplane_iata_type). */
    public String a() {
        return airplaneIataType;
    }

    /** constructionNumber (construction_number). */
    public String d() {
        return constructionNumber;
    }

    /** deliveryDate (delivery_date). */
    public String e() {
        return deliveryDate;
    }

    /** enginesCount (engines_count). */
    public String f() {
        return enginesCount;
    }

    /** enginesType (engines_type). */
    public String g() {
        return enginesType;
    }

    /** firstFlight (first_flight). */
    public String h() {
        return firstFlight;
    }

    /** lineNumber (line_number). */
    public String i() {
        return lineNumber;
    }

    /** modelCode (model_code). */
    public String j() {
        return modelCode;
    }

    /** numberRegistration (number_registration). */
    public String k() {
        return numberRegistration;
    }

    /** numberTestRegistration (number_test_rgistration). */
    public String l() {
        return numberTestRegistration;
    }

    /** planeAge (plane_age). */
    public String m() {
        return planeAge;
    }

    /** planeClass (plane_class). */
    public String n() {
        return planeClass;
    }

    /** planeModel (plane_model). */
    public String o() {
        return planeModel;
    }

    /** planeOwner (plane_owner). */
    public String p() {
        return planeOwner;
    }

    /** planeSeries (plane_series). */
    public String q() {
        return planeSeries;
    }

    /** planeStatus (plane_status). */
    public String r() {
        return planeStatus;
    }

    /** productionLine (production_line). */
    public String s() {
        return productionLine;
    }

    /** registrationDate (registration_date). */
    public String t() {
        return registrationDate;
    }

    /** rolloutDate (rollout_date). */
    public String u() {
        return rolloutDate;
    }
}
