/*
 * Middle layer whose only job is unwrapping the inner data key to reach ResponseGetVcDetailData.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.SerializedName

data class ResponseGetVcData(
    @SerializedName("data")
    val responseGetVcDetailData: ResponseGetVcDetailData?
)
