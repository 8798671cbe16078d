package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InitialDataLoader(private val fragment: ScheduleVideoConsultationFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.scheduleVcViewModel
        // Throws NullPointerException when nothing is stored under "pref_vin", so no lookup or
        // observer setup happens then.
        val vin = SharedPreferenceManager.getStringValue("pref_vin")!!
        // Looks up the id for the stored VIN in the view model's scope and waits for the result
        fragment.selectedDealerId = vm.viewModelScope.async { VehicleByVinFetcher(vm, vin).invoke(this) }.await()
        // A null id skips the slot load, but the observer below is still registered.
        fragment.selectedDealerId?.let { id ->
            val viewModel = fragment.scheduleVcViewModel
            // Starts loading the slots for this id in the view model's scope
            viewModel.viewModelScope.launch(block = DateRangeSlotsLoader(viewModel, 3, id))
        }
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        fragment.scheduleVcViewModel.stateEvent.observe(fragment.viewLifecycleOwner, ScheduleResourceObserver(fragment, 2))
    }
}
