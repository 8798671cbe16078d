/*
 * Handles the result of a validation request for the video call screen. On a success status it
 * asks the API for the room's call configuration when the device is online, and hands the reply to
 * ViewModelCallback with code 2. Otherwise it shows the server's error under the "validate" tag. A
 * null response is ignored.
 */
package com.app.vc

import com.app.vc.models.ValidateVcResponse
import com.app.vc.utils.AndroidUtils
import com.google.gson.Gson

class ValidateVcCallback(private val activity: VCDynamicActivity4) : (ValidateVcResponse?) -> Unit {
    override fun invoke(vcResponse: ValidateVcResponse?) {
        vcResponse?.let { response ->

            Gson().toJson(response)

            // The status check ignores case, so "SUCCESS" also proceeds; roomId must already be
            // set, or the !! below throws.
            if (response.status.equals("success", ignoreCase = true)) {
                // Check network connectivity before making API call
                if (AndroidUtils.isNetworkOnLine(activity)) {
                    val viewModel = activity.viewModel
                    viewModel.apiService.getVcConfiguration(viewModel.roomId!!, "kec", "Android", "v_4.1")
                        .enqueue(ViewModelCallback(viewModel, 2))
                } else {
                    activity.showMessage("No internet connection. Please try after some time","configure")
                }
            } else {
                // Show error message
                activity.showMessage(response.error!!, "validate")
            }
        }
    }
}
