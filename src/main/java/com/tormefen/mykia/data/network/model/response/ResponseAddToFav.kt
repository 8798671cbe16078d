/*
 * Wraps the reply to an add-to-favourites request, in which data is read as a plain string rather
 * than a nested object.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseAddToFav(
    @Expose
    @SerializedName("data")
    val `data`: String?,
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
