/*
 * Receives data channel events from the conference SDK and applies them to the video-call
 * activity. Incoming messages are decoded as UTF-8 JSON, and the event type picks the action. Mic
 * and camera events update one stream's status, and a status update sets both from its info
 * object. Text, file and estimation messages go to the activity's handlers, and an estimation also
 * plays a sound and shows a snackbar. For sent messages of those three kinds, the message_id is
 * reported to the view model, and state changes become a text status there.
 */
package com.app.vc

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.app.vc.utils.VCConstants
import com.google.android.material.snackbar.Snackbar
import com.tormefen.mykia.R
import io.antmedia.webrtcandroidframework.IDataChannelObserver
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.DataChannel

class VCDataChannelObserver(
    private val activity: VCDynamicActivity4,
) : IDataChannelObserver {
    override fun onBufferedAmountChange(previousAmount: Long, dataChannelLabel: String?) {
        val statusLabels = activity.statusLabels
    }

    override fun onStateChange(state: DataChannel.State?, dataChannelLabel: String?) {
        // Label and state are concatenated as they are, so a null label or state shows up as the
        // text null.
        activity.requestManager.statusMessage.value =
            "Data channel state changed: " + dataChannelLabel + ": " + state
        val statusLabels = activity.statusLabels
    }

    override fun onMessage(buffer: DataChannel.Buffer?, binary: String?) {
        // Reads the buffer's backing array directly. A null buffer or null data gives null, and
        // the return inside the try then drops the message unparsed.
        val strData = buffer?.data?.let {
            it.array()?.let { nnArray ->
                String(nnArray, StandardCharsets.UTF_8)
            }
        }
        val statusLabels = activity.statusLabels
        try {
            // Event type and stream id are both required. A missing key throws JSONException,
            // which is caught and ignored, so malformed messages are dropped silently.
            val jsonObject = JSONObject(strData ?: return)
            val eventType = jsonObject.getString(VCConstants.EVENT_TYPE)
            val streamId = jsonObject.getString(VCConstants.STREAM_ID)
            if (eventType == VCConstants.MIC_MUTED) {
                activity.updateMicStatus(streamId, eventType)
            } else if (eventType == VCConstants.MIC_UNMUTED) {
                activity.updateMicStatus(streamId, eventType)
            } else if (eventType == VCConstants.CAM_TURNED_ON) {
                activity.updateCameraStatus(streamId, eventType)
            } else if (eventType == VCConstants.CAM_TURNED_OFF) {
                activity.updateCameraStatus(streamId, eventType)
            } else if (eventType == VCConstants.UPDATE_STATUS) {
                // A status update carries both flags. For example, mic false and camera true
                // become CAM_TURNED_ON and then MIC_MUTED, the same calls the single events make.
                val statusObject = jsonObject.getJSONObject("info")
                val micStatus = statusObject.getBoolean(VCConstants.MIC_STATUS)
                val cameraStatus = statusObject.getBoolean(VCConstants.CAMERA_STATUS)
                if (cameraStatus) {
                    activity.updateCameraStatus(streamId, VCConstants.CAM_TURNED_ON)
                } else {
                    activity.updateCameraStatus(streamId, VCConstants.CAM_TURNED_OFF)
                }
                if (micStatus) {
                    activity.updateMicStatus(streamId, VCConstants.MIC_UNMUTED)
                } else {
                    activity.updateMicStatus(streamId, VCConstants.MIC_MUTED)
                }
            } else if (eventType == "TEXT_MESSAGE") {
                activity.handleTextMessage(streamId, jsonObject)
            } else if (eventType == "FILE_MESSAGE") {
                activity.handleFileMessage(streamId, jsonObject)
            } else if (eventType == "ESTIMATION_MESSAGE") {
                // A new player is created for every estimation message and is given a completion
                // listener before it starts.
                val mediaPlayer = MediaPlayer.create(
                    activity,
                    R.raw.audio_nokia_beep_once
                )
                mediaPlayer.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                mediaPlayer.setOnCompletionListener(VCPlaybackCompletionListener())
                mediaPlayer.start()
                // The snackbar is shown before the activity handles the message.
                Snackbar.make(
                    activity.findViewById(android.R.id.content),
                    "Estimation Received",
                    Snackbar.LENGTH_SHORT
                ).show()
                activity.handleEstimationMessage(streamId, jsonObject)
            }
        } catch (e: JSONException) {
        }
    }

    override fun onMessageSent(buffer: DataChannel.Buffer?, binary: Boolean) {
        if (binary) {
            val data = buffer?.data
            val bytes = ByteArray(data!!.capacity())
            data[bytes]
            String(bytes, StandardCharsets.UTF_8)
            val statusLabels = activity.statusLabels
        } else {
            val statusLabels = activity.statusLabels
        }
        // For both binary and text sends, the payload is read again from the backing array.
        val data2 = buffer?.data
        val strData = data2?.array()?.let {
            String(it, StandardCharsets.UTF_8)
        }
        val msgJsonObject = JSONObject(strData)
        try {
            val eventType = msgJsonObject.getString(VCConstants.EVENT_TYPE)
            // The check uses contains, so any event type that includes one of these names counts.
            // message_id must be present as a long, or the exception is swallowed and no status is
            // updated.
            if (eventType.contains("TEXT_MESSAGE") ||
                eventType.contains("FILE_MESSAGE") ||
                eventType.contains("ESTIMATION_MESSAGE")
            ) {
                val messageId = msgJsonObject.getLong("message_id")
                // The send's binary flag is passed on together with the id.
                activity.requestManager.updateMessageStatus(messageId, binary)
            }
        } catch (e: Exception) {
        }
    }
}
