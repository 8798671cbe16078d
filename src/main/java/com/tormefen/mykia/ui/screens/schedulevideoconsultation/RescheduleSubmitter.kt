/*
 * Submits a reschedule request by wrapping it in VcRescheduleCall, passing that to P, and
 * publishing P's return value on citiesLiveData after a Loading state.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.vc.RequestVcReschedule
import com.tormefen.mykia.data.repository.VcRescheduleCall
import kotlinx.coroutines.CoroutineScope

class RescheduleSubmitter(private val vm: ScheduleVideoConsultationViewModel, private val request: RequestVcReschedule) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Observers see Loading until the second assignment replaces it.
        vm.citiesLiveData.value = Resource.Loading
        vm.citiesLiveData.value = com.bumptech.glide.d.P(VcRescheduleCall(request))
    }
}
