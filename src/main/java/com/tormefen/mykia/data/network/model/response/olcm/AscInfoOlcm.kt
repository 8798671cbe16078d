/*
 * Carries one ascInfo entry from the view-details response, filled by Gson from the JSON keys
 * named in each SerializedName annotation. The @field: target puts the annotations on the backing
 * fields, which is where Gson reads them. Expose only takes effect if the Gson instance is built
 * to exclude fields without it. Amounts, dates and status flags all stay raw strings, so any
 * number or date parsing is left to callers.
 */
package com.tormefen.mykia.data.network.model.response.olcm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * ascdCancelationDate is the only property declared non-null; every other key may come back null
 * when the JSON omits it.
 */
data class AscInfoOlcm(

    @field:Expose
    @field:SerializedName("ascdAmt")
    val ascdAmt: String?,

    @field:Expose
    @field:SerializedName("ascdCancelationDate")
    val ascdCancelationDate: String,

    @field:Expose
    @field:SerializedName("ascdCustNo")
    val ascdCustNo: String?,

    @field:Expose
    @field:SerializedName("ascdDesc")
    val ascdDesc: String?,

    @field:Expose
    @field:SerializedName("ascdDlrNo")
    val ascdDlrNo: String?,

    @field:Expose
    @field:SerializedName("ascdInvoiceNo")
    val ascdInvoiceNo: String?,

    @field:Expose
    @field:SerializedName("ascdIsCancelation")
    val ascdIsCancelation: String?,

    @field:Expose
    @field:SerializedName("ascdOrderId")
    val ascdOrderId: String?,

    @field:Expose
    @field:SerializedName("ascdPartNo")
    val ascdPartNo: String?,

    @field:Expose
    @field:SerializedName("ascdPartReciveDate")
    val ascdPartReciveDate: String?,

    @field:Expose
    @field:SerializedName("ascdVinNo")
    val ascdVinNo: String?,

    @field:Expose
    @field:SerializedName("cancelRqstStat")
    val cancelRqstStat: String?,

    @field:Expose
    @field:SerializedName("cancelationApprovalStat")
    val cancelationApprovalStat: String?,

    @field:Expose
    @field:SerializedName("dlrName")
    val dlrName: String?,

    @field:Expose
    @field:SerializedName("purchsDt")
    val purchsDt: String?,

    @field:Expose
    @field:SerializedName("riesOrderId")
    val riesOrderId: String?,

    @field:Expose
    @field:SerializedName("riesPaymentSrc")
    val riesPaymentSrc: String?,

    @field:Expose
    @field:SerializedName("riesStatus")
    val riesStatus: String?,

    @field:Expose
    @field:SerializedName("riesTransId")
    val riesTransId: String?
)
