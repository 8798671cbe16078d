/*
 * Packages one getAuxEquipmentTypes call, with the stored request, as a no-argument suspend
 * function that a caller can run later.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestGetAccByCat
import com.tormefen.mykia.utils.CommonUtils

class AccessoriesByCategoryCall(private val request: RequestGetAccByCat, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        with(k2.e(Unit)) {
            getAuxEquipmentTypes(
                CommonUtils.header,
                request
            )
        }

}
