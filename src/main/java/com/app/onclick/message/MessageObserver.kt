/*
 * A single LiveData observer type whose behavior is fixed by caseId at construction, matching the
 * streams MessageFragment subscribes to: 0 backEnabled, 1 closeChat, 2 to 4 message ids, 5
 * estimation status, and anything else the save-chat request. Each case casts the untyped value to
 * what its stream carries, then edits owner.messages and notifies owner.adapter so the list and
 * RecyclerView stay in step. The id cases write -1 back to their LiveData after handling, so the
 * same id is not acted on again. Cases 2 to 6 touch owner.adapter, which MessageFragment creates
 * in onResume before registering them.
 */
package com.app.onclick.message

import com.app.vc.models.MessageModel
import com.app.vc.utils.PreferenceManager
import com.app.vc.utils.VCConstants
import com.google.gson.Gson

class MessageObserver(
    private val owner: MessageFragment,
    private val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // A null value leaves ivBack in its current state.
                val canCheck = p1 as Boolean?
                if (canCheck != null) {
                    if (canCheck) {
                        owner.binding.ivBack?.isEnabled = true
                        owner.binding.ivBack?.isClickable = true
                    } else {
                        owner.binding.ivBack?.isEnabled = false
                        owner.binding.ivBack?.isClickable = false
                    }
                }
            }

            1 -> {
                val flag = p1 as Boolean?
                if (flag == true) {
                    // backEnabled is cleared before navigateBack is set, and that change also
                    // reaches case 0, which disables ivBack.
                    owner.getSharedViewModel().backEnabled.value = false
                    owner.getSharedViewModel().navigateBack.value = true
                }
            }

            2 -> {
                val newMessageId = p1 as Long?
                val tag = owner.logTag
                // -1L marks an id as handled. Writing it below triggers this observer again, and
                // that second call stops here. An id whose message is not found is still reset.
                if (newMessageId != null && newMessageId != -1L) {
                    val newMessage = owner.getSharedViewModel().findMessage(newMessageId).first as MessageModel?
                    if (newMessage != null) {
                        owner.messages.add(newMessage)
                        // The message goes at the end: with 5 items before the add, size is 6 and
                        // index 5 is inserted and scrolled to.
                        owner.adapter.notifyItemInserted(owner.messages.size - 1)
                        owner.binding.rvData.smoothScrollToPosition(owner.messages.size - 1)
                    }
                    owner.getSharedViewModel().newMessageId.value = -1L
                }
            }

            3 -> {
                val pendingMessageId = p1 as Long?
                val tag = owner.logTag
                if (pendingMessageId != null && pendingMessageId != -1L) {
                    val pendingMessage = owner.getSharedViewModel().findMessage(pendingMessageId).first as MessageModel?
                    if (pendingMessage != null) {
                        owner.messages.add(pendingMessage)
                        owner.adapter.notifyItemInserted(owner.messages.size - 1)
                        owner.binding.rvData.smoothScrollToPosition(owner.messages.size - 1)
                    }
                    owner.getSharedViewModel().pendingMessageId.value = -1L
                }
            }

            4 -> {
                val updatedMessageId = p1 as Long?
                val tag = owner.logTag
                if (updatedMessageId != null && updatedMessageId != -1L) {
                    val updatedMessage = owner.getSharedViewModel().findMessage(updatedMessageId).first as MessageModel?
                    if (updatedMessage != null) {
                        // Matching is by id. A message missing from the local list changes
                        // nothing, but its id is still reset.
                        val index = owner.messages.indexOfFirst { m -> m.id == updatedMessage.id }
                        if (index != -1) {
                            owner.messages[index] = updatedMessage
                            owner.adapter.notifyItemChanged(index)
                        }
                    }
                    owner.getSharedViewModel().updatedMessageId.value = -1L
                }
            }

            5 -> {
                // This is a non-null cast, and false is ignored.
                if (p1 as Boolean) {
                    val tag = owner.logTag
                    // tempPosition indexes owner.messages. That row's approval status is copied
                    // from estimateData and refreshed, and then estimationUpdating is cleared. A
                    // null status leaves the row and estimationUpdating unchanged.
                    if (owner.getSharedViewModel().tempPosition != null) {
                        val status = owner.getSharedViewModel().estimateData?.estimationApprovalStatus
                        if (status != null) {
                            owner.messages[owner.getSharedViewModel().tempPosition!!].estimationDetails?.estimationApprovalStatus =
                                owner.getSharedViewModel().estimateData?.estimationApprovalStatus
                            owner.adapter.notifyItemChanged(owner.getSharedViewModel().tempPosition!!)
                            owner.getSharedViewModel().estimationUpdating.value = false
                        } else {
                            owner.getSharedViewModel().selectedMessage?.estimationDetails.toString()
                        }
                    } else {
                        owner.getSharedViewModel().errorMessage.value = "tempPosition Null"
                    }
                }
            }

            else -> {
                val saveRequested = p1 as Boolean?
                if (saveRequested == true) {
                    // The payload is built from a copy of owner.messages, and the list is
                    // published even if empty.
                    val chatList = ArrayList<ChatModelItem>()
                    val messages = owner.messages.toList()
                    messages.forEach { item ->
                        if (item.messageType == "TEXT_MESSAGE") {
                            // The two id arguments swap order by user type: servicePersonId then
                            // customerId for SERVICE_PERSON, the reverse otherwise. sessionId!!
                            // throws when no session is set.
                            val request = if (PreferenceManager.getuserType() == "SERVICE_PERSON") {
                                ChatModelItem(item.messageText, owner.getSharedViewModel().servicePersonId.toString(), owner.getSharedViewModel().customerId.toString(), VCConstants.SaveChatMessageType.TEXT.value, owner.getSharedViewModel().sessionId!!)
                            } else {
                                ChatModelItem(item.messageText, owner.getSharedViewModel().customerId.toString(), owner.getSharedViewModel().servicePersonId.toString(), VCConstants.SaveChatMessageType.TEXT.value, owner.getSharedViewModel().sessionId!!)
                            }
                            chatList.add(request)
                        } else if (item.estimationDetails != null) {
                            Gson().toJson(item.estimationDetails)
                        } else {
                            val request = if (PreferenceManager.getuserType() == "SERVICE_PERSON") {
                                ChatModelItem(item.fileName, owner.getSharedViewModel().servicePersonId.toString(), owner.getSharedViewModel().customerId.toString(), VCConstants.SaveChatMessageType.FILE.value, owner.getSharedViewModel().sessionId!!)
                            } else {
                                ChatModelItem(item.fileName, owner.getSharedViewModel().customerId.toString(), owner.getSharedViewModel().servicePersonId.toString(), VCConstants.SaveChatMessageType.FILE.value, owner.getSharedViewModel().sessionId!!)
                            }
                            chatList.add(request)
                        }
                    }
                    owner.getSharedViewModel().chatItems.value = chatList
                }
            }
        }
    }
}
