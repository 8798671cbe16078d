/*
 * Forwards a Play services task's success result to a callback: mode 0 passes it straight through,
 * and any other mode hands the callback and result to GPSUtils.invokeSuccessCallback.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import com.google.android.gms.tasks.OnSuccessListener
import com.tormefen.mykia.utils.GPSUtils

class OtpSuccessListener(
    private val resendOrLetsgo: Int,
    private val callback: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(location: Any?) {
        when (resendOrLetsgo) {
            0 -> {
                callback(location)
            }
            else -> {
                GPSUtils.invokeSuccessCallback(callback, location)
            }
        }
    }
}
