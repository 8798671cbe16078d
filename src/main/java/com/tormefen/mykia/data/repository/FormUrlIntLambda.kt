package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * Uses the form-url-encoded header, not getHeader, alongside a numeric id.
 */
suspend fun getPromotionById(number: Int) =
    k2.e(Unit).getPromotionById(CommonUtils.getFormUrlEncodeHeader(), number)
