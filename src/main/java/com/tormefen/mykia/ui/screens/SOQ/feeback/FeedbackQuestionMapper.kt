/*
 * Records a 1 to 10 rating for one survey question and gets the feedback screen ready to submit
 * it. Each call replaces that question's earlier answer in the fragment's answer list and totals
 * the score across all answers. It picks the test drive id and dealer code from the view model or
 * from stored preferences. When a vehicle number is stored, it builds the submit request. It then
 * rebinds the submit button to a listener that carries this call's date, time and score holder.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback

import com.google.gson.Gson
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.RequestFeedbackDialogService
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.question
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.QuestionsVO
import com.tormefen.mykia.utils.CommonUtils.dateFormat
import com.tormefen.mykia.utils.SharedPreferenceManager.getStringValue
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Used as a three-argument callback, so it can be handed to whatever reports a rating for a
 * question, and it writes its results straight into the fragment's fields.
 */
class FeedbackQuestionMapper(private val fragment: FeedbackFragment) :
    Function3<QuestionsVO, Int, Int, Unit> {
    /**
     * `value` is the chosen rating and also becomes the answer code. `q` supplies the question
     * type, text and template number.
     */
    override fun invoke(q: QuestionsVO, value: Int, ota: Int) {
        var question: question? = null
        // Ratings 1 to 10 each build an answer whose code is the rating as a decimal string, for
        // example 7 gives "7". Any other value leaves `question` null, so the answer list is
        // untouched and the score stays 0. The request and the button listener below are still
        // rebuilt in that case.
        when (value) {
            1 -> question = question(
                q.qestTypeCode,
                "1",
                value,
                q.svyTmplQestCont,
                q.svyTmplQestNo
            )

            2 -> question = question(
                q.qestTypeCode,
                "2",
                value,
                q.svyTmplQestCont,
                q.svyTmplQestNo
            )

            3 -> question = question(
                q.qestTypeCode,
                "3",
                value,
                q.svyTmplQestCont,
                q.svyTmplQestNo
            )

            4 -> question = question(
                q.qestTypeCode,
                "4",
                value,
                q.svyTmplQestCont,
                q.svyTmplQestNo
            )

            5 -> question = question(
                q.qestTypeCode,
                "5",
                value,
                q.svyTmplQestCont,
                q.svyTmplQestNo
            )

            6 -> question = question(
                q.qestTypeCode,
                "6",
                value,
                q.svyTmplQestCont,
                q.svyTmplQestNo
            )

            7 -> question = question(
                q.qestTypeCode,
                "7",
                value,
                q.svyTmplQestCont,
                q.svyTmplQestNo
            )

            8 -> question = question(
                q.qestTypeCode,
                "8",
                value,
                q.svyTmplQestCont,
                q.svyTmplQestNo
            )

            9 -> question = question(
                q.qestTypeCode,
                "9",
                value,
                q.svyTmplQestCont,
                q.svyTmplQestNo
            )

            10 -> question = question(
                q.qestTypeCode,
                "10",
                value,
                q.svyTmplQestCont,
                q.svyTmplQestNo
            )

            else -> {}
        }


        // A fresh holder on every call, holding the total of all answers given: this answer's
        // score plus those of the other questions (for example 7 and 4 give 11), or 0 when no
        // answer was built. It is handed to the submit listener as a shared reference.
        val finalScore = Ref.IntRef()
        if (question != null) {
            // The filter leaves out this question's previous answer so that re-rating does not
            // count it twice. For example, with stored answers Q1=7 and Q2=4, rating Q2 as 9 sums
            // only Q1 and gives 9 + 7 = 16. A null answer number counts as 0.
            finalScore.element = value + fragment.answers().filter { it.svyTmplQestNo != question.svyTmplQestNo }.sumOf { it.svyTmplAnswNo ?: 0 }
            // Replace any earlier answer to the same template question
            for (i in 0 until fragment.answers().size) {
                // Only the first match is removed. The break is required because the range was
                // fixed before removeAt shrinks the list, so continuing could index past its end.
                if (fragment.answers()[i].svyTmplQestNo == question.svyTmplQestNo) {
                    val questionId = fragment.answers()[i].svyTmplQestNo
                    fragment.answers().removeAt(i)
                    break
                }
            }
            // The new answer is appended, so a re-rated question moves to the end of the list.
            fragment.answers().add(question)
        }


        // A single Date feeds both strings, so the day and the time describe the same instant.
        val date = Date()
        val day: String = dateFormat("yyyyMMdd").format(date)
        val timer: String = dateFormat("HHmmss").format(date)
        // A non-empty "tdid" preference wins. Otherwise the id comes from the view model's current
        // trigger data, which may be null.
        fragment.testDriveId = if (getStringValue("tdid").isNullOrEmpty()) {
            fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.testdriveId
        } else {
            getStringValue("tdid")
        }
        // The view model's dealer code is used when it is non-empty. Otherwise the "dlr_no"
        // preference is used, and if that is null the fragment keeps its previous dealer code.
        if (fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.dlrCode.isNullOrEmpty()) {
            val dealerNo = getStringValue("dlr_no")
            if (dealerNo != null) {
                fragment.dealerCode = dealerNo
            }
        } else {
            fragment.dealerCode = fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.dlrCode.toString()

        }
        // The request is built only when "pref_vin" holds a non-empty value. Otherwise
        // requestFeedbackDialogServiceTD keeps whatever it held before. The request takes the
        // fragment's current answer list and this call's total score.
        if (!getStringValue("pref_vin").isNullOrEmpty()) {
            // An empty phone is sent when no "pref_phone" value is stored.
            fragment.requestFeedbackDialogServiceTD = RequestFeedbackDialogService(
                "K",
                "A10VA",
                "",
                fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.custNo,
                getStringValue("pref_phone").orEmpty(),
                fragment.dealerCode,
                fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.empNo,
                fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.feedbackType,
                fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.followUpNo,
                fragment.answers(),
                "",
                fragment.surveyDetailsVO.rschType,
                fragment.binding.feedbackInput.text.toString(),
                fragment.surveyDetailsVO.sgmtNo,
                day,
                finalScore.element,
                fragment.surveyDetailsVO.svyNo,
                "",
                timer,
                fragment.surveyDetailsVO.svyTmplNo,
                fragment.surveyDetailsVO.svyType,
                fragment.surveyDetailsVO.targetType,
                fragment.requestManager,
                "",
                getStringValue("pref_vin")
            )
            Gson().toJson(fragment.requestFeedbackDialogServiceTD)

        }

        // The listener is replaced on every rating, so a later submit uses the newest day, time
        // and score holder.
        fragment.binding.submitButton.setOnClickListener(
            FeedbackSubmitListener(
                fragment,
                day,
                finalScore,
                timer,
                1
            )
        )
    }
}
