package com.tormefen.mykia.ui.screens.mykia

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine body that loads the stored vehicle's customer details (see loadVin). */
class LoadVinCoroutine(
    private val viewModel: MykiaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadVin(viewModel)
}

/** Coroutine body that loads the inbox count (see loadResource). */
class LoadResourceCoroutine(
    private val viewModel: MykiaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadResource(viewModel)
}
