package com.tormefen.mykia.ui.screens.servicecalculator

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import kotlinx.coroutines.launch

/**
 * Loading is posted to fifthEvent first. The job stops if viewModelScope is cancelled.
 */
fun ServiceCostCalculatorViewModel.fetchServiceCostCoroutine(
    modelId: String, engtId : String,spId: String

) {
    viewModelScope.launch {
        fifthEvent.value = Resource.Loading
        fifthEvent.value = repository.getServiceCost(modelId, engtId, spId)
    }
}
