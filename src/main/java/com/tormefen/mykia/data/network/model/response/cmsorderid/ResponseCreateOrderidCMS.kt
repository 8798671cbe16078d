/*
 * Wraps a JSON reply in which Gson parses the data object into DataCreateOrderIdCMS. It keeps
 * status and message as strings and leaves any missing key null.
 */
package com.tormefen.mykia.data.network.model.response.cmsorderid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseCreateOrderidCMS(
    @SerializedName("data")
    @Expose
    val data: DataCreateOrderIdCMS?,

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
