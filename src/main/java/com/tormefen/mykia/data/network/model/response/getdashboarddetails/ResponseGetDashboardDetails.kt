/*
 * Envelope of the dashboard lookup: status and message as the server sends them, with the
 * customer's sales orders as a list under "data", which may be null.
 */
package com.tormefen.mykia.data.network.model.response.getdashboarddetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetDashboardDetails(
    @Expose @SerializedName("status")
    val status: String?,
    @Expose @SerializedName("message")
    val message: String?,
    @Expose @SerializedName("messageList")
    val messageList: Any?,
    @Expose @SerializedName("data")
    val data: ArrayList<DataGetDashboardDetails>?
)
