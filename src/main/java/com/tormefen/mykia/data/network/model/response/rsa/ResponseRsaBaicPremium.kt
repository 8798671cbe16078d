/*
 * Top-level envelope of the RSA response, wrapping the payload with message and status strings.
 */
package com.tormefen.mykia.data.network.model.response.rsa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any?, so Gson fills it with generic maps, lists or primitives.
 */
data class ResponseRsaBaicPremium(
    @SerializedName("data")
    @Expose()
    val `data`: Data?,
    @SerializedName("message")
    @Expose()
    val message: String?,
    @SerializedName("messageList")
    @Expose()
    val messageList: Any?,
    @SerializedName("status")
    @Expose()
    val status: String?
)
