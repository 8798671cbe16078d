package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia
import com.tormefen.mykia.data.network.model.request.requestsubmitexchangecar.RequestSubmitExchange
import com.tormefen.mykia.data.network.model.request.RequestVariantlExchange
import com.tormefen.mykia.data.network.model.request.RequestVehicleModelExchange
import com.tormefen.mykia.data.repository.YearDropDownCall
import com.tormefen.mykia.data.repository.defaultHeaderOnlyLambda

class SubmitBookKiaLambda(
    private val viewModel: BookMyKiaViewModel,
    private val request: RequestSubmitBookKia
) {
    suspend operator fun invoke() {
        // The booking submission result is stored in _dealersData, which shows Loading while
        // submitBooking runs.
        viewModel._dealersData.value = Resource.Loading
        viewModel._dealersData.value = viewModel.carRepository.submitBooking(request)
    }
}

// The view model's calls under the names the booking screen uses; each runs the job that fills
// the holder the caller then observes.

/** Sales models, published on error (BookMyKiaObserver 6). */
internal suspend fun BookMyKiaViewModel.fetch() = FetchWithoutArgsLambda(this)()

/** Exterior colours of a trim, published on dialog (BookMyKiaObserver 9). */
internal suspend fun BookMyKiaViewModel.getExteriorColors(variantId: Int, screen: String) =
    FetchWithKeyAndFilterLambda(this, variantId, screen)()

/** Interior colours of a trim, published on confirm (BookMyKiaObserver 11). */
internal suspend fun BookMyKiaViewModel.getInteriorColors(variantId: Int, screen: String) =
    FetchWithKeyAndFilterOtherLambda(this, variantId, screen)()

/** Vehicle image by its encoded path, published on dealerSelectedEvent (BookMyKiaObserver 0). */
internal suspend fun BookMyKiaViewModel.getVehicleImage(encodedPath: String) =
    FetchByQueryLambda(this, encodedPath)()

/** States, published on success (BookMyKiaObserver 10). */
internal suspend fun BookMyKiaViewModel.getStates(type: Int, modelId: Int) =
    loadBookingStatus(type, modelId)

/** Cities of a state, published on navigation (BookMyKiaObserver 7). */
internal suspend fun BookMyKiaViewModel.getCities(type: Int, stateId: Int, modelId: Int) =
    fetchBookingSlots(type, stateId, modelId)

/** Dealers of a city, published on payment (BookMyKiaObserver 1). */
internal suspend fun BookMyKiaViewModel.getDealers(type: Int, cityId: Int, flag: Int) =
    fetchBookingData(type, cityId, flag)

/** The customer's cities of a state, published on loading (BookMyKiaObserver 4). */
internal suspend fun BookMyKiaViewModel.getCustomerCities(stateId: Int) = fetchSingleItem(stateId)

/** Trims of a model, published on booking (BookMyKiaObserver 5). */
internal suspend fun BookMyKiaViewModel.getVehicleVariants(modelId: Int) = FetchByKeyLambda(this, modelId)()

/** The booking itself, published on dealers (BookMyKiaObserver 3). */
internal suspend fun BookMyKiaViewModel.submitBookKia(request: RequestSubmitBookKia) =
    SubmitBookKiaLambda(this, request)()

/** Models of a make offered in exchange, published on trims (ExchangeCarObserver 2). */
internal suspend fun BookMyKiaViewModel.fetchVehicleModelExchange(request: RequestVehicleModelExchange) =
    FetchVehicleModelExchangeLambda(this, request)()

/** Variants of a model offered in exchange, published on colors (ExchangeCarObserver 1). */
internal suspend fun BookMyKiaViewModel.fetchVariantExchange(request: RequestVariantlExchange) =
    FetchVariantExchangeLambda(this, request)()

/** Makes a car may be offered in, published on models (ExchangeCarObserver 4). */
internal suspend fun BookMyKiaViewModel.fetchExchangeMakes() = FetchDefaultLambda(this)()

/** Years of manufacture, published on yearsData (ExchangeCarObserver 3). */
internal suspend fun BookMyKiaViewModel.fetchExchangeYears() {
    yearsData.value = Resource.Loading
    yearsData.value = com.bumptech.glide.d.P(YearDropDownCall(null))
}

/** The signed-in customer's details, published on customerDetailsData (ExchangeCarObserver 0). */
internal suspend fun BookMyKiaViewModel.fetchExchangeCustomerDetails() {
    customerDetailsData.value = Resource.Loading
    customerDetailsData.value = com.bumptech.glide.d.P(defaultHeaderOnlyLambda())
}

/** The exchange offer, published on amount (ExchangeCarObserver2 4). */
internal suspend fun BookMyKiaViewModel.submitExchange(request: RequestSubmitExchange) =
    SubmitExchangeLambda(this, request)()
