/*
 * Holds one fuel price search result: the stations found, their count, a latitude, longitude and
 * postcode, and a support date-time string, each exposed through public fields and plain getters
 * and setters.
 */
package com.jalvavel.cheapfueluk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Deserialized search result; fields tagged with SerializedName map to capitalised keys, the untagged
 * ones use their own names.
 */
public class FuelPriceResponse implements Serializable {

    /**
     * As a boxed Integer this stays null when the key is absent, and unboxing it to int would then
     * throw. Nothing here checks it against the list size.
     */
    @SerializedName("FuelStationCount")
    public Integer fuelStationCount;
    /**
     * Starts as null and stays null unless the data has a FuelStationList key or the setter runs,
     * so callers must check it before iterating.
     */
    @SerializedName("FuelStationList")
    public List<FuelStation> fuelStationList = null;
    public Double latitude;
    public Double longitude;
    public String postcode;
    @SerializedName("SupportDateTime")
    public String supportDateTime;

    public Integer getFuelStationCount() {
        return fuelStationCount;
    }

    public List<FuelStation> getFuelStationList() {
        return fuelStationList;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getSupportDateTime() {
        return supportDateTime;
    }

    public void setFuelStationCount(Integer fuelStationCount) {
        this.fuelStationCount = fuelStationCount;
    }

    public void setFuelStationList(List<FuelStation> fuelStationList) {
        this.fuelStationList = fuelStationList;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setSupportDateTime(String supportDateTime) {
        this.supportDateTime = supportDateTime;
    }
}
