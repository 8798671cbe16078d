package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestSubmitMcPrefDealer
import kotlinx.coroutines.launch

/** Submits the preferred dealer in the view model's scope; the reply arrives in message. */
fun ChooseDealerViewModel.updateDealer(request: RequestSubmitMcPrefDealer) {
    viewModelScope.launch { SubmitPrefDealerCoroutine(this@updateDealer, request).execute() }
}

/** Dealer category the plan screens' dealer lists are asked for. */
private const val PLAN_DEALER_CATEGORY = 3

/** Cities of [stateId] that have dealers for [modelId], into loading. */
fun ChooseDealerViewModel.getByState(stateId: Int, modelId: Int) {
    viewModelScope.launch { DealerStateFetchCoroutine(PLAN_DEALER_CATEGORY, stateId, modelId) }
}

/** The customer's cities of [stateId] for [modelId], into success. */
fun ChooseDealerViewModel.getByCity(stateId: Int, modelId: Int) {
    viewModelScope.launch { DealerCityFetchCoroutine(PLAN_DEALER_CATEGORY, stateId, modelId) }
}

/** Dealers of [cityId] of dealer type [dealerTypeId], into navigation. */
fun ChooseDealerViewModel.getByDetailCoroutine(cityId: Int, dealerTypeId: Int) {
    viewModelScope.launch { DealerDetailFetchCoroutine(PLAN_DEALER_CATEGORY, cityId, dealerTypeId) }
}
