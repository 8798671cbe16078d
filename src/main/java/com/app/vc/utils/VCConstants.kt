/*
 * Holds the string constants for call events and broadcasts, the camera and microphone permissions
 * the call needs, and two enums whose value strings are their wire form.
 */
package com.app.vc.utils

import android.Manifest

/** Keys and values shared by the call screen, its data-channel messages and its broadcasts. */
object VCConstants {
    const val EVENT_TYPE = "eventType"
    const val STREAM_ID = "streamId"
    const val MIC_MUTED = "MIC_MUTED"
    const val MIC_UNMUTED = "MIC_UNMUTED"
    const val CAM_TURNED_OFF = "CAM_TURNED_OFF"
    const val CAM_TURNED_ON = "CAM_TURNED_ON"
    const val SCREEN_SHARE_ENABLED = "SCREEN_SHARE_ENABLED"
    const val SCREEN_SHARE_DISABLED = "SCREEN_SHARE_DISABLED"
    const val UPDATE_STATUS = "UPDATE_STATUS"
    const val MIC_STATUS = "mic"
    const val CAMERA_STATUS = "camera"
    const val SDK_CUSTOM_BROADCAST_ACTION = "com.app.vc.SDK_CUSTOM_BROADCAST"
    const val SDK_BROADCAST_AUDIO_DEVICE_UPDATE = "AUDIO_DEVICE_UPDATE"
    const val SDK_BROADCAST_CAMERA_DEVICE_UPDATE = "CAMERA_DEVICE_UPDATE"

    @JvmField
    val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    enum class UserType(val value: String) {
        // The value strings differ in case: customer is lowercase, while SERVICE_PERSON matches
        // its enum name.
        CUSTOMER("customer"),
        SERVICE_PERSON("SERVICE_PERSON")
    }

    enum class SaveChatMessageType(val value: String) {
        TEXT("TEXT"),
        FILE("FILE")
    }
}
