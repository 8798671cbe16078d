/*
 * Holds a quote-submission reply that Gson reads from JSON.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data is Any?, so Gson fills it with maps, lists or primitives.
 */
data class  ResponseSubmitGetQuote  (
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
    val data: Any?,
    )
