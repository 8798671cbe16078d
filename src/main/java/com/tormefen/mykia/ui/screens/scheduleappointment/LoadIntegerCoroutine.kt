package com.tormefen.mykia.ui.screens.scheduleappointment

import com.bumptech.glide.e
import com.google.android.gms.common.wrappers.a

class LoadIntegerCoroutine(private val fragment:ScheduleAppointmentFragment,private val input:String)  {

    /**
     * Suspends until the lookup returns cityIndex. The slot load starts only after that, and a
     * null result skips it but still attaches the observer.
     */
    suspend fun load()  {
        val lookupViewModel = fragment.scheduleAppointmentViewModel
        fragment.cityIndex= a.f(e.p(lookupViewModel),
            { VehicleLookupLoad(lookupViewModel,input).load() }).await() as Int?
        fragment.cityIndex?.let {
            val slotId = it.toInt()
            val viewModel = fragment.scheduleAppointmentViewModel
            a.W(e.p(viewModel),null,{ SlotsLoadCoroutine(viewModel,3,slotId).run() },3)
        }

        val observer = ScheduleAppointmentObserver(fragment, 5)
        fragment.scheduleAppointmentViewModel.vehicleDetails.observe(fragment.viewLifecycleOwner, observer)
    }
}
