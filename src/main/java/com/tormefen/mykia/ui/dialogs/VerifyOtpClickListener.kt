/*
 * Handles the two buttons of the OTP dialog, and the type picks which one: 0 asks for a new OTP
 * using the view model's message value, and any other value checks the entered PIN and sends the
 * add-vehicle request. Both network calls run as coroutines in the view model's scope, so their
 * results arrive through its observers and not here.
 */
package com.tormefen.mykia.ui.dialogs

import android.view.View
import androidx.lifecycle.viewModelScope
import com.chaos.view.PinView
import com.tormefen.mykia.data.network.model.request.RequestAddVehicleAfterLogin
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch
import com.tormefen.mykia.ui.screens.addvehicle.addVehicleAfterLoginCoroutine
import com.tormefen.mykia.ui.screens.addvehicle.generateOtpCoroutine

class VerifyOtpClickListener(val dialog: VerifyOtpDialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val message = dialog.mAddAnotherCarViewModel.message.value
                // If there is no message value, the click does nothing.
                message?.let {
                    val vm = dialog.mAddAnotherCarViewModel
                    vm.viewModelScope.launch {
                        vm.generateOtpCoroutine(it)
                    }
                }

            }
            else -> {
                val result: String = (dialog.binding.pinView as PinView).text.toString()

                if (result.isEmpty()) {
                    CommonUtils.showSnackbar(dialog, "OTP should not be empty")
                } else if (result.length != 5) {
                    CommonUtils.showSnackbar(dialog, "Please enter complete OTP")
                } else {
                    val vin: String = (dialog.args as VerifyOtpDialogArgs).vin

                    // The state value is cast to Long?, so it may be null here, and "MYKIA" is
                    // always sent as the last value.
                    val login = RequestAddVehicleAfterLogin(
                        result,
                        vin,
                        dialog.mAddAnotherCarViewModel.state.value as Long?,
                        "MYKIA"
                    )
                    dialog.mAddAnotherCarViewModel.viewModelScope.launch {
                        dialog.mAddAnotherCarViewModel.addVehicleAfterLoginCoroutine(login)
                    }
                }
            }
        }
    }
}
