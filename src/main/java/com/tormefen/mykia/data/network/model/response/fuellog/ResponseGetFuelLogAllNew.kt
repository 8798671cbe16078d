/*
 * Same envelope as the list response, but each data element deserializes into
 * ResponseGetFuelLogDataNew; null data means the key was absent or null, while an empty JSON array
 * gives an empty list.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ResponseGetFuelLogAllNew(

    @Expose
    @SerializedName("data")
    val data: ArrayList<ResponseGetFuelLogDataNew>?,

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
