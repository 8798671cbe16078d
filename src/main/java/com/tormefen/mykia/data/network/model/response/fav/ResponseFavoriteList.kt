/*
 * Gson envelope for the favourites list response, wrapping DataFavList entries with status and
 * message fields.
 */
package com.tormefen.mykia.data.network.model.response.fav

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields without Kotlin's null checks, so data may still be null if the key is missing.
 */
data class ResponseFavoriteList(
    @Expose
    @SerializedName("data")
    val `data`: ArrayList<DataFavList>,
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
