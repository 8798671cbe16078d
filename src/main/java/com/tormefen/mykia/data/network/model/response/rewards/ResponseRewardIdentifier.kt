/*
 * Models a reward identifier response for Gson, with status, message, messageList and a nested
 * data object, all of them nullable.
 */
package com.tormefen.mykia.data.network.model.response.rewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the JSON key data onto dataRewardIdentifier.
 */
data class ResponseRewardIdentifier(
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
    val dataRewardIdentifier: DataRewardIdentifier?,
)
