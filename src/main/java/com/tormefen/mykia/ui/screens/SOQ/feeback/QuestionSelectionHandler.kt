/*
 * Records one answer to a feedback survey question and rebuilds the pending submission on the
 * fragment it is given. Each call turns the picked index into a question answer, swaps it into the
 * fragment's selectedQuestions list and recomputes the total score. It then fills followUpNo and
 * dealerCode from saved preferences or the view model's trigger data, and stores a new
 * RequestFeedbackDialogService in requestService. Finally it rebinds the submit button to a
 * listener that carries the same date, time and score, and attaches the two submit observers once.
 * All state lives on the FeedbackFragment, so its binding must be present before any call.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback

import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.RequestFeedbackDialogService
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.question
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.QuestionsVO
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import java.util.Date

/**
 * Used as a three-argument callback taking the question, the picked index and a position; it keeps
 * no state of its own and writes every result into feedbackFragment.
 */
class QuestionSelectionHandler(private val feedbackFragment: FeedbackFragment) :
    Function3<QuestionsVO, Int, Int, Unit> {
    override fun invoke(questionsVO: QuestionsVO, index: Int, position: Int) {
        // Each index from 0 to 10 becomes an answer whose answer code is the same number as text,
        // so index 7 yields "7"; any other index yields null and nothing is recorded.
        val question = when (index) {
            0 -> question(
                questionsVO.qestTypeCode,
                "0",
                index,
                questionsVO.svyTmplQestCont,
                questionsVO.svyTmplQestNo
            )

            1 -> question(
                questionsVO.qestTypeCode,
                "1",
                index,
                questionsVO.svyTmplQestCont,
                questionsVO.svyTmplQestNo
            )

            2 -> question(
                questionsVO.qestTypeCode,
                "2",
                index,
                questionsVO.svyTmplQestCont,
                questionsVO.svyTmplQestNo
            )

            3 -> question(
                questionsVO.qestTypeCode,
                "3",
                index,
                questionsVO.svyTmplQestCont,
                questionsVO.svyTmplQestNo
            )

            4 -> question(
                questionsVO.qestTypeCode,
                "4",
                index,
                questionsVO.svyTmplQestCont,
                questionsVO.svyTmplQestNo
            )

            5 -> question(
                questionsVO.qestTypeCode,
                "5",
                index,
                questionsVO.svyTmplQestCont,
                questionsVO.svyTmplQestNo
            )

            6 -> question(
                questionsVO.qestTypeCode,
                "6",
                index,
                questionsVO.svyTmplQestCont,
                questionsVO.svyTmplQestNo
            )

            7 -> question(
                questionsVO.qestTypeCode,
                "7",
                index,
                questionsVO.svyTmplQestCont,
                questionsVO.svyTmplQestNo
            )

            8 -> question(
                questionsVO.qestTypeCode,
                "8",
                index,
                questionsVO.svyTmplQestCont,
                questionsVO.svyTmplQestNo
            )

            9 -> question(
                questionsVO.qestTypeCode,
                "9",
                index,
                questionsVO.svyTmplQestCont,
                questionsVO.svyTmplQestNo
            )

            10 -> question(
                questionsVO.qestTypeCode,
                "10",
                index,
                questionsVO.svyTmplQestCont,
                questionsVO.svyTmplQestNo
            )

            else -> null

        }
        // The score is the total of all answers given: the picked index (0 to 10) plus those of
        // the other questions (for example 8 and 4 give 12), or 0 when no answer was built.
        var score = 0
        if (question != null) {
            // Answers to the same question are filtered out so a changed answer is not counted
            // twice: if this question held 8 and another holds 4, picking 5 gives 5 + 4 = 9, not
            // 17.
            score = index + feedbackFragment.selectedQuestions.filter { it.svyTmplQestNo != question.svyTmplQestNo }.sumOf { it.svyTmplAnswNo ?: 0 }
            // When both lists are empty, the score is still computed but the answer is not stored.
            if (feedbackFragment.questionList.isNotEmpty() || feedbackFragment.selectedQuestions.isNotEmpty()) {

                // Replace an earlier answer to the same question
                for (i in 0..<feedbackFragment.selectedQuestions.size) {
                    if (feedbackFragment.selectedQuestions[i].svyTmplQestNo == question.svyTmplQestNo) {
                        // The loop breaks right after removing because removeAt shifts the later
                        // items while the loop's range was fixed at the old size; at most one
                        // earlier entry is removed.
                        feedbackFragment.selectedQuestions.removeAt(i)
                        break
                    }
                }
                // The new answer is appended, so the list follows the order in which questions
                // were answered, not their question numbers.
                feedbackFragment.selectedQuestions.add(question)
            }
        }
        // One Date feeds both formats, so the eight-digit date (yyyyMMdd) and the six-digit time
        // (HHmmss) describe the same moment.
        val currentDate = Date()
        val dateFormat = CommonUtils.dateFormat("yyyyMMdd")
        val timeFormat = CommonUtils.dateFormat("HHmmss")
        val formattedDate = dateFormat.format(currentDate)
        val formattedTime = timeFormat.format(currentDate)
        // A saved "dfid" takes precedence over the trigger's followUpNo. Either source loses its
        // first five characters, so it must be at least five characters long or substring throws;
        // for example "ABCDE123" becomes "123". If neither source gives a value, followUpNo keeps
        // what it held.
        if (SharedPreferenceManager.getStringValue("dfid").isNullOrEmpty()) {
            feedbackFragment.feedbackViewModel.triggerLiveDataView.value?.followUpNo?.let {
                feedbackFragment.followUpNo = it.toString().substring(5)
            }
        } else {
            SharedPreferenceManager.getStringValue("dfid")?.let {
                feedbackFragment.followUpNo = it.substring(5)
            }
        }
        // The trigger's dealer code is used when it is non-empty; otherwise "dlr_no" from
        // preferences is used, and if that is null, dealerCode is left as it was.
        if (feedbackFragment.feedbackViewModel.triggerLiveDataView.value?.dlrCode.isNullOrEmpty()) {
            SharedPreferenceManager.getStringValue("dlr_no")?.let {
                feedbackFragment.dealerCode = it
            }
        } else {
            feedbackFragment.dealerCode =
                feedbackFragment.feedbackViewModel.triggerLiveDataView.value?.dlrCode.toString()
        }
        // This test is true both when no "pref_vin" is stored, because null.toString() gives
        // "null", and when the stored text is literally "null".
        if (SharedPreferenceManager.getStringValue("pref_vin")
                .toString() == "null"
        ) {
            // The request carries the selectedQuestions list and their total score. A missing
            // "pref_phone" is sent empty; a missing binding throws here.
            feedbackFragment.requestService = RequestFeedbackDialogService(
                "K",
                "A10VA",
                "",
                feedbackFragment.feedbackViewModel.triggerLiveDataView.value?.custNo,
                SharedPreferenceManager.getStringValue("pref_phone").orEmpty(),
                feedbackFragment.dealerCode,
                feedbackFragment.feedbackViewModel.triggerLiveDataView.value?.empNo,
                "DF",
                feedbackFragment.followUpNo,
                feedbackFragment.selectedQuestions,
                "",
                feedbackFragment.surveyDetailsVO.rschType,
                (feedbackFragment.binding!!.d as EditText).text.toString(),
                feedbackFragment.surveyDetailsVO.sgmtNo,
                formattedDate,
                score,
                feedbackFragment.surveyDetailsVO.svyNo,
                "",
                formattedTime,
                feedbackFragment.surveyDetailsVO.svyTmplNo,
                feedbackFragment.surveyDetailsVO.svyType,
                feedbackFragment.surveyDetailsVO.targetType,
                feedbackFragment.feedbackViewModel.triggerLiveDataView.value?.testdriveId,
                "",
                feedbackFragment.feedbackTrigger?.vin
            )

        } else {
            feedbackFragment.requestService = RequestFeedbackDialogService(
                "K",
                "A10VA",
                "",
                feedbackFragment.feedbackViewModel.triggerLiveDataView.value?.custNo,
                SharedPreferenceManager.getStringValue("pref_phone").orEmpty(),
                feedbackFragment.dealerCode,
                feedbackFragment.feedbackViewModel.triggerLiveDataView.value?.empNo,
                "DF",
                feedbackFragment.followUpNo,
                feedbackFragment.selectedQuestions,
                "",
                feedbackFragment.surveyDetailsVO.rschType,
                (feedbackFragment.binding!!.d as EditText).text.toString(),
                feedbackFragment.surveyDetailsVO.sgmtNo,
                formattedDate,
                score,
                feedbackFragment.surveyDetailsVO.svyNo,
                "",
                formattedTime,
                feedbackFragment.surveyDetailsVO.svyTmplNo,
                feedbackFragment.surveyDetailsVO.svyType,
                feedbackFragment.surveyDetailsVO.targetType,
                feedbackFragment.feedbackViewModel.triggerLiveDataView.value?.testdriveId,
                "",
                feedbackFragment.feedbackTrigger?.vin
            )

        }
        (feedbackFragment.binding!!.c as AppCompatButton).setOnClickListener(
            FeedbackSubmitListener(feedbackFragment, formattedDate, kotlin.jvm.internal.Ref.IntRef().apply { element = score }, formattedTime, 0)
        )
        // The hasObservers check keeps repeated answer picks from stacking extra observers on the
        // same LiveData. Because the observers are bound to viewLifecycleOwner, they are removed
        // when the fragment's view is destroyed and are added again on the next pick.
        if (!feedbackFragment.feedbackViewModel.submitServiceStateView.hasObservers()) {
            feedbackFragment.feedbackViewModel.submitServiceStateView.observe(
                feedbackFragment.viewLifecycleOwner,
                FeedbackObserver(feedbackFragment, 2)
            )
        }

        // Comment submission state gets the same once-only registration, with its own
        // FeedbackObserver number.
        if (!feedbackFragment.feedbackViewModel.submitCommentStateView.hasObservers()) {
            feedbackFragment.feedbackViewModel.submitCommentStateView.observe(
                feedbackFragment.viewLifecycleOwner,
                FeedbackObserver(feedbackFragment, 3)
            )
        }
    }
}
