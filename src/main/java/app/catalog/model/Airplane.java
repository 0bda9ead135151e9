package app.catalog.model;

import com.google.gson.annotations.SerializedName;

/**
 * One airplane of the bundled Airplanes.json catalog, found by its registration. FlightDetailsActivity
 * reads the detail fields through one getter per field; each getter says which field it gives (the
 * view it fills has the id in brackets).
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
    public String getAirplaneIataType() {
        return airplaneIataType;
    }

    /** constructionNumber (construction_number). */
    public String getConstructionNumber() {
        return constructionNumber;
    }

    /** deliveryDate (delivery_date). */
    public String getDeliveryDate() {
        return deliveryDate;
    }

    /** enginesCount (engines_count). */
    public String getEnginesCount() {
        return enginesCount;
    }

    /** enginesType (engines_type). */
    public String getEnginesType() {
        return enginesType;
    }

    /** firstFlight (first_flight). */
    public String getFirstFlight() {
        return firstFlight;
    }

    /** lineNumber (line_number). */
    public String getLineNumber() {
        return lineNumber;
    }

    /** modelCode (model_code). */
    public String getModelCode() {
        return modelCode;
    }

    /** numberRegistration (number_registration). */
    public String getNumberRegistration() {
        return numberRegistration;
    }

    /** numberTestRegistration (number_test_rgistration). */
    public String getNumberTestRegistration() {
        return numberTestRegistration;
    }

    /** planeAge (plane_age). */
    public String getPlaneAge() {
        return planeAge;
    }

    /** planeClass (plane_class). */
    public String getPlaneClass() {
        return planeClass;
    }

    /** planeModel (plane_model). */
    public String getPlaneModel() {
        return planeModel;
    }

    /** planeOwner (plane_owner). */
    public String getPlaneOwner() {
        return planeOwner;
    }

    /** planeSeries (plane_series). */
    public String getPlaneSeries() {
        return planeSeries;
    }

    /** planeStatus (plane_status). */
    public String getPlaneStatus() {
        return planeStatus;
    }

    /** productionLine (production_line). */
    public String getProductionLine() {
        return productionLine;
    }

    /** registrationDate (registration_date). */
    public String getRegistrationDate() {
        return registrationDate;
    }

    /** rolloutDate (rollout_date). */
    public String getRolloutDate() {
        return rolloutDate;
    }
}
