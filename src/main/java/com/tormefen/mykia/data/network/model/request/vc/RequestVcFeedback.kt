/*
 * JSON body that submits VC feedback for a dealer, customer and meeting, with the answers in a
 * nested list.
 */
package com.tormefen.mykia.data.network.model.request.vc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * roNo goes out under the key ro_code, and a null feedback list is left out unless Gson serializes
 * nulls.
 */
data class RequestVcFeedback(
    @Expose @SerializedName("ro_code") val roNo: String?,
    @Expose @SerializedName("dealer_no") val dealerNo: String?,
    @Expose @SerializedName("cust_code") val custCode: String?,
    @Expose @SerializedName("meeting_code") val meeting_code: String?,
    @Expose @SerializedName("feedback") val feedback: ArrayList<VcFeedbackList?>?
)
