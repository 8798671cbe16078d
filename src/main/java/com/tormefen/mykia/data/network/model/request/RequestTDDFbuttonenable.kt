/*
 * Sends a dlrNo and custNo pair as JSON, and Gson's default settings omit whichever one is null.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestTDDFbuttonenable(
        @Expose
        @SerializedName("dlrNo")
        val dlrNo: String?,
        @Expose
        @SerializedName("custNo")
        val custNo: String?
)
