/*
 * Wraps a Gson-decoded reply whose data array becomes a list of DataGetColors entries.
 */
package com.tormefen.mykia.data.network.model.response.getvariantcolor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data stays null when the key is absent, so callers must check it before iterating.
 */
data class ResponseGetColors(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("data")
    val data: List<DataGetColors>?
)
