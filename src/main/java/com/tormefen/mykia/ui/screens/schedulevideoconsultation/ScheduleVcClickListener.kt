/*
 * Handles the video-consultation screen's buttons: id 0 pops the back stack, and any other id
 * checks the state and city choices, launches a dealer search in the view model's scope and
 * re-binds the dealer-list observer.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

class ScheduleVcClickListener(
    private val fragment: ScheduleVideoConsultationFragment,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                fragment.navController.popBackStack()
            }

            else -> {
                // A state and a city must be chosen before dealers are searched
                var isValid = true
                if (fragment.selectedStateId == null) {
                    CommonUtils.showSnackbar(fragment, "Please Select State")
                    isValid = false
                } else if (fragment.selectedCity.isNullOrEmpty() || fragment.selectedCity == "NA") {
                    CommonUtils.showSnackbar(fragment, "Please Select City")
                    isValid = false
                }
                if (isValid) {
                    // With a null city id the click does nothing and shows no message.
                    fragment.selectedCityId?.let { cityId ->
                        val viewModel = fragment.scheduleVcViewModel
                        viewModel.viewModelScope.launch {
                            DealerSearchCoroutine(viewModel, 3, cityId, 4).run()
                        }
                        // Removing this owner's observers first means repeated clicks leave only
                        // one observer on the dealer list.
                        fragment.scheduleVcViewModel.dealerListResponse
                            .removeObservers(fragment.viewLifecycleOwner)
                        fragment.scheduleVcViewModel.dealerListResponse
                            .observe(fragment.viewLifecycleOwner, ScheduleResourceObserver(fragment, 0))
                    }
                }
            }
        }

    }
}
