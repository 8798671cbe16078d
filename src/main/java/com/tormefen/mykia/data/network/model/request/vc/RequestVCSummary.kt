/*
 * JSON body asking for a VC summary, keyed by customer mobile and meeting code.
 */
package com.tormefen.mykia.data.network.model.request.vc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestVCSummary(
    @Expose @SerializedName("cust_mob") val custMob: String?,
    @Expose @SerializedName("meeting_code") val meetingCode: String?,
)
