/*
 * Carries cart totals as parsed by Gson: item count, total, savings figures, and dealer and
 * short-code details, each bound to its JSON key.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Counts and amounts arrive as strings, so callers must parse them before any arithmetic.
 */
data class DataTotalCartInfo(
     @Expose
     @SerializedName("AllCount")    val allCount: String?,
     @Expose
     @SerializedName("dealerDetails")    val dealerDetails: DealerDetails?,
     @Expose
     @SerializedName("shortCodesWithSavings")    val shortCodesWithSavings: ShortCodesWithSavings?,
     @Expose
     @SerializedName("Total")    val total: String?,
     @Expose
     @SerializedName("ewSaving")    val ewSaving: String?,
     @Expose
     @SerializedName("SavingText")    val savingText: String
)
