/*
 * Envelope whose data is a list of ResponseEVHCData; it is null when the key is absent and empty
 * for a JSON empty array.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseEVHCAll(
    @Expose
    @SerializedName("data")
    val `data`: List<ResponseEVHCData>?,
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
