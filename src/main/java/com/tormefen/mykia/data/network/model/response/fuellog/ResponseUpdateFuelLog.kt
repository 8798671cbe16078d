/*
 * Wraps the reply to a fuel-log update: status, message and the nested result object.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON key "data" fills responseUpdateFuelLogData, and every field may be null.
 */
data class ResponseUpdateFuelLog(
    @Expose
    @SerializedName("data")
    val responseUpdateFuelLogData: ResponseUpdateFuelLogData?,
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
