package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

// k2.e supplies the network API service
internal suspend fun headerContinuation(): Any? =
    k2.e(Unit).getSelfEvaluationMakes(CommonUtils.header)
