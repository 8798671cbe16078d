/*
 * Holds the middle layer of the reason reply: the inner "data" object that carries both reason
 * lists.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.SerializedName

public data class ResponseGetVcReasonData(
    @SerializedName("data")
    public val responseGetVcReasonList: ResponseGetVcReasonList?
)
