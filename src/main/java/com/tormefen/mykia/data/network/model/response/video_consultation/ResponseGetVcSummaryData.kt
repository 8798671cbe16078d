/*
 * Gson model of ResponseGetVcSummary's "data" object, which wraps a second "data" key holding the
 * detail record.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetVcSummaryData(
    @SerializedName("data")
    @Expose
    val responseGetVcSummaryDetailData: ResponseGetVcSummaryDetailData?
)
