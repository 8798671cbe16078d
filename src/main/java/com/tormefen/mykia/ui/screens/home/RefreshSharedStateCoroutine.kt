/*
 * Reloads notifications through the view model's repository, then copies the repository's current
 * notification list into the view model's pending holder.
 */
package com.tormefen.mykia.ui.screens.home

class RefreshSharedStateCoroutine(
    val viewModel: HomeViewModel
) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        repository.loadNotifications()
        // Read after the load returns, so the copied list reflects that reload.
        val list = viewModel.repository.notifications.getValue()
        viewModel.pendingMutable.setValue(list)
    }
}
