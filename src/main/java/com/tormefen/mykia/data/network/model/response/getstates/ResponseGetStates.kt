/*
 * Maps a JSON reply onto status and message strings, messageList typed Any? so Gson accepts any
 * JSON shape there, and a list of DataGetStates.
 */
package com.tormefen.mykia.data.network.model.response.getstates

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetStates (
        @Expose @SerializedName("status") val status: String?,
        @Expose @SerializedName("message") val message: String?,
        @Expose @SerializedName("messageList") val messageList: Any?,
        @Expose @SerializedName("data") val data: List<DataGetStates>?
)
