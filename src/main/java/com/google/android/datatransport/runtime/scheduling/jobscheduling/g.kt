package com.google.android.datatransport.runtime.scheduling.jobscheduling

import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.RequestFeedbackDialogService
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.question
import com.tormefen.mykia.ui.screens.feedbackdialog.DialogFeedbackFragment
import com.tormefen.mykia.ui.screens.feedbackdialog.FeedbackDialogObserver
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlin.jvm.internal.Ref

/**
 * The step the feedback dialog posts after each rating (the minifier put it under this name):
 * moves the question list on to the one after [position]; after the last one, sends the answers
 * with [ratingTotal], the sum of the ratings given, as the survey's score, and hands the answer
 * and the trigger's status update to the dialog's observer (kinds 2 and 3).
 */
class g(
    private val position: Int,
    private val fragment: DialogFeedbackFragment,
    private val ratingTotal: Ref.IntRef,
    private val recyclerView: RecyclerView,
) : Runnable {
    override fun run() {
        val next = position + 1
        if (next < (recyclerView.adapter?.itemCount ?: 0)) {
            recyclerView.layoutManager?.scrollToPosition(next)
            return
        }
        with(fragment) {
            val now = java.util.Date()
            val survey = surveyDetails
            mFeedbackDialogViewModel.submitFeedbackDialog(RequestFeedbackDialogService(
                "K", "A10VA", "", trigger?.custNo, SharedPreferenceManager.getStringValue("pref_phone"),
                trigger?.dlrCode, trigger?.empNo, trigger?.feedbackType, trigger?.followUpNo,
                mSelectedQuestionAnsArrayList.filterIsInstance<question>(), "", survey?.rschType, "", survey?.sgmtNo,
                CommonUtils.dateFormat("yyyyMMdd").format(now), ratingTotal.element, survey?.svyNo, "",
                CommonUtils.dateFormat("HHmmss").format(now), survey?.svyTmplNo, survey?.svyType, survey?.targetType,
                trigger?.testdriveId, "", trigger?.vin ?: SharedPreferenceManager.getStringValue("pref_vin")))
            mFeedbackDialogViewModel.submitServiceStateView.observe(viewLifecycleOwner, FeedbackDialogObserver(this, 2))
            mFeedbackDialogViewModel.submitCommentStateView.observe(viewLifecycleOwner, FeedbackDialogObserver(this, 3))
        }
    }
}
