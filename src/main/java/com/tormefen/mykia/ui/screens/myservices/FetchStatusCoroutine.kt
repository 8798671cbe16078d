/*
 * Sets statusState to Loading, then to the value d.P returns for a FormUrlPairHeaderContinuation
 * built from vin and serviceId, so statusState observers see Loading first.
 */
package com.tormefen.mykia.ui.screens.myservices

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlPairHeaderContinuation

class FetchStatusCoroutine(
    private val viewModelRef: MyServicesViewModel2,
    private val vin: String,
    private val serviceId: String
) {
    suspend operator fun invoke() {
        viewModelRef.statusState.value = Resource.Loading
        viewModelRef.statusState.value = com.bumptech.glide.d.P(FormUrlPairHeaderContinuation(vin, serviceId, null))
    }
}
