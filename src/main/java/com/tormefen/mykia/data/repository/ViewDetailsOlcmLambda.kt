package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.olcm.RequestViewDetailsOlcm
import com.tormefen.mykia.utils.CommonUtils

// k2.e yields the API service used for the call
suspend fun ViewDetailsOlcmLambda(request: RequestViewDetailsOlcm) = k2.e(Unit).filterAuxEquipments(CommonUtils.getHeader(), request)
