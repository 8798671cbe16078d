/*
 * Handles a row or dialog click in one of three ways, chosen by actionId: starting a consultation
 * for a list row, opening a dialog that adds or shows a rating, or confirming an estimate from a
 * message screen. target and extra are untyped and cast per branch, so callers must match them to
 * actionId. Actions 0 and 1 need a ResponseVcList and a DualListAdapter whose host is a
 * VideoConsultationListFragment. Any other action needs a MessageFragment and a
 * ResponseModelEstimateData. Branch 0 and the rating-view path read the fragment's vcList at
 * position. The start branch attaches a VideoConsultationObserver to the view model's successState
 * before launching the request, and the estimate branch passes its result to sharedViewModel and
 * signals through confirmLiveData.
 */
package com.tormefen.mykia.ui.screens.videoconsultation

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.app.onclick.message.MessageFragment
import com.app.onclick.message.ResponseModelEstimateData
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.vc.RequestStartVC
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseVcList
import com.tormefen.mykia.screens.home.ui.fuellog.DualListAdapter
import com.tormefen.mykia.ui.screens.customerprofile.DialogDismissListener
import com.tormefen.mykia.ui.screens.home.existinguser.RatingVisibilityListener
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * position is both the adapter row and the index into the fragment's vcList in actions 0 and 1; in
 * the estimate branch it is stored as sharedViewModel.selectedIndex.
 */
