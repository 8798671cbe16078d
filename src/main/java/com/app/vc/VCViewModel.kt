package com.app.vc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.onclick.message.ChatModelItem
import com.app.onclick.message.ResponseModelEstimateData
import com.app.onclick.message.ResponseModelUpdateEstimateStatus
import com.app.onclick.message.ResponseModelUpdateEstimationStatus
import com.app.vc.models.DisplayNameResponse
import com.app.vc.models.MessageModel
import com.app.vc.models.ModifiedResponseUpdateVcStatus
import com.app.vc.models.ParticipantsModel
import com.app.vc.models.UpdateStreamIdResponse
import com.app.vc.models.ValidateVcResponse
import com.app.vc.models.VcConfigurationResponse
import com.app.vc.models.login.ResponseModelLogin
import com.app.vc.utils.ApiInterface
import com.app.vc.utils.PreferenceManager
import io.antmedia.webrtcandroidframework.apprtc.AppRTCAudioManager
import org.webrtc.VideoTrack
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * State of one video call shared by the call screen and its fragments (chat, participants,
 * sound device, screen share): who is in the call, the chat, estimates, and the requests to the
 * call back end.
 */
class VCViewModel : ViewModel() {
    // Who and what the call is about (set from the starting intent).
    var roomId: String? = null
    var meetingCode: String? = null
    var configurationId: String? = null
    var userType: String? = null
    var userName: String? = null
    var userId: String? = null
    var displayName: String? = null
    var localDisplayName: String? = null
    var displayNames: String? = null
    var customerId: String? = null
    var customerCode: String? = null
    var customerName: String? = null
    var servicePersonId: String? = null
    var dealerCode: String? = null
    var dealerNo: String? = null
    var mobileNo: String? = null
    var roNumber: String? = null
    /** Sent with an estimate answer; nothing in the call gives a vehicle, so it stays empty. */
    var vehicleId: String? = ""
    var sessionId: String? = null
    var estimateId: String? = null
    var callType: String? = null
    var streamId: String? = null
    var removedStreamId: String? = null
    var retryLimit: Int = 3

    // Call state.
    var isConfigured = false
    var isLeaving = false
    var isRejoining = false
    var isFrontCamera = true
    var isChatVisible = true
    var isMicOn = true
    var isCameraOn = true
    var isVideoEnabled = true
    var isScreenShared = false
    var screenSharing = false
    var screenShareVisible = false
    var soundDeviceVisible = false
    var isMessageShown = false
    var isParticipantsSheetOpen = false
    var pendingCleanup = false
    var selectedPage = 0
    var pendingStatus: String? = null
    var partNumbers: String? = null
    var labourCodes: String? = null
    var tempPosition: Int? = null
    var selectedMessage: MessageModel? = null
    var estimateData: ResponseModelEstimateData? = null
    /**
     * The customer's answer to an estimate (approved lines or rejection), its chat position and the rejection's flag that sends it:
     * the same as estimateData, tempPosition and estimateResult, which the call screen submits and the chat updates from.
     */
    var approvedEstimateData: ResponseModelEstimateData?
        get() = estimateData
        set(value) { estimateData = value }
    var approvedEstimatePosition: Int
        get() = tempPosition ?: -1
        set(value) { tempPosition = value }
    var estimationDetailsData: ResponseModelEstimateData?
        get() = estimateData
        set(value) { estimateData = value }
    var selectedIndex: Int
        get() = tempPosition ?: -1
        set(value) { tempPosition = value }
    val confirmLiveData: MutableLiveData<Boolean?> get() = estimateResult
    var filteredItems: ArrayList<Any>? = ArrayList()

    val participants = ArrayList<ParticipantsModel>()
    val participantsList: ArrayList<ParticipantsModel> get() = participants
    val messageList = ArrayList<MessageModel>()
    val videoTracks = ArrayList<VideoTrack>()
    val trackList = ArrayList<String>()
    val roomInformation = ArrayList<String>()
    val activeStreamIds = ArrayList<String>()
    val unwantedStreams = ArrayList<String>()
    val pendingBroadcastDeletes = ArrayList<String>()

