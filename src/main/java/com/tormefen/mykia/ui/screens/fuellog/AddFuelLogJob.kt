/*
 * Adds a fuel log as a coroutine body: invoke ignores its scope and runs execute, which sets the
 * view model's _fuelLogs to Resource.Loading, then to the result of addFuelLog.
 */
package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.fuellog.RequestAddFuelLog

class AddFuelLogJob(
    private val viewModel: FuelLogViewModel,
    private val request: RequestAddFuelLog
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: FuelLogViewModel, request: RequestAddFuelLog, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, request)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        viewModel._fuelLogs.value = Resource.Loading
        // If addFuelLog throws, _fuelLogs is left at Loading.
        viewModel._fuelLogs.value = viewModel.repository.addFuelLog(request)
    }
}
