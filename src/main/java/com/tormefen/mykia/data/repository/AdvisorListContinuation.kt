package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList
import com.tormefen.mykia.utils.CommonUtils

// k2.e supplies the network API service
internal suspend fun advisorListContinuation(request: RequestGetAdvisorList): Any? =
    k2.e(Unit).getServiceAdvisorList(CommonUtils.header, request)
