/*
 * Runs one preferred-dealer submit for ChooseDealerViewModel, setting message to Resource.Loading
 * before the call and then to the call's result, so an observer of message sees both states in
 * that order.
 */
package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestSubmitMcPrefDealer
import com.tormefen.mykia.data.repository.SubmitMcPrefDealerLambda

class SubmitPrefDealerCoroutine(
    private val viewModel: ChooseDealerViewModel,
    private val request: RequestSubmitMcPrefDealer
) {

    // publishes loading, then the result of the submit call
    suspend fun execute(){
        viewModel.message.value = Resource.Loading

        val res = com.bumptech.glide.d.P(SubmitMcPrefDealerLambda(request))
        viewModel.message.value = res
    }
}
