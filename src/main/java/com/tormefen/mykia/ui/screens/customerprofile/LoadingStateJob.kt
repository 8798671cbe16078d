/*
 * Sets the view model's retry event to Resource.Loading, then sets it again to the result of the
 * call made with a new HeaderRequestAltLambda built from null.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderRequestAltLambda

class LoadingStateJob(private val viewModel: CustomerProfileViewModel) {
    suspend fun load() {
        with(viewModel.userRepository) {
            viewModel._retryEvent.value = Resource.Loading
            viewModel._retryEvent.value = com.bumptech.glide.d.P(HeaderRequestAltLambda(null))
        }
    }
}
