/*
 * Reply to a vehicle deletion, using the same status, message and messageList envelope as
 * ResponseCommon, with an untyped data value.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseDeleteVehicle(
    @Expose
    @SerializedName("data")
    val `data`: Any?,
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
