/*
 * Outer envelope of the ls reply, holding status and message strings.
 */
package com.tormefen.mykia.data.network.model.response.ls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Its data key leads to ResponseGetLsData, which nests a second data key.
 */
data class ResponseGetLs(
    @Expose
    @SerializedName("data")
    val responseGetLsData: ResponseGetLsData?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: String?,
    @Expose
    @SerializedName("status")
    val status: String?
)
