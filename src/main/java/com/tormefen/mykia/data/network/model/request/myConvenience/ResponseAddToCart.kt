/*
 * Gson target for an add-to-cart reply, with status and message read as strings and data and
 * messageList left untyped.
 */
package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseAddToCart(
    @SerializedName("data") @Expose val data: Any?,
    @SerializedName("message") @Expose val message: String?,
    @SerializedName("messageList") @Expose val messageList: Any?,
    @SerializedName("status") @Expose val status: String?
)
