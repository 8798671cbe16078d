/*
 * Forms the body of a view-cart reply: a list of CartInfo entries, one ShortCodesWithSavings
 * object, a count, a message and a total.
 */
package com.tormefen.mykia.data.network.model.response.review_order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only total is non-nullable; AllCount arrives as a string, and capitalised keys must match the
 * JSON's case exactly.
 */
data class ViewCartData(
    @Expose
    @SerializedName("AllCount")
    val allCount: String?,
    @Expose
    @SerializedName("cartInfo")
    val cartInfo: List<CartInfo>?,
    @Expose
    @SerializedName("shortCodesWithSavings")
    val shortCodesWithSavings: ShortCodesWithSavings?,
    @Expose
    @SerializedName("Total")
    val total: Double,
    @Expose
    @SerializedName("msg")
    val msg: String?
)
