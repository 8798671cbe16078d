/*
 * Wraps the reply in an outer envelope that carries a status, message text and the paged Data.
 */
package com.tormefen.mykia.data.network.model.response.getFAQ2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because messageList is Any?, Gson fills it with whatever JSON shape arrives, such as a list or a
 * map.
 */
data class ResponseGetFaqList(
    @SerializedName("data")
    @Expose
    val data: Data?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("messageList")
    @Expose
    val messageList: Any?,
    @SerializedName("status")
    @Expose
    val status: String?
)
