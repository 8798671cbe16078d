package com.app.vc.feedback

import com.app.vc.utils.KeepModel

/** The survey questions of the call. */
data class SurveyListData(val surveyList: List<SurveyData>?) : KeepModel
