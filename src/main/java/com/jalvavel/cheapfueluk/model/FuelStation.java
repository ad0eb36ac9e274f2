/*
 * Holds one fuel station's brand, address, postcode, position and distance. For each of four fuels
 * (diesel, premium diesel, super unleaded, unleaded) it also keeps an availability flag, a price
 * and a recorded-time string. FuelPriceResponse keeps these objects in its station list, so they
 * are filled by the same deserialization. Each getter and setter reads or writes one public field
 * with no checks or conversion.
 */
package com.jalvavel.cheapfueluk.model;

import java.io.Serializable;

public class FuelStation  implements Serializable
{

    /**
     * The fields have no SerializedName tags, so under Gson's default naming the JSON keys must
     * match these capitalised names exactly. Renaming a field to camel case would leave it null
     * after parsing.
     */
    public String Brand;
    public String BrandAddress;
    public String BrandName;
    /**
     * Prices, distance and coordinates are boxed Doubles, so a missing value is null rather than
     * 0.0 and must be checked before arithmetic or formatting.
     */
    public Double DieselPrice;
    /**
     * Each fuel's time field is kept as text, with no parsing in this class.
     */
    public String DieselTimeRecorded;
    public Double Distance;
    /**
     * The flags are boxed Booleans, and a null flag used directly in an if statement throws on
     * unboxing, so compare with Boolean.TRUE.equals or check for null. Nothing ties a flag to its
     * price, so a true flag with a null price is possible.
     */
    public Boolean HasDiesel;
    public Boolean HasPremiumDiesel;
    public Boolean HasSuperUnleaded;
    public Boolean HasUnleaded;
    public Double Latitude;
    public Double Longitude;
    public String Postcode;
    public Double PremiumDieselPrice;
    public String PremiumDieselTimeRecorded;
    public Double SuperUnleadedPrice;
    public String SuperUnleadedTimeRecorded;
    public Double UnleadedPrice;
    public String UnleadedTimeRecorded;

    public String getBrand() {
        return Brand;
    }

    public String getBrandAddress() {
        return BrandAddress;
    }

    public String getBrandName() {
        return BrandName;
    }

    public Double getDieselPrice() {
        return DieselPrice;
    }

    public String getDieselTimeRecorded() {
        return DieselTimeRecorded;
    }

    public Double getDistance() {
        return Distance;
    }

    public Boolean getHasDiesel() {
        return HasDiesel;
    }

    public Boolean getHasPremiumDiesel() {
        return HasPremiumDiesel;
    }

    public Boolean getHasSuperUnleaded() {
        return HasSuperUnleaded;
    }

    public Boolean getHasUnleaded() {
        return HasUnleaded;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public String getPostcode() {
        return Postcode;
    }

    public Double getPremiumDieselPrice() {
        return PremiumDieselPrice;
    }

    public String getPremiumDieselTimeRecorded() {
        return PremiumDieselTimeRecorded;
    }

    public Double getSuperUnleadedPrice() {
        return SuperUnleadedPrice;
    }

    public String getSuperUnleadedTimeRecorded() {
        return SuperUnleadedTimeRecorded;
    }

    public Double getUnleadedPrice() {
        return UnleadedPrice;
    }

    public String getUnleadedTimeRecorded() {
        return UnleadedTimeRecorded;
    }

    /**
     * The setters take lowerCamel parameters but assign the capitalised fields through this, so
     * the field names above are what serialization sees.
     */
    public void setBrand(String brand) {
        this.Brand = brand;
    }

    public void setBrandAddress(String brandAddress) {
        this.BrandAddress = brandAddress;
    }

    public void setBrandName(String brandName) {
        this.BrandName = brandName;
    }

    public void setDieselPrice(Double dieselPrice) {
        this.DieselPrice = dieselPrice;
    }

    public void setDieselTimeRecorded(String dieselTimeRecorded) {
        this.DieselTimeRecorded = dieselTimeRecorded;
    }

    public void setDistance(Double distance) {
        this.Distance = distance;
    }

    public void setHasDiesel(Boolean hasDiesel) {
        this.HasDiesel = hasDiesel;
    }

    public void setHasPremiumDiesel(Boolean hasPremiumDiesel) {
        this.HasPremiumDiesel = hasPremiumDiesel;
    }

    public void setHasSuperUnleaded(Boolean hasSuperUnleaded) {
        this.HasSuperUnleaded = hasSuperUnleaded;
    }

    public void setHasUnleaded(Boolean hasUnleaded) {
        this.HasUnleaded = hasUnleaded;
    }

    public void setLatitude(Double latitude) {
        this.Latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.Longitude = longitude;
    }

    public void setPostcode(String postcode) {
        this.Postcode = postcode;
    }

    public void setPremiumDieselPrice(Double premiumDieselPrice) {
        this.PremiumDieselPrice = premiumDieselPrice;
    }

    public void setPremiumDieselTimeRecorded(String premiumDieselTimeRecorded) {
        this.PremiumDieselTimeRecorded = premiumDieselTimeRecorded;
    }

    public void setSuperUnleadedPrice(Double superUnleadedPrice) {
        this.SuperUnleadedPrice = superUnleadedPrice;
    }

    public void setSuperUnleadedTimeRecorded(String superUnleadedTimeRecorded) {
        this.SuperUnleadedTimeRecorded = superUnleadedTimeRecorded;
    }

    public void setUnleadedPrice(Double unleadedPrice) {
        this.UnleadedPrice = unleadedPrice;
    }

    public void setUnleadedTimeRecorded(String unleadedTimeRecorded) {
        this.UnleadedTimeRecorded = unleadedTimeRecorded;
    }

}
