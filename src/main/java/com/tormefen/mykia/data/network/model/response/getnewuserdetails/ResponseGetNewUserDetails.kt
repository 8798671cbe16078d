/*
 * Gson maps the outer envelope of the new-user-details reply here, pairing status and message with
 * the DataGetNewUserDetails payload.
 */
package com.tormefen.mykia.data.network.model.response.getnewuserdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Any absent key, including data, is left null.
 */
data class ResponseGetNewUserDetails(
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
    val data: DataGetNewUserDetails?
)
