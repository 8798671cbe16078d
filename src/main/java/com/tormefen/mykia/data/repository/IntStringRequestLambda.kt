package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * The Int id and the model string are forwarded positionally, in this order.
 */
suspend fun intStringRequestLambda(id: Int, model: String) =
    k2.e(Unit).getVariantColors(CommonUtils.getFormUrlEncodeHeader(), id, model)
