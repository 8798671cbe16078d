/*
 * Carries one survey's details parsed by Gson, with every key mapped through @SerializedName and
 * every property nullable, so missing keys yield null.
 */
package com.tormefen.mykia.data.network.model.response.feedback_dialog_details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The apply dates and isPossible stay raw Strings, so callers do any parsing. Gson rejects a
 * fractional number such as 1.5 for the Int? fields.
 */
data class SurveyDetailsVO(
    @SerializedName("applyEndDate")
    @Expose
    val applyEndDate: String?,
    @SerializedName("applyStrtDate")
    @Expose
    val applyStrtDate: String?,
    @SerializedName("bsnsType")
    @Expose
    val bsnsType: String?,
    @SerializedName("isPossible")
    @Expose
    val isPossible: String?,
    @SerializedName("remark")
    @Expose
    val remark: String?,
    @SerializedName("rschType")
    @Expose
    val rschType: String?,
    @SerializedName("sgmtNo")
    @Expose
    val sgmtNo: Int?,
    @SerializedName("svyName")
    @Expose
    val svyName: String?,
    @SerializedName("svyNo")
    @Expose
    val svyNo: String?,
    @SerializedName("svyTmplNo")
    @Expose
    val svyTmplNo: Int?,
    @SerializedName("svyType")
    @Expose
    val svyType: String?,
    @SerializedName("targetType")
    @Expose
    val targetType: String?,
)
