/*
 * Reply envelope pairing status and message with an untyped messageList and nested data.
 */
package com.tormefen.mykia.data.network.model.response.submitbookkia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseSubmitBookKia(
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("messageList") val messageList: Any?,
    @Expose @SerializedName("data") val dataSubmitBookKia: DataSubmitBookKia?
)
