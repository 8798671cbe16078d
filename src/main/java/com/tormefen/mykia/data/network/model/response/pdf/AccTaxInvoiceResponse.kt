/*
 * Maps a reply whose "data" arrives as a single string, alongside a message, an untyped
 * messageList and a text status; each field is null when its key is absent.
 */
package com.tormefen.mykia.data.network.model.response.pdf

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccTaxInvoiceResponse(
    @SerializedName("data")
    @Expose
    val `data`: String?,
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
