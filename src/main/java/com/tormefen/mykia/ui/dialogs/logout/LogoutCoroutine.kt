package com.tormefen.mykia.ui.dialogs.logout

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine body run after a successful logout: clears the app's stored data. */
class LogoutCoroutine(
    private val dialog: LogoutDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogoutDialogCoroutine(dialog)
    }
}
