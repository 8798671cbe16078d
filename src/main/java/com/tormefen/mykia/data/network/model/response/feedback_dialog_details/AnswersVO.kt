/*
 * Gson model of one answer option from the feedback dialog details; every field is nullable, so
 * missing keys stay null.
 */
package com.tormefen.mykia.data.network.model.response.feedback_dialog_details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * remark is Any?, so Gson fills it with a generic JSON value such as a string, number, map or
 * list.
 */
data class AnswersVO(
    @Expose
    @SerializedName("answScoreVal")
    val answScoreVal: Int?,
    @Expose
    @SerializedName("remark")
    val remark: Any?,
    @Expose
    @SerializedName("remarkYn")
    val remarkYn: String?,
    @Expose
    @SerializedName("sortOrder")
    val sortOrder: Int?,
    @Expose
    @SerializedName("svyTmplAnswCont")
    val svyTmplAnswCont: String?,
    @Expose
    @SerializedName("svyTmplAnswNo")
    val svyTmplAnswNo: Int?,
    @Expose
    @SerializedName("svyTmplQestNo")
    val svyTmplQestNo: Int?
)
