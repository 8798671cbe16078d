/*
 * Request body of two optional strings, accessory category and model code, set through setters and
 * written by Gson under the keys shown; an unset field stays null and default Gson leaves it out.
 */
package com.tormefen.mykia.data.network.model.request.myconvaccessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestMyConvAccessories {

    @SerializedName("accCategory")
    @Expose
    private String accCategory;
    @SerializedName("modelCode")
    @Expose
    private String modelCode;

    public String getAccCategory() {
        return accCategory;
    }

    public void setAccCategory(String accCategory) {
        this.accCategory = accCategory;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

}
