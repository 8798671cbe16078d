/*
 * Gson maps a JSON envelope onto this class and parses the nested "data" object as
 * DataEwCertificate.
 */
package com.tormefen.mykia.data.network.model.response.dw_cov_certificates.dw_ewcertificate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its property null, so callers must null-check each field,
 * including status.
 */
data class ResponseEwCertificate(
    @Expose
    @SerializedName("data")
    val data: DataEwCertificate?,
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
