/*
 * Sets formDataState to Loading, then to the value d.P returns for a TwoStringCall on vin and
 * serviceId; it shares formDataState with FetchFormDataCoroutine, so the later write replaces the
 * earlier.
 */
package com.tormefen.mykia.ui.screens.myservices

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.TwoStringCall

class FetchRepairOrderDetailsCoroutine(
    private val viewModelRef: MyServicesViewModel2,
    private val vin: String,
    private val serviceId: String
) {
    suspend operator fun invoke() {
        viewModelRef.formDataState.value = Resource.Loading
        viewModelRef.formDataState.value = com.bumptech.glide.d.P(TwoStringCall(vin, serviceId, null))
    }
}
