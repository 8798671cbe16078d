/*
 * Gson model of the service history filter reply, wrapping its filter payload.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only data is declared non-null, and messageList here is a plain string.
 */
data class ResponseServiceHistoryFilterAll(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("messageList")
    val messageList: String?,
    @SerializedName("data")
    val data: ResponseServicesHistoryFilterData
)
