/*
 * Publishes Loading on dealersLiveData, then the value P returns for a new
 * FetchWithoutHeadersCoroutine; the call takes no request data.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FetchWithoutHeadersCoroutine
import kotlinx.coroutines.CoroutineScope

class UpcomingConsultationsLoader(private val vm: ScheduleVideoConsultationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation first resets the value to Loading.
        vm.dealersLiveData.value = Resource.Loading
        vm.dealersLiveData.value = com.bumptech.glide.d.P(FetchWithoutHeadersCoroutine())
    }
}
