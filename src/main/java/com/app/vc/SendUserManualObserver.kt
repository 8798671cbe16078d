/*
 * Sends the user manual only when the value is true; false or null does nothing. The request is
 * built from the view model's customer name, dealer number and mobile number. Each of these, and
 * the stored base URL and token, is unwrapped with !!, so a missing one throws before any request
 * is made.
 */
package com.app.vc

import com.app.vc.utils.PreferenceManager
import com.tormefen.vc.message.RequestModelSendUserManual

/**
 * Sends the user manual
 */
class SendUserManualObserver(private val activity: VCDynamicActivity4) : (Boolean?) -> Unit {
    override fun invoke(send: Boolean?) {
        if (send != null && send) {
            val viewModel = activity.viewModel
            val baseUrl = PreferenceManager.getBaseUrl()!!
            val request = RequestModelSendUserManual(
                viewModel.customerName!!,
                viewModel.dealerNo!!,
                viewModel.mobileNo!!
            )
            viewModel.getApi(baseUrl)
                .sendUserManual(
                    PreferenceManager.getEstimateToken()!!,
                    request
                )
                .enqueue(DeleteAccessoriesCoroutine(viewModel, 3))
            // The flag is reset to false after the request is enqueued, and false is a value this
            // observer ignores.
            activity.viewModel.userManualSent.value = false
        }
    }
}
