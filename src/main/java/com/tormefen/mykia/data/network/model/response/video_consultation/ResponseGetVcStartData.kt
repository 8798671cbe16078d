/*
 * Gson model of ResponseGetVcStart's "data" object, which carries only a message string.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetVcStartData(
    @SerializedName("message")
    @Expose
    val message: String?
)
