/*
 * Holds the fields that Gson writes as a JSON request body, under the keys bkngNo, dlrNo and flag.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestGetLiveSrDetail(
    @Expose
    @SerializedName("bkngNo")
    val bkngNo: String?,
    @Expose
    @SerializedName("dlrNo")
    val dlrNo: String?,
    @Expose
    @SerializedName("flag")
    val flag: String?
)
