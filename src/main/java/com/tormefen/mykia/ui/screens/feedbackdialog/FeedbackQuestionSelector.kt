package com.tormefen.mykia.ui.screens.feedbackdialog

import androidx.recyclerview.widget.RecyclerView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.g
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.question
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.QuestionsVO
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function3

internal class FeedbackQuestionSelector(
        private val ratingTotal: Ref.IntRef,
        private val fragment: DialogFeedbackFragment,
        private val recyclerView: RecyclerView,
) : Function3<QuestionsVO, Int, Int, Unit> {
    /**
     * Only rates 1 to 5 record an answer; any other rate records nothing, but the delayed step is
     * still posted.
     */
    override fun invoke(svyQuestionsVO: QuestionsVO, rate: Int, position: Int) {
        val question = when (rate) {
            1 -> question(svyQuestionsVO.qestTypeCode,
                    "Very Poor", rate,
                    svyQuestionsVO.svyTmplQestCont, svyQuestionsVO.svyTmplQestNo)
            2 -> question(svyQuestionsVO.qestTypeCode,
                    "Poor", rate,
                    svyQuestionsVO.svyTmplQestCont, svyQuestionsVO.svyTmplQestNo)
            3 -> question(svyQuestionsVO.qestTypeCode,
                    "Good", rate,
                    svyQuestionsVO.svyTmplQestCont, svyQuestionsVO.svyTmplQestNo)
            4 -> question(svyQuestionsVO.qestTypeCode,
                    "Excellent", rate,
                    svyQuestionsVO.svyTmplQestCont, svyQuestionsVO.svyTmplQestNo)
            5 -> question(svyQuestionsVO.qestTypeCode,
                    "Delighted", rate,
                    svyQuestionsVO.svyTmplQestCont, svyQuestionsVO.svyTmplQestNo)
            else -> null
        }
        if (question != null) {
            // ratingTotal is a shared Ref holding the total of all answers given: this rate plus
            // those of the other questions. An earlier answer to the same question is replaced, so
            // rates 4 then 2 on two questions make 6, on one question 2.
            ratingTotal.element = rate + fragment.mSelectedQuestionAnsArrayList.filterIsInstance<question>().filter { it.svyTmplQestNo != question.svyTmplQestNo }.sumOf { it.svyTmplAnswNo ?: 0 }
            fragment.mSelectedQuestionAnsArrayList.removeAll { it is question && it.svyTmplQestNo == question.svyTmplQestNo }
            fragment.mSelectedQuestionAnsArrayList.add(question)
        }
        // Runs 800 ms later on the fragment's handler, whether or not an answer was recorded; a
        // step still pending from an earlier tap is dropped, so the survey is sent once.
        fragment.handler.removeCallbacksAndMessages(null)
        fragment.handler.postDelayed(g(position, fragment, ratingTotal, recyclerView), 800L)
    }
}
