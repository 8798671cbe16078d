package com.tormefen.mykia.ui.screens.financeandinsurance

import com.tormefen.mykia.data.network.model.request.RequestFinanceInsuranceSubmit

/** Sends the finance or insurance enquiry; the answer arrives on errorEvent (submitData). */
suspend fun FinanceAndInsuranceViewModel.getSubmitFinanceInsuranceResponse(request: RequestFinanceInsuranceSubmit) =
    with(SubmitFinanceInsuranceCoroutine) { run(request) }
