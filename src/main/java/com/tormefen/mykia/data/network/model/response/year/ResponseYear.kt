/*
 * Holds a Gson-parsed response whose data is a list of strings, plus a message and a status.
 * messageList is typed Any?, so Gson accepts any JSON shape there.
 */
package com.tormefen.mykia.data.network.model.response.year

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseYear(
    @Expose
    @SerializedName("data")
    val `data`: ArrayList<String>,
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
