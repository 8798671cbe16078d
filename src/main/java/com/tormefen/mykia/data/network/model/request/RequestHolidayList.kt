/*
 * Gson request body with two nullable strings, sent under the JSON keys dlrNo and flag.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestHolidayList(
    @Expose
    @SerializedName("dlrNo")
    val dlrNo: String?,
    @Expose
    @SerializedName("flag")
    val flag: String?
)
