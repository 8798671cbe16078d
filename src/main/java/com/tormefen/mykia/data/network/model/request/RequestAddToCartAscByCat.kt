package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of conv/myconvenience/insertPart: one part of an accessory category put in the cart.
 * accCategory is the category letter the screen passes ("B", "S", "T").
 */
data class RequestAddToCartAscByCat(
    @Expose @SerializedName("partNo")
    val partNo: String?,
    @Expose @SerializedName("itemName")
    val itemName: String?,
    @Expose @SerializedName("qty")
    val qty: String?,
    @Expose @SerializedName("price")
    val price: String?,
    @Expose @SerializedName("accCategory")
    val accCategory: String?
)
