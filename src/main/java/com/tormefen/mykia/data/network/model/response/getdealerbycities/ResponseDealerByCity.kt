/*
 * Gson target for the whole dealer-by-city reply: a status, a message, an untyped messageList, and
 * the payload read from the JSON key "data" into dataDealerByCity.
 */
package com.tormefen.mykia.data.network.model.response.getdealerbycities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseDealerByCity(
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("messageList")
    @Expose
    val messageList: Any?,
    @SerializedName("data")
    @Expose
    val dataDealerByCity: DataDealerByCity?
)
