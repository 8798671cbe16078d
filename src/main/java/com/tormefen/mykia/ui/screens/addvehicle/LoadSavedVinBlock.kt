package com.tormefen.mykia.ui.screens.addvehicle

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine body that loads the saved VIN (see loadSavedVinCoroutine). */
class LoadSavedVinCoroutine(
    private val viewModel: AddVehicleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSavedVinCoroutine()
}
