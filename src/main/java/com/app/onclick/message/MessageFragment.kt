/*
 * A chat screen that shows the conversation held in the activity-scoped VCViewModel and keeps it
 * current as that view model signals changes. Bindings and both view models are created in
 * onCreateView. onViewCreated then copies the shared messageList into the local messages list and
 * sets up the toolbar and buttons for the call type and user type. onResume attaches a
 * MessageAdapter over that same list and registers MessageObserver instances, each with a case
 * number, which edit the list and notify the adapter. The companion builds a standalone one-button
 * "Already Shared" dialog for any FragmentActivity.
 */
package com.app.onclick.message

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.vc.VCViewModel
import com.app.vc.baseui.BaseFragment
import com.app.chat.databinding.MessageListBinding
import com.app.chat.databinding.UniversalDialogBinding
import com.app.vc.models.MessageModel
import com.app.vc.utils.PreferenceManager
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.vc.message.MessageMarker
import com.tormefen.vc.message.MessageTag
import unnamed.DialogClickListener

class MessageFragment : BaseFragment(), MessageCallback, MessageMarker, MessageTag {

    lateinit var binding: MessageListBinding
    /**
     * viewModel is obtained with this fragment as owner, while sharedViewModel is obtained with
     * the hosting activity as owner.
     */
    lateinit var viewModel: DialogViewModel
    lateinit var sharedViewModel: VCViewModel
    val logTag = "MessageFragment::"
    lateinit var mContext: Context
    var dialog: Dialog? = null
    lateinit var adapter: MessageAdapter
    /** The confirmation shown before an estimate answer is sent. */
    lateinit var estimationConfirmationDialog: android.app.Dialog
    val isEnabled = true
    /**
     * Guards against registering the onResume observers twice on one view; onDestroyView resets it
     * so a recreated view registers again.
     */
    private var observersAdded = false


