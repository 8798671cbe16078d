package com.tormefen.mykia.ui.screens.dealerlocator

/** What the dealer fetch reports to the map screen's observer. */
sealed class DealerFetchEvent {
    /** The request is running. */
    object Loading : DealerFetchEvent()

    /** The dealer lookup answered. */
    data class RequestDealerLocatorApiResponseSuccess(val data: Any?) : DealerFetchEvent()

    /** The dealer lookup failed. */
    data class RequestDealerLocatorApiResponseError(val error: Any?) : DealerFetchEvent()

    /** Show the dealer list for this vehicle. */
    data class ShowDealerList(
        val model: String?,
        val year: String?,
        val vin: String?,
        val registrationNumber: String?,
        val modelImage: String?
    ) : DealerFetchEvent()
}
