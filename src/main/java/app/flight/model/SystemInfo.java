/*
 * Binds a record's system object: updated as Integer, squawk as String.
 */
package app.flight.model;

public class SystemInfo {

    @com.google.gson.annotations.SerializedName("updated")
    private Integer updated;

    @com.google.gson.annotations.SerializedName("squawk")
    private String squawk;



}
