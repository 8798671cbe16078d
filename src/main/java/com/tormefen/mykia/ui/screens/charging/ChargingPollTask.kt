/*
 * Timer task for the prepare-charging screen that fetches the session named by the stored CPO name
 * and session id, but only when both are saved. A task built with a 40000 delay also replaces the
 * fragment's timer with a new one that runs a single 60000 task.
 */
package com.tormefen.mykia.ui.screens.charging

import com.tormefen.mykia.utils.SharedPreferenceManager
import java.util.Timer
import java.util.TimerTask

class ChargingPollTask(
    val delay:Long,
    val fragment: PrepareChargingFragment
): TimerTask(){
    override fun run() {
        SharedPreferenceManager.getStringValue("PREF_KEY_CMS_CPO_NAME")?.let { cpoName ->
            SharedPreferenceManager.getStringValue("PREF_KEY_CMS_SESSION_ID")?.let { sessionId ->
                fragment.activeSessionViewModel.fetchSession(cpoName, sessionId)
            }
        }
        // The follow-up task carries 60000 and so fails this check, which ends the chain after
        // that one extra poll.
        if (delay == 40000L) {
            // Replace the timer and poll once more after 60 seconds
            fragment.timer?.cancel()
            fragment.timer = Timer()
            fragment.timer?.schedule(
                ChargingPollTask(60000L, fragment),
                60000L // Start with a 60-second delay
            )
        }
    }
}
