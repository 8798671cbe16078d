/*
 * Validates a two-question feedback dialog and submits it. Checks run in order, and the first one
 * that fails shows a toast and stops: rating 1 must be above zero, and feedback 1 is required when
 * rating 1 is 3 or less; the same two checks then apply to question 2. When all pass, the answers
 * are appended to the fragment's listItems and sent through submitFeedback. The result is then
 * observed with a type-3 NotificationListObserver, and the dialog is closed.
 */
package com.tormefen.mykia.ui.screens.notificationlist

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.vc.RequestVcFeedback
import com.tormefen.mykia.data.network.model.request.vc.VcFeedbackList

class FeedbackSubmitClickListener(private val ratingQ1: RatingBar, private val fragment: NotificationListFragment, private val feedbackQ1: EditText, private val ratingQ2: RatingBar, private val feedbackQ2: EditText, private val dialog: AlertDialog?) : View.OnClickListener{
    override fun onClick(view: View?) {
        if (ratingQ1.rating <= 0.0f) {
            Toast.makeText(fragment.requireContext(), fragment.context?.getString(R.string.please_enter_the_rating_1), Toast.LENGTH_SHORT).show();
        } else if (ratingQ1.rating <= 3.0f && (feedbackQ1.text.isNullOrEmpty())) {
            Toast.makeText(fragment.requireContext(), fragment.context?.getString(R.string.please_enter_the_feedback_1), Toast.LENGTH_SHORT).show();
        } else if (ratingQ2.rating <= 0.0f) {
            Toast.makeText(fragment.requireContext(), fragment.context?.getString(R.string.please_enter_the_rating_2), Toast.LENGTH_SHORT).show();
        } else if (ratingQ2.rating <= 3.0f && (feedbackQ2.text.isNullOrEmpty())) {
            Toast.makeText(fragment.requireContext(), fragment.context?.getString(R.string.please_enter_the_feedback_2), Toast.LENGTH_SHORT).show();
        } else {
            val listItem1 = VcFeedbackList("Q1", ratingQ1.rating.toString(), feedbackQ1.text.toString())
            val listItem2 = VcFeedbackList("Q2", ratingQ2.rating.toString(), feedbackQ2.text.toString())
            // listItems belongs to the fragment and is not cleared here, so each successful submit
            // appends two more entries to whatever it already holds.
            val listItems = fragment.listItems
            listItems.add(listItem1)
            listItems.add(listItem2)
            val requestVcFeedback = RequestVcFeedback(fragment.vcSummary?.roNo, fragment.vcSummary?.dealerNo, fragment.vcSummary?.cust_code, fragment.vcSummary?.meetingCode, listItems)
            fragment.videoConsultationViewModel.submitFeedback(requestVcFeedback)
            fragment.videoConsultationViewModel.dataState.observe(fragment.viewLifecycleOwner, NotificationListObserver(fragment, 3))
            dialog?.dismiss()
        }
    }

}
