/*
 * Wraps a view-cart reply: a status and message alongside a data object that Gson maps into
 * ViewCartData.
 */
package com.tormefen.mykia.data.network.model.response.review_order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any?, so Gson fills it with generic maps, lists or values.
 */
data class ResponseViewCart (
    @Expose
    @SerializedName("data")
    val `data`: ViewCartData?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("status")
    val status: String?
)
