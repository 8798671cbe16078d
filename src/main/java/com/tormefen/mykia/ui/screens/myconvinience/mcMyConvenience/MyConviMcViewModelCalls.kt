package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestMcSchemeDetails
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestPpmList
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage
import kotlinx.coroutines.launch
import unnamed.RequestMcPackageDetails

// The calls the plan screen makes on its view model, each on one of the Fetch*Lambda beside it.

/** Scheme details into errorState. */
suspend fun MyConviMcViewModel.getMcScheme(request: RequestMcSchemeDetails) =
    FetchMcSchemeLambda(this, request)()

/** Scheme details into errorState, in the view model's scope. */
fun MyConviMcViewModel.fetchMcScheme(request: RequestMcSchemeDetails) {
    viewModelScope.launch { FetchMcSchemeLambda(this@fetchMcScheme, request)() }
}

/** Package details into loadingState, in the view model's scope. */
fun MyConviMcViewModel.fetchGroup(request: RequestMcPackageDetails) {
    viewModelScope.launch { FetchGroupLambda(this@fetchGroup, request)() }
}

/** The PPM list into planList, in the view model's scope. */
fun MyConviMcViewModel.fetchPpmList(request: RequestPpmList) {
    viewModelScope.launch { FetchPpmListLambda(this@fetchPpmList, request)() }
}

/** The brochure at [path] into messageEvent, in the view model's scope. */
fun MyConviMcViewModel.downloadPDFFile(path: String) {
    viewModelScope.launch { FetchStringLambda(this@downloadPDFFile, path)() }
}

/** Coverage into addedEvent: Loading first, then the dealer repository's reply. */
suspend fun MyConviMcViewModel.getCoverage(request: RequestCoverage) {
    addedEvent.value = Resource.Loading
    addedEvent.value = dealerRepository.getCoverage(request)
}
