/*
 * Innermost ls payload, pairing ls_list entries with success and status strings.
 */
package com.tormefen.mykia.data.network.model.response.ls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson can leave responseLsList null when ls_list is missing, despite its non-null type.
 */
data class ResponseGetLsDetailData(
    @Expose
    @SerializedName("ls_list")
    val responseLsList: ArrayList<ResponseLsList>,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("success")
    val success: String?,
    @Expose
    @SerializedName("status")
    val status: String?
)
