/*
 * Publishes a summary on finishEvent, which holds Resource.Loading until com.bumptech.glide.d.P's
 * result for a FetchWithHeadersCoroutine replaces it.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FetchWithHeadersCoroutine

internal suspend fun DashboardViewModel.summaryFetch() {
    finishEvent.value = Resource.Loading
    val response = com.bumptech.glide.d.P(FetchWithHeadersCoroutine(null))
    finishEvent.value = response
}
