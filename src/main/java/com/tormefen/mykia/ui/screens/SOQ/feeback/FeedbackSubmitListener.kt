/*
 * Handles a tap on the feedback submit control by checking the answers and remark held by
 * FeedbackFragment, building a RequestFeedbackDialogService from them and passing it to the
 * fragment's view model. In mode 0, the first failed check shows a snackbar and stops, and the
 * request is stored in requestFeedbackDialogService. In any other mode, snackbars do not stop the
 * flow; the request is sent through requestFeedbackDialogServiceTD only when question and answer
 * counts match, and FeedbackObserver instances are then attached to the view model's submit state
 * LiveData. Every value is read from the fragment at click time, so its binding must be non-null
 * by then.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback

import android.view.View
import com.google.gson.Gson
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.RequestFeedbackDialogService
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlin.jvm.internal.Ref

/**
 * Keeps no state of its own between clicks; the fragment, survey key, score holder, survey
 * reference and mode are fixed at construction.
 */
class FeedbackSubmitListener(
    private val fragment: FeedbackFragment,
    val svyKey: String,
    private val finalScore: Ref.IntRef,
    private val svyRef: String,
    private val mode: Int
) : View.OnClickListener
{
    override fun onClick(view: View) {
        when(mode)
        {
            // Checks run in this order: counts match, remark present, no unanswered answer. Each
            // failure returns before anything is sent. Example: with 5 questions, 5 answers, a
            // typed remark and one answer whose svyTmplAnswNo is 0, the first two checks pass and
            // the click stops at the unanswered check.
            0 -> {
                val s: String = fragment.binding!!.remarkInput.text.toString()
                // The flag lives on the fragment and is reset here so that a result from an
                // earlier click cannot block or pass this one.
                fragment.hasUnanswered = false
                // When the survey has neither questions nor answers there is nothing to check or
                // send, and no message is shown.
                if (fragment.answers().isEmpty() && fragment.questions().isEmpty())
                    return
                for (index in fragment.answers().indices) {
                    val ans = fragment.answers()[index]
                    // An answer number of 0 counts as unanswered; the loop stops at the first one
                    // because one is enough to block submission.
                    if ((ans.svyTmplAnswNo) == 0) {
                        fragment.hasUnanswered = true
                        break
                    }
                }
                if (fragment.questions().size.toString().isNotEmpty() && fragment.answers().size.toString().isNotEmpty()) {
                    // A count mismatch is reported before the remark, so a user with missing
                    // answers sees that message first.
                    if (fragment.questions().size != fragment.answers().size) {
                        CommonUtils.showSnackbar(
                            fragment,
                            "All the questions are mandatory to fill."
                        )
                        return
                    } else {
                        // A remark is required only in this mode.
                        if (s.isEmpty()) {
                            CommonUtils.showSnackbar(
                                fragment,
                                "Please enter remark."
                            )
                            return
                        }
                    }
                    if (fragment.answers().isEmpty()) {
                        CommonUtils.showSnackbar(
                            fragment,
                            "All the questions are mandatory to fill."
                        )
                        return
                    }
                    if (fragment.hasUnanswered) {
                        CommonUtils.showSnackbar(
                            fragment,
                            "All the questions are mandatory to fill."
                        )
                        return
                    }
                    if (fragment.questions().size <= fragment.answers().size) {
                        // Both branches build the request with the same arguments; the vin comes
                        // from the fragment's feedbackTrigger and is null when that trigger is
                        // null.
                        if (SharedPreferenceManager.getStringValue("pref_vin").toString() == "null") {
                            // Customer number, employee number and test drive id come from the
                            // trigger LiveData's current value and are null when it holds none;
                            // the phone falls back to an empty string.
                            fragment.requestFeedbackDialogService = RequestFeedbackDialogService(
                                "K",
                                "A10VA",
                                "",
                                fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.custNo,
                                SharedPreferenceManager.getStringValue("pref_phone").orEmpty(),
                                fragment.dealerCode,
                                fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.empNo,
                                "DF",
                                fragment.siteCode,
                                fragment.answers(),
                                "",
                                fragment.surveyDetailsVO.rschType,
                                fragment.binding!!.remarkInput.text.toString(),
                                fragment.surveyDetailsVO.sgmtNo,
                                svyKey,
                                finalScore.element,
                                fragment.surveyDetailsVO.svyNo,
                                "",
                                svyRef,
                                fragment.surveyDetailsVO.svyTmplNo,
                                fragment.surveyDetailsVO.svyType,
                                fragment.surveyDetailsVO.targetType,
                                fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.testdriveId,
                                "",
                                vin = fragment.feedbackTrigger?.vin
                            )
                        } else {
                            fragment.requestFeedbackDialogService = RequestFeedbackDialogService(
                                "K",
                                "A10VA",
                                "",
                                fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.custNo,
                                SharedPreferenceManager.getStringValue("pref_phone").orEmpty(),
                                fragment.dealerCode,
                                fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.empNo,
                                "DF",
                                fragment.siteCode,
                                fragment.answers(),
                                "",
                                fragment.surveyDetailsVO.rschType,
                                fragment.binding!!.remarkInput.text.toString(),
                                fragment.surveyDetailsVO.sgmtNo,
                                svyKey,
                                finalScore.element,
                                fragment.surveyDetailsVO.svyNo,
                                "",
                                svyRef,
                                fragment.surveyDetailsVO.svyTmplNo,
                                fragment.surveyDetailsVO.svyType,
                                fragment.surveyDetailsVO.targetType,
                                fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.testdriveId,
                                "",
                                vin = fragment.feedbackTrigger?.vin
                            )
                        }
                        // The built request stays on the fragment after it is sent.
                        fragment.mFeedbackDialogViewModel.submitFeedbackDialog(fragment.requestFeedbackDialogService)
                    }
                }
            }
            else -> {
                fragment.binding!!.remarkInput.text.toString()
                // Unlike mode 0, these checks only show a message and do not return, so the code
                // below still runs after a failed check.
                if (fragment.answers().isEmpty()) {
                    CommonUtils.showSnackbar(
                        fragment,
                        "All the questions are mandatory to fill."
                    )
                }

                fragment.binding!!.remarkInput.text.toString()

                // Fires when some questions have no answer; when there are more answers than
                // questions, neither this message nor the submit below happens.
                if (fragment.questions().isNotEmpty() && fragment.questions().size > fragment.answers().size) {
                    CommonUtils.showSnackbar(
                        fragment,
                        "All the questions are mandatory to fill."
                    )
                }

                // Submits only when both lists are non-empty and equal in size; there is no remark
                // or unanswered check in this mode. Example: 4 questions with 4 answers submits,
                // while 4 with 3 shows the message above and sends nothing.
                if (fragment.questions().isNotEmpty() && fragment.answers().isNotEmpty() && fragment.questions().size == fragment.answers().size) {
                        // Feedback type and follow-up number from the trigger fill the slots that
                        // mode 0 fills with a fixed code and the site code. The test drive id
                        // comes from the fragment and the vin from the stored pref_vin.
                        fragment.requestFeedbackDialogServiceTD = RequestFeedbackDialogService(
                            "K",
                            "A10VA",
                            "",
                            fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.custNo,
                            SharedPreferenceManager.getStringValue("pref_phone").orEmpty(),
                            fragment.dealerCode,
                            fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.empNo,
                            fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.feedbackType,
                            fragment.mFeedbackDialogViewModel.triggerLiveDataView.value?.followUpNo,
                            fragment.answers(),
                            "",
                            fragment.surveyDetailsVO.rschType,
                            fragment.binding!!.remarkInput.text.toString(),
                            fragment.surveyDetailsVO.sgmtNo,
                            svyKey,
                            finalScore.element,
                            fragment.surveyDetailsVO.svyNo,
                            "",
                            svyRef,
                            fragment.surveyDetailsVO.svyTmplNo,
                            fragment.surveyDetailsVO.svyType,
                            fragment.surveyDetailsVO.targetType,
                            fragment.testDriveId,
                            "",
                            SharedPreferenceManager.getStringValue("pref_vin"))

                        Gson().toJson(fragment.requestFeedbackDialogServiceTD)

                        // Sent through the separate requestFeedbackDialogServiceTD field, so the
                        // mode 0 request stored on the fragment is left untouched.
                        fragment.mFeedbackDialogViewModel.submitFeedbackDialog(fragment.requestFeedbackDialogServiceTD)
                }

                // The FeedbackObserver pair is attached only while no observer is registered.
                // Each one stays registered until the view lifecycle ends.
                if (!fragment.mFeedbackDialogViewModel.submitServiceStateView.hasObservers()) {
                    // Only submitServiceStateView is checked, so the comment observer below is
                    // added only together with it. Registration happens on any click in this mode,
                    // even one that sent nothing.
                    fragment.mFeedbackDialogViewModel.submitServiceStateView.observe(fragment.viewLifecycleOwner, FeedbackObserver(fragment,4))

                    fragment.mFeedbackDialogViewModel.submitCommentStateView.observe(fragment.viewLifecycleOwner, FeedbackObserver(fragment,5))
                }
            }
        }
    }
}
