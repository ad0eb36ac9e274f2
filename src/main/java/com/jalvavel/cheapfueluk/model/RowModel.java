/*
 * Holds six values that are set once in the constructor and read through getters; with no setters,
 * a row cannot change after it is built.
 */
package com.jalvavel.cheapfueluk.model;

public class RowModel {
    private int logoImage;
    private String brandName;
    private String brandAddress;
    private String fuelType;
    /**
     * Price and distance are stored as strings, so any rounding or units must be applied before
     * construction; nothing here parses them.
     */
    private String fuelPrice;
    private String distance;

    public RowModel(int logoImage, String brandName, String brandAddress, String fuelType, String fuelPrice, String distance) {
        this.logoImage = logoImage;
        this.brandName = brandName;
        this.brandAddress = brandAddress;
        this.fuelType = fuelType;
        this.fuelPrice = fuelPrice;
        this.distance = distance;
    }

    public String getBrandAddress() {
        return brandAddress;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDistance() {
        return distance;
    }

    public String getFuelPrice() {
        return fuelPrice;
    }

    public String getFuelType() {
        return fuelType;
    }

    public int getLogoImage() {
        return logoImage;
    }

}
