/*
 * Edits a fuel log as a coroutine body with the same two-step update as adding: _editState becomes
 * Resource.Loading, then holds whatever editFuelLog returns for the request.
 */
package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.fuellog.RequestEditFuelLog

class EditFuelLogJob(
    private val viewModel: FuelLogViewModel,
    private val request: RequestEditFuelLog
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The Continuation argument is discarded, so this builds the same job as the primary
     * constructor.
     */
    constructor(viewModel: FuelLogViewModel, request: RequestEditFuelLog, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, request)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        viewModel._editState.value = Resource.Loading
        viewModel._editState.value = viewModel.repository.editFuelLog(request)
    }
}
