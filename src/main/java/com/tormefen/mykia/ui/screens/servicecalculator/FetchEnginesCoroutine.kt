/*
 * Launches the engine lookup for a model id, setting sixthData to Loading first and then to what
 * repository.getEngines returns.
 */
package com.tormefen.mykia.ui.screens.servicecalculator

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import kotlinx.coroutines.launch

fun ServiceCostCalculatorViewModel.fetchEnginesCoroutine(
    modelId: String) {
    viewModelScope.launch {
        sixthData.value = Resource.Loading
        sixthData.value = repository.getEngines(modelId)
    }
}
