/*
 * Gson request body of eight nullable strings, each sent under the key named in its SerializedName
 * annotation.
 */
package com.tormefen.mykia.data.network.model.request.myconvpayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Expose matters only when Gson is built with excludeFieldsWithoutExposeAnnotation; then all eight
 * fields are included, and under default settings any null one is omitted.
 */
data class RequestToUpdatePayment(
        @Expose
        @SerializedName("ewTrfId")
        val ewTrfId: String?,
        @Expose
        @SerializedName("invcNo")
        val invcNo: String?,
        @Expose
        @SerializedName("mcTrfId")
        val mcTrfId: String?,
        @Expose
        @SerializedName("mcfTrfId")
        val mcfTrfId: String?,
        @Expose
        @SerializedName("mcpTrfId")
        val mcpTrfId: String?,
        @Expose
        @SerializedName("orderId")
        val orderId: String?,
        @Expose
        @SerializedName("schemeType")
        val schemeType: String?,
        @Expose
        @SerializedName("transId")
        val transId: String?
)
