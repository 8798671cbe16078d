package com.tormefen.mykia.ui.screens.onboarding.ui.getvin

/** What the get-VIN screen asks its view model to do. */
sealed class GetVinAction {
    /** Look up the typed VIN. */
    data class LoadVin(val vin: String) : GetVinAction()

    /** Open a policy page: 1 the terms of use, 2 the privacy policy. */
    data class LoadVinDetails(val page: Int) : GetVinAction()
}

/** The get-VIN view model under the name the click handler uses. */
typealias OnboardingViewModel = GetVinViewModel
