/*
 * Holds a fuel-log list response: data is an ArrayList of ResponseGetFuelLogData records beside
 * message, an untyped messageList and status; a missing data key leaves the list null, not empty.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ResponseGetFuelLogAll(

    @Expose
    @SerializedName("data")
    val data: ArrayList<ResponseGetFuelLogData>?,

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
