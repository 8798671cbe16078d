package com.tormefen.mykia.ui.screens.scheduleappointment

import com.bumptech.glide.e
import com.google.android.gms.common.wrappers.a

class LoadIntegerCoroutine(private val fragment:ScheduleAppointmentFragment,private val input:String)  {

    /**
     * Suspends until the lookup returns cityIndex. The slot load starts only after that, and a
     * null result skips it but still attaches the observer.
     */
    suspend fun load()  {
        val lookupViewModel = fragment.getScheduleAppointmentViewModel()
        fragment.cityIndex= a.f(e.p(lookupViewModel),
            VehicleLookupLoad(lookupViewModel,input,null)).z() as Int?
        fragment.cityIndex?.let {
            val slotId = it.toInt()
            val viewModel = fragment.getScheduleAppointmentViewModel()
            a.W(e.p(viewModel),null,SlotsLoadCoroutine(viewModel,3,slotId,null),3)
        }

        val observer = ScheduleAppointmentObserver(fragment, 5)
        fragment.getScheduleAppointmentViewModel().saveSuccessEventView.observe(fragment.viewLifecycleOwner, observer)
    }
}
