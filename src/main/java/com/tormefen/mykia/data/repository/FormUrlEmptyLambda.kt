package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * The second argument is always an empty string, never a caller-supplied value.
 */
suspend fun formUrlEmptyLambda() =
    k2.e(Unit).getDashboardDetails(CommonUtils.getFormUrlEncodeHeader(), "")
