/*
 * Routes values emitted to VCDynamicActivity4's observers into UI changes, network calls and
 * conference actions, with one branch per kind index fixed at construction. Each branch casts the
 * emitted value, then reads or writes state on the activity and its viewModel: LiveData flags, the
 * conference manager, dialogs and stored preferences. Several branches clear their triggering flag
 * or pending id once they have acted. Branches 17, 18 and the fallback turn a stored MessageModel
 * into a JSON event and send it over the WebRTC data channel. Branch 12 re-enables audio only when
 * audioMutedByApp is set, and branch 11 sets that flag when it disables audio.
 */
package com.app.vc

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.app.vc.customui.ConfirmDialog
import com.app.chat.databinding.UniversalDialogBinding
import com.app.onclick.message.ResponseModelEstimateData
import com.app.onclick.message.ResponseModelUpdateEstimationStatus
import com.app.vc.models.MessageModel
import com.app.vc.models.ModifiedResponseUpdateVcStatus
import com.app.vc.models.ParticipantsModel
import com.app.vc.models.VcConfigurationResponse
import com.app.vc.models.login.ResponseModelLogin
import com.app.vc.utils.AndroidUtils
import com.app.vc.utils.PreferenceManager
import com.app.vc.utils.VCConstants
import com.google.gson.Gson
import com.tormefen.mykia.R
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.DataChannel