    /**
     * This same list object is passed to MessageAdapter, and MessageObserver edits it in place
     * before calling the adapter's notify methods.
     */
    val messages = ArrayList<MessageModel>()
    val pendingItems = ArrayList<MessageModel>()
    var lastClickTime: Long = System.currentTimeMillis()
    val delayMillis = 2000
    val selectedItems = ArrayList<MessageModel>()
    /** Part numbers and labour codes of the estimate lines the customer approves. */
    val selectedPartNumbers = ArrayList<String>()
    val selectedLabourCodes = ArrayList<String>()

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showAlreadyShared(g: FragmentActivity, string: String, chatActionClickListener: ChatActionClickListener) {
            val binding = UniversalDialogBinding.inflate(LayoutInflater.from(g))
            val dialog = Dialog(g)

            binding.tvDialogTitle.text ="Already Shared !!!"
            binding.tvDialogMessage.text = string
            binding.btnPositive.text ="OK"
            binding.btnNegative.visibility = View.GONE

            dialog.setContentView(binding.root)
            val window: Window? = dialog.window

            // window is nullable, so the WRAP_CONTENT sizing is skipped if the dialog has no
            // window.
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.setCancelable(true)
            binding.btnPositive.setOnClickListener (DialogClickListener(2, chatActionClickListener, dialog))
            binding.btnNegative.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }


    }

    override fun onAttach(g: Context) {
        context?.let {
            super.onAttach(it)
            mContext = g
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {

        }

    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the fragment attaches the returned view itself; the !!
        // throws if inflation yields no binding.
        binding = DataBindingUtil.inflate<MessageListBinding>(
            inflater,
            R.layout.fragment_message,
            group,
            false
        )!!
        // Both view models are assigned before returning, because onViewCreated and onResume read
        // them and binding.setMessage needs viewModel on the next line.
        viewModel =
            ViewModelProviderHelper(this).get(DialogViewModel::class.java)
        sharedViewModel =
            ViewModelProviderHelper(requireActivity()).get(VCViewModel::class.java)
        binding.setMessage(getViewModel())
        // Setting a lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    fun hideKeyboard(text: AppCompatEditText) {
        // mContext is set only in onAttach, so this must not run before the fragment is attached.
        val inputMethodManager =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(text.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        observersAdded = false
        hideKeyboard(binding.etMessage)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard(binding.etMessage)
        messages.size
        // The adapter is created once per fragment instance and survives view recreation, but each
        // new view has a fresh RecyclerView, so the check below attaches the adapter again.
        if (!::adapter.isInitialized) {
            adapter = MessageAdapter(
               messages,
                this,
                this.mContext,
                this
            )
        }
        if (binding.rvData.adapter == null) {
            binding.rvData.layoutManager = LinearLayoutManager(mContext)
            binding.rvData.adapter = adapter
        }

        // Observers are added on the first resume of each view. The id-based cases reset their value to -1, so a
        // repeated delivery is ignored.
        if (!observersAdded) {
        observersAdded = true
        // Registered with viewLifecycleOwner, so they stop when the view is destroyed. Cases: 2
        // new message id, 3 pending message id, 4 updated message id, 5 estimation status, 6
        // save-chat request.
        sharedViewModel.newMessageId.observe(viewLifecycleOwner, androidx.navigation.fragment.j(2, MessageObserver(this, 2)))
        sharedViewModel.pendingMessageId.observe(viewLifecycleOwner, androidx.navigation.fragment.j(2, MessageObserver(this, 3)))
        sharedViewModel.updatedMessageId.observe(viewLifecycleOwner, androidx.navigation.fragment.j(2, MessageObserver(this, 4)))
        sharedViewModel.estimationStatusUpdated.observe(viewLifecycleOwner, androidx.navigation.fragment.j(2, MessageObserver(this, 5)))
        viewModel.saveChat.observe(viewLifecycleOwner, androidx.navigation.fragment.j(2, MessageObserver(this, 6)))
        }
        // Set additional callbacks on the adapter
        adapter.apply {
            // These listeners are replaced with new MessageState objects on every resume.
            itemClickListener = MessageState(this@MessageFragment)
            downloadClickListener = MessageState(this@MessageFragment)
            shareClickListener = MessageState(this@MessageFragment)
        }

        // Scroll to the bottom of the RecyclerView if there is data
        if (messages.isNotEmpty()) {
            // The emptiness check avoids scrolling to -1; with 8 messages this scrolls to index 7.
            binding.rvData.smoothScrollToPosition(messages.size - 1)
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val message = sharedViewModel.messageList.toString()
        // Clearing first means a recreated view starts from the shared list alone instead of
        // appending a second copy.
        messages.clear()
        messages.addAll(sharedViewModel.messageList)
        val callType = sharedViewModel.callType
        if (callType != null) {
            // Only "WC" shows the back arrow and hides the emoji button. Any other call type, and
            // a null call type, get the same user-type rules below; null also posts an error
            // message.
            if (callType.isNotEmpty() && callType == "WC") {
                binding.ivBack?.visibility = View.VISIBLE
                binding.ivEmoji.visibility = View.GONE
            } else {
                binding.ivBack?.visibility = View.GONE
                binding.ivEmoji.visibility = View.VISIBLE
                // Customers lose both save and emoji. A SERVICE_PERSON keeps emoji only with a
                // non-empty estimateId: for "" or null, takeIf returns null and the run block
                // hides it. Other user types keep the defaults.
                if (PreferenceManager.getuserType() == "customer") {
                    binding.btnSaveChat?.visibility = View.GONE
                    binding.ivEmoji.visibility = View.GONE
                } else if (PreferenceManager.getuserType() == "SERVICE_PERSON") {
                    sharedViewModel.estimateId.takeIf { it?.isNotEmpty() == true }
                        ?: run {
                            binding.ivEmoji.visibility = View.GONE
                        }
                }
            }
        } else {
            sharedViewModel.errorMessage.value = "Call type is null"
            binding.ivBack?.visibility = View.GONE
            binding.ivEmoji.visibility = View.VISIBLE
            if (PreferenceManager.getuserType() == "customer") {
                binding.btnSaveChat?.visibility = View.GONE
                binding.ivEmoji.visibility = View.GONE
            } else if (PreferenceManager.getuserType() == "SERVICE_PERSON") {
                sharedViewModel.estimateId.takeIf { it?.isNotEmpty() == true }
                    ?: run {
                        binding.ivEmoji.visibility = View.GONE
                    }
            }
        }
        // Case 0 enables or disables ivBack from backEnabled; case 1 below reacts to closeChat.
        sharedViewModel.backEnabled.observe(viewLifecycleOwner, androidx.navigation.fragment.j(2, MessageObserver(this, 0)))
        // Each listener carries a distinct number: 0 send, 1 attach, 2 toolbar navigation, 3
        // emoji, 4 save chat.
        binding.btnSendMessage.setOnClickListener(ChatActionClickListener(this, 0))
        binding.btnAttachFile.setOnClickListener(ChatActionClickListener(this, 1))
        binding.toolBar.setNavigationOnClickListener(ChatActionClickListener(this, 2))
        binding.ivEmoji.setOnClickListener(ChatActionClickListener(this, 3))
        binding.btnSaveChat?.setOnClickListener(ChatActionClickListener(this, 4))
        viewModel.closeChat.observe(viewLifecycleOwner, androidx.navigation.fragment.j(2, MessageObserver(this, 1)))
    }


    fun downloadFile(serverFilePath: String, fileName: String) {
        val downloadSymbol = "https://api.example"
        val downloadEndpoint = "/kandid_api/v1/download_file"
        val fileUrlPrefix = "https://media.example"
        // Pieces are joined as they are, with no encoding: the media prefix is placed right before
        // serverFilePath inside file_url, and fileName becomes desired_filename.
        val publicUrl = downloadSymbol + downloadEndpoint + "?file_url=$fileUrlPrefix" + serverFilePath + "&desired_filename=" + fileName

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(publicUrl))
        // NEW_TASK lets startActivity work even when mContext is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // When no installed app can handle the link, resolveActivity is null and nothing happens.
        if (intent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(intent)
        }
    }

    /**
     * The public lateinit properties already generate getSharedViewModel and getViewModel on the
     * JVM, so these functions need other JVM names to avoid a signature clash; Kotlin callers such
     * as MessageObserver still use the getX names.
     */
    @JvmName("sharedViewModelOf")
    fun getSharedViewModel(): VCViewModel = sharedViewModel
    @JvmName("viewModelOf")
    fun getViewModel(): DialogViewModel = viewModel
}
