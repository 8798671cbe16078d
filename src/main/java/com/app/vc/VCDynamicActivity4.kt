/*
 * Runs one video call from start to end: onCreate copies the intent extras into the view model,
 * observes its LiveData and asks the back end to validate the meeting, and initConference then
 * builds the conference manager, puts the local tile on screen and offers the join dialog. Each
 * observed LiveData is given a listener object and a number, so the view model drives the screen
 * by setting values. Tiles are ConfirmDialog views moved between actionsLayout, the large main
 * area, and sContainer, the strip of small squares. startCallSession registers receivers and the
 * audio manager, and clearSession, run from closeCall and onDestroy, undoes both. Mic and camera
 * states go to the other side as UTF-8 JSON over the conference data channel.
 */
package com.app.vc

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.chat.databinding.UniversalDialogBinding
import com.app.chat.databinding.VcScreenBinding
import com.app.chat.databinding.VcScreenBindingImpl
import com.app.onclick.message.MessageFragment
import com.app.vc.customui.ConfirmDialog
import com.app.vc.models.MessageModel
import com.app.vc.models.ValidateVcResponse
import com.app.vc.participants.ParticipantsBottomSheet
import com.app.vc.soundDevice.SoundDeviceFragment
import com.app.vc.utils.AndroidUtils
import com.app.vc.utils.PreferenceManager
import com.app.vc.utils.VCConstants
import com.google.gson.Gson
import com.tormefen.mykia.R
import io.antmedia.webrtcandroidframework.MultitrackConferenceManager
import io.antmedia.webrtcandroidframework.apprtc.AppRTCAudioManager
import org.json.JSONObject
import org.webrtc.DataChannel
import org.webrtc.VideoTrack
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * The video-consultation call screen: validates the meeting, loads its configuration, joins the
 * conference and shows one tile per participant, with the chat, estimates, sound device and
 * screen share on top. Its listeners and observers live in their own classes in this package.
 */
class VCDynamicActivity4 : AppCompatActivity() {
    /**
     * Both are assigned in onCreate before any observer or listener is attached, so every later
     * method can read them.
     */
    lateinit var viewModel: VCViewModel
    /**
     * Wraps the first child of the content view, not an inflated layout.
     */
    lateinit var binding: VcScreenBinding

    /** The same view model under the name the phone-state and data-channel listeners use. */
    val requestManager: VCViewModel get() = viewModel

    /**
     * Null until initConference; most methods that use it return early while it is null.
     */
    var conferenceManager: MultitrackConferenceManager? = null

    /** The conference manager under the name the click handlers use. */
    val statusCodes: MultitrackConferenceManager? get() = conferenceManager

    /** Read by the listeners before each state change; carries no state of its own. */
    val statusLabels: Any? get() = null

    /**
     * Each lateinit dialog is created when first shown; reading one before that throws, which is
     * why showReconnectionDialog checks isInitialized.
     */
    lateinit var rateUSDialog: Dialog
    lateinit var estimationConfirmationDialog: Dialog
    lateinit var reconnectionVCDialog: Dialog
    lateinit var joinVCDialog: Dialog
    lateinit var endVCDialog: Dialog
    lateinit var settingsDialog: Dialog
    lateinit var dialog: Dialog
    lateinit var cameraDialog: Dialog
    lateinit var powerSavingDialog: Dialog
    var power: Dialog? = null
    var genericDialog: Dialog? = null

    /** The local participant's tile. */
    var confirmDialog: ConfirmDialog? = null
    /**
     * initConference points participantDialog and pinnedDialog at the same local tile as
     * confirmDialog; bindTrack writes the display name through pinnedDialog.
     */
    var participantDialog: ConfirmDialog? = null
    var pinnedDialog: ConfirmDialog? = null

    /**
     * Bookkeeping keyed by tile: clearRemoteView empties trackByView and trackIdByView, and
     * updateCameraStatus matches stream ids in streamIdMap by substring.
     */
    val trackIdByView = HashMap<ConfirmDialog, String>()
    val trackByView = HashMap<ConfirmDialog, VideoTrack>()
    val trackIdByDialog = HashMap<ConfirmDialog, String>()
    val streamIdMap = HashMap<ConfirmDialog, String>()
    val videoTrackMap = HashMap<ConfirmDialog, VideoTrack?>()
    var viewCounter = 0

