/*
 * Sets the retry event to Loading, then to the d.P result for a HeaderOnlyCall2 built with null.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderOnlyCall2

internal suspend fun BookMyKiaViewModel.loadPlaceholderData() {
    _retryEvent.value = Resource.Loading
    _retryEvent.value = com.bumptech.glide.d.P(HeaderOnlyCall2(null))
}
