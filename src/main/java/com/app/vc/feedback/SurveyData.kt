package com.app.vc.feedback

import com.app.vc.utils.KeepModel

/** One survey question shown after the call. */
data class SurveyData(val surveyId: String?, val surveyQuestion: String?) : KeepModel
