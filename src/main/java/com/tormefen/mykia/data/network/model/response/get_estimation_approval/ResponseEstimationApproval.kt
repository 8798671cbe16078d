/*
 * Outer estimation-approval envelope: status, message and messageList beside a nested Data object.
 */
package com.tormefen.mykia.data.network.model.response.get_estimation_approval

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseEstimationApproval(
    @Expose
    @SerializedName("data") val `data`: Data?,
    @Expose
    @SerializedName("message") val message: String?,
    @Expose
    @SerializedName("messageList") val messageList: Any?,
    @Expose
    @SerializedName("status") val status: String?
)
