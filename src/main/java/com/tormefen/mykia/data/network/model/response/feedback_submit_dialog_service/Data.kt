/*
 * Inner payload of a feedback submission reply: message and status strings, each left null when
 * the JSON lacks them.
 */
package com.tormefen.mykia.data.network.model.response.feedback_submit_dialog_service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("msg")
    val msg: String?,
    @Expose
    @SerializedName("status")
    val status: String?
)
