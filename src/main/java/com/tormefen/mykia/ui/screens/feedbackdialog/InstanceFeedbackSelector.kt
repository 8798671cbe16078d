package com.tormefen.mykia.ui.screens.feedbackdialog

import androidx.activity.o
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.data.network.model.request.instancefeedback.InstanceFeedbackSubmitQuestion
import com.tormefen.mykia.data.network.model.response.instancefeedback.ServiceFdkQuestionsVO
import kotlin.jvm.functions.Function3

internal class InstanceFeedbackSelector(
        private val fragment: DialogInstanceFeedbackFragment,
        private val recyclerView: RecyclerView,
) : Function3<ServiceFdkQuestionsVO, Int, Int, Unit> {
    override fun invoke(svyQuestionsVO: ServiceFdkQuestionsVO, rate: Int, position: Int) {
        // Every rate 1 to 5 sends the rate as text, so 4 becomes "4". Other rates produce null and
        // nothing is added.
        val question = when (rate) {
            1 -> InstanceFeedbackSubmitQuestion(svyQuestionsVO.cmmCode, rate.toString())
            2 -> InstanceFeedbackSubmitQuestion(svyQuestionsVO.cmmCode, rate.toString())
            3 -> InstanceFeedbackSubmitQuestion(svyQuestionsVO.cmmCode, rate.toString())
            4 -> InstanceFeedbackSubmitQuestion(svyQuestionsVO.cmmCode, rate.toString())
            5 -> InstanceFeedbackSubmitQuestion(svyQuestionsVO.cmmCode, rate.toString())
            else -> null
        }
        if (question != null) {
            // An earlier answer to the same question is replaced, so each question is sent once.
            fragment.mSelectedQuestionAnsArrayList.removeAll { it is InstanceFeedbackSubmitQuestion && it.questionNo == question.questionNo }
            fragment.mSelectedQuestionAnsArrayList.add(question)
        }
        // Posted after 800 ms even when no answer was added for an out-of-range rate; a step still
        // pending from an earlier tap is dropped, so the survey is sent once.
        fragment.handler.removeCallbacksAndMessages(null)
        fragment.handler.postDelayed(o(position, fragment, recyclerView), 800L)
    }
}
