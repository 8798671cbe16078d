package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * The Int id and the model string are forwarded positionally, in this order.
 */
suspend fun intStringRequestLambda(id: Int, model: String) =
    k2.e(Unit).getColorsByVariantIdAndColorType(CommonUtils.getFormUrlEncodeHeader(), id, model)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class IntStringRequestLambda(private val id: Int, private val model: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = intStringRequestLambda(id, model)
}
