/*
 * Starts a video consultation by calling getVCStart with the common header and the request. On
 * status "I", it builds a VideoCallSession from the summary details plus the stored token and user
 * name. Every outcome (success, any other status, or an exception) hides the activity's progress
 * bar, re-enables the start button and clears vcActionInProgress, so the user can try again. The
 * fragment's activity must be a HomeActivity, since every branch casts it to that type.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.app.vc.VideoCallSession
import com.google.gson.Gson
import com.tormefen.mykia.data.network.model.request.vc.RequestStartVC
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummaryDetailData
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.ApiInterface
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

suspend fun startVcCoroutine(
    apiHolder: ApiInterface,
    requestStartVC: RequestStartVC,
    fragment: HomeFragment,
    summaryResponse: ResponseGetVcSummaryDetailData
) {
    try {
        val response = apiHolder.getVCStart(CommonUtils.getHeader(), requestStartVC)
        // Only status "I" opens the call. Any other status goes to the else branch, which shows
        // the server message if there is one.
        if (response.status == "I") {
            (fragment.activity as HomeActivity).setProgressBarVisible(false)
            fragment.binding.serviceCards.startVcButton.isClickable = true
            fragment.binding.serviceCards.startVcButton.isEnabled = true
            fragment.vcActionInProgress = false

            val videoCallSession = VideoCallSession(
                fragment.activity,
                summaryResponse.meetingCode, // meetingCode
                summaryResponse.saCode,
                summaryResponse.meetingPassCode,
                summaryResponse.roNo ?: "",// roNo
                summaryResponse.cust_code,
                summaryResponse.dealerNo,// dealerNo
                summaryResponse.custName,// custName
                SharedPreferenceManager.getStringValue("pref_token"),//token
                SharedPreferenceManager.getStringValue("user_name"),//userName
                summaryResponse.endTime?.let {
                    // Turns endTime from "dd/MM/yyyy HH:mm" into "HH:mm", e.g. a time part of
                    // 02:30 gives "02:30". A null endTime stays null.
                    CommonUtils.formatDateTime(
                        it,
                        "dd/MM/yyyy HH:mm",
                        "HH:mm"
                    )
                },// endTime
                summaryResponse.dlrName// dlrName
            )

            // isDataLoaded stops a second session from starting if this runs again, for example
            // after a repeated tap. Once it is set here, nothing in this function clears it.
            if (!fragment.isDataLoaded) {
                fragment.isDataLoaded = true
                videoCallSession.start()
                // Posts the fragment's delayedRunnable to run 2000 ms after the session starts.
                fragment.handler.postDelayed(fragment.delayedRunnable, 2000)

            }
        } else {
            (fragment.activity as HomeActivity).setProgressBarVisible(false)
            fragment.binding.serviceCards.startVcButton.isClickable = true
            fragment.binding.serviceCards.startVcButton.isEnabled = true
            fragment.vcActionInProgress = false
            response.message?.let { CommonUtils.showSnackbar(fragment, it) }
        }

        Gson().toJson(response)
    } catch (e: Exception) {
        (fragment.activity as HomeActivity).setProgressBarVisible(false)
        fragment.binding.serviceCards.startVcButton.isClickable = true
        fragment.binding.serviceCards.startVcButton.isEnabled = true
        fragment.vcActionInProgress = false
        // Any exception from the call or from the UI updates lands here. A null localizedMessage
        // shows no snackbar.
        e.localizedMessage?.let { CommonUtils.showSnackbar(fragment, it) }
    }
}
