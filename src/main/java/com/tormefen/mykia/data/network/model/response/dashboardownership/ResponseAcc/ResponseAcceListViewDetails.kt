/*
 * Top-level envelope that Gson fills with status, message and the data payload carrying AscInfo
 * records.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseAcc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because messageList is typed Any?, Gson builds generic maps or lists from whatever JSON shape
 * arrives.
 */
data class ResponseAcceListViewDetails(

    @Expose
    @SerializedName("data")
    val data: DataAccessoriesDashboardList?,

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
