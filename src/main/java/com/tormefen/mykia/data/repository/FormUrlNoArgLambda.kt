package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * No parameters are taken, so only the form-encoded header goes out.
 */
suspend fun formUrlNoArgLambda() =
    k2.e(Unit).getNotificationsByCustomerId(CommonUtils.getFormUrlEncodeHeader())
