/*
 * Holds an add-accessories request and sends it through addAccessories each time the object is
 * invoked as a suspend function.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestAddAccessories
import com.tormefen.mykia.utils.CommonUtils

class AddAccessoriesCall(private val request: RequestAddAccessories, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    /**
     * Callers get Any? back and must cast the reply themselves.
     */
    override suspend fun invoke(): Any? =
        with(k2.e(Unit)) {
            addAccessories(
                CommonUtils.header,
                request
            )
        }

}
