package app.catalog.model;

import com.google.gson.annotations.SerializedName;

/**
 * One country of the bundled Countries.json catalog; code is the ISO 3166-1 alpha-2 code.
 */
public class Country {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("iso3")
    private String iso3;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