    /**
     * clearSession interrupts it and drops the reference.
     */
    var pollingThread: Thread? = null
    var audioMutedByApp = false
    var screenWidth = 0
    var screenHeight = 0
    /**
     * Pixel sizes set in onCreate from 96 dp and 160 dp; at density 2.0 they are 192 and 320 px.
     */
    var smallSize = 0
    var largeSize = 0
    /**
     * Read fresh on every access, so it follows rotation.
     */
    val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val fileRequestCode = FILE_REQUEST_CODE
    /**
     * Posts run on the main thread; clearSession removes any pending updateRunnable.
     */
    val handler = Handler(Looper.getMainLooper())
    val updateDelay = 1000L
    val updateRunnable: Runnable = Runnable { refreshParticipants() }
    /**
     * Created with the activity and added hidden in onCreate.
     */
    val messageFragment = MessageFragment()
    /**
     * Filled by startCallSession and emptied by clearSession, so a second clearSession unregisters
     * nothing.
     */
    private val receivers = ArrayList<VCBroadcastReceiver>()
    /** The call's audio routing; its device list and choice are what the sound-device sheet shows. */
    var audioManager: AppRTCAudioManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before readIntent, which reads the user type from the preferences.
        PreferenceManager.init(this)
        setContentView(R.layout.activity_vc_dynamic4)
        val root = (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        binding = VcScreenBindingImpl(root)
        viewModel = ViewModelProvider(this)[VCViewModel::class.java]
        binding.bindViewModel(viewModel)
        readIntent(intent)
        val density = resources.displayMetrics.density
        // The two tile sizes used by initConference and moveToMainView.
        smallSize = (96 * density).toInt()
        largeSize = (160 * density).toInt()
        observeViewModel()
        // The chat sits hidden in its holder until the chat button shows it.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_holder_for_message, messageFragment)
            .hide(messageFragment)
            .commit()
        onBackPressedDispatcher.addCallback(this, VcBackPressedCallback(this, 0))
        // Called last so the validateResult observer is already registered when the reply arrives.
        callValidateApi()
    }

    /**
     * The meeting code also serves as room id, configuration id and session id; the display name
     * falls back from customer name to user name, and the user id from customer code to user name.
     */
    private fun readIntent(intent: Intent) {
        val vm = viewModel
        vm.meetingCode = intent.getStringExtra(VideoCallSession.EXTRA_MEETING_CODE)
        vm.roomId = vm.meetingCode
        vm.configurationId = vm.meetingCode
        vm.roNumber = intent.getStringExtra(VideoCallSession.EXTRA_RO_NUMBER)
        vm.customerCode = intent.getStringExtra(VideoCallSession.EXTRA_CUSTOMER_CODE)
        vm.customerId = vm.customerCode
        vm.servicePersonId = intent.getStringExtra(VideoCallSession.EXTRA_SA_CODE)
        vm.dealerNo = intent.getStringExtra(VideoCallSession.EXTRA_DEALER_NO)
        vm.dealerCode = vm.dealerNo
        vm.customerName = intent.getStringExtra(VideoCallSession.EXTRA_CUSTOMER_NAME)
        vm.userName = intent.getStringExtra(VideoCallSession.EXTRA_USER_NAME)
        vm.displayName = vm.customerName ?: vm.userName
        vm.localDisplayName = vm.displayName
        // Without a stored type the user is taken as a customer.
        vm.userType = PreferenceManager.getuserType() ?: VCConstants.UserType.CUSTOMER.value
        vm.userId = vm.customerCode ?: vm.userName
        vm.sessionId = vm.meetingCode
        vm.callType = "VC"
    }

    /**
     * Observers are bound to this activity's lifecycle, so they stop when it is destroyed.
     */
    private fun <T> LiveData<T>.on(listener: (T) -> Unit) = observe(this@VCDynamicActivity4, Observer { listener(it) })

