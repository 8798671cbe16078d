/*
 * Maps a JSON reply holding a status, a message, an untyped message list and a list of dealer-code
 * entries, each bound by its JSON key. Every property is nullable, so a missing key reads as null.
 */
package com.tormefen.mykia.data.network.model.response.getDealerCodes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseDealerCodes(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("data")
    val data: List<DataDealerCodes>?
)
