/*
 * Gson target for one accessory entry in the list reply: catalogue text and image name, part
 * number and prices, model and category codes, enable flags, fitment options and audit fields.
 * Every value is a String or a boxed type, so any key missing from the JSON leaves null.
 * Implementing Serializable lets a whole entry be written with Java serialization, which needs
 * every field type to be serializable, as String, Integer and Boolean are.
 */
package com.tormefen.mykia.data.network.model.response.myconv_accessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseMyConvAccessoriesData implements Serializable {

    /**
     * Timestamps stay as the raw strings from the server; no parsing or time zone handling happens
     * here.
     */
    @SerializedName("updatedTime")
    @Expose
    private String updatedTime;
    @SerializedName("updatedBy")
    @Expose
    private Integer updatedBy;
    @SerializedName("createdTime")
    @Expose
    private String createdTime;
    @SerializedName("createdBy")
    @Expose
    private Integer createdBy;
    /**
     * Read as an Integer: a whole JSON number such as 1500 fits, while a fractional one such as
     * 1500.5 makes Gson fail the whole parse. RequestAddAccessories holds its list price as a
     * String, so moving a value across needs a conversion such as String.valueOf.
     */
    @SerializedName("partListPrice")
    @Expose
    private Integer partListPrice;
    @SerializedName("dmsPartNumber")
    @Expose
    private String dmsPartNumber;
    @SerializedName("modelCode")
    @Expose
    private String modelCode;
    @SerializedName("introDesc")
    @Expose
    private String introDesc;
    @SerializedName("introTitle")
    @Expose
    private String introTitle;
    @SerializedName("imageFileName")
    @Expose
    private String imageFileName;
    @SerializedName("accCategory")
    @Expose
    private String accCategory;
    @SerializedName("accName")
    @Expose
    private String accName;
    @SerializedName("accCode")
    @Expose
    private String accCode;
    /**
     * Two separate enable flags; callers reading them as boolean must treat null, the value when
     * the key is absent, as a case of its own.
     */
    @SerializedName("myConvEnabled")
    @Expose
    private Boolean myConvEnabled;
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;
    /**
     * Server id of the entry, distinct from dmsPartNumber and accCode; as an Integer it is null
     * when absent, so unboxing it unchecked throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Same keys as the fitment flags in RequestAddAccessories; each is null when the reply omits
     * it.
     */
    @SerializedName("dealerFitment")
    @Expose
    private Boolean dealerFitment;
    @SerializedName("selfFitment")
    @Expose
    private Boolean selfFitment;
    @SerializedName("homeOrDealerFitment")
    @Expose
    private Boolean homeOrDealerFitment;

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Declared among the methods and given only a getter, so only Gson fills it through
     * reflection; code that builds an entry by hand has no setter for it.
     */
    @SerializedName("homeFittingPartListPrice")
    @Expose
    private Integer homeFittingPartListPrice;

    public Integer getHomeFittingPartListPrice() {
        return homeFittingPartListPrice;
    }

    public Integer getPartListPrice() {
        return partListPrice;
    }

    public void setPartListPrice(Integer partListPrice) {
        this.partListPrice = partListPrice;
    }

    public String getDmsPartNumber() {
        return dmsPartNumber;
    }

    public void setDmsPartNumber(String dmsPartNumber) {
        this.dmsPartNumber = dmsPartNumber;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getIntroDesc() {
        return introDesc;
    }

    public void setIntroDesc(String introDesc) {
        this.introDesc = introDesc;
    }

    public String getIntroTitle() {
        return introTitle;
    }

    public void setIntroTitle(String introTitle) {
        this.introTitle = introTitle;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public String getAccCategory() {
        return accCategory;
    }

    public void setAccCategory(String accCategory) {
        this.accCategory = accCategory;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAccCode() {
        return accCode;
    }

    public void setAccCode(String accCode) {
        this.accCode = accCode;
    }

    public Boolean getMyConvEnabled() {
        return myConvEnabled;
    }

    public void setMyConvEnabled(Boolean myConvEnabled) {
        this.myConvEnabled = myConvEnabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getDealerFitment() {
        return dealerFitment;
    }

    public void setDealerFitment(Boolean dealerFitment) {
        this.dealerFitment = dealerFitment;
    }

    public Boolean getSelfFitment() {
        return selfFitment;
    }

    public void setSelfFitment(Boolean selfFitment) {
        this.selfFitment = selfFitment;
    }

    public Boolean getHomeOrDealerFitment() {
        return homeOrDealerFitment;
    }

    public void setHomeOrDealerFitment(Boolean homeOrDealerFitment) {
        this.homeOrDealerFitment = homeOrDealerFitment;
    }

}
