/*
 * Holds a VIN signup reply that Gson fills from JSON.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON stays null.
 */
data class ResponseSignupWithVin(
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
    val data: String?,
)
