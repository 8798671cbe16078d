/*
 * Extension that, in viewModelScope, sets paymentEvent to Loading and then to the value d.P
 * returns for a VerifyMyConviOtpContinuation built from the request.
 */
package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestVerifyMyConviOtp
import com.tormefen.mykia.data.repository.VerifyMyConviOtpContinuation
import kotlinx.coroutines.launch

fun TermsConditionViewModel.verifyOtpCoroutine(otp: RequestVerifyMyConviOtp) {
    viewModelScope.launch {
        paymentEvent.value = Resource.Loading
        paymentEvent.value = com.bumptech.glide.d.P(VerifyMyConviOtpContinuation(otp, null))
    }
}
