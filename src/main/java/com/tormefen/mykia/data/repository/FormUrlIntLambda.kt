package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * One promotion by its id (sr/promotion/getById), form-encoded. Callers hand it to d.P as the
 * request block; completion is the frame they pass along and is not used.
 */
class FormUrlIntLambda(private val id: Int, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = k2.e(Unit).getPromotionById(CommonUtils.getFormUrlEncodeHeader(), id)
}
