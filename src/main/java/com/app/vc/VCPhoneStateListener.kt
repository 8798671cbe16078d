/*
 * Listens for call state through the older PhoneStateListener API, and the constructor used
 * decides what it does. Built with the activity, it sets the view model's callActive and callEnded
 * flags the same way the newer callback does. Built with a Sentry scopes object, it only records a
 * breadcrumb when the phone starts ringing.
 */
package com.app.vc

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import io.sentry.Breadcrumb
import io.sentry.IScopes
import io.sentry.SentryLevel

@Suppress("DEPRECATION")
class VCPhoneStateListener : PhoneStateListener {
    // 0: call state tracking for the activity, 1: ringing breadcrumb for Sentry
    private var type = 0
    /**
     * Holds either the activity or the scopes object. type says which one, and each branch casts
     * it to match.
     */
    private var target: Any

    constructor(activity: VCDynamicActivity4) : super() {
        type = 0
        target = activity
    }

    constructor(hub: IScopes) : super() {
        type = 1
        target = hub
    }

    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
        when (type) {
            0 -> when (state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    val activity = target as VCDynamicActivity4
                    val statusLabels = activity.statusLabels
                    activity.requestManager.callActive.value = true
                    activity.requestManager.callEnded.value = false
                }

                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    val activity = target as VCDynamicActivity4
                    val statusLabels = activity.statusLabels
                    activity.requestManager.callActive.value = true
                }

                TelephonyManager.CALL_STATE_IDLE -> {
                    val activity = target as VCDynamicActivity4
                    val statusLabels = activity.statusLabels
                    // Here callActive is force-unwrapped, so it must already hold a value before
                    // the first idle event arrives.
                    if (activity.requestManager.callActive.value!!) {
                        activity.requestManager.callActive.value = false
                        activity.requestManager.callEnded.value = true
                    }
                }

                else -> {}
            }

            1 -> {
                // Only ringing produces a breadcrumb; off-hook and idle are ignored in this mode.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    val breadcrumb = Breadcrumb()
                    breadcrumb.type = "system"
                    breadcrumb.category = "device.event"
                    breadcrumb.setData("action", "CALL_STATE_RINGING")
                    breadcrumb.message = "Device ringing"
                    breadcrumb.level = SentryLevel.INFO
                    (target as IScopes).addBreadcrumb(breadcrumb)
                }
            }

            else -> {}
        }
    }
}
