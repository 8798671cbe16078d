/*
 * Models the email-invoice reply envelope, which Gson fills and whose "data" object becomes a
 * Data.
 */
package com.tormefen.mykia.data.network.model.response.emailinvoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any?, so Gson fills it with whatever JSON shape arrives, such as a map,
 * list, string or number.
 */
data class ResponseEmailInvoice(
    @Expose @SerializedName("data") val `data`: Data?,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("messageList") val messageList: Any?,
    @Expose @SerializedName("status") val status: String?
)