// Observer callbacks of VCDynamicActivity4; [kind] selects which observer this instance handles.
class ActivityActionListener(private val activity: VCDynamicActivity4, private val kind: Int) : Function1<Any?, Unit> {
    /**
     * The index kind selects which observer's value obj holds. Each branch casts obj to that type, so
     * a mismatched index throws ClassCastException.
     */
    override fun invoke(obj: Any?): Unit {
        when (kind) {
            0 -> {
                // The notice text controls whether the notice view is shown. For example, "   " is
                // blank and hides the view, "Maintenance" shows it, and null leaves the visibility
                // unchanged.
                val notice = obj as String?
                if (notice != null) {
                    if (notice.isBlank()) {
                        activity.binding.noticeView.visibility = View.GONE
                    } else {
                        activity.binding.noticeView.visibility = View.VISIBLE
                    }
                }
                return
            }
            1 -> {
                val loginData = obj as ResponseModelLogin?
                activity.viewModel.toastMessage.value = "Login Success"
                Objects.toString(loginData)
                if (loginData != null) {
                    if (loginData.loginData?.token != null) {
                        // The token is stored only when both the response and its loginData carry
                        // a non-null token; otherwise any previously stored token is kept.
                        PreferenceManager.setEstimateToken(loginData.loginData?.token)
                    }
                }
                return
            }
            2 -> {
                val config = obj as VcConfigurationResponse?
                if (config != null) {
                    // The error path needs both a null mcu_required and a status other than
                    // "success", compared case-insensitively. For example, status "SUCCESS" with a
                    // null mcu_required takes the configured path, and any non-null mcu_required
                    // also counts as configured whatever the status.
                    if (config.mcu_required == null && !config.status.equals("success", true)) {
                        val error = config.error!!
                        activity.handleError(error, "configure")
                    } else {
                        // Click handlers are attached only after configuration succeeds, and the
                        // conference starts after them, so the controls cannot act before the
                        // session is configured.
                        activity.viewModel.isConfigured = true
                        activity.binding.backImage.setOnClickListener(VCDynamicClickListener(activity, 4))
                        activity.binding.statusImage.setOnClickListener(VCDynamicClickListener(activity, 8))
                        activity.binding.topImage.setOnClickListener(VCDynamicClickListener(activity, 9))
                        activity.binding.bottomImage.setOnClickListener(VCDynamicClickListener(activity, 10))
                        activity.binding.leftImage.setOnClickListener(VCDynamicClickListener(activity, 11))
                        // The bindings used with ?. are nullable view-binding fields, so those
                        // views may be missing from the inflated layout and their handlers are
                        // then skipped.
                        activity.binding.badgeImage?.setOnClickListener(VCDynamicClickListener(activity, 12))
                        activity.binding.bodyLayout.setOnClickListener(VCDynamicClickListener(activity, 13))
                        activity.binding.cornerImage?.setOnClickListener(VCDynamicClickListener(activity, 14))
                        activity.binding.headerLayout.setOnClickListener(VCDynamicClickListener(activity, 15))
                        activity.binding.contentLayout?.setOnClickListener(VCDynamicClickListener(activity, 16))
                        activity.binding.sideLayout.setOnClickListener(VCDynamicClickListener(activity, 5))
                        activity.binding.frontImage?.setOnClickListener(VCDynamicClickListener(activity, 6))
                        activity.binding.rightImage.setOnClickListener(VCDynamicClickListener(activity, 7))
                        activity.initConference()
                    }
                }
                return
            }
            3 -> {
                val value = obj as Boolean?
                if (value != null && value) {
                    // Display names are copied onto the stream dialogs only on a true value; false
                    // or null does nothing, and loading stays as it was.
                    for (participant in (activity.viewModel.participants as ArrayList<ParticipantsModel>)) {
                        if (participant.isLocal) {
                            // The local participant's name goes to the activity's own
                            // confirmDialog, which must be non-null at this point.
                            activity.confirmDialog!!.streamName.text = participant.displayName
                        } else {
                            val trackId = participant.trackId
                            var foundDialog: ConfirmDialog? = null
                            // trackIdByDialog maps each dialog to its track id, so finding a
                            // participant's dialog means a linear search over the values. The
                            // comparison is case-sensitive, and the first match wins.
                            for ((key, value2) in activity.trackIdByDialog.entries) {
                                if (value2.equals(trackId, false)) {
                                    foundDialog = key
                                    break
                                }
                            }
                            // A remote participant with no dialog for its track id is skipped.
                            if (foundDialog != null) {
                                foundDialog.streamName.text = participant.displayName
                            }
                        }
                    }
                    activity.viewModel.loading.value = false
                }
                return
            }
            4 -> {
                val value2 = obj as Boolean?
                if (value2 != null) {
                    // true shows the controls, false hides them, and null is ignored.
                    if (value2) {
                        activity.showControls()
                    } else {
                        activity.hideControls()
                    }
                }
                return
            }
            5 -> {
                // A non-null cast, so a null emission throws here rather than being ignored.
                val result = obj as ModifiedResponseUpdateVcStatus
                Objects.toString(result)
                if (result.apiResponseStatus) {
                    // A null responseData leaves the status null, which falls through to the last
                    // branch.
                    var sessionCode7: String? = null
                    if (result.responseData != null) {
                        sessionCode7 = result.responseData!!.status
                    }
                    // Status "I" toasts the server message only when data.success is false. Status
                    // "E" and any other status always toast it. Every path clears isSaving.
                    if (sessionCode7 == "I") {
                        if (result.responseData!!.data.success) {
                            activity.viewModel.isSaving.value = false
                        } else {
                            activity.viewModel.isSaving.value = false
                            activity.viewModel.toastMessage.value = result.responseData!!.message.toString()
                        }
                    } else if (sessionCode7 == "E") {
                        activity.viewModel.isSaving.value = false
                        activity.viewModel.toastMessage.value = result.responseData!!.message.toString()
                    } else {
                        activity.viewModel.isSaving.value = false
                        // The safe call yields null when responseData is absent, and toString()
                        // then gives the text "null".
                        activity.viewModel.toastMessage.value = result.responseData?.message.toString()
                    }
                } else {
                    activity.viewModel.isSaving.value = false
                }
                // The rate-us dialog is built and shown after every status update, whatever the
                // outcome, and replaces the activity's previous rateUSDialog reference.
                activity.rateUSDialog = Dialog(activity)
                activity.rateUSDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                activity.rateUSDialog.setContentView(R.layout.rateus_dialog_layout)
                val window = activity.rateUSDialog.window
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog fills the window
                    // width and wraps its height.
                    window.setLayout(-1, -2)
                }
                // The dialog cannot be cancelled, so back or an outside touch does not close it;
                // it is closed only through its own controls or code.
                activity.rateUSDialog.setCancelable(false)
                activity.rateUSDialog.findViewById<TextView>(R.id.rateus).setOnClickListener(VCDynamicClickListener(activity, 17))
                activity.rateUSDialog.show()
                return
            }
            6 -> {
                val it2: ResponseModelEstimateData? = obj as ResponseModelEstimateData?
                if (it2 != null) {
                    // Controls are hidden while the confirmation is open and shown again
                    // (controlsVisible) once it closes. "Yes" carries this estimate's data to its
                    // handler, and "No" goes to listener 20.
                    activity.hideControls()
                    activity.estimationConfirmationDialog = Dialog(activity)
                    activity.estimationConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val universalDialogBinding = UniversalDialogBinding.inflate(LayoutInflater.from(activity))
                    activity.estimationConfirmationDialog.setContentView(universalDialogBinding.root)
                    universalDialogBinding.tvDialogTitle.visibility = View.GONE
                    universalDialogBinding.tvDialogMessage.text = "Do you want to send the \n estimation details."
                    universalDialogBinding.btnNegative.text = "No"
                    universalDialogBinding.btnPositive.text = "Yes"
                    val window2 = activity.estimationConfirmationDialog.window
                    // Both dimensions wrap their content (-2 is WRAP_CONTENT).
                    window2?.setLayout(-2, -2)
                    activity.estimationConfirmationDialog.setCancelable(false)
                    activity.estimationConfirmationDialog.setOnDismissListener { activity.viewModel.controlsVisible.value = true }
                    universalDialogBinding.btnNegative.setOnClickListener(VCDynamicClickListener(activity, 20))
                    universalDialogBinding.btnPositive.setOnClickListener(SwitchClickListener(1, activity, it2))
                    activity.estimationConfirmationDialog.show()
                }
                return
            }
            7 -> {
                val value3 = obj as Boolean?
                if (value3 != null) {
                    if (value3) {
                        // The approval status is null when there is no estimateData, and that null
                        // then matches neither "Y" nor "N".
                        val estimation_approval_status2 = if (activity.viewModel.estimateData != null) {
                            activity.viewModel.estimateData!!.estimationApprovalStatus
                        } else {
                            null
                        }
                        // Only "Y" or "N" submits, and the status is passed through as given. Any
                        // other value, or null, submits nothing. Every other argument must be
                        // non-null or the !! throws.
                        if (estimation_approval_status2 == "Y") {
                            activity.viewModel.submitEstimate(activity.viewModel.sessionId!!, "Y", activity.viewModel.estimateId.toString(), activity.viewModel.vehicleId!!, activity.viewModel.customerId!!, activity.viewModel.filteredItems!!, activity.viewModel.dealerCode!!, PreferenceManager.getBaseUrl()!!)
                        } else if (estimation_approval_status2 == "N") {
                            activity.viewModel.submitEstimate(activity.viewModel.sessionId!!, "N", activity.viewModel.estimateId.toString(), activity.viewModel.vehicleId!!, activity.viewModel.customerId!!, activity.viewModel.filteredItems!!, activity.viewModel.dealerCode!!, PreferenceManager.getBaseUrl()!!)
                        }
                    }
                    // The result is cleared for any non-null value, true or false. A later null
                    // emission is skipped by the null check above.
                    activity.viewModel.estimateResult.value = null
                }
                return
            }
            8 -> {
                val message = obj as String?
                if (message != null) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
                return
            }
            9 -> {
                val statusResponse: ResponseModelUpdateEstimationStatus? = obj as ResponseModelUpdateEstimationStatus?
                if (statusResponse != null) {
                    // isSaving is cleared either way; only the toast text depends on success.
                    if (statusResponse.success) {
                        activity.viewModel.isSaving.value = false
                        Toast.makeText(activity, "Chat Saved", Toast.LENGTH_SHORT).show()
                    } else {
                        activity.viewModel.isSaving.value = false
                        Toast.makeText(activity, "Something went wrong: Save Chat", Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }
            10 -> {
                // This kind does nothing with the value beyond this call.
                CommonUtils2.requireNull(obj)
                return
            }
            11 -> {
                // Requires a non-null Boolean; a false value does nothing.
                val value4 = obj as Boolean
                if (value4) {
                    // The mic is muted only when the publisher's audio is on and micEnabled is not
                    // already true. audioMutedByApp records that this code did the muting, which
                    // branch 12 checks before it turns audio back on.
                    if (activity.conferenceManager!!.isPublisherAudioOn) {
                        if (activity.viewModel.micEnabled.value != true) {
                            activity.viewModel.micEnabled.value = true
                            activity.audioMutedByApp = true
                            if (activity.conferenceManager!!.isPublisherAudioOn) {
                                activity.conferenceManager!!.disableAudio()
                                activity.sendMicStatus(VCConstants.MIC_MUTED)
                            }
                        }
                    }
                    // The mic state is refreshed on every true value, even when nothing was muted.
                    activity.updateMicState()
                }
                return
            }
            12 -> {
                // Requires a non-null Boolean; false does nothing.
                val enabled = obj as Boolean
                if (enabled) {
                    // A live polling thread is interrupted and dropped, so a later check sees null
                    // instead of a stale thread.
                    if (activity.pollingThread != null && activity.pollingThread!!.isAlive) {
                        activity.pollingThread!!.interrupt()
                        activity.pollingThread = null
                    }
                    if (activity.conferenceManager!!.isWebSocketNotConnected) {
                        activity.reconnectWebSocket()
                    }
                    // Audio is restored only if the app muted it (audioMutedByApp) and it is still
                    // off. This leaves a mic the user muted untouched, and clearing the flag keeps
                    // a second true value from unmuting again.
                    if (!activity.conferenceManager!!.isPublisherAudioOn && activity.audioMutedByApp) {
                        activity.viewModel.micEnabled.value = false
                        activity.audioMutedByApp = false
                        if (!activity.conferenceManager!!.isPublisherAudioOn) {
                            activity.conferenceManager!!.enableAudio()
                            activity.sendMicStatus(VCConstants.MIC_UNMUTED)
                        }
                    }
                }
                return
            }
            13 -> {
                val booleanValue = obj as Boolean?
                if (booleanValue != null && booleanValue) {
                    val displayMetrics = DisplayMetrics()
                    (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(displayMetrics)
                    activity.screenWidth = displayMetrics.widthPixels
                    activity.screenHeight = displayMetrics.heightPixels
                    // The capture settings are written to the activity's intent before the video
                    // source switches to "SCREEN". They are bitrate 25, 30 fps, the screen size,
                    // texture capture and the screen-capture flag.
                    activity.intent.putExtra("org.appspot.apprtc.CAPTURETOTEXTURE", true)
                    activity.intent.putExtra("org.appspot.apprtc.VIDEO_BITRATE", 25)
                    activity.intent.putExtra("org.appspot.apprtc.VIDEO_WIDTH", activity.screenWidth)
                    activity.intent.putExtra("org.appspot.apprtc.VIDEO_HEIGHT", activity.screenHeight)
                    activity.intent.putExtra("org.appspot.apprtc.SCREENCAPTURE", true)
                    activity.intent.putExtra("org.appspot.apprtc.VIDEO_FPS", 30)
                    activity.conferenceManager!!.getPublishWebRTCClient().changeVideoSource("SCREEN")
                    // When a screen-share permission is still required, the active flags and
                    // stream state are not set here. pendingScreenShare is cleared in both cases.
                    if (!activity.conferenceManager!!.getPublishWebRTCClient().getIsScreenSharePermissionRequired()) {
                        activity.viewModel.toastMessage.value = "Screen share started"
                        activity.viewModel.screenShareActive.value = true
                        activity.viewModel.screenSharing = true
                        activity.updateStreamState(activity.confirmDialog!!, VCConstants.SCREEN_SHARE_ENABLED)
                    }
                    activity.viewModel.pendingScreenShare.value = false
                }
                return
            }
            14 -> {
                val value5 = obj as Boolean?
                if (value5 != null && value5) {
                    activity.stopScreenShare()
                    // After screen sharing stops, endCallRequested is cleared; the stop runs only
                    // on a true value.
                    activity.viewModel.endCallRequested.value = false
                }
                return
            }
            15 -> {
                val value6 = obj as Boolean?
                if (value6 != null && value6) {
                    activity.stopRecording()
                    // Recording stops and then recordingFlag is cleared; false or null does
                    // nothing.
                    activity.viewModel.recordingFlag.value = false
                }
                return
            }
            16 -> {
                val value7 = obj as Boolean?
                if (value7 != null && value7) {
                    val intent = Intent("android.intent.action.GET_CONTENT")
                    intent.type = "*/*"
                    activity.startActivityForResult(Intent.createChooser(intent, "Choose a file"), activity.fileRequestCode)
                    activity.viewModel.fileChooserRequested.value = false
                }
                return
            }
            17 -> {
                val messageId = obj as Long?
                if (messageId != null) {
                    // -1 is the "nothing pending" sentinel, so no send happens for it.
                    if (messageId != -1L) {
                        val messageModel = activity.viewModel.findMessage(messageId).first as MessageModel?
                        if (messageModel != null) {
                            val jSONObject = JSONObject()
                            try {
                                jSONObject.put(VCConstants.STREAM_ID, activity.conferenceManager!!.getStreamId())
                                jSONObject.put(VCConstants.EVENT_TYPE, "TEXT_MESSAGE")
                                // The event carries the stream id, the type, the text, the display
                                // names, the send time and the message id. Receivers match the
                                // message by message_id.
                                jSONObject.put("TEXT_MESSAGE_VALUE", messageModel.messageText)
                                jSONObject.put("display_names", activity.viewModel.displayNames)
                                val currentTime2 = AndroidUtils.getCurrentTimeInMill()
                                jSONObject.put("CURRENT_TIME", currentTime2)
                                jSONObject.put("message_id", messageModel.id)
                                // The JSON is encoded as UTF-8 and sent as a non-binary buffer, so
                                // the data channel delivers it as text. A JSONException silently
                                // skips the send.
                                val buffer = DataChannel.Buffer(ByteBuffer.wrap(jSONObject.toString().toByteArray(StandardCharsets.UTF_8)), false)
                                activity.conferenceManager!!.sendMessageViaDataChannel(buffer)
                            } catch (e: JSONException) {
                            }
                        }
                        // The pending id goes back to -1 even if the message was not found or the
                        // JSON failed, so that id is not retried.
                        activity.viewModel.pendingTextId.value = -1L
                    }
                }
                return
            }
            18 -> {
                val fileMessageId = obj as Long?
                if (fileMessageId != null) {
                    if (fileMessageId != -1L) {
                        val fileMessageModel = activity.viewModel.findMessage(fileMessageId).first as MessageModel?
                        if (fileMessageModel != null) {
                            val jSONObject2 = JSONObject()
                            try {
                                jSONObject2.put(VCConstants.STREAM_ID, activity.conferenceManager!!.getStreamId())
                                jSONObject2.put(VCConstants.EVENT_TYPE, "FILE_MESSAGE")
                                // File events add fileName and serverFilePath, so a receiver can
                                // show the file by name and use the server-side path.
                                jSONObject2.put("fileName", fileMessageModel.fileName)
                                jSONObject2.put("serverFilePath", fileMessageModel.serverFilePath)
                                jSONObject2.put("TEXT_MESSAGE_VALUE", fileMessageModel.messageText)
                                jSONObject2.put("display_names", activity.viewModel.displayNames)
                                val currentTime3 = AndroidUtils.getCurrentTimeInMill()
                                jSONObject2.put("CURRENT_TIME", currentTime3)
                                jSONObject2.put("message_id", fileMessageModel.id)
                                val buffer2 = DataChannel.Buffer(ByteBuffer.wrap(jSONObject2.toString().toByteArray(StandardCharsets.UTF_8)), false)
                                activity.conferenceManager!!.sendMessageViaDataChannel(buffer2)
                            } catch (e2: JSONException) {
                            }
                        }
                        // The reset happens whether or not the send happened, as in the text
                        // branch.
                        activity.viewModel.pendingMessageId.value = -1L
                    }
                }
                return
            }
            else -> {
                // Every kind above 18 falls here, and this branch treats the value as the id of an
                // estimation message.
                val estimationId = obj as Long?
                if (estimationId != null) {
                    if (estimationId != -1L) {
                        val messageModel2 = activity.viewModel.findMessage(estimationId).first as MessageModel?
                        if (messageModel2 != null) {
                            val jSONObject3 = JSONObject()
                            try {
                                jSONObject3.put(VCConstants.STREAM_ID, activity.conferenceManager!!.getStreamId())
                                jSONObject3.put(VCConstants.EVENT_TYPE, "ESTIMATION_MESSAGE")
                                // The estimation details are serialized by Gson into a string, so
                                // the value is nested JSON text rather than a JSON object.
                                jSONObject3.put("ESTIMATION_MESSAGE_VALUE", Gson().toJson(messageModel2.estimationDetails))
                                jSONObject3.put("display_names", activity.viewModel.displayNames)
                                val currentTime4 = AndroidUtils.getCurrentTimeInMill()
                                jSONObject3.put("CURRENT_TIME", currentTime4)
                                jSONObject3.put("message_id", messageModel2.id)
                                val buffer3 = DataChannel.Buffer(ByteBuffer.wrap(jSONObject3.toString().toByteArray(StandardCharsets.UTF_8)), false)
                                activity.conferenceManager!!.sendMessageViaDataChannel(buffer3)
                            } catch (e3: JSONException) {
                            }
                        }
                        // pendingEstimateId is cleared after any lookup, sent or not, so only a
                        // new id triggers another send.
                        activity.viewModel.pendingEstimateId.value = -1L
                    }
                }
                return
            }
        }
    }
}
