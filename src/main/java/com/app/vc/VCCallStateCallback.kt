/*
 * Tracks phone call state for the video-call activity through the newer telephony callback and
 * mirrors it into the view model's callActive and callEnded flags. Ringing or off-hook marks a
 * call active, and a return to idle after an active call marks it ended.
 */
package com.app.vc

import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager

class VCCallStateCallback(private val activity: VCDynamicActivity4) : TelephonyCallback(),
    TelephonyCallback.CallStateListener {
    override fun onCallStateChanged(callState: Int) {
        when (callState) {
            TelephonyManager.CALL_STATE_RINGING -> {
                val statusLabels = activity.statusLabels
                activity.requestManager.callActive.value = true
                // Clearing callEnded on ring resets the previous call's result before the new call
                // begins.
                activity.requestManager.callEnded.value = false
            }

            TelephonyManager.CALL_STATE_OFFHOOK -> {
                val statusLabels = activity.statusLabels
                activity.requestManager.callActive.value = true
            }

            TelephonyManager.CALL_STATE_IDLE -> {
                val statusLabels = activity.statusLabels
                // Only a call that was in progress counts as ended
                if (activity.requestManager.callActive.value == true) {
                    activity.requestManager.callActive.value = false
                    activity.requestManager.callEnded.value = true
                }
            }
        }
    }
}
