/*
 * Top-level reply for accessories by category, with a data wrapper declared non-null that holds
 * the equipment list, plus nullable status and message strings.
 */
package com.tormefen.mykia.data.network.model.response.aacessoriescovbycat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseAccessoriesByCat(
    @SerializedName("data")
    @Expose
    val `data`: DataAscByCat,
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
