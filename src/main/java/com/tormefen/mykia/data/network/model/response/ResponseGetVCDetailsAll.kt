/*
 * Reply envelope whose data key holds a JSON array, which Gson decodes into an ArrayList of
 * ResponseGetVCDetailsData entries.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * data is null, not an empty list, when the reply omits it.
 */
data class ResponseGetVCDetailsAll(
        @Expose
        @SerializedName("data")
        val data: ArrayList<ResponseGetVCDetailsData>?,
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
