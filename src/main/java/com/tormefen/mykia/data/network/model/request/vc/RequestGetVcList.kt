/*
 * Gson turns this filter into the JSON body for listing VC records by user, status and date range.
 */
package com.tormefen.mykia.data.network.model.request.vc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * fromDate and toDate keep camelCase keys on the wire, unlike the snake_case keys of the other
 * fields.
 */
data class RequestGetVcList(
    @Expose @SerializedName("username") val username: String?,
    @Expose @SerializedName("vc_status_flag") val vcStatusFlag: String?,
    @Expose @SerializedName("vc_status") val vcStatus: String?,
    @Expose @SerializedName("fromDate") val fromDate: String?,
    @Expose @SerializedName("toDate") val toDate: String?,
)
