/*
 * Wraps the add-preferred-dealer call as a suspend lambda: each invoke posts the stored
 * RequestSetPreferredDealer with the CommonUtils header, so invoking twice sends it twice.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestSetPreferredDealer
import com.tormefen.mykia.utils.CommonUtils

class SetPreferredDealerRequest(private val dealer: RequestSetPreferredDealer, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        return api.addPreferredDealer(CommonUtils.header, dealer)
    }
}
