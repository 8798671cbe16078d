/*
 * Shows the call's chat list. Each message gets one of six view types from its messageType and
 * whether it is local. onCreateViewHolder maps each type to one layout and holder class, and
 * onBindViewHolder picks its fill-in code by holder class. Estimate rows from the other side also
 * get nested part and labour lists, plus approve controls that stay enabled until the estimate is
 * answered.
 */
package com.app.onclick.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.chat.databinding.ItemLocalFileMessageBindingImpl
import com.app.chat.databinding.ItemLocalMessageBindingImpl
import com.app.chat.databinding.ReceiverEstimationBinding
import com.app.chat.databinding.RemoteFileMessageBinding
import com.app.chat.databinding.RemoteTextMessageBinding
import com.app.chat.databinding.SelfEstimationBinding
import com.app.vc.models.MessageModel
import com.tormefen.mykia.R
import com.tormefen.vc.message.LabourEstimationAdapter
import com.tormefen.vc.message.PartEstimationAdapter

/**
 * The chat of the call: own and others' text and file messages, and estimates (an estimate from
 * the other side can be approved or rejected line by line).
 */
class MessageAdapter(
    val messages: ArrayList<MessageModel>,
    val fragment: MessageFragment,
    val context: Context?,
    val callback: MessageCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Who answers an estimate; both go to the chat screen. */
    class EstimateHandler(val fragment: MessageFragment)

    /**
     * This is the same list as messages, not a copy.
     */
    val items: ArrayList<MessageModel> get() = messages
    var lastClickTime: Long = 0L
    val delayMillis = 1000L
    var isEnabled = true
    /**
     * Both handlers are built around the same fragment.
     */
    var approveEstimate: EstimateHandler? = EstimateHandler(fragment)
    var rejectEstimate: EstimateHandler? = EstimateHandler(fragment)
    var messageState: MessageState? = MessageState(fragment)
    var itemClickListener: MessageState? = null
    var downloadClickListener: MessageState? = null
    var shareClickListener: MessageState? = null

    override fun getItemCount(): Int = messages.size

    /**
     * For example, a FILE_MESSAGE that is local gives TYPE_LOCAL_FILE (2). Any other messageType,
     * including null, falls to the text types.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        return when (message.messageType) {
            "FILE_MESSAGE" -> if (message.isLocal) TYPE_LOCAL_FILE else TYPE_REMOTE_FILE
            "ESTIMATION_MESSAGE" -> if (message.isLocal) TYPE_LOCAL_ESTIMATE else TYPE_REMOTE_ESTIMATE
            else -> if (message.isLocal) TYPE_LOCAL_TEXT else TYPE_REMOTE_TEXT
        }
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView adds the item view to the
     * list itself.
     */
    private fun inflate(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    /**
     * Holder classes pair with layouts as written here, whatever their names suggest. The else
     * branch covers TYPE_LOCAL_TEXT and any unknown value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_LOCAL_FILE -> ImageMessageViewHolder(this, ItemLocalFileMessageBindingImpl(inflate(parent, R.layout.layout_local_file_message)))
        TYPE_REMOTE_FILE -> VideoMessageViewHolder(this, RemoteFileMessageBinding(inflate(parent, R.layout.layout_remote_file_message)))
        TYPE_LOCAL_ESTIMATE -> TextMessageViewHolder(this, SelfEstimationBinding(inflate(parent, R.layout.layout_estimation_message_self)))
        TYPE_REMOTE_ESTIMATE -> LinkMessageViewHolder(this, ReceiverEstimationBinding(inflate(parent, R.layout.layout_estimation_message_remote)))
        TYPE_REMOTE_TEXT -> AudioMessageViewHolder(this, RemoteTextMessageBinding(inflate(parent, R.layout.layout_remote_text_message)))
        else -> FileMessageViewHolder(this, ItemLocalMessageBindingImpl(inflate(parent, R.layout.layout_local_text_message)))
    }

    /**
     * Because each holder class is created for one view type only, checking the holder's class is
     * enough to know which layout's views it holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        when (holder) {
            is FileMessageViewHolder -> {
                holder.binding.localMessageTv.text = message.messageText
                holder.binding.tvLocalMsgStatus.text = message.status
            }
            is AudioMessageViewHolder -> {
                holder.binding.messageText.text = message.messageText
                holder.binding.userNameText.text = message.userId
            }
            is ImageMessageViewHolder -> {
                holder.binding.localFileDocTv.text = message.fileName
                holder.binding.tvLocalMsgStatus.text = message.status
                // The listener captures the bound position; remote file rows pass 1 here instead
                // of 0.
                holder.binding.localFileDocTv.setOnClickListener(FileClickListener(this, position, 0))
            }
            is VideoMessageViewHolder -> {
                holder.binding.remoteFileDocTv.text = message.fileName
                holder.binding.remoteUserNameTv.text = message.userId
                holder.binding.remoteFileDocTv.setOnClickListener(FileClickListener(this, position, 1))
            }
            is TextMessageViewHolder -> {
                // Missing estimate details show as empty text rather than the word null.
                holder.binding.totalView.text = message.estimationDetails?.totalEstimate ?: ""
                holder.binding.statusView.text = message.estimationDetails?.estimationApprovalStatus ?: ""
            }
            is LinkMessageViewHolder -> {
                val estimate = message.estimationDetails
                holder.binding.grandTotalValueView.text = estimate?.totalEstimate ?: ""
                holder.binding.statusView.text = estimate?.estimationApprovalStatus ?: ""
                // An estimate counts as answered only when its status is exactly "Y" or "N". Any
                // other status, or none, such as "P", leaves the button and the line boxes
                // enabled.
                val answered = estimate?.estimationApprovalStatus == "Y" || estimate?.estimationApprovalStatus == "N"
                holder.binding.actionButton.isEnabled = !answered
                // The action button and the title share one listener class and are told apart by
                // the last argument, 0 or 1.
                holder.binding.actionButton.setOnClickListener(EstimateActionClickListener(this, holder, 0))
                holder.binding.titleView.setOnClickListener(EstimateActionClickListener(this, holder, 1))
                // One row per part and labour line, each with its own approve box.
                if (estimate != null) {
                    val parts = holder.itemView.findViewById<RecyclerView>(R.id.rv_receiver_estimation_part_list)
                    parts.layoutManager = LinearLayoutManager(holder.itemView.context)
                    // The child lists get copies of part_list and labour_list plus this row's
                    // position. The adapters are rebuilt on every bind, so a recycled row never
                    // keeps another message's lines.
                    parts.adapter = PartEstimationAdapter(holder.itemView.context, ArrayList(estimate.part_list), position, fragment, true, !answered)
                    val labours = holder.itemView.findViewById<RecyclerView>(R.id.rv_receiver_estimation_labour_list)
                    labours.layoutManager = LinearLayoutManager(holder.itemView.context)
                    labours.adapter = LabourEstimationAdapter(holder.itemView.context, ArrayList(estimate.labour_list), position, fragment, true, !answered)
                }
                // The select-all listener is attached after the line lists are in place.
                holder.binding.selectAllCheckBox.setOnCheckedChangeListener(CheckedChangeListener(0, this, holder))
            }
        }
    }

    /**
     * These values tie getItemViewType to onCreateViewHolder. Both must use the same numbers, or
     * rows would inflate the wrong layout.
     */
    companion object {
        const val TYPE_LOCAL_TEXT = 0
        const val TYPE_REMOTE_TEXT = 1
        const val TYPE_LOCAL_FILE = 2
        const val TYPE_REMOTE_FILE = 3
        const val TYPE_LOCAL_ESTIMATE = 4
        const val TYPE_REMOTE_ESTIMATE = 5
    }
}
