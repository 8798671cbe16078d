/*
 * Wraps the dashboard ownership response with its status and message. Because messageList is typed
 * Any?, Gson fills it with whatever JSON type it finds, such as a list, map, string or number.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseOwnershipAll(

    @Expose
    @SerializedName("data")
    val `data`: DataResponseDashboardOwnership?,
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
