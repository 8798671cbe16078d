package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.response.RequestGetBrosure
import com.tormefen.mykia.utils.CommonUtils

/**
 * The header is rebuilt on every call; nothing here caches it.
 */
suspend fun viewBrochureDocument(request: RequestGetBrosure) =
    k2.e(Unit).viewBrochureDocument(CommonUtils.getHeader(), request)
