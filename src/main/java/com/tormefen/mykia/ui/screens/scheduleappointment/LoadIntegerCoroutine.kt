/*
 * Loads a vehicle lookup result for input into cityIndex. When that result is not null, it starts
 * a slot load for that id, and it then observes vehicleDetails.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LoadIntegerCoroutine(private val fragment:ScheduleAppointmentFragment,private val input:String)  {

    suspend fun load()  {
        val lookupViewModel = fragment.scheduleAppointmentViewModel
        // await suspends load() until the lookup finishes, so cityIndex is set before it is read
        // below; a non-null result that is not an Int makes the cast throw.
        fragment.cityIndex= lookupViewModel.viewModelScope.async { VehicleLookupLoad(lookupViewModel,input).load() }.await() as Int?
        fragment.cityIndex?.let {
            val slotId = it.toInt()
            val viewModel = fragment.scheduleAppointmentViewModel
            viewModel.viewModelScope.launch { SlotsLoadCoroutine(viewModel,3,slotId).run() }
        }

        val observer = ScheduleAppointmentObserver(fragment, 5)
        fragment.scheduleAppointmentViewModel.vehicleDetails.observe(fragment.viewLifecycleOwner, observer)
    }
}
