/*
 * Check-price reply wrapper; the JSON key data fills dataCheckPrice, so the property can be
 * renamed while the annotation keeps the key.
 */
package com.tormefen.mykia.data.network.model.response.getcheckprice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseCheckPrice
    (
    @Expose @SerializedName("status")
    val status: String?,
    @Expose @SerializedName("message")
    val message: String?,
    @Expose @SerializedName("messageList")
    val messageList: Any?,
    @Expose @SerializedName("data")
    val dataCheckPrice: DataCheckPrice?
)
