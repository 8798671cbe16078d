/*
 * Fetches the fuel log list from fuelLogEventRepository: _fuelLogListEvent holds Resource.Loading
 * until fetchFuelLogs returns, then holds its result.
 */
package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.data.network.model.Resource

class FetchFuelLogListJob(
    private val viewModel: FuelLogViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: FuelLogViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * The scope parameter is unused, and invoke just runs execute.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        viewModel._fuelLogListEvent.value = Resource.Loading
        viewModel._fuelLogListEvent.value = viewModel.fuelLogEventRepository.fetchFuelLogs()
    }
}
