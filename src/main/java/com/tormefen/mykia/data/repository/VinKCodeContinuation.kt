package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestVinKCode
import com.tormefen.mykia.utils.CommonUtils

// k2.e supplies the network API service
internal suspend fun vinKCodeContinuation(request: RequestVinKCode): Any? =
    k2.e(Unit).getSonetKcode(CommonUtils.header, request)
