package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus

import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.core.ApplicationHolder
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestMcSchemeDetails
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestPpmList
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage
import kotlinx.coroutines.launch

// The calls the plus-plan screen makes on its view model, each on one of the loaders beside it.

/** Scheme details into loadingState. */
suspend fun MyConvePlusViewModel.getMcSchemeDetails(request: RequestMcSchemeDetails) =
    loadMcSchemeDetails(this, request)

/** Coverage into messageEvent. */
suspend fun MyConvePlusViewModel.getCoverage(request: RequestCoverage) = loadCoverage(this, request)

/** The brochure at [path] into navigationEvent. */
suspend fun MyConvePlusViewModel.getBrochure(path: String) = loadString(this, path)

/** The named brochure into navigationEvent, in the view model's scope. */
fun MyConvePlusViewModel.getSchemeBroucher(name: String) {
    viewModelScope.launch { loadString(this@getSchemeBroucher, name) }
}

/** The PPM options into errorState, in the view model's scope. */
fun MyConvePlusViewModel.fetchPPMOptions(request: RequestPpmList) {
    viewModelScope.launch { loadPpmList(this@fetchPPMOptions, request) }
}

/** Logs [eventName] as an analytics event; a null name logs nothing. */
fun MyConvePlusViewModel.trackEventGA4(eventName: String?) {
    if (eventName == null) return
    FirebaseAnalytics.getInstance(ApplicationHolder.getInstance()).logEvent(eventName, null)
}
