package com.app.vc

import android.app.Activity
import android.content.Intent
import com.app.vc.utils.PreferenceManager
import com.app.vc.utils.VCConstants

/**
 * One video consultation as the app's screens start it: the meeting, the service advisor, the
 * repair order, the customer and dealer. [start] opens the call screen with these details.
 */
class VideoCallSession(
    private val activity: Activity?,
    val meetingCode: String?,
    val saCode: String?,
    val meetingPassCode: String?,
    val roNumber: String?,
    val customerCode: String?,
    val dealerNo: String?,
    val customerName: String?,
    val token: String?,
    val userName: String?,
    val endTime: String?,
    val dealerName: String?
) {
    fun start() {
        val host = activity ?: return
        PreferenceManager.init(host)
        if (PreferenceManager.getuserType() == null) PreferenceManager.setuserType(VCConstants.UserType.CUSTOMER.value)
        if (token != null) PreferenceManager.setEstimateToken(token)
        // The call's back end: the call screen, its estimates and the survey read it with getBaseUrl()!!.
        PreferenceManager.setBaseUrl(VCViewModel.DEFAULT_BASE_URL)
        val intent = Intent(host, VCDynamicActivity4::class.java)
            .putExtra(EXTRA_MEETING_CODE, meetingCode)
            .putExtra(EXTRA_SA_CODE, saCode)
            .putExtra(EXTRA_MEETING_PASS_CODE, meetingPassCode)
            .putExtra(EXTRA_RO_NUMBER, roNumber)
            .putExtra(EXTRA_CUSTOMER_CODE, customerCode)
            .putExtra(EXTRA_DEALER_NO, dealerNo)
            .putExtra(EXTRA_CUSTOMER_NAME, customerName)
            .putExtra(EXTRA_USER_NAME, userName)
            .putExtra(EXTRA_END_TIME, endTime)
            .putExtra(EXTRA_DEALER_NAME, dealerName)
        host.startActivity(intent)
    }

    companion object {
        const val EXTRA_MEETING_CODE = "meetingCode"
        const val EXTRA_SA_CODE = "saCode"
        const val EXTRA_MEETING_PASS_CODE = "meetingPassCode"
        const val EXTRA_RO_NUMBER = "roNumber"
        const val EXTRA_CUSTOMER_CODE = "customerCode"
        const val EXTRA_DEALER_NO = "dealerNo"
        const val EXTRA_CUSTOMER_NAME = "customerName"
        const val EXTRA_USER_NAME = "userName"
        const val EXTRA_END_TIME = "endTime"
        const val EXTRA_DEALER_NAME = "dealerName"
    }
}
