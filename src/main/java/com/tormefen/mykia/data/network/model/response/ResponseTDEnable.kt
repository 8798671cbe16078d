/*
 * Holds a TDEnable reply that Gson reads from JSON.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data is the only property declared non-null, typed DataTDEnable; the rest may be null.
 */
data class ResponseTDEnable(
    @SerializedName("data")
    @Expose
    val data:DataTDEnable,

    @SerializedName("message")
    @Expose
    val message: String?,

    @SerializedName("messageList")
    @Expose
    val messageList: Any?,

    @SerializedName("status")
    @Expose
    val status: String?,
)
