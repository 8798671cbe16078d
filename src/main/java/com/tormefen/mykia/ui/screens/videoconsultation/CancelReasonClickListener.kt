/*
 * Validates the cancel-reason dialog's choice on click and, when it is complete, asks
 * VideoConsultationListFragment.cancelVc to cancel the consultation at position. The spinner's
 * selected index picks an entry from fragment.filteredItems, whose cmm_code is sent as the cancel
 * text. The "Others" choice also needs typed text, which is sent as the reason. Missing input
 * shows a short toast and leaves the dialog open so the user can correct it.
 */
package com.tormefen.mykia.ui.screens.videoconsultation

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import com.tormefen.mykia.R

class CancelReasonClickListener(
    private val reasonSpinner: Spinner,
    private val otherReasonInput: EditText,
    private val fragment: VideoConsultationListFragment,
    private val position: Int,
    private val dialog: AlertDialog?,
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The comparison uses the selected item's string form, so it matches only an item whose
        // toString is exactly "Others", case included.
        if (reasonSpinner.selectedItem.toString() == "Others") {
            if (otherReasonInput.text != null && otherReasonInput.text.isNotEmpty()) {
                // The spinner's selectedItemPosition is used as an index into filteredItems, so
                // the spinner rows must be in the same order as that list.
                fragment.cancelVc(
                    position = position,
                    cancelText = fragment.filteredItems[reasonSpinner.selectedItemPosition].cmm_code.toString(),
                    reason = otherReasonInput.text.toString()
                )
                // The dialog closes only after the cancel has been requested, never on a failed
                // check.
                dialog?.dismiss()
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.context?.getString(R.string.please_enter_the_reason),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (fragment.filteredItems[reasonSpinner.selectedItemPosition].cmm_code.toString()
                .isEmpty()
        ) {
            // A preset choice whose cmm_code is empty counts as no reason, and nothing is sent.
            Toast.makeText(
                fragment.requireContext(),
                fragment.context?.getString(R.string.please_enter_the_reason),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // For preset choices the cmm_code alone identifies the reason, so the free-text reason
            // is sent empty.
            fragment.cancelVc(
                position = position,
                cancelText = fragment.filteredItems[reasonSpinner.selectedItemPosition].cmm_code.toString(),
                reason = ""
            )
            dialog!!.dismiss()
        }
    }
}
