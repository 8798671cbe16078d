/*
 * Maps a version-update reply whose data key Gson reads into a nested DataVersionUpdate object
 * rather than a string.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply missing data still deserializes and callers must null-check.
 */
data class ResponseVersionUpdate(
    @Expose
    @SerializedName("data")
    val data: DataVersionUpdate?,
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
