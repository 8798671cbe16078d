package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.Requestforgotpassword

class ForgotPasswordCall(private val request: Requestforgotpassword) {

    suspend operator fun invoke() = with(k2.e(Unit)) {
        // The only call here sent without any CommonUtils header, just the request.
        forgotPassword(request)
    }

}
