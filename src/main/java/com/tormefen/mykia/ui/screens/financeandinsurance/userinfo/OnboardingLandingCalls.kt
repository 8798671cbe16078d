package com.tormefen.mykia.ui.screens.financeandinsurance.userinfo

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestDealerLocator
import com.tormefen.mykia.data.repository.DealerLocatorLambda
import com.tormefen.mykia.ui.screens.testdrive.BookTestDriveViewModel
import kotlinx.coroutines.launch

// The user-info form's lookups by name (its state and city spinners hold names): each publishes
// Loading and then the answer where the form's spinner listeners read it.

/** The cities of the state named [state], on cityResultData. */
fun BookTestDriveViewModel.loadOnboardingLandingCities(state: String) {
    viewModelScope.launch {
        cityResultData.value = Resource.Loading
        cityResultData.value = dataRepository.getCities(state)
    }
}

/** The sales dealers (category 1) of the city named [city], on dealerResultData. */
fun BookTestDriveViewModel.loadOnboardingLandingDealers(city: String) {
    viewModelScope.launch {
        dealerResultData.value = Resource.Loading
        dealerResultData.value = com.bumptech.glide.d.P(DealerLocatorLambda(RequestDealerLocator("1", city, null, null), null))
    }
}
