/*
 * Gson fills this class from the "data" object of ResponseEmailEstimation and copies six nullable
 * strings, each matched by its JSON key.
 */
package com.tormefen.mykia.data.network.model.response.emailEstimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("ackId")
    val ackId: String?,
    @Expose
    @SerializedName("custRef")
    val custRef: String?,
    @Expose
    @SerializedName("messageId")
    val messageId: String?,
    @Expose
    @SerializedName("requestStatus")
    val requestStatus: String?,
    @Expose
    @SerializedName("statusCode")
    val statusCode: String?,
    @Expose
    @SerializedName("statusDesc")
    val statusDesc: String?
)