    // Events and values the screens observe.
    val errorMessage = MutableLiveData<String>()
    val toastMessage = MutableLiveData<String>()
    val notice = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val isSaving = MutableLiveData<Boolean>()
    val callActive = MutableLiveData(false)
    val callEnded = MutableLiveData(false)
    val statusText = MutableLiveData<String>()
    val statusMessage = MutableLiveData<String>()
    val networkSpeed = MutableLiveData<String>()
    @JvmField val liveItemTimer = androidx.lifecycle.MutableLiveData<String>()
    @JvmField val liveMessageView = androidx.lifecycle.MutableLiveData<String>()
    val participantsCountText = MutableLiveData<String>()
    val isParticipantsVisible = MutableLiveData<Boolean>()
    val participantsChanged = MutableLiveData<Boolean>()
    val participantsChangedAlt = MutableLiveData<Boolean>()
    /** The participants list's refresh flag, under the name its sheet observes. */
    val participantsLiveData: MutableLiveData<Boolean> get() = participantsChangedAlt
    val controlsVisible = MutableLiveData<Boolean>()
    val micEnabled = MutableLiveData<Boolean>()
    val firstStatus = MutableLiveData<Boolean>()
    val secondStatus = MutableLiveData<Boolean>()
    val searchQuery = MutableLiveData<String>()
    val backEnabled = MutableLiveData<Boolean>()
    val navigateBack = MutableLiveData<Boolean>()
    /** The chat's attach button: the call screen opens the file chooser. */
    val showOptions: MutableLiveData<Boolean> get() = fileChooserRequested
    val showAttachments = MutableLiveData<Boolean>()
    val showEstimateError = MutableLiveData<Boolean>()
    /** The chat's approve button: the call screen asks to send the approved lines (ActivityActionListener 6). */
    val showApproveConfirmation = MutableLiveData<Boolean>()
    val newMessageId = MutableLiveData(-1L)
    val pendingMessageId = MutableLiveData(-1L)
    val pendingTextId = MutableLiveData(-1L)
    /** An estimate message to send to the others (ESTIMATION_MESSAGE). */
    val pendingEstimateId = MutableLiveData(-1L)
    /** The chat's send button sets these two to the new text message's id: it is shown in the chat and sent to the others. */
    val lastMessageTime: MutableLiveData<Long> get() = newMessageId
    val lastSentTime: MutableLiveData<Long> get() = pendingTextId
    val updatedMessageId = MutableLiveData(-1L)
    val estimationStatusUpdated = MutableLiveData<Boolean>()
    val estimationUpdating = MutableLiveData<Boolean>()
    val estimateSaved = MutableLiveData<Boolean>()
    val estimateResult = MutableLiveData<Boolean?>()
    val estimateToSend = MutableLiveData<ResponseModelEstimateData?>()
    val estimateStatusResult = MutableLiveData<ResponseModelUpdateEstimateStatus?>()
    val chatItems = MutableLiveData<ArrayList<ChatModelItem>?>()
    val chatListSaved: MutableLiveData<ArrayList<ChatModelItem>?> get() = chatItems
    val chatSaveResult = MutableLiveData<ResponseModelUpdateEstimationStatus?>()
    val userManualSent = MutableLiveData<Boolean>()
    val fileChooserRequested = MutableLiveData<Boolean>()
    val recordingFlag = MutableLiveData<Boolean>()
    val endCallRequested = MutableLiveData<Boolean>()
    val pendingScreenShare = MutableLiveData<Boolean>()
    val screenShareActive = MutableLiveData<Boolean>()
    val isScreenSharing = MutableLiveData<Boolean>()
    val startScreenShare = MutableLiveData<Boolean>()
    val stopScreenShare = MutableLiveData<Boolean>()
    val audioDevices = MutableLiveData<List<String>>()
    val audioRoutes = MutableLiveData<List<String>>()
    val audioUpdated = MutableLiveData<Boolean>()
    val availableDevices = MutableLiveData<Set<AppRTCAudioManager.AudioDevice>>()
    val currentDevice = MutableLiveData<AppRTCAudioManager.AudioDevice>()
    val selectedDevice = MutableLiveData<AppRTCAudioManager.AudioDevice>()
    val deviceListChanged = MutableLiveData<Boolean>()
    val displayNameResult = MutableLiveData<DisplayNameResponse?>()
    val updateStreamIdResult = MutableLiveData<UpdateStreamIdResponse?>()
    val validateResult = MutableLiveData<ValidateVcResponse?>()
    val loginResult = MutableLiveData<ResponseModelLogin?>()
    val configuration = MutableLiveData<VcConfigurationResponse?>()
    val vcStatusResult = MutableLiveData<ModifiedResponseUpdateVcStatus>()

