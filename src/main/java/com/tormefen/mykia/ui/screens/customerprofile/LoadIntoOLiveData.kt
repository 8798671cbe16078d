package com.tormefen.mykia.ui.screens.customerprofile

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of the my-cars dialog: requests every vehicle of the user and posts Loading, then
 * the result, to dialogEvent.
 */
class LoadIntoOLiveData(
    private val viewModel: CustomerProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadDialogEvent(viewModel).run()
    }
}
