package com.tormefen.mykia.ui.dialogs.logout

/** Sends the logout request; Loading and then its result land in logoutEvent. */
class LogoutJob(private val viewModel: LogoutViewModel) {
    suspend fun run() {
        LogoutStateCoroutine(viewModel)
    }
}
