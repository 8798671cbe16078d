/*
 * Maps a JSON reply onto status and message strings, an untyped messageList and a list of
 * DataGetVehicleSalesModels items.
 */
package com.tormefen.mykia.data.network.model.response.getsalesmodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetVehicleSalesModels (
        @Expose @SerializedName("status") val status: String?,
        @Expose @SerializedName("message") val message: String?,
        @Expose @SerializedName("messageList") val messageList: Any?,
        @Expose @SerializedName("data") var data: ArrayList<DataGetVehicleSalesModels>?
)
