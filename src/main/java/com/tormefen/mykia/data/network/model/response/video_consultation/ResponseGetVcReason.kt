/*
 * Holds the outer envelope of the reason reply, and Gson fills each field from the JSON key named
 * in its annotation; the reason lists sit two levels down, at data.data.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.SerializedName

public data class ResponseGetVcReason(
    @SerializedName("data")
    public val responseGetVcReasonData: ResponseGetVcReasonData?,
    @SerializedName("message")
    public val message: String?,
    @SerializedName("messageList")
    public val messageList: String?,
    @SerializedName("status")
    public val status: String?,
)
