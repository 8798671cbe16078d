/*
 * Handles three clicks on the delete-account OTP screen, chosen by clickId: 0 sets up the
 * fragment's observers, 1 checks the typed OTP and sends it for validation, and any other value
 * navigates up.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestValidateOTPForDeleteAccount
import com.tormefen.mykia.utils.CommonUtils.showSnackbar
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

class VerifyOtpClickListener(
    private val fragment: VerifyOtpDeleteAccountFragment,
    private val clickId: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                fragment.setupObservers()
            }

            1 -> {
                // binding must be non-null when this runs, or !! throws.
                val enteredOtp = fragment.binding!!.otpView.text.toString()
                if (enteredOtp.isEmpty()) {
                    fragment.showSnackbar("OTP should not be empty")
                    return
                }
                // The OTP must be exactly 5 characters; four digits, for example, shows "Please
                // enter complete OTP".
                if (enteredOtp.length != 5) {
                    fragment.showSnackbar("Please enter complete OTP")
                    return
                }

                val otp = fragment.binding!!.otpView.text.toString()
                // The stored pref_phone value is sent as the device id.
                val deviceId = SharedPreferenceManager.getStringValue("pref_phone")
                val prDeleteAccount =
                    RequestValidateOTPForDeleteAccount(otp, "MYKIA", deviceId)
                val viewModel = fragment.mCustomerProfileViewModel
                // The request runs in viewModelScope and its result is not read here.
                viewModel.viewModelScope.launch {
                    viewModel.validateOtpForDeleteAccount(prDeleteAccount)
                }

            }

            else -> {
                fragment.navController.navigateUp()
            }
        }
    }

}
