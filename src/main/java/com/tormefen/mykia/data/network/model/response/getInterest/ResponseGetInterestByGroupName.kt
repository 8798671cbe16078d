/*
 * Gson response envelope for the interest lookup, with status, message and an untyped messageList
 * around a nested DataInterestByGroupName payload.
 */
package com.tormefen.mykia.data.network.model.response.getInterest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any?, so Gson fills it with its generic map, list or primitive form.
 */
data class ResponseGetInterestByGroupName(
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("messageList")
    @Expose
    val messageList: Any?,
    @SerializedName("data")
    @Expose
    val data: DataInterestByGroupName?
)
