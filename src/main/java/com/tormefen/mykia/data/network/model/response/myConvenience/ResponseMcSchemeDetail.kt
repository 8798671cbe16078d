/*
 * Wraps the scheme-detail reply, decoding its JSON data key into McSchemeDetail next to the
 * message and status.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A null or absent data key leaves mcSchemeDetail null, so callers must check it.
 */
data class ResponseMcSchemeDetail(
    @Expose
    @SerializedName("data")
    val mcSchemeDetail: McSchemeDetail?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("status")
    val status: String?
)
