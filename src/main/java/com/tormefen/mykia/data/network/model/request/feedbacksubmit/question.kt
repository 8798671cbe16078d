/*
 * Carries one survey question and its answer for Gson, pairing the numbered question and answer
 * texts with a question type code.
 */
package com.tormefen.mykia.data.network.model.request.feedbacksubmit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName values, so renaming a Kotlin property leaves the wire
 * format unchanged.
 */
data class question(
    @Expose
    @SerializedName("qest_type_code")
    val qestTypeCode: String?,
    @Expose
    @SerializedName("svy_tmpl_answ_cont")
    val svyTmplAnswCont: String?,
    @Expose
    @SerializedName("svy_tmpl_answ_no")
    val svyTmplAnswNo: Int?,
    @Expose
    @SerializedName("svy_tmpl_qest_cont")
    val svyTmplQestCont: String?,
    @Expose
    @SerializedName("svy_tmpl_qest_no")
    val svyTmplQestNo: Int?
)
