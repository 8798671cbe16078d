/*
 * Sets cancelState to Loading, then replaces it with the value d.P returns for a VcCancelCall
 * built from the cancel request, so observers see Loading before that value.
 */
package com.tormefen.mykia.ui.screens.myservices

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.vc.RequestVcCancel
import com.tormefen.mykia.data.repository.VcCancelCall

class CancelVcCoroutine(
    private val viewModelRef: MyServicesViewModel2,
    private val cancelRequest: RequestVcCancel
) {
    suspend operator fun invoke() {
        viewModelRef.cancelState.value = Resource.Loading
        viewModelRef.cancelState.value = com.bumptech.glide.d.P(VcCancelCall(cancelRequest, null))
    }
}
