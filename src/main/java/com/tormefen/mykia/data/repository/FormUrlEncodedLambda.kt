package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Sends the form-encoded header instead of the common one; fields keep their given order.
 */
private suspend fun formUrlEncodedLambda(
    apiService: ApiService,
    firstField: String,
    secondField: String,
    thirdField: String
) = apiService.getExpenditureDetails(CommonUtils.getFormUrlEncodeHeader(), firstField, secondField, thirdField)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class FormUrlEncodedLambda(private val firstField: String, private val secondField: String, private val thirdField: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = formUrlEncodedLambda(com.google.android.gms.internal.measurement.k2.e(Unit), firstField, secondField, thirdField)
}
