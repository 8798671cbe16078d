/*
 * Pairs a SurveyData with a mutable rating, starting at 0, and a comment. Because both are
 * data-class fields, changing them changes equality and the hash code.
 */
package com.tormefen.vc.feedback

import com.app.vc.feedback.SurveyData
import com.app.vc.utils.KeepModel

data class ModifiedSurveyData(val surveyData: SurveyData, var rating:Int = 0, var comment :String = "") : KeepModel
