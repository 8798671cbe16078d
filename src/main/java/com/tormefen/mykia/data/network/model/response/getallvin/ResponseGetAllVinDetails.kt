/*
 * Top-level get-all-VIN reply: status and message strings, an untyped messageList and a list of
 * DataGetAllVinDetails, all nullable so an absent key reads as null.
 */
package com.tormefen.mykia.data.network.model.response.getallvin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetAllVinDetails
    (
    @Expose @SerializedName("status")
    val status: String?,
    @Expose @SerializedName("message")
    val message: String?,
    @Expose @SerializedName("messageList")
    val messageList: Any?,
    @Expose @SerializedName("data")
    val data: MutableList<DataGetAllVinDetails>?
)
