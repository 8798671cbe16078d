/*
 * Handles the Approve and Reject buttons on an estimate message in the chat list: id 0 approves
 * and any other id rejects. Both handlers share one click throttle and one enable flag held on the
 * MessageAdapter, and both reach the fragment through the adapter's approveEstimate or
 * rejectEstimate handler, returning early when that handler is null. Approve copies the estimate,
 * keeps only the selected parts and labours, stores the copy with the message position in the
 * shared view model, and then raises showApproveConfirmation. Reject builds and shows a Yes/No
 * dialog stored on the fragment, and its No button uses ChatActionClickListener id 7 to dismiss
 * it.
 */
package com.app.onclick.message

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import com.app.chat.databinding.UniversalDialogBinding
import com.app.vc.models.MessageModel
import com.tormefen.mykia.ui.screens.videoconsultation.ActionClickListener
import com.tormefen.vc.message.Labour
import com.tormefen.vc.message.Part

class EstimateActionClickListener(
    private val owner: MessageAdapter,
    private val holder: LinkMessageViewHolder,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> ApproveClick(owner, holder).onClick(view)
            else -> RejectClick(owner, holder).onClick(view)
        }
    }

    private class ApproveClick(
        private val owner: MessageAdapter,
        private val viewHolder: LinkMessageViewHolder,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            // The throttle values live on the adapter, so approve and reject taps on any row share
            // one wait window; with delayMillis 1000, a reject tap 400 ms after an approve tap is
            // ignored.
            if (currentTime - owner.lastClickTime < owner.delayMillis) return
            owner.lastClickTime = currentTime
            if (!owner.isEnabled) return

            // Only items whose isSelected is exactly "Y" count as selected; any other value,
            // including null or "y", counts as not selected.
            val partList = (owner.messages[viewHolder.position] as MessageModel)
                .estimationDetails?.part_list?.filter { it.isSelected == "Y" }

            val labourList = (owner.messages[viewHolder.position] as MessageModel)
                .estimationDetails?.labour_list?.filter { it.isSelected == "Y" }

            // Check if both part and labour lists are empty
            if (partList!!.isEmpty() && labourList!!.isEmpty()) {
                // The prompt appears only while the estimate has no approval status yet; once a
                // status is set, the tap returns without a message.
                if (owner.messages[viewHolder.position].estimationDetails!!.estimationApprovalStatus == null) {
                    Toast.makeText(
                        owner.context,
                        "Please select labours and parts",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }

            val approveHandler = owner.approveEstimate ?: return
            // This one position indexes both the adapter's and the fragment's message lists, so
            // both lists must hold the same message at that index.
            val position = viewHolder.getPosition()
            val estimationDetails = owner.messages[viewHolder.getPosition()].estimationDetails!!
            val fragment = approveHandler.fragment
            fragment.sharedViewModel.isLoading.value = true

            // Selected part numbers are added to the fragment's collection rather than replacing
            // it, and the joined string is written only when the collection has entries; parts A1
            // and B2, both marked "Y", give "A1,B2".
            val estimateParts = fragment.messages[position].estimationDetails!!.part_list as ArrayList<Part>
            for (part in estimateParts) {
                if (part.isSelected == "Y") {
                    fragment.selectedPartNumbers.add(part.partNumber)
                }
            }
            if (fragment.selectedPartNumbers.isNotEmpty()) {
                fragment.sharedViewModel.partNumbers = fragment.selectedPartNumbers.joinToString(",")
            }

            // Labour codes follow the same rule as part numbers: only "Y" items are added, and
            // they are joined with commas into labourCodes.
            val estimateLabours = fragment.messages[position].estimationDetails!!.labour_list as ArrayList<Labour>
            for (labour in estimateLabours) {
                if (labour.isSelected == "Y") {
                    fragment.selectedLabourCodes.add(labour.labourCode)
                }
            }
            if (fragment.selectedLabourCodes.isNotEmpty()) {
                fragment.sharedViewModel.labourCodes = fragment.selectedLabourCodes.joinToString(",")
            }

            // Wrapping both lists in new ArrayLists gives the copy lists of its own, so the
            // removals below shorten only the copy and leave the message's estimate lists whole.
            val approvedEstimateData = ResponseModelEstimateData(
                estimationDetails.deferred_job_list,
                estimationDetails.estimationApprovalStatus,
                ArrayList(estimationDetails.labour_list),
                ArrayList(estimationDetails.part_list),
                estimationDetails.totalEstimate,
                estimationDetails.totalLabourEstimate,
                estimationDetails.totalPartsEstimate,
                estimationDetails.selectedItemsTotal
            )
            // The "Y" status is set only on the copy; the message's own estimationDetails keeps
            // its current status here.
            approvedEstimateData.estimationApprovalStatus = "Y"

            // Keep only the selected parts and labours in the approved estimate
            val partIterator = approvedEstimateData.part_list.iterator()
            while (partIterator.hasNext()) {
                if (partIterator.next().isSelected != "Y") {
                    partIterator.remove()
                }
            }
            val labourIterator = approvedEstimateData.labour_list.iterator()
            while (labourIterator.hasNext()) {
                if (labourIterator.next().isSelected != "Y") {
                    labourIterator.remove()
                }
            }

            // The data and position are stored before the flag is raised, so whatever reacts to
            // showApproveConfirmation can already read both.
            fragment.sharedViewModel.approvedEstimateData = approvedEstimateData
            fragment.sharedViewModel.approvedEstimatePosition = position
            fragment.sharedViewModel.showApproveConfirmation.value = true
        }
    }

    private class RejectClick(
        private val owner: MessageAdapter,
        private val viewHolder: LinkMessageViewHolder,
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - owner.lastClickTime < owner.delayMillis) return
            owner.lastClickTime = currentTime
            if (!owner.isEnabled) return

            val rejectHandler = owner.rejectEstimate ?: return
            val position = viewHolder.getPosition()
            val estimationDetails = owner.messages[viewHolder.getPosition()].estimationDetails!!
            val fragment = rejectHandler.fragment
            fragment.sharedViewModel.isLoading.value = true

            // Each accepted tap replaces the fragment's estimationConfirmationDialog with a new
            // Dialog, and DialogClick in ChatActionClickListener dismisses whichever dialog is
            // stored there.
            fragment.estimationConfirmationDialog = Dialog(fragment.requireContext())
            fragment.estimationConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = UniversalDialogBinding.inflate(LayoutInflater.from(fragment.context))
            fragment.estimationConfirmationDialog.setContentView(dialogBinding.root)
            dialogBinding.tvDialogMessage.text = "Are you sure you want to reject the estimation."
            fragment.estimationConfirmationDialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // With cancel turned off, the dialog can close only through its buttons, and the No
            // path also clears the isLoading flag set above.
            fragment.estimationConfirmationDialog.setCancelable(false)
            dialogBinding.tvDialogTitle.visibility = View.GONE
            val yesButton = dialogBinding.btnPositive
            yesButton.text = "Yes"
            val noButton = dialogBinding.btnNegative
            noButton.text = "No"
            noButton.setOnClickListener(ChatActionClickListener(fragment, 7))
            // The Yes button passes the fragment, the message position, action 2 and the message's
            // original, unfiltered estimationDetails to ActionClickListener.
            yesButton.setOnClickListener(ActionClickListener(fragment, position, 2, estimationDetails))
            fragment.estimationConfirmationDialog.show()
        }
    }

}
