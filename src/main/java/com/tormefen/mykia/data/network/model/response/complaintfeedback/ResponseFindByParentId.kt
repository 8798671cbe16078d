/*
 * Wraps a reply in which Gson parses the data array into a list of ResponseFindByParentIdData. The
 * list is null, not empty, when the key is missing.
 */
package com.tormefen.mykia.data.network.model.response.complaintfeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseFindByParentId(
    @SerializedName("data")
    @Expose
    val `data`: List<ResponseFindByParentIdData>?,

    @SerializedName("message")
    @Expose
    val message: String?,

    @SerializedName("messageList")
    @Expose
    val messageList: Any?,

    @SerializedName("status")
    @Expose
    val status: String?
)
