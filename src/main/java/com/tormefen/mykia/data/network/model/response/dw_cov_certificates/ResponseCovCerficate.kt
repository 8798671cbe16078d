/*
 * A Gson envelope with status, message and an untyped messageList beside a nullable DataPdfFile,
 * so callers must null-check data before reading file.
 */
package com.tormefen.mykia.data.network.model.response.dw_cov_certificates

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseCovCerficate(

    @field:Expose
    @field:SerializedName("data")
    val data: DataPdfFile?,

    @field:Expose
    @field:SerializedName("message")
    val message: String?,

    @field:Expose
    @field:SerializedName("messageList")
    val messageList: Any?,

    @field:Expose
    @field:SerializedName("status")
    val status: String?
)
