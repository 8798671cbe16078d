/*
 * Describes one expenditure summary row, giving amounts per service or repair category as nullable
 * doubles, with repmRoDtime kept as raw text.
 */
package com.tormefen.mykia.data.network.model.response.expendituresummary

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An amount whose key is absent stays null rather than zero, so totals need a default first.
 */
data class ResponseGetExpenditureSummaryData(
    @SerializedName("accidentalRepairAmt")
    @Expose
    val accidentalRepairAmt: Double?,
    @SerializedName("freeServiceAmt")
    @Expose
    val freeServiceAmt: Double?,
    @SerializedName("mechanical")
    @Expose
    val mechanical: Double?,
    @SerializedName("paidServiceAmt")
    @Expose
    val paidServiceAmt: Double?,
    @SerializedName("runningRepairAmt")
    @Expose
    val runningRepairAmt: Double?,
    @SerializedName("repmRoDtime")
    @Expose
    val repmRoDtime: String?
)
