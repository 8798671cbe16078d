/*
 * Holds back an updateFuelLog call that carries the given edit request until a coroutine invokes
 * this object.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.fuellog.RequestEditFuelLog
import com.tormefen.mykia.utils.CommonUtils

class EditFuelLogCall(private val request: RequestEditFuelLog, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        with(k2.e(Unit)) {
            // Each invoke repeats the call with the same request object.
            updateFuelLog(
                CommonUtils.header,
                request
            )
        }

}
