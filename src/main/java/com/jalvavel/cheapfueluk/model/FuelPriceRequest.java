/*
 * Carries the name, email, postcode and version for a fuel price request, with the platform field
 * set to "Android" unless setPlateform replaces it.
 */
package com.jalvavel.cheapfueluk.model;

public class FuelPriceRequest {

    /**
     * name and email have no accessors, so only the constructor or code in this package can set
     * them.
     */
    String name;
    String email;
    String postcode;
    String plateform = "Android";
    String version;

    public FuelPriceRequest(String name, String email, String postcode, String version) {
        super();
        this.name = name;
        this.email = email;
        this.postcode = postcode;
        this.plateform = "Android";
        this.version = version;
    }

    public String getPlateform() {
        return plateform;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getVersion() {
        return version;
    }

    public void setPlateform(String plateform) {
        this.plateform = plateform;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
