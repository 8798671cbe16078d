/*
 * Describes one JSON record that Gson maps into typed properties, each bound to the key in its
 * SerializedName annotation; a list of these records sits under the ascInfo key of
 * DataAccessoriesDashboardList.
 */
package com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseAcc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every value stays text, including amounts, dates and the cancellation flag, so nothing here
 * converts numbers, dates or booleans. Expose matters only to Gson instances that skip unannotated
 * fields. Because the JSON keys are fixed in the annotations, renaming a Kotlin property is safe
 * only if its annotation is left unchanged.
 */
data class AscInfo(

    @Expose
    @SerializedName("ascdAmt")
    val ascdAmt: String?,

    @Expose
    @SerializedName("ascdCancelationDate")
    val ascdCancelationDate: String,

    @Expose
    @SerializedName("ascdCustNo")
    val ascdCustNo: String?,

    @Expose
    @SerializedName("ascdDesc")
    val ascdDesc: String?,

    @Expose
    @SerializedName("ascdDlrNo")
    val ascdDlrNo: String?,

    @Expose
    @SerializedName("ascdInvoiceNo")
    val ascdInvoiceNo: String?,

    @Expose
    @SerializedName("ascdIsCancelation")
    val ascdIsCancelation: String?,

    @Expose
    @SerializedName("ascdOrderId")
    val ascdOrderId: String?,

    @Expose
    @SerializedName("ascdPartNo")
    val ascdPartNo: String?,

    @Expose
    @SerializedName("ascdPartReciveDate")
    val ascdPartReciveDate: String,

    @Expose
    @SerializedName("ascdVinNo")
    val ascdVinNo: String?,

    @Expose
    @SerializedName("dlrName")
    val dlrName: String?,

    @Expose
    @SerializedName("purchsDt")
    val purchsDt: String?,

    @Expose
    @SerializedName("riesOrderId")
    val riesOrderId: String?,

    @Expose
    @SerializedName("riesPaymentSrc")
    val riesPaymentSrc: String?,

    @Expose
    @SerializedName("riesStatus")
    val riesStatus: String?,

    @Expose
    @SerializedName("riesTransId")
    val riesTransId: String?,

    @Expose
    @SerializedName("cancelRqstStat")
    val cancelRqstStat: String?,

    @Expose
    @SerializedName("cancelationApprovalStat")
    val cancelationApprovalStat: String?
)
