/*
 * Requests the questions for one survey; only the body's surveyNo is sent, under the form-encode
 * header.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestFeedback_Questions
import com.tormefen.mykia.utils.CommonUtils

suspend fun feedbackQuestionsRequest(apiService: ApiService, body: RequestFeedback_Questions) =
    apiService.getFeedbackQuestions(CommonUtils.getFormUrlEncodeHeader(), body.surveyNo)
