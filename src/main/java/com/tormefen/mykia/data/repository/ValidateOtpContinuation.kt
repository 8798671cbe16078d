package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestValidateOtp

// k2.e supplies the network API service
internal suspend fun validateOtpContinuation(request: RequestValidateOtp): Any? = k2.e(Unit).validateOtp(request)
