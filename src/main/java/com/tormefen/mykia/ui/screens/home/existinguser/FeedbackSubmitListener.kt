/*
 * Validates a two-question video consultation feedback dialog and, when both answers pass, sends
 * them to the view model and closes the dialog. Checks run in a fixed order: first rating, first
 * text, second rating, second text. Only the first failing check shows a short toast, and the
 * dialog stays open. On success it appends one entry per question to the fragment's cachedItems,
 * copies the meeting identifiers into the request, and re-subscribes to the view model's data
 * state before dismissing.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.vc.RequestVcFeedback
import com.tormefen.mykia.data.network.model.request.vc.VcFeedbackList
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummaryDetailData

internal class FeedbackSubmitListener(val ratingBar1: RatingBar, val fragment: HomeFragment, val feedbackText1: EditText, val ratingBar2: RatingBar, val feedbackText2: EditText, val meetingObj: ResponseGetVcSummaryDetailData?, val mDialogBox: AlertDialog?) : View.OnClickListener {
    override fun onClick(view: View?) {
        var host: HomeFragment
        // A rating of zero or below counts as unanswered. requireContext throws if the fragment is
        // detached, while the message stays null when getContext returns nothing.
        if (java.lang.Float.compare(this.ratingBar1.getRating(), 0.0f) <= 0) {
            host = this.fragment
            val context: Context = host.requireContext()
            host = this.fragment
            val hostContext: Context? = host.getContext()
            var message: String? = null
            if (hostContext != null) {
                message = hostContext.getString(R.string.please_enter_the_rating_1)
            }

            Toast.makeText(context, message, 0).show()
        } else if (java.lang.Float.compare(this.ratingBar1.getRating(), 3.0f) <= 0 && this.feedbackText1.getText().isNullOrEmpty()) {
            // A low rating requires a written feedback
            host = this.fragment
            val context: Context = host.requireContext()
            host = this.fragment
            val hostContext: Context? = host.getContext()
            var message: String? = null
            if (hostContext != null) {
                message = hostContext.getString(R.string.please_enter_the_feedback_1)
            }

            Toast.makeText(context, message, 0).show()
        } else if (java.lang.Float.compare(this.ratingBar2.getRating(), 0.0f) <= 0) {
            host = this.fragment
            val context: Context = host.requireContext()
            val hostContext: Context? = this.fragment.getContext()
            var message: String? = null
            if (hostContext != null) {
                message = hostContext.getString(R.string.please_enter_the_rating_2)
            }

            Toast.makeText(context, message, 0).show()
        } else if (java.lang.Float.compare(this.ratingBar2.getRating(), 3.0f) <= 0 && this.feedbackText2.getText().isNullOrEmpty()) {
            host = this.fragment
            val context: Context = host.requireContext()
            val hostContext: Context? = this.fragment.getContext()
            var message: String? = null
            if (hostContext != null) {
                message = hostContext.getString(R.string.please_enter_the_feedback_2)
            }

            Toast.makeText(context, message, 0).show()
        } else {
            // Ratings become text through Float.toString, so four stars is sent as "4.0". The
            // codes Q1 and Q2 label the two entries.
            val vcFeedBack: VcFeedbackList = VcFeedbackList("Q1", this.ratingBar1.getRating().toString(), this.feedbackText1.getText().toString())
            val vcFeedBack2: VcFeedbackList = VcFeedbackList("Q2", this.ratingBar2.getRating().toString(), this.feedbackText2.getText().toString())
            // Entries are appended to the fragment's own list, and nothing here clears it, so
            // anything already in cachedItems is sent along with these two.
            val vcFeedbackList = this.fragment.cachedItems
            vcFeedbackList.add(vcFeedBack)
            vcFeedbackList.add(vcFeedBack2)
            val meetingObj: ResponseGetVcSummaryDetailData? = this.meetingObj
            // Each identifier stays null when no meeting object was supplied, so the request is
            // still sent with all four identifiers null.
            var meetingCode: String? = null
            var roNo: String?
            if (meetingObj != null) {
                roNo = meetingObj.roNo
            } else {
                roNo = null
            }

            val dealerMeeting: ResponseGetVcSummaryDetailData? = this.meetingObj
            var dealerNo: String? = null
            if (dealerMeeting != null) {
                dealerNo = dealerMeeting.dealerNo
            }

            val customerMeeting: ResponseGetVcSummaryDetailData? = this.meetingObj
            var custCode: String? = null
            if (customerMeeting != null) {
                custCode = customerMeeting.cust_code
            }

            val codeMeeting: ResponseGetVcSummaryDetailData? = this.meetingObj
            if (codeMeeting != null) {
                meetingCode = codeMeeting.meetingCode
            }

            val requestObj: RequestVcFeedback = RequestVcFeedback(roNo, dealerNo, custCode, meetingCode, vcFeedbackList)
            this.fragment.videoConsultationViewModel.submitFeedback(requestObj)
            // Each submit replaces the previous observer on the view lifecycle.
            this.fragment.videoConsultationViewModel.dataState.removeObservers(this.fragment.getViewLifecycleOwner())
            // The observer is bound to the view lifecycle owner, so it stops receiving updates
            // once the fragment's view is destroyed.
            this.fragment.videoConsultationViewModel.dataState.observe(this.fragment.getViewLifecycleOwner(), ExistingUserHomeObserver(this.fragment, 18))
            // Dismissal happens only on this success path. If mDialogBox is null, nothing is
            // closed.
            this.mDialogBox?.dismiss()
        }
    }
}
