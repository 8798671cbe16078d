/*
 * Gson payload for the feedback dialog details, grouping the survey details with its questions and
 * answers.
 */
package com.tormefen.mykia.data.network.model.response.feedback_dialog_details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answers sit in a flat list beside the questions, not nested under each question.
 */
data class Data(
    @Expose
    @SerializedName("answersVOs")
    val answersVOs: List<AnswersVO>?,
    @Expose
    @SerializedName("questionsVOs")
    val questionsVOs: List<QuestionsVO>?,
    @Expose
    @SerializedName("surveyDetailsVO")
    val surveyDetailsVO: SurveyDetailsVO?
)
