/*
 * Sends a finance or insurance enquiry as a view model extension. submitData gets Loading, then
 * the repository's result, and the suspend call returns only once that result is set.
 */
package com.tormefen.mykia.ui.screens.financeandinsurance

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFinanceInsuranceSubmit

internal object SubmitFinanceInsuranceCoroutine {

    suspend fun FinanceAndInsuranceViewModel.run(submitRequest:RequestFinanceInsuranceSubmit) {
        // Observers see Loading first, so they can show progress until the reply replaces it.
        submitData.value = Resource.Loading
        val result = repository.submitFinanceInsurance(submitRequest)
        submitData.value = result
    }
}

/** Sends the finance or insurance enquiry; the answer arrives on errorEvent (submitData). */
suspend fun FinanceAndInsuranceViewModel.getSubmitFinanceInsuranceResponse(request: RequestFinanceInsuranceSubmit) =
    with(SubmitFinanceInsuranceCoroutine) { run(request) }
