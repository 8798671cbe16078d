/*
 * Holds a JSON reply that Gson maps by the @SerializedName keys. Here data is a plain string, and
 * messageList takes any JSON shape as Any?.
 */
package com.tormefen.mykia.data.network.model.response.cmsInvoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponsCmsInvoice(
    @SerializedName("data")
    @Expose
    val data: String?,

    @SerializedName("message")
    @Expose
    val message: String?,

    @SerializedName("messageList")
    @Expose
    val messageList: Any?,

    @SerializedName("status")
    @Expose
    val status: String?
)
