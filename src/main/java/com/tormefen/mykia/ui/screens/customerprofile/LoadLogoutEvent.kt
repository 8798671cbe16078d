/*
 * Drives logoutEvent through one request: Resource.Loading first, then the value d.P returns for a
 * HeaderRequest built with null, stored with no check of its kind.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderRequest

 class LoadLogoutEvent(
    private val viewModel: CustomerProfileViewModel,
)  {
    suspend fun run() {
        // Expose loading state
        viewModel.logoutEvent.value = Resource.Loading

        val requestJson = HeaderRequest(null)
        val result = com.bumptech.glide.d.P(requestJson)

        // Store result directly
        viewModel.logoutEvent.value = result
    }
}
