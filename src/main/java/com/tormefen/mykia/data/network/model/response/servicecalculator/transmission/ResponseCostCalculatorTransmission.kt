/*
 * Uses the same status, message and messageList envelope as the state reply, but data holds
 * TransmissionData records.
 */
package com.tormefen.mykia.data.network.model.response.servicecalculator.transmission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because messageList is typed Any?, it takes whatever generic map, list or primitive Gson builds
 * from that JSON value.
 */
data class ResponseCostCalculatorTransmission(

    @Expose
    @SerializedName("data")
    val data: List<TransmissionData>?,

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