    private var api: ApiInterface? = null
    private var apiBaseUrl: String? = null

    /** The client for the stored base URL of the call back end. */
    val apiService: ApiInterface
        get() = getApi(PreferenceManager.getBaseUrl() ?: DEFAULT_BASE_URL)

    fun apiService(baseUrl: String): ApiInterface = getApi(baseUrl)

    fun createApi(baseUrl: String): ApiInterface = getApi(baseUrl)

    /** One client per base URL; a new URL replaces it. */
    fun getApi(baseUrl: String): ApiInterface {
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        if (api == null || apiBaseUrl != url) {
            api = Retrofit.Builder()
                .baseUrl(url)
                // The callers set live data in their callbacks: answers come on the main thread, as Retrofit gives them on a device.
                .callbackExecutor { answer -> android.os.Handler(android.os.Looper.getMainLooper()).post(answer) }
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface::class.java)
            apiBaseUrl = url
        }
        return api!!
    }

    /** The message with this id and its position, or (null, -1). */
    fun findMessage(id: Long): Pair<MessageModel?, Int> {
        val index = messageList.indexOfFirst { it.id == id }
        return if (index == -1) Pair(null, -1) else Pair(messageList[index], index)
    }

    /** Marks a sent message as delivered and tells the chat. */
    fun updateMessageStatus(messageId: Long, binary: Boolean) {
        val (message, _) = findMessage(messageId)
        if (message != null) {
            message.status = "MSG_SENT"
            updatedMessageId.value = messageId
        }
    }

    /** Moves the own stream to another track of the room. */
    fun switchTrack(streamId: String, trackId: String) {
        this.streamId = streamId
        if (!activeStreamIds.contains(trackId)) activeStreamIds.add(trackId)
    }

    /** Adopts the stream id the server accepted and asks for the display names. */
    fun updateStreamId(roomId: String, userId: String) {
        streamId = userId
        apiService.getDisplayName(roomId, userId).enqueue(DisplayNameCallback(this, localDisplayName ?: userId, userId))
    }

    /** Sends the customer's answer (Y/N) on an estimate. */
    fun submitEstimate(
        sessionId: String,
        status: String,
        estimateId: String,
        vehicleId: String,
        customerId: String,
        filteredItems: ArrayList<Any>,
        dealerCode: String,
        baseUrl: String
    ) {
        val data = estimateData ?: return
        data.estimationApprovalStatus = status
        isLoading.value = true
        getApi(baseUrl).updateEstimateStatus(PreferenceManager.getEstimateToken() ?: "", data)
            .enqueue(estimateStatusCallback())
    }

    /** Sends the estimate the server has taken (the customer's answer) to the others in the call. */
    fun saveEstimate(data: ResponseModelEstimateData, time: Long) {
        messageList.add(MessageModel(userId ?: "", "", true, "ESTIMATION_MESSAGE", time, "", "", "MSG_SEND_IN_PROGRESS", data))
        pendingEstimateId.value = time
    }

    /** Approves the selected lines of an estimate: the call screen submits it, and saveEstimate sends it once the server takes it. */
    fun approveEstimation(data: ResponseModelEstimateData, time: Long) {
        data.estimationApprovalStatus = "Y"
        estimateData = data
        estimateResult.value = true
    }

    private fun estimateStatusCallback() = object : Callback<ResponseModelUpdateEstimateStatus> {
        override fun onResponse(call: Call<ResponseModelUpdateEstimateStatus>, response: Response<ResponseModelUpdateEstimateStatus>) {
            isLoading.value = false
            estimateStatusResult.value = response.body()
            if (response.body() != null) estimationStatusUpdated.value = true
            else errorMessage.value = "Something went wrong."
        }

        override fun onFailure(call: Call<ResponseModelUpdateEstimateStatus>, t: Throwable) {
            isLoading.value = false
            errorMessage.value = "Something went wrong. Failure."
        }
    }

    companion object {
        /** Used until a base URL is stored; system property "vc.baseUrl" overrides it. */
        val DEFAULT_BASE_URL: String = System.getProperty("vc.baseUrl", "http://localhost/")
    }
}
