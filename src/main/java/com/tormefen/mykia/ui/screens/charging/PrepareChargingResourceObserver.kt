/*
 * Callback for the prepare-charging screen's resource stream. Loading shows the home activity's
 * progress bar, and success or failure hides it. On success it reads the active-sessions response.
 * When that status is "I" and the session status begins with "Active" in any letter case, it sends
 * the user to the active session screen.
 */
package com.tormefen.mykia.ui.screens.charging

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.activesessions.ResponseAllActiveSessions
import com.tormefen.mykia.data.network.model.response.activesessions.ResponseAllActiveSessionsData
import com.tormefen.mykia.ui.screens.home.HomeActivity

class PrepareChargingResourceObserver(val fragment:PrepareChargingFragment) :(Resource<*>?) -> Unit{
    override fun invoke(it: Resource<*>?) {
        when(it){
            is Resource.Success<*> -> {
                (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                val activeSessions = it.data as ResponseAllActiveSessions
                if ((activeSessions).status == "I") {
                    val data: ResponseAllActiveSessionsData = activeSessions.data
                    if (data.status.startsWith("Active", true)) {
                        val mtrSoc = data.lstMtrSoc
                        // With a VIN, the move also needs a last meter state of charge that is
                        // non-null, non-empty and not "0". Without a VIN, any active session is
                        // enough.
                        if (fragment.hasVin &&
                            (mtrSoc != null &&
                                    mtrSoc.isNotEmpty() &&
                                    (mtrSoc != "0"))){
                            fragment.navigateToActiveSession()
                        }else if(!fragment.hasVin){
                            fragment.navigateToActiveSession()
                        }
                    }
                }
            }
            is Resource.Loading -> {
                (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
            }
            is Resource.Failure -> {
                (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
            }
            else -> {}
        }
    }
}
