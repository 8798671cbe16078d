/*
 * Marks the logout event as Loading, then replaces it with the repository's header response.
 */
package com.tormefen.mykia.ui.dialogs.logout

import com.tormefen.mykia.data.network.model.Resource

suspend fun LogoutStateCoroutine(
    viewModel: LogoutViewModel
): Unit {
    viewModel.logoutEvent.value = Resource.Loading
    viewModel.repository.requestHeader()
        .run {
            viewModel.logoutEvent.value = this
        }
}
