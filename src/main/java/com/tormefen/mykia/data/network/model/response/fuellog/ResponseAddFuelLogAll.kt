/*
 * Holds the Gson-parsed envelope of an add-fuel-log response: one ResponseAddFuelLogData record
 * plus message, an untyped messageList and status, all nullable.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseAddFuelLogAll(
    @Expose
    @SerializedName("data")
    val responseAddFuelLogData: ResponseAddFuelLogData?,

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
