/*
 * Routes a chat screen's button click to one of several small private handlers, picked by an
 * integer action id, and each handler acts on the owning MessageFragment. Every handler works
 * through the fragment's binding and its shared view model, so most visible effects come from
 * setting LiveData values such as isLoading, showOptions, showAttachments and showEstimateError.
 * The estimate handler builds further ChatActionClickListener instances with ids 5 and 6 for the
 * dialogs it opens. Ids above 6 reach the dialog handler, which dismisses the fragment's
 * estimationConfirmationDialog, so that dialog must already exist before such a click.
 */
package com.app.onclick.message

import android.view.View
import android.widget.Toast
import com.app.vc.models.MessageModel
import com.app.vc.utils.AndroidUtils

class ChatActionClickListener(
    private val owner: MessageFragment,
    private val actionId: Int
) : View.OnClickListener{
    override fun onClick(view: View) {
        // A new handler object is made on every click, so no handler keeps state of its own and
        // any throttle state lives on the owner; ids 5 and 6 share one handler, and every other
        // id, such as 7, falls to DialogClick.
        when(actionId){
            0 -> SendMessageClick(owner).onClick(view)
            1 -> AttachmentClick(owner).onClick(view)
            2 -> GalleryClick(owner).onClick(view)
            3 -> EstimateClick(owner).onClick(view)
            4 -> EndChatClick(owner).onClick(view)
            5 -> NoYesClick(owner).onClick(view)
            6 -> NoYesClick(owner).onClick(view)
            else -> DialogClick(owner).onClick(view)
        }
    }

    private class SendMessageClick(private val owner: MessageFragment): View.OnClickListener {
        override fun onClick(view: View) {
            // Disabling first keeps a second tap from starting a duplicate send while the message
            // is built; both branches below turn the button back on.
            owner.binding.btnSendMessage.isEnabled = false // make send button disabled

            // Send only non-blank text
            if (owner.viewModel.eventLiveData.value?.isNotBlank() == true){
                // The value is read again inside let; if it has become null by then, nothing is
                // queued, but the button is still re-enabled below.
                owner.viewModel.eventLiveData.value?.let {
                    val sharedViewModel = owner.sharedViewModel
                    val currentTimeInMill = AndroidUtils.getCurrentTimeInMill()
                    // The trimmed text, so "  hi " is sent as "hi", is stored with the user id,
                    // the TEXT_MESSAGE type, the MSG_SEND_IN_PROGRESS status and the current time,
                    // while the remaining arguments are empty or null.
                    val message = MessageModel(
                        sharedViewModel.userId!!,
                        it.trim().toString(),
                        true,
                        "TEXT_MESSAGE",
                        currentTimeInMill,
                        "",
                        "",
                        "MSG_SEND_IN_PROGRESS",
                        null
                    )
                    // The message and both time values share one timestamp, and the input field is
                    // cleared only after the message has been queued.
                    sharedViewModel.messageList.add(message)
                    sharedViewModel.lastMessageTime.value = currentTimeInMill
                    sharedViewModel.lastSentTime.value = currentTimeInMill
                    owner.binding.etMessage.text?.clear()
                }
                owner.binding.btnSendMessage.isEnabled = true // make it enabled again
            }else{
                // If no text is found send button remains enabled otherwise
                owner.binding.btnSendMessage.isEnabled = true
                Toast.makeText(owner.mContext, "Enter some text to send!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private class AttachmentClick(private val owner: MessageFragment): View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            // Taps that come sooner than delayMillis after the last accepted tap are dropped; with
            // delayMillis 1000 and lastClickTime 5000, a tap at 5600 returns, while one at 6000 is
            // accepted. The time is stored before the isEnabled check, so a tap made while
            // disabled still starts a new wait window.
            if ((currentTime - owner.lastClickTime) < owner.delayMillis) return
            owner.lastClickTime = currentTime
            if (!owner.isEnabled) return
            // Only a shared flag is set here; nothing is opened directly.
            owner.sharedViewModel.showOptions.value = true
        }
    }

    private class GalleryClick(private val owner: MessageFragment): View.OnClickListener {
        override fun onClick(view: View) {
            owner.sharedViewModel.showAttachments.value = true
        }
    }

    private class EstimateClick(private val owner: MessageFragment): View.OnClickListener {
        override fun onClick(view: View) {
            // Loading is cleared on the two dialog paths, but on both showEstimateError paths it
            // is left true by this handler.
            owner.sharedViewModel.isLoading.value = true

            // Check if any message has estimation details
            val hasEstimations = owner.messages.any {
                it.estimationDetails != null
            }

            if (hasEstimations) {
                // Check if any estimation is confirmed ("Y")
                val hasConfirmedEstimations = owner.messages.any {
                    it.estimationDetails?.estimationApprovalStatus == "Y"
                }

                if (hasConfirmedEstimations) {
                    owner.sharedViewModel.isLoading.value = false

                    // Show the dialog with confirmed status message
                    MessageFragment.showAlreadyShared(
                        owner.requireActivity(),
                        "Estimation details has been shared and approved.",
                        ChatActionClickListener(owner, 6)
                    )
                    return
                }

                // The last message with an estimation decides whether it was rejected ("N")
                var lastEstimateRejected: Boolean? = null
                // The whole list is walked in order, so the last message with estimation details
                // decides the flag: "N" sets true, and any other status, including null, sets
                // false. Statuses N, null, N end true, and N, null end false. Because
                // hasEstimations is true, at least one message sets the flag, so it is not null at
                // the check below.
                for (msg in owner.messages) {
                    if (msg.estimationDetails?.estimationApprovalStatus == "N") {
                        lastEstimateRejected = true
                        continue
                    }
                    if (msg.estimationDetails != null) {
                        lastEstimateRejected = false
                    }
                }

                if (lastEstimateRejected!!) {
                    // Last estimation was rejected, show regular estimate error
                    owner.sharedViewModel.showEstimateError.value = true
                } else {
                    owner.sharedViewModel.isLoading.value = false

                    // Show the dialog with cannot-be-shared message
                    MessageFragment.showAlreadyShared(
                        owner.requireActivity(),
                        "Estimation cannot be sent.",
                        ChatActionClickListener(owner, 5)
                    )
                }
            } else {
                // Having no estimation at all raises the same error signal as a rejected last
                // estimate.
                owner.sharedViewModel.showEstimateError.value = true
            }
        }
    }

    private class EndChatClick(private val owner: MessageFragment): View.OnClickListener {
        override fun onClick(view: View) {
            owner.sharedViewModel.isLoading.value = true
            // The connection is checked before the end-chat flag is raised. Without a connection,
            // the error is posted and loading is undone at once; with one, loading stays on after
            // visibleLiveData is set.
            if (AndroidUtils.isNetworkAvailable(owner.mContext)){
                owner.viewModel.visibleLiveData.value = true
            }else{
                owner.sharedViewModel.errorMessage.value = "No Internet connection."
                owner.sharedViewModel.isLoading.value = false
            }
        }
    }

    private class NoYesClick(private val owner: MessageFragment): View.OnClickListener {
        override fun onClick(view: View) {}
    }

    private class DialogClick(private val owner: MessageFragment): View.OnClickListener {
        override fun onClick(view: View) {
            // Closes the confirmation dialog that the reject flow creates, whose No button uses id
            // 7, and clears the loading state that flow set.
            owner.estimationConfirmationDialog.dismiss()
            owner.sharedViewModel.isLoading.value = false
        }
    }

}
