/*
 * Drives dialogEvent through one request: it shows Resource.Loading, passes a HeaderOnlyRequest
 * built with null to d.P, and publishes d.P's return value unchanged, so observers see Loading
 * first.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderOnlyRequest

 class LoadDialogEvent(
    private val viewModel: CustomerProfileViewModel
) {
    suspend fun run() {
        // Show loading
        viewModel.dialogEvent.value = Resource.Loading

        val requestJson = HeaderOnlyRequest(null)
        val result = com.bumptech.glide.d.P(requestJson)

        // Update event
        viewModel.dialogEvent.value = result
    }
}
