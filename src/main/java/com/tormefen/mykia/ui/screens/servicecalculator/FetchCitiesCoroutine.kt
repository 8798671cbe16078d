/*
 * Starts a city request for a state code on viewModelScope, setting thirdEvent to Loading first
 * and then to the repository's result.
 */
package com.tormefen.mykia.ui.screens.servicecalculator

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import kotlinx.coroutines.launch

fun ServiceCostCalculatorViewModel.fetchCitiesCoroutine(
    stateCode: String,
) {
    viewModelScope.launch {
        thirdEvent.value = Resource.Loading
        thirdEvent.value = repository.getCities(stateCode)
    }
}
