package com.tormefen.mykia.data.network.model.response.myconv_accessories.addaccessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data object of ResponseAddAccessoriesAll: the cart line the accessory was added as.
 */
public class ResponseAddAccessories {
    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }
}
