/*
 * Survey question list response. SerializedName maps the JSON key "data" onto
 * surveyQuestionListData, and the other keys match their property names. messageList stays untyped
 * as Any.
 */
package com.tormefen.vc.models

import com.app.vc.feedback.SurveyListData
import com.app.vc.utils.KeepModel
import com.google.gson.annotations.SerializedName

data class ResponseModelGetSurveyQuestionList(
    @SerializedName("data")
    val surveyQuestionListData: SurveyListData,
    @SerializedName("message")
    val message: String,
    @SerializedName("messageList")
    val messageList: Any,
    @SerializedName("status")
    val status: String
):KeepModel
