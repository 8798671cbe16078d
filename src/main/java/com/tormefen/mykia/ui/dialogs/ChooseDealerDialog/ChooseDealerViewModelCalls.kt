package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestSubmitMcPrefDealer
import kotlinx.coroutines.launch

/** Submits the preferred dealer in the view model's scope; the reply arrives in message. */
fun ChooseDealerViewModel.updateDealer(request: RequestSubmitMcPrefDealer) {
    viewModelScope.launch { SubmitPrefDealerCoroutine(this@updateDealer, request).execute() }
}
