package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog

import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToGererateOrderId
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.RequestToGenerateOrderIdForCovenience

// The order-id calls the terms dialog's observer makes on its view model.

/** Accessories order id into terms. */
suspend fun CovTermsViewModel.generateOrderId(request: RequestToGererateOrderId) =
    GenerateOrderIdJob(this, request).run()

/** Plan order id into payment. */
suspend fun CovTermsViewModel.generateOrderIdForCovPlus(request: RequestToGenerateOrderIdForCovenience) =
    GenerateCovOrderIdJob(this, request).run()
