/*
 * Reloads VIN details through vehicleRepository.loadAllVinDetails, then sets _vinDetailsState to
 * the repository's vinDetails value.
 */
package com.tormefen.mykia.ui.screens.fuellog

class RefreshFuelLogJob(
    private val viewModel: FuelLogViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: FuelLogViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {

        viewModel.vehicleRepository.loadAllVinDetails()
        // No Loading value is set beforehand, so the state changes only once loadAllVinDetails
        // returns.
        viewModel._vinDetailsState.value = viewModel.vehicleRepository.vinDetails.value
    }
}
