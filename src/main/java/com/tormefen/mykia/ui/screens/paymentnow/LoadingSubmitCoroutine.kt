package com.tormefen.mykia.ui.screens.paymentnow

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToUpdateAccessoriesPayment

/**
 * Posts [Resource.Loading], then the result of the accessories payment update, to the view model's event.
 */
suspend fun loadingSubmitCoroutine(
    paymentViewModel: PaymentNowViewModel,
    updateAccessoriesPayment: RequestToUpdateAccessoriesPayment
) {

    // Loading is posted before the suspending call so observers can show progress. Setting value
    // requires the main thread.
    paymentViewModel.paymentErrorEvent.value = Resource.Loading
    paymentViewModel.paymentErrorEvent.value = paymentViewModel.repository.updateAccessoriesPayment(updateAccessoriesPayment)


}
