/*
 * Pairs sa_code with vc_date in a two-key Gson request body; either may be null.
 */
package com.tormefen.mykia.data.network.model.request.vc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestVcTimeSlot(
    @SerializedName("sa_code")
    @Expose
    val saCode: String?,
    @SerializedName("vc_date")
    @Expose
    val vcDate: String?
)
