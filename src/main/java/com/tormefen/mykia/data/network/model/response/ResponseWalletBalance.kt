/*
 * Holds the wallet balance reply: a nullable numeric balance under "data", plus status and message
 * strings, while messageList is left untyped as Any.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseWalletBalance(
    @SerializedName("data")
    @Expose
    val data: Double?,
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
