/*
 * Sets formDataState to Loading, then to the value d.P returns for a FormTwoStringCall on vin and
 * serviceId; both must be non-null or the call throws NullPointerException.
 */
package com.tormefen.mykia.ui.screens.myservices

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormTwoStringCall

class FetchFormDataCoroutine(
    private val viewModelRef: MyServicesViewModel2,
    private val vin: String?,
    private val serviceId: String?
) {
    suspend operator fun invoke() {
        viewModelRef.formDataState.value = Resource.Loading
        viewModelRef.formDataState.value = com.bumptech.glide.d.P(FormTwoStringCall(vin!!, serviceId!!, null))
    }
}
