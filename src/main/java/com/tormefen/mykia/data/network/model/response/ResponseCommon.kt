/*
 * Generic reply envelope; because data is typed Any, Gson fills it with maps, lists, strings or
 * Double numbers.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseCommon(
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
