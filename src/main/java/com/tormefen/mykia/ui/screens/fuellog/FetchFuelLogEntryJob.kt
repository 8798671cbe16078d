/*
 * Fetches one fuel log entry by id through fuelLogEventRepository, setting _fuelLogEntryEvent to
 * Resource.Loading before the call and to the returned value after it.
 */
package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.data.network.model.Resource

class FetchFuelLogEntryJob(
    private val viewModel: FuelLogViewModel,
    private val fuelLogId: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: FuelLogViewModel, fuelLogId: Int, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, fuelLogId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        // Setting Loading first means that while getFuelLogEntryById runs, the field reads Loading
        // rather than the previous result.
        viewModel._fuelLogEntryEvent.value = Resource.Loading
        viewModel._fuelLogEntryEvent.value = viewModel.fuelLogEventRepository.getFuelLogEntryById(fuelLogId)
    }
}