    private fun observeViewModel() {
        val vm = viewModel
        vm.notice.on(ActivityActionListener(this, 0))
        vm.loginResult.on(ActivityActionListener(this, 1))
        vm.configuration.on(ActivityActionListener(this, 2))
        vm.participantsChanged.on(ActivityActionListener(this, 3))
        vm.controlsVisible.on(ActivityActionListener(this, 4))
        vm.vcStatusResult.on(ActivityActionListener(this, 5))
        vm.estimateToSend.on(ActivityActionListener(this, 6))
        // Reuses action 6, but with approvedEstimateData rather than the LiveData's own value, and
        // only when the flag is true.
        vm.showApproveConfirmation.on { if (it == true) ActivityActionListener(this, 6)(vm.approvedEstimateData) }
        vm.estimateResult.on(ActivityActionListener(this, 7))
        vm.toastMessage.on(ActivityActionListener(this, 8))
        vm.chatSaveResult.on(ActivityActionListener(this, 9))
        vm.callActive.on(ActivityActionListener(this, 11))
        vm.callEnded.on(ActivityActionListener(this, 12))
        vm.startScreenShare.on(ActivityActionListener(this, 13))
        vm.endCallRequested.on(ActivityActionListener(this, 14))
        vm.recordingFlag.on(ActivityActionListener(this, 15))
        vm.fileChooserRequested.on(ActivityActionListener(this, 16))
        vm.pendingTextId.on(ActivityActionListener(this, 17))
        vm.pendingMessageId.on(ActivityActionListener(this, 18))
        vm.pendingEstimateId.on(ActivityActionListener(this, 19))
        vm.validateResult.on(ValidateVcCallback(this))
        vm.estimateStatusResult.on(EstimateStatusObserver(this))
        vm.chatListSaved.on(SaveChatListObserver(this))
        vm.userManualSent.on(SendUserManualObserver(this))
        // Null or blank texts show no toast.
        vm.errorMessage.on { message -> if (!message.isNullOrBlank()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
        vm.stopScreenShare.on { stop -> if (stop == true) stopScreenShare() }
        // The sound-device sheet's choice: the audio manager routes to speaker or earpiece as its default device; a headset
        // or Bluetooth is taken by selection.
        vm.selectedDevice.on { device ->
            if (device == AppRTCAudioManager.AudioDevice.SPEAKER_PHONE || device == AppRTCAudioManager.AudioDevice.EARPIECE) audioManager?.setDefaultAudioDevice(device)
            else audioManager?.selectAudioDevice(device)
        }
    }

    /** Asks the back end whether this meeting may be joined; the answer goes to validateResult. */
    fun callValidateApi() {
        // A missing code is sent as an empty string rather than skipping the request.
        val meetingCode = viewModel.meetingCode ?: ""
        // Enqueued asynchronously; on Android Retrofit delivers these callbacks on the main
        // thread, where setting LiveData values is allowed.
        viewModel.apiService.validateVc(meetingCode, viewModel.userType).enqueue(object : Callback<ValidateVcResponse> {
            override fun onResponse(call: Call<ValidateVcResponse>, response: Response<ValidateVcResponse>) {
                val body = response.body()
                if (body != null) viewModel.validateResult.value = body
                else showMessage("Something went wrong.", "validate")
            }

            override fun onFailure(call: Call<ValidateVcResponse>, t: Throwable) {
                showMessage("Something went wrong. Failure.", "validate")
            }
        })
    }

    /** Builds the conference for the configured room and offers to join it. */
    fun initConference() {
        // Empty when the configuration has not been loaded yet.
        val serverUrl = viewModel.configuration.value?.server_url ?: ""
        conferenceManager = MultitrackConferenceManager(
            this, WebRTCListenerImpl(this), intent, serverUrl, viewModel.roomId, null, VCDataChannelObserver(this)
        )
        // One tile serves as the local preview under all three references.
        val local = ConfirmDialog(this)
        local.streamName.text = viewModel.displayName ?: ""
        confirmDialog = local
        participantDialog = local
        pinnedDialog = local
        // Added to the main area at full width and large height, so the local tile starts as the
        // main view.
        binding.actionsLayout.addView(local, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, largeSize))
        showJoinDialog()
    }

    private fun showJoinDialog() {
        // A new dialog replaces the reference on every call.
        joinVCDialog = Dialog(this)
        joinVCDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = UniversalDialogBinding.inflate(LayoutInflater.from(this))
        joinVCDialog.setContentView(dialogBinding.root)
        dialogBinding.tvDialogTitle.text = getString(R.string.vc_ready_to_join)
        dialogBinding.tvDialogMessage.text = viewModel.meetingCode ?: ""
        dialogBinding.btnPositive.text = getString(R.string.vc_join)
        dialogBinding.btnNegative.text = getString(R.string.vc_cancel)
        dialogBinding.btnPositive.setOnClickListener(VcClickListener(this, VcClickListener.JOIN_EVENT_ACTION))
        dialogBinding.btnNegative.setOnClickListener(VcClickListener(this, VcClickListener.CANCEL_EVENT_ACTION))
        // Not cancelable, so the user must press join or cancel.
        joinVCDialog.setCancelable(false)
        joinVCDialog.show()
    }

    /** Starts listening for audio-device, camera and power-saving changes for the running call. */
    fun startCallSession() {
        // Type 0 listens for the SDK's custom broadcast and type 1 for power-save mode changes;
        // both are registered as not exported, so other apps cannot send to them.
        for (type in 0..1) {
            val receiver = VCBroadcastReceiver(this, type)
            val filter = if (type == 0) IntentFilter(VCConstants.SDK_CUSTOM_BROADCAST_ACTION)
            else IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED")
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            receivers.add(receiver)
        }
        // The start callback pushes the current device and a set copy of the device list into the
        // view model, which the sound-device sheet reads.
        audioManager = AppRTCAudioManager.create(this).also {
            it.start({ device, devices ->
                viewModel.currentDevice.value = device
                viewModel.availableDevices.value = HashSet(devices)
            }, true)
        }
        viewModel.liveMessageView.value = getString(R.string.vc_in_call)
    }

    /** Brings the controls and the participant count up to date with the conference. */
    fun refreshCallState() {
        val cm = conferenceManager ?: return
        viewModel.isMicOn = cm.isPublisherAudioOn
        viewModel.isVideoEnabled = cm.isPublisherVideoOn
        // The inverse of the audio state: with the mic on, micEnabled becomes false.
        viewModel.micEnabled.value = !cm.isPublisherAudioOn
        // The count is padded with spaces; three participants give " 3 ".
        viewModel.participantsCountText.value = " ${viewModel.participants.size} "
    }

    fun refreshParticipants() {
        viewModel.participantsLiveData.value = true
        viewModel.participantsChanged.value = true
    }

    fun refreshLayout() {
        binding.sContainer.requestLayout()
        binding.actionsLayout.requestLayout()
    }

    fun showControls() {
        binding.bottomLayout.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.VISIBLE
    }

    fun hideControls() {
        binding.bottomLayout.visibility = View.GONE
        binding.headerLayout.visibility = View.GONE
    }

    /**
     * A single-button retry dialog; the action string and the dialog, held in an ObjectRef, both
     * go to the click listener.
     */
    fun showMessage(message: String, action: String) {
        val messageDialog = Dialog(this)
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = UniversalDialogBinding.inflate(LayoutInflater.from(this))
        messageDialog.setContentView(dialogBinding.root)
        dialogBinding.tvDialogTitle.visibility = View.GONE
        dialogBinding.tvDialogMessage.text = message
        dialogBinding.btnNegative.visibility = View.GONE
        dialogBinding.btnPositive.text = getString(R.string.vc_retry)
        val dialogRef = kotlin.jvm.internal.Ref.ObjectRef<Any>()
        dialogRef.element = messageDialog
        dialogBinding.btnPositive.setOnClickListener(DispatchClickListener(this, action, dialogRef, 0))
        // Not cancelable, so only the retry button closes it.
        messageDialog.setCancelable(false)
        messageDialog.show()
    }

    fun handleError(error: String, action: String) = showMessage(error, action)

    /** Sends this side's mic state to the others. */
    fun sendMicStatus(status: String) {
        val cm = conferenceManager ?: return
        val json = JSONObject()
        json.put(VCConstants.STREAM_ID, cm.getStreamId())
        json.put(VCConstants.EVENT_TYPE, status)
        json.put("CURRENT_TIME", AndroidUtils.getCurrentTimeInMill())
        cm.sendMessageViaDataChannel(DataChannel.Buffer(ByteBuffer.wrap(json.toString().toByteArray(StandardCharsets.UTF_8)), false))
        // isMicOn is true only for MIC_UNMUTED.
        viewModel.isMicOn = status == VCConstants.MIC_UNMUTED
    }

    /**
     * Sends the given camera status, on or off, with stream id and event type but no time field.
     */
    fun notifyCameraOff(status: String) {
        val cm = conferenceManager ?: return
        val json = JSONObject()
        json.put(VCConstants.STREAM_ID, cm.getStreamId())
        json.put(VCConstants.EVENT_TYPE, status)
        cm.sendMessageViaDataChannel(DataChannel.Buffer(ByteBuffer.wrap(json.toString().toByteArray(StandardCharsets.UTF_8)), false))
    }

    fun updateMicState() {
        viewModel.isMicOn = conferenceManager?.isPublisherAudioOn == true
    }

    /**
     * isOn is the current state: true mutes and announces MIC_MUTED, false unmutes and announces
     * MIC_UNMUTED.
     */
    fun toggleMicrophone(isOn: Boolean) {
        val cm = conferenceManager ?: return
        if (isOn) {
            cm.disableAudio()
            sendMicStatus(VCConstants.MIC_MUTED)
        } else {
            cm.enableAudio()
            sendMicStatus(VCConstants.MIC_UNMUTED)
        }
    }

    /**
     * Flips by the publisher's video state; turning off shows the placeholder on the local tile,
     * turning on clears that background so the video is visible again.
     */
    fun toggleVideo() {
        val cm = conferenceManager ?: return
        if (cm.isPublisherVideoOn) {
            cm.disableVideo()
            viewModel.isVideoEnabled = false
            notifyCameraOff(VCConstants.CAM_TURNED_OFF)
            confirmDialog?.let { applyPlaceholderBackground(it) }
        } else {
            cm.enableVideo()
            viewModel.isVideoEnabled = true
            notifyCameraOff(VCConstants.CAM_TURNED_ON)
            confirmDialog?.surfaceViewRenderer?.background = null
        }
    }

    /** The participants option and button (headerLayout and contentLayout, actions 15 and 16) open the participants list. */
    fun toggleCameraView() {
        // The flag is only set here; while it is true, later calls open no second sheet.
        if (viewModel.isParticipantsSheetOpen) return
        viewModel.isParticipantsSheetOpen = true
        ParticipantsBottomSheet().show(supportFragmentManager, "participants")
    }

    /** The sound-device buttons (the options row and the icon, actions 5 and 6) open the sound-device sheet. */
    fun swapCameraViews() {
        // Same guard as the participants sheet, on its own flag.
        if (viewModel.soundDeviceVisible) return
        viewModel.soundDeviceVisible = true
        SoundDeviceFragment().show(supportFragmentManager, "soundDevice")
    }

    /**
     * True when the local tile is in the main area; computeSecondStatus is true when it is in the
     * strip, and both are false before initConference.
     */
    fun computeFirstStatus(): Boolean = confirmDialog?.parent == binding.actionsLayout

    fun computeSecondStatus(): Boolean = confirmDialog?.parent == binding.sContainer

    /** Puts a tile in the main area; the tile there moves to the strip. */
    fun moveToMainView(view: ConfirmDialog) {
        (view.parent as? ViewGroup)?.removeView(view)
        // A view can have only one parent, so the tile is removed first; then the current main
        // tile, child 0, moves to the strip as a smallSize square, e.g. 192 x 192 px at density
        // 2.0.
        if (binding.actionsLayout.childCount > 0) {
            val current = binding.actionsLayout.getChildAt(0)
            binding.actionsLayout.removeViewAt(0)
            binding.sContainer.addView(current, LinearLayout.LayoutParams(smallSize, smallSize))
        }
        binding.actionsLayout.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, largeSize))
    }

    /** Takes a tile out of the screen. */
    fun detachDialog(view: ConfirmDialog) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun updateStreamState(view: ConfirmDialog, state: String) {
        // runOnUiThread runs the VideoEventRunnable at once on the UI thread, otherwise posts it
        // there.
        runOnUiThread(VideoEventRunnable(state, this, view, 0))
    }

    fun updateMicStatus(streamId: String, status: String) {
        // The first participant whose track id contains the stream id is updated; with no match
        // nothing changes and no change is announced.
        viewModel.participants.firstOrNull { it.trackId.contains(streamId) }?.let {
            it.isMicOn = status == VCConstants.MIC_UNMUTED
            viewModel.participantsChanged.value = true
        }
    }

    fun updateCameraStatus(streamId: String, status: String) {
        viewModel.participants.firstOrNull { it.trackId.contains(streamId) }?.let {
            it.isCameraOn = status == VCConstants.CAM_TURNED_ON
            viewModel.participantsChanged.value = true
        }
        // Every tile whose stored stream id contains the given one also gets the status on the UI
        // thread.
        for ((view, id) in streamIdMap) {
            if (id.contains(streamId)) runOnUiThread(VideoEventRunnable(status, this, view, 1))
        }
    }

    fun handleTextMessage(streamId: String, json: JSONObject) = addRemoteMessage(streamId, json, "TEXT_MESSAGE")

    fun handleFileMessage(streamId: String, json: JSONObject) = addRemoteMessage(streamId, json, "FILE_MESSAGE")

    fun handleEstimationMessage(streamId: String, json: JSONObject) = addRemoteMessage(streamId, json, "ESTIMATION_MESSAGE")

    private fun addRemoteMessage(streamId: String, json: JSONObject, type: String) {
        // Without message_id the current time serves as the id.
        val id = json.optLong("message_id", AndroidUtils.getCurrentTimeInMill())
        // The estimate is parsed only for estimation messages; other fields read as empty strings
        // when absent.
        val estimate = if (type == "ESTIMATION_MESSAGE") {
            Gson().fromJson(json.optString("ESTIMATION_MESSAGE_VALUE"), com.app.onclick.message.ResponseModelEstimateData::class.java)
        } else null
        val message = MessageModel(
            streamId, json.optString("TEXT_MESSAGE_VALUE"), false, type, id,
            json.optString("fileName"), json.optString("serverFilePath"), "MSG_RECEIVED", estimate
        )
        // A received estimate replaces the view model's current one.
        if (estimate != null) viewModel.estimateData = estimate
        viewModel.messageList.add(message)
        // Set after the add, so the observer finds the message already in the list.
        viewModel.newMessageId.value = id
    }

    fun releaseTrack(track: VideoTrack) {
        viewModel.videoTracks.remove(track)
    }

    fun clearRemoteView() {
        // Iterates over a copy of the keys; the local tile stays on screen, and only trackByView
        // and trackIdByView are cleared while the other maps keep their entries.
        for (view in ArrayList(trackByView.keys)) {
            if (view != confirmDialog) detachDialog(view)
        }
        trackByView.clear()
        trackIdByView.clear()
    }

    fun setReconnecting(reconnecting: Boolean) {
        viewModel.isRejoining = reconnecting
        if (reconnecting) showReconnectionDialog()
    }

    private fun showReconnectionDialog() {
        // Avoids stacking a second reconnect dialog while one is showing; the isInitialized check
        // is needed because the field is lateinit.
        if (::reconnectionVCDialog.isInitialized && reconnectionVCDialog.isShowing) return
        reconnectionVCDialog = Dialog(this)
        reconnectionVCDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = UniversalDialogBinding.inflate(LayoutInflater.from(this))
        reconnectionVCDialog.setContentView(dialogBinding.root)
        dialogBinding.tvDialogMessage.text = getString(R.string.vc_reconnect)
        dialogBinding.btnPositive.setOnClickListener(VcClickListener(this, VcClickListener.RECONNECTION_POSITIVE_BUTTON_ACTION))
        dialogBinding.btnNegative.setOnClickListener(VcClickListener(this, VcClickListener.RECONNECTION_NEGATIVE_BUTTON_ACTION))
        reconnectionVCDialog.setCancelable(false)
        reconnectionVCDialog.show()
    }

    fun hideReconnectionDialog() {
        if (::reconnectionVCDialog.isInitialized && reconnectionVCDialog.isShowing) reconnectionVCDialog.dismiss()
        viewModel.isRejoining = false
    }

    fun showRestoreRoomDialog() = setReconnecting(true)

    /**
     * Leaves and rejoins on the same manager, with isRejoining set first.
     */
    fun reconnect() {
        val cm = conferenceManager ?: return
        viewModel.isRejoining = true
        cm.leaveFromConference()
        cm.joinTheConference()
    }

    fun reconnectWebSocket() {
        // Joins only when the manager is not joined.
        conferenceManager?.let { if (!it.isJoined) it.joinTheConference() }
    }

    /**
     * Unlike the other dialogs, this one stays cancelable.
     */
    fun showEndVCDialog() {
        endVCDialog = Dialog(this)
        endVCDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = UniversalDialogBinding.inflate(LayoutInflater.from(this))
        endVCDialog.setContentView(dialogBinding.root)
        dialogBinding.tvDialogMessage.text = getString(R.string.vc_end_call)
        dialogBinding.btnPositive.setOnClickListener(VcClickListener(this, VcClickListener.END_CALL_POSITIVE_BUTTON_ACTION))
        dialogBinding.btnNegative.setOnClickListener(VcClickListener(this, VcClickListener.END_CALL_NEGATIVE_BUTTON_ACTION))
        endVCDialog.show()
    }

    fun leaveRoom() {
        // Marks the leave so onDestroy does not leave a second time.
        viewModel.isLeaving = true
        conferenceManager?.leaveFromConference()
    }

    /** Leaves the call; with [showRating] the survey dialog follows. */
    fun endCall(showRating: Boolean) = closeCall(showRating)

    /**
     * Leaves and tears down first; with a rating the dialog's button decides what follows,
     * otherwise the activity finishes at once.
     */
    fun closeCall(showRating: Boolean) {
        leaveRoom()
        clearSession()
        if (showRating) {
            rateUSDialog = Dialog(this)
            rateUSDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            rateUSDialog.setContentView(R.layout.rateus_dialog_layout)
            rateUSDialog.findViewById<View>(R.id.rateus).setOnClickListener(VcClickListener(this, VcClickListener.RATE_US_ACTION))
            rateUSDialog.setCancelable(false)
            rateUSDialog.show()
        } else {
            finish()
        }
    }

    /**
     * Safe to repeat: closeCall and then onDestroy both call it, and the second run finds no
     * receivers and no audio manager left.
     */
    fun clearSession() {
        handler.removeCallbacks(updateRunnable)
        pollingThread?.interrupt()
        pollingThread = null
        for (receiver in receivers) unregisterReceiver(receiver)
        receivers.clear()
        audioManager?.stop()
        audioManager = null
    }

    fun requestRuntimePermissions() {
        requestPermissions(VCConstants.PERMISSIONS, PERMISSION_REQUEST_CODE)
    }

    /** Asks for screen sharing; the answer starts it through startScreenShare. */
    fun requestScreen() {
        // Sets both flags; the startScreenShare observer (action 13) acts on it.
        viewModel.pendingScreenShare.value = true
        viewModel.startScreenShare.value = true
    }

    fun stopScreenShare() {
        // Switches the publisher's video source back to the camera.
        conferenceManager?.getPublishWebRTCClient()?.changeVideoSource("CAMERA")
        viewModel.screenSharing = false
        viewModel.screenShareActive.value = false
        confirmDialog?.let { updateStreamState(it, VCConstants.SCREEN_SHARE_DISABLED) }
    }

    /** Calls are not recorded on this side; the request is only acknowledged. */
    fun stopRecording() {
        viewModel.statusText.value = getString(R.string.vc_recording_stopped)
    }

    /**
     * Device enum names; empty until the audio manager has reported its devices.
     */
    fun buildAudioDeviceList(): List<String> =
        viewModel.availableDevices.value?.map { it.name } ?: emptyList()

    fun buildAudioRouteList(): List<String> = buildAudioDeviceList().map { it.lowercase() }

    /** A file picked in the chooser is shown in the chat and sent to the others as a file message. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Returns unless this is the file request, the result is OK and a URI came back.
        if (requestCode != fileRequestCode || resultCode != RESULT_OK || uri == null) return
        // The display name comes from the content resolver, then the URI's last path segment, then
        // an empty string.
        val name = contentResolver.query(uri, null, null, null, null)?.use {
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) else null
        } ?: uri.lastPathSegment ?: ""
        val time = AndroidUtils.getCurrentTimeInMill()
        // Added as an outgoing message in progress; the same timestamp is its id, newMessageId and
        // pendingMessageId, so the action 18 observer can find it.
        viewModel.messageList.add(MessageModel(viewModel.userId ?: "", "", true, "FILE_MESSAGE", time, name, uri.toString(), "MSG_SEND_IN_PROGRESS", null))
        viewModel.newMessageId.value = time
        viewModel.pendingMessageId.value = time
    }

    override fun onDestroy() {
        // A rotation recreates the activity, so the call is left only on a real destroy that no
        // earlier leave has handled.
        if (!viewModel.isLeaving && !isChangingConfigurations) leaveRoom()
        clearSession()
        super.onDestroy()
    }

    companion object {
        const val FILE_REQUEST_CODE = 1001
        const val PERMISSION_REQUEST_CODE = 1002

        /** Back asks before leaving the call. */
        @JvmStatic
        fun handleBack(activity: VCDynamicActivity4) {
            // Inside a joined call back opens the end-call dialog; otherwise the screen closes
            // without a rating.
            if (activity.conferenceManager?.isJoined == true) activity.showEndVCDialog() else activity.closeCall(false)
        }

        /** Shows a plain background in place of a tile's video. */
        @JvmStatic
        fun applyPlaceholderBackground(view: ConfirmDialog) {
            view.surfaceViewRenderer.setBackgroundResource(R.drawable.vc_video_placeholder)
        }

        @JvmStatic
        fun bindTrack(activity: VCDynamicActivity4, track: VideoTrack, isLocal: Boolean) {
            // A track is added only once.
            if (!activity.viewModel.videoTracks.contains(track)) activity.viewModel.videoTracks.add(track)
            if (isLocal) activity.pinnedDialog?.streamName?.text = activity.viewModel.displayName ?: ""
        }

        /** True when the device is on Wi-Fi with at least a fair signal. */
        @JvmStatic
        fun getWiFiSignalStrength(activity: VCDynamicActivity4): Boolean {
            // Returns false when the service or the connection info is missing.
            val manager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager? ?: return false
            @Suppress("DEPRECATION")
            val info = manager.connectionInfo ?: return false
            // The RSSI is mapped onto five levels, 0 to 4, and level 2 or higher passes.
            @Suppress("DEPRECATION")
            return WifiManager.calculateSignalLevel(info.rssi, 5) >= 2
        }

        /** True when the active network reports at least 1 Mbit/s downstream. */
        @JvmStatic
        fun calculateNetworkSpeed(activity: VCDynamicActivity4): Boolean {
            val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            // Ethernet always passes; on other transports, for example, 800 kbps gives false.
            return capabilities.linkDownstreamBandwidthKbps >= 1000 ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }
}
