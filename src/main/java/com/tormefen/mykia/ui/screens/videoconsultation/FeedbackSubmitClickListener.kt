/*
 * Validates two star ratings and their comments in the feedback dialog, then submits feedback for
 * the consultation at position. The checks run in order and the first one that fails shows a toast
 * and stops: the first rating is missing, the first rating is 3 or less with no comment, the
 * second rating is missing, the second rating is 3 or less with no comment. When all pass, two
 * answers are appended to the fragment's feedbackList and sent through the view model. The
 * fragment's dataState observers are then replaced with a kind 1 VideoConsultationObserver, and
 * the dialog is closed.
 */
package com.tormefen.mykia.ui.screens.videoconsultation

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.vc.RequestVcFeedback
import com.tormefen.mykia.data.network.model.request.vc.VcFeedbackList

class FeedbackSubmitClickListener(
    private val ratingBar: RatingBar,
    private val fragment: VideoConsultationListFragment,
    private val feedbackInput: EditText,
    private val serviceRatingBar: RatingBar,
    private val serviceFeedbackInput: EditText,
    private val position: Int,
    private val dialog: AlertDialog?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when {
            // A bar with no stars chosen reports 0, so this catches an unrated first question.
            ratingBar.rating <= 0 -> {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.context?.getString(R.string.please_enter_the_rating_1),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // A comment is required only for low ratings. A rating of 3.0 or 2.5 with an empty
            // comment is stopped, while 3.5 with an empty comment passes.
            ratingBar.rating <= 3 && feedbackInput.text.isNullOrEmpty() -> {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.context?.getString(R.string.please_enter_the_feedback_1),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The second bar is checked only after the first bar's rating and comment have both
            // passed.
            serviceRatingBar.rating <= 0 -> {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.context?.getString(R.string.please_enter_the_rating_2),
                    Toast.LENGTH_SHORT
                ).show()
            }

            serviceRatingBar.rating <= 3 && serviceFeedbackInput.text.isNullOrEmpty() -> {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.context?.getString(R.string.please_enter_the_feedback_2),
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                // The rating is sent as the Float's string form, so four stars becomes "4.0". An
                // empty comment is sent as "".
                val vcFeedbackList1 = VcFeedbackList(
                    "Q1",
                    ratingBar.rating.toString(),
                    feedbackInput.text.toString()
                )

                val vcFeedbackList2 = VcFeedbackList(
                    "Q2",
                    serviceRatingBar.rating.toString(),
                    serviceFeedbackInput.text.toString()
                )

                // feedbackList belongs to the fragment and is not cleared here, so the request
                // carries any entries the list already held, plus these two.
                fragment.feedbackList.apply {
                    add(vcFeedbackList1)
                    add(vcFeedbackList2)
                }

                // The request fields come from fragment.vcList[position], so position must still
                // be a valid index into that list.
                val vcFeedback = RequestVcFeedback(
                    fragment.vcList[position].roNo,
                    fragment.vcList[position].dealerNo,
                    fragment.vcList[position].cust_code,
                    fragment.vcList[position].meetingCode,
                    fragment.feedbackList
                )

                fragment.videoConsultationViewModel.submitFeedback(vcFeedback)

                // removeObservers drops every dataState observer tied to viewLifecycleOwner, so
                // only the kind 1 observer added next handles this response, and it handles it
                // once.
                fragment.videoConsultationViewModel.dataState.removeObservers(fragment.viewLifecycleOwner)
                fragment.videoConsultationViewModel.dataState.observe(
                    fragment.viewLifecycleOwner,
                    VideoConsultationObserver(
                        fragment,
                        position,
                        1
                    ),
                )
                // The dialog is closed only after the request is sent and the observer is
                // attached.
                dialog?.dismiss()

            }
        }
    }
}
