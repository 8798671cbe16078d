/*
 * Drives closeEvent through one request: it shows Resource.Loading, passes a FormIntStringCall
 * built from index and customerId to d.P, then replaces Loading with whatever d.P returns.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormIntStringCall

 class LoadCloseEvent(
    private val viewModel: CustomerProfileViewModel,
    private val customerId: String,
    private val index: Int
) {
    suspend fun run() {
        // Indicate loading started
        viewModel.closeEvent.value = Resource.Loading

        val requestJson = FormIntStringCall (index, customerId, null)
        val resource = com.bumptech.glide.d.P(requestJson)

        // Post final result
        viewModel.closeEvent.value = resource
    }
}
