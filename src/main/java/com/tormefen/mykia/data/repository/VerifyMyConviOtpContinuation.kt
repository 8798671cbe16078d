package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestVerifyMyConviOtp
import com.tormefen.mykia.utils.CommonUtils

// k2.e supplies the network API service
internal suspend fun verifyMyConviOtpContinuation(request: RequestVerifyMyConviOtp): Any? =
    k2.e(Unit).verifyConvOtp(CommonUtils.header, request)
