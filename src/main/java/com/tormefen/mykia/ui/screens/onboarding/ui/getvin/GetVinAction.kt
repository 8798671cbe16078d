package com.tormefen.mykia.ui.screens.onboarding.ui.getvin

/** What the get-VIN screen asks its view model to do. */
sealed class GetVinAction {
    /** Open a policy page: 1 the terms of use, 2 the privacy policy. */
    data class LoadVinDetails(val page: Int) : GetVinAction()
}

/** The get-VIN view model under the name the click handler uses. */
typealias OnboardingViewModel = GetVinViewModel

/** What the policy-page lookup answers: the address to open. */
data class GetVinState(val strURL: String)

/** The policy page [page] ("1" terms of use, "2" privacy policy) in the app's day or night look. */
fun policyPageUrl(page: String): String {
    val name = if (page == "1") "terms-of-use" else "privacy-policy"
    val dark = com.tormefen.mykia.utils.SharedPreferenceManager.getBooleanValue("NightMode")
    return "https://app.example/portal/#/user/" + name + if (dark) "-darkscreen" else ""
}

