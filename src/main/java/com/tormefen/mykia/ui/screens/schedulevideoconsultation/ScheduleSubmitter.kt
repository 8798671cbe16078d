/*
 * Submits a schedule request: the request is wrapped in VcScheduleCall and passed to P, and P's
 * return value becomes the new appointmentLiveData value.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.vc.RequestVcSchedule
import com.tormefen.mykia.data.repository.VcScheduleCall
import kotlinx.coroutines.CoroutineScope

class ScheduleSubmitter(
    private val vm: ScheduleVideoConsultationViewModel,
    private val req: RequestVcSchedule
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is written first, so anything observing appointmentLiveData has a state before
        // the submission finishes.
        vm.appointmentLiveData.value = Resource.Loading
        vm.appointmentLiveData.value = com.bumptech.glide.d.P(VcScheduleCall(req))
    }
}
