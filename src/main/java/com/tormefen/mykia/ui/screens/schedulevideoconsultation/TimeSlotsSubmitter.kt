/*
 * Sends a time-slot request, wrapped in VcTimeSlotLambda and passed to P, and publishes P's return
 * value on errorLiveData after a Loading state.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.vc.RequestVcTimeSlot
import com.tormefen.mykia.data.repository.VcTimeSlotLambda
import kotlinx.coroutines.CoroutineScope

class TimeSlotsSubmitter(private val vm: ScheduleVideoConsultationViewModel, private val request: RequestVcTimeSlot) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Written before the call so observers have a state while it runs.
        vm.errorLiveData.value = Resource.Loading
        vm.errorLiveData.value = com.bumptech.glide.d.P(VcTimeSlotLambda(request))
    }
}
