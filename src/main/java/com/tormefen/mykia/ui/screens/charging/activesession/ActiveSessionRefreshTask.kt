/*
 * Timer task shared by two screens, chosen by mode. Both modes read the stored CPO name and
 * session id and do nothing unless both exist. Mode 0 asks ActiveSessionFragment's view model to
 * fetch the session. Any other mode launches AddReviewContinuation in CMSChargingSummaryFragment's
 * view model scope.
 */
package com.tormefen.mykia.ui.screens.charging.activesession

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.ui.screens.charging.cmschargingsummary.AddReviewContinuation
import com.tormefen.mykia.ui.screens.charging.cmschargingsummary.CMSChargingSummaryFragment
import com.tormefen.mykia.utils.SharedPreferenceManager
import java.util.TimerTask
import kotlinx.coroutines.launch

class ActiveSessionRefreshTask(val fragment: Fragment, val mode: Int):TimerTask(){

    override fun run() {
        when(mode){
            0 -> {
                // Mode 0 expects an ActiveSessionFragment, as built by that fragment's onResume.
                SharedPreferenceManager.getStringValue("PREF_KEY_CMS_CPO_NAME")?.let { cpoName ->
                SharedPreferenceManager.getStringValue("PREF_KEY_CMS_SESSION_ID")?.let { sessionId ->
                    (fragment as ActiveSessionFragment).activeSessionViewModel.fetchSession(cpoName,sessionId)
                }
            }
            }
            else -> {
                // The fragment must be a CMSChargingSummaryFragment here, or the cast throws
                // ClassCastException on the timer thread.
                SharedPreferenceManager.getStringValue("PREF_KEY_CMS_CPO_NAME")?.let { cpoName ->
                    SharedPreferenceManager.getStringValue("PREF_KEY_CMS_SESSION_ID")?.let { sessionId ->
                        val viewModel = (fragment as CMSChargingSummaryFragment).completedSessionsViewModel
                        // Launch the session fetch in the view model's scope
                        viewModel.viewModelScope.launch(block = AddReviewContinuation(viewModel, cpoName, sessionId, null))
                    }
                }
            }
        }

    }
}
