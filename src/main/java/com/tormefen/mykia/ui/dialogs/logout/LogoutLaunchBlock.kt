package com.tormefen.mykia.ui.dialogs.logout

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine body that sends the logout request; its result lands in logoutEvent. */
class LogoutLaunchBlock(
    private val viewModel: LogoutViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogoutStateCoroutine(viewModel)
    }
}
