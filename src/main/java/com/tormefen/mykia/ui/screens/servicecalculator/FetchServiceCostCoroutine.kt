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

// The calculator's remaining requests. Each posts Loading, then the answer, on the stream its
// observer reads: secondData states, firstData models, seventhData transmissions, fourthData
// variants, eighthData cost intervals.

/** First lists of the screen: states and models. */
suspend fun ServiceCostCalculatorViewModel.initCalculatorSuspend() {
    secondEvent.value = Resource.Loading
    secondEvent.value = repository.getCalculatorStates()
    firstEvent.value = Resource.Loading
    firstEvent.value = repository.getCalculatorModels()
}

suspend fun ServiceCostCalculatorViewModel.fetchCostIntervalData() {
    eighthData.value = Resource.Loading
    eighthData.value = repository.priceNoHeader()
}

fun ServiceCostCalculatorViewModel.loadPriceCoroutine() {
    viewModelScope.launch { fetchCostIntervalData() }
}

fun ServiceCostCalculatorViewModel.loadTransmissionsCoroutine(modelCode: String, engine: String) {
    viewModelScope.launch {
        seventhData.value = Resource.Loading
        seventhData.value = repository.getCalculatorTransmissions(modelCode, engine)
    }
}

fun ServiceCostCalculatorViewModel.loadVariantsCoroutine(modelCode: String, engine: String, transmission: String) {
    viewModelScope.launch {
        fourthData.value = Resource.Loading
        fourthData.value = repository.getTransmissions(modelCode, engine, transmission)
    }
}
