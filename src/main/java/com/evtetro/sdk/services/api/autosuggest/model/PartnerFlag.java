package com.evtetro.sdk.services.api.autosuggest.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PartnerFlag {

    /**
     * Partner provider's category icon
     *
     * @return category icon
     */
    public String getCategoryIcon() {
        return categoryIcon;
    }

    /**
     * Partner provider's category icon
     *
     * @param categoryIcon string
     */
    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    @Expose
    @SerializedName("categoryIcon")
    private  String categoryIcon;

    /**
     * Partner provider's category name
     *
     * @return category name
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Partner provider's category name
     *
     * @param categoryName string
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Expose
    @SerializedName("categoryName")
    private  String categoryName;

    /**
     * Partner providers preview text
     *
     * @return preview text
     */
    public String getPreviewText() {
        return previewText;
    }

    /**
     * Partner providers preview text
     *
     * @param previewText string
     */
    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    @Expose
    @SerializedName("previewText")
    private  String previewText;

    /**
     * Partner provider's id
     *
     * @return provider id
     */
    public String getProviderId() {
        return providerId;
    }

    /**
     * Partner provider's id
     *
     * @param providerId string
     */
    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    @Expose
    @SerializedName("providerId")
    private  String providerId;

    /**
     * Is partner provider has rich information
     *
     * @return true or false
     */
    public Boolean getRichInformationFlag() {
        return richInformationFlag;
    }

    /**
     * Set partner provider's rich information flag
     *
     * @param richInformationFlag true or false
     */
    public void setRichInformationFlag(Boolean richInformationFlag) {
        this.richInformationFlag = richInformationFlag;
    }

    /**
     * Boxed Boolean, so an absent key stays null rather than false; unboxing without a null check
     * throws.
     */
    @Expose
    @SerializedName("richInformationFlag")
    private  Boolean richInformationFlag;
}