class ActionClickListener(
    private val target: Any,
    private val position: Int,
    private val actionId: Int,
    private val extra: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any actionId other than 0 or 1, for example 2 or -1, goes to the estimate confirmation
        // branch.
        when (actionId) {

            // Start the video consultation for the clicked item
            0 -> {
                val item = target as ResponseVcList
                val adapter = extra as DualListAdapter
                // The comparison is case-sensitive (ignoreCase = false), so only exactly "Y"
                // proceeds; "y", any other text and null show the toast, because Kotlin's nullable
                // equals returns false for null.
                if (!item.vcEnabled.equals("Y", false)) {
                    Toast.makeText(
                        adapter.context,
                        "Video consultation feature is not enabled for this dealer",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    (adapter.host as VideoConsultationListFragment).apply {
                        // The request is built from vcList[position] on the host fragment, not
                        // from item, so the fragment's list must still hold the clicked row at
                        // this position.
                        val requestStartVC = RequestStartVC(
                            SharedPreferenceManager.getStringValue("user_name"),
                            vcList[position].meetingCode,
                            "E",
                            vcList[position].dealerNo,
                            vcList[position].sa_code
                        )
                        val viewModel = videoConsultationViewModel
                        val successState = videoConsultationViewModel.successState
                        // Removes every observer this view lifecycle has on successState, so
                        // repeated clicks do not stack several VideoConsultationObservers that
                        // would each react to one response.
                        successState.removeObservers(viewLifecycleOwner)
                        val vcObserver = VideoConsultationObserver(this, position, 0)
                        // LiveData delivers its current value synchronously when observe is called
                        // on an active lifecycle; armed is still false at that moment, so a result
                        // left from an earlier request is ignored, and only values arriving after
                        // armed is set reach vcObserver.
                        var armed = false
                        successState.observe(viewLifecycleOwner) { if (armed) vcObserver.onChanged(it) }
                        armed = true

                        // The request runs in the view model's scope, so it is tied to the view
                        // model's lifetime rather than to this click or the view.
                        viewModel.viewModelScope.launch {
                            viewModel.performStartVcRequest(requestStartVC)
                        }

                    }
                }
            }

            // Add a rating, or show the existing one
            1 -> {
                val item = target as ResponseVcList
                val adapter = extra as DualListAdapter
                // The add-rating dialog opens only when there are no survey entries and hourExceed
                // is non-empty and not exactly "N". For example, an empty survey with hourExceed
                // "Y" opens it, while hourExceed "N", null or empty, or any existing survey entry
                // leads to the view branch.
                if ((item.survey == null || item.survey!!.size <= 0) && !item.hourExceed.isNullOrEmpty() && !item.hourExceed.equals("N", false)) {
                    (adapter.host as VideoConsultationListFragment).apply {
                        selectedItems.clear()
                        // Without a context the dialog stays null, every later alertDialog?. call
                        // is skipped, and nothing is shown.
                        val alertDialog: AlertDialog? = context?.let {
                            AlertDialog.Builder(it).create()
                        }
                        // ColorDrawable(0) is a fully transparent colour, so the window paints no
                        // background of its own behind promptsView.
                        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                        val li =
                            LayoutInflater.from(context)
                        val promptsView = li.inflate(R.layout.dialog_vc_add_rating_comment, null)
                        val btnSubmit: Button = promptsView.findViewById(R.id.btn_submit_rating_comment)
                        val btnCancel: Button = promptsView.findViewById(R.id.btn_cancel_rating_comment)
                        val ratingBar: RatingBar = promptsView.findViewById(R.id.rb_live_streaming_rating)
                        val eCommentView1: EditText = promptsView.findViewById(R.id.ev_live_streaming_rating)
                        val ratingBar2: RatingBar = promptsView.findViewById(R.id.rb_live_streaming_rating_2)
                        val eCommentView2: EditText = promptsView.findViewById(R.id.ev_live_streaming_rating_2)
                        val commentLayout1: LinearLayout = promptsView.findViewById(R.id.ll_comment)
                        val commentLayout2: LinearLayout = promptsView.findViewById(R.id.ll_comment_2)
                        // Each rating bar gets its own listener, bound to its own comment layout
                        // and comment field.
                        ratingBar.onRatingBarChangeListener =
                            RatingVisibilityListener(commentLayout1, eCommentView1, 4)
                        ratingBar2.onRatingBarChangeListener =
                            RatingVisibilityListener(commentLayout2, eCommentView2, 5)

                        // The submit listener receives both bars, both comment fields, the dialog
                        // and position, so it reads the values when submit is pressed, not now.
                        btnSubmit.setOnClickListener(
                            RatingSubmitClickListener(
                                ratingBar,
                                this,
                                eCommentView1,
                                ratingBar2,
                                eCommentView2,
                                position,
                                alertDialog
                            )
                        )
                        btnCancel.setOnClickListener(DialogDismissListener(alertDialog, 11))
                        if (alertDialog != null) {
                            alertDialog.setCancelable(true)
                        }
                        alertDialog?.setView(promptsView)
                        alertDialog?.show()
                    }
                } else {
                    (adapter.host as VideoConsultationListFragment).apply {
                        val alertDialog: AlertDialog? = context?.let {
                            AlertDialog.Builder(it).create()
                        }
                        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                        val li =
                            LayoutInflater.from(context)
                        val promptsView = li.inflate(R.layout.dialog_view_rating_and_commend, null)
                        val tvRatingTxt: TextView = promptsView.findViewById(R.id.txt_rating_txt)
                        val tvRatingTxt2: TextView = promptsView.findViewById(R.id.txt_rating_txt2)
                        val ratingBar: RatingBar = promptsView.findViewById(R.id.rb_1)
                        val ratingBar2: RatingBar = promptsView.findViewById(R.id.rb_2)
                        val commentLayout1: LinearLayout = promptsView.findViewById(R.id.ll_comment1)
                        val commentLayout2: LinearLayout = promptsView.findViewById(R.id.ll_comment2)
                        val commentView1: EditText = promptsView.findViewById(R.id.ev_comment1)
                        val commentView2: EditText = promptsView.findViewById(R.id.ev_comment2)
                        // Entries are matched by questionNo, and both Q1 and Q2 must exist.
                        // Otherwise the toast shows and the return inside the inline apply leaves
                        // onClick, so the dialog already created is never shown; for example, a
                        // null survey reached through the else path gives a null q1Survey.
                        val q1Survey = vcList[position].survey?.find { it.questionNo == "Q1" }
                        val q2Survey = vcList[position].survey?.find { it.questionNo == "Q2" }
                        if (q1Survey == null || q2Survey == null) {
                            Toast.makeText(context, "comment is empty or null", Toast.LENGTH_SHORT).show()
                            return
                        } else {
                            tvRatingTxt.text = q1Survey.rating
                            tvRatingTxt2.text = q2Survey.rating
                            // Rating strings are parsed with toFloat, which throws
                            // NumberFormatException for text that is not a number; a null rating
                            // leaves the bar at its layout value.
                            q1Survey.rating?.let { ratingBar.rating = it.toFloat() }
                            q2Survey.rating?.let { ratingBar2.rating = it.toFloat() }
                            // Each comment section is hidden when its text is null or empty;
                            // otherwise it is filled and shown.
                            if (q1Survey.comments.isNullOrEmpty()) {
                                commentLayout1.visibility = View.GONE
                            } else {
                                commentLayout1.visibility = View.VISIBLE
                                commentView1.setText(q1Survey.comments)
                            }
                            if (q2Survey.comments.isNullOrEmpty()){
                                commentLayout2.visibility = View.GONE
                            } else{
                                commentView2.setText(q2Survey.comments)
                                commentLayout2.visibility = View.VISIBLE
                            }

                            if (alertDialog != null) {
                                alertDialog.setCancelable(true)
                            }
                            alertDialog?.setView(promptsView)
                            alertDialog?.show()
                        }



                    }
                }
            }

            // Click on confirm button on estimation Confirm Dialog
            else -> {
                val messageFragment = target as MessageFragment
                val selectedEstimateItem = extra as ResponseModelEstimateData
                with(messageFragment) {
                    // The confirmation dialog is closed before any shared state is published.
                    estimationConfirmationDialog.dismiss()

                    // A new object is built from selectedEstimateItem's fields with
                    // estimationApprovalStatus forced to "N", so the passed item keeps its own
                    // status.
                    val updatedEstimateItem = ResponseModelEstimateData(
                        deferred_job_list = selectedEstimateItem.deferred_job_list,
                        estimationApprovalStatus = selectedEstimateItem.estimationApprovalStatus,
                        labour_list = selectedEstimateItem.labour_list,
                        part_list = selectedEstimateItem.part_list,
                        totalEstimate = selectedEstimateItem.totalEstimate,
                        totalLabourEstimate = selectedEstimateItem.totalLabourEstimate,
                        totalPartsEstimate = selectedEstimateItem.totalPartsEstimate,
                        selectedItemsTotal = selectedEstimateItem.selectedItemsTotal
                    ).apply {
                        estimationApprovalStatus = "N"
                    }

                    sharedViewModel.estimationDetailsData = updatedEstimateItem
                    sharedViewModel.selectedIndex = position

                    // This is set last because LiveData.setValue dispatches on the calling thread,
                    // so an observer reacting to true already finds estimationDetailsData and
                    // selectedIndex updated; setValue must run on the main thread.
                    sharedViewModel.confirmLiveData.value = true
                }
            }
        }
    }

}
