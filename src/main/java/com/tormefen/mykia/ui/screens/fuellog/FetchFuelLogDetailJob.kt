/*
 * Loads detail for a VIN into a FuelLogDetailViewModel: _detail is set to Resource.Loading, then
 * replaced by the result of fetchByIdOrName.
 */
package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.data.network.model.Resource

class FetchFuelLogDetailJob(
    private val viewModel: FuelLogDetailViewModel,
    private val vin: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: FuelLogDetailViewModel, vin: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, vin)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        viewModel._detail.value = Resource.Loading
        // The vin string is passed as is, with no empty check.
        viewModel._detail.value = viewModel.repository.fetchByIdOrName(vin)
    }
}
