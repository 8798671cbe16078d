/*
 * Envelope of the city lookup: status and message as the server sends them, with the state's
 * cities under "data", which may be null.
 */
package com.tormefen.mykia.data.network.model.response.getcities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetCities(
    @Expose @SerializedName("status")
    val status: String?,
    @Expose @SerializedName("message")
    val message: String?,
    @Expose @SerializedName("messageList")
    val messageList: Any?,
    @Expose @SerializedName("data")
    val data: ArrayList<DataGetCities>?
)
