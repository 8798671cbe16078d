/*
 * Request body for adding an accessory, filled through setters and written to JSON by Gson under
 * the @SerializedName keys. With no constructor, every field starts null, and Gson leaves null
 * fields out by default, so a caller sets only what the call needs. @Expose matters only when the
 * Gson instance excludes unexposed fields; every field here carries it.
 */
package com.tormefen.mykia.data.network.model.request.myconvaccessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestAddAccessories {

    @SerializedName("cityId")
    @Expose
    private String cityId;
    @SerializedName("stateId")
    @Expose
    private String stateId;
    @SerializedName("dmsPartNumber")
    @Expose
    private String dmsPartNumber;
    /**
     * Quantity and list price are held as text, so they go out as JSON strings, for example "2"
     * rather than 2.
     */
    @SerializedName("partQty")
    @Expose
    private String partQty;
    @SerializedName("partListPrice")
    @Expose
    private String partListPrice;
    @SerializedName("accName")
    @Expose
    private String accName;
    /**
     * Unlike the part fields, dealerId is an Integer and goes out as a JSON number.
     */
    @SerializedName("dealerId")
    @Expose
    private Integer dealerId;
    /**
     * The three fitment flags are independent boxed values; nothing here keeps them mutually
     * exclusive, and any left null is dropped from the JSON.
     */
    @SerializedName("selfFitment")
    @Expose
    private Boolean selfFitment;
    @SerializedName("dealerFitment")
    @Expose
    private Boolean dealerFitment;
    @SerializedName("homeOrDealerFitment")
    @Expose
    private Boolean homeOrDealerFitment;
    @SerializedName("addr")
    @Expose
    private String addr;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getDmsPartNumber() {
        return dmsPartNumber;
    }

    public void setDmsPartNumber(String dmsPartNumber) {
        this.dmsPartNumber = dmsPartNumber;
    }

    public String getPartQty() {
        return partQty;
    }

    public void setPartQty(String partQty) {
        this.partQty = partQty;
    }

    public String getPartListPrice() {
        return partListPrice;
    }

    public void setPartListPrice(String partListPrice) {
        this.partListPrice = partListPrice;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public Integer getDealerId() {
        return dealerId;
    }

    public void setDealerId(Integer dealerId) {
        this.dealerId = dealerId;
    }

    public Boolean getSelfFitment() {
        return selfFitment;
    }

    public void setSelfFitment(Boolean selfFitment) {
        this.selfFitment = selfFitment;
    }

    public Boolean getDealerFitment() {
        return dealerFitment;
    }

    public void setDealerFitment(Boolean dealerFitment) {
        this.dealerFitment = dealerFitment;
    }

    public Boolean getHomeOrDealerFitment() {
        return homeOrDealerFitment;
    }

    public void setHomeOrDealerFitment(Boolean homeOrDealerFitment) {
        this.homeOrDealerFitment = homeOrDealerFitment;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

}
