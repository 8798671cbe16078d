/*
 * Holds two nullable strings that Gson writes into JSON under the keys dlrNo and invRefNo.
 */
package com.tormefen.mykia.data.network.model.request.downloadpdf

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestAscTaxInvoice(
    @Expose
    @SerializedName("dlrNo")
    val dlrNo: String?,
    @Expose
    @SerializedName("invRefNo")
    val invRefNo: String?,
)
