/*
 * Reacts to selections in the DigiConnect form's chain of spinners (model, state, city, dealer).
 * It copies the chosen item's fields into mutable properties on DigiConnectFormFragment and starts
 * the next lookup through the fragment's view model. Picking a real item launches a coroutine in
 * viewModelScope and registers a DigiConnectObserver with a numeric mode on a view-model live
 * event, so the result reaches the fragment. Picking a placeholder entry instead resets the
 * downstream lists to one placeholder item, attaches new GenericSpinnerAdapter instances and
 * writes "NA" into the dependent fields. The fragment's binding, view lifecycle and view model
 * must exist before any callback runs.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Selection listener for the DigiConnect form spinners.
 * [spinnerId]: 0 = model, 1 = state, 2 = city, any other value = dealer.
 */
class DigiConnectSpinnerListener(
    val fragment: DigiConnectFormFragment,
    val spinnerId: Int
) : AdapterView.OnItemSelectedListener {

    /**
     * Holds the coroutine started by this listener's latest selection, so a newer selection
     * cancels a lookup still in flight; it belongs to one instance, so jobs launched by other
     * listeners are untouched.
     */
    private var fetchJob: Job? = null

    /**
     * Each branch casts the selected item to the type expected for its spinnerId, so a spinner fed
     * another item type throws ClassCastException, and a null parent makes the cast fail.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (spinnerId) {
            0 -> {
                // The placeholder test is an exact, case-sensitive match on the description; any
                // other item counts as a real model.
                if ((parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).description.equals("Select Model", false)) {
                    // Resets are wrapped one by one, so an exception in one step is swallowed and
                    // the following steps still run.
                    try { fragment.selectedTimeSlot = "NA" } catch (e: Exception) {}
                    try {
                        fragment.stateList.clear()
                        // The state list is rebuilt holding only the "Select State" entry with id
                        // 0.
                        fragment.stateList.add(DataGetStates(0, null, "Select State", null))
                        fragment.mStatesArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.stateList, 1)
                        // The adapter is attached only when it reports items; if anything in this
                        // block throws, the spinner may keep its previous adapter.
                        if (!fragment.mStatesArrayAdapter.isEmpty) {
                            (fragment.binding.layoutHolder as androidx.appcompat.widget.AppCompatSpinner).adapter = fragment.mStatesArrayAdapter
                        }
                    } catch (e: Exception) {}
                    // With no model chosen, the car image is hidden.
                    if (fragment.binding.imgCarModel.visibility == View.VISIBLE) {
                        fragment.binding.imgCarModel.visibility = View.GONE
                    }
                } else {
                    // The !! reads require the model item to have a non-null code, description and
                    // id. The code and description land in selectedState and selectedDealer, and
                    // the id in pendingIndex, which the state branch later reads as modelId.
                    fragment.selectedState = (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).code!!
                    fragment.selectedDealer =
                        (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).description!!
                    fragment.pendingIndex = (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).id!!
                    // The id is copied to a local before launch, so the coroutine uses this
                    // selection's id even if pendingIndex changes afterwards.
                    val modelId = fragment.pendingIndex
                    val viewModel = fragment.mDigiConnectFormViewModel
                    fetchJob?.cancel()
                    fetchJob = viewModel.viewModelScope.launch {
                        // fetchByTwoIds receives the fixed value 2 and the chosen model's id.
                        viewModel.fetchByTwoIds(
                            2,
                            modelId
                        )
                    }
                    // Mode 6 of DigiConnectObserver watches toastLiveEvent, tied to the view
                    // lifecycle, so LiveData drops it when the view is destroyed.
                    fragment.mDigiConnectFormViewModel.toastLiveEvent.observe(
                        fragment.viewLifecycleOwner,
                        DigiConnectObserver(fragment, 6)
                    )
                    if (fragment.binding.imgCarModel.visibility != View.VISIBLE) {
                        fragment.binding.imgCarModel.visibility = View.VISIBLE
                    }
                    // The image follows the model code; for example, code "TI" shows
                    // R.drawable.seltos. "AS" is checked by a separate if, but since the codes
                    // differ, at most one drawable is set, and an unlisted code keeps the image
                    // already shown.
                    if (fragment.selectedState.equals("AS")) {
                        fragment.binding.imgCarModel.setImageDrawable(fragment.resources.getDrawable(R.drawable.ev6))
                    }
                    if (fragment.selectedState.equals("TI")) {
                        fragment.binding.imgCarModel.setImageDrawable(fragment.resources.getDrawable(R.drawable.seltos))
                    } else if (fragment.selectedState.equals("SX")) {
                        fragment.binding.imgCarModel.setImageDrawable(fragment.resources.getDrawable(R.drawable.sonetsx))
                    } else if (fragment.selectedState.equals("AP")) {
                        fragment.binding.imgCarModel.setImageDrawable(fragment.resources.getDrawable(R.drawable.carnivalap))
                    } else if (fragment.selectedState.equals("TY")) {
                        fragment.binding.imgCarModel.setImageDrawable(fragment.resources.getDrawable(R.drawable.carensty))
                    }
                }
            }
            1 -> {
                // Same exact-match placeholder test as the model branch, here against "Select
                // State".
                if ((parent?.getItemAtPosition(position) as DataGetStates).description.equals("Select State", false)) {
                    try { fragment.vehicleModel = "NA" } catch (e: Exception) {}
                    try {
                        fragment.dealerList.clear()
                        // Cities depend on the state, so the city list shrinks to its "Select
                        // City" entry.
                        fragment.dealerList.add(DataGetCities(0, null, "Select City", null))
                        fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.dealerList, 1)
                        if (!fragment.mCitiesArrayAdapter.isEmpty) {
                            (fragment.binding.editTextView as androidx.appcompat.widget.AppCompatSpinner).adapter = fragment.mCitiesArrayAdapter
                        }
                    } catch (e: Exception) {}
                    // Clearing the state also clears the fields filled by the later spinners and
                    // empties vehicleList, without adding a placeholder or swapping the dealer
                    // adapter.
                    fragment.selectedTimeSlot = "NA"
                    fragment.selectedVehicle = "NA"
                    fragment.email = "NA"
                    fragment.phoneNumber = "NA"
                    fragment.vehicleList.clear()
                } else {
                    // The state's description goes to selectedTimeSlot and its code to
                    // selectedVehicle; toString turns a null into the text "null".
                    fragment.selectedTimeSlot = (parent?.getItemAtPosition(position) as DataGetStates).description.toString()
                    fragment.selectedVehicle = (parent?.getItemAtPosition(position) as DataGetStates).code.toString()
                    // The state id must be non-null; modelId is whatever pendingIndex holds, which
                    // the model branch sets on a real model pick.
                    val stateId = (parent?.getItemAtPosition(position) as DataGetStates).id!!
                    val modelId = fragment.pendingIndex
                    val viewModel = fragment.mDigiConnectFormViewModel
                    fetchJob?.cancel()
                    fetchJob = viewModel.viewModelScope.launch {
                        // Loading is emitted first so an observer of stateSelectionEvent can show
                        // progress before the repository result replaces it; viewModelScope runs
                        // on the main dispatcher, which LiveData.value requires.
                        viewModel.stateSelectionEvent.value = Resource.Loading
                        viewModel.stateSelectionEvent.value =
                            viewModel.digiConnectRepository.fetchByStateAndModel(2, stateId, modelId)
                    }
                    // Mode 4 of DigiConnectObserver receives dealerLiveEvent results.
                    fragment.mDigiConnectFormViewModel.dealerLiveEvent.observe(
                        fragment.viewLifecycleOwner,
                        DigiConnectObserver(fragment, 4)
                    )
                    // email defaults to "NA", which is not empty, so this runs unless email is the
                    // empty string; the dealer list then holds one entry whose name is a single
                    // space.
                    if (fragment.email.isNotEmpty()) {
                        try { fragment.email = "NA" } catch (e: Exception) {}
                        try {
                            fragment.vehicleList.clear()
                            fragment.vehicleList.add(
                                Dealers(
                                    0, null, " ",
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null
                                )
                            )
                            fragment.mDealerArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.vehicleList, 1)
                            if (!fragment.mDealerArrayAdapter.isEmpty) {
                                (fragment.binding.spinnerHolder as androidx.appcompat.widget.AppCompatSpinner).adapter = fragment.mDealerArrayAdapter
                            }
                        } catch (e: Exception) {}
                    }
                    // Whatever state is picked, the city list returns to its placeholder, since
                    // cities depend on the chosen state.
                    try { fragment.vehicleModel = "NA" } catch (e: Exception) {}
                    try {
                        fragment.dealerList.clear()
                        fragment.dealerList.add(DataGetCities(0, null, "Select City", null))
                        fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.dealerList, 1)
                        if (!fragment.mCitiesArrayAdapter.isEmpty) {
                            (fragment.binding.editTextView as androidx.appcompat.widget.AppCompatSpinner).adapter = fragment.mCitiesArrayAdapter
                        }
                    } catch (e: Exception) {}
                }
            }
            2 -> {
                // Exact, case-sensitive match on "Select City".
                if ((parent?.getItemAtPosition(position) as DataGetCities).description.equals("Select City", false)) {
                    try { fragment.email = "NA" } catch (e: Exception) {}
                    try { fragment.phoneNumber = "NA" } catch (e: Exception) {}
                    try {
                        fragment.vehicleList.clear()
                        // This placeholder name is the exact text the dealer branch compares
                        // against.
                        fragment.vehicleList.add(
                            Dealers(
                                0, null, "Select Dealer's Name",
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null
                            )
                        )
                        fragment.mDealerArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.vehicleList, 1)
                        if (!fragment.mDealerArrayAdapter.isEmpty) {
                            (fragment.binding.spinnerHolder as androidx.appcompat.widget.AppCompatSpinner).adapter = fragment.mDealerArrayAdapter
                        }
                    } catch (e: Exception) {}
                    // With no city, the city-derived fields fall back to "NA".
                    fragment.vehicleModel = "NA"
                    fragment.contactPreference = "NA"
                } else {
                    // The city's description goes to vehicleModel and its code to
                    // contactPreference; a null becomes the text "null".
                    fragment.vehicleModel = (parent?.getItemAtPosition(position) as DataGetCities).description.toString()
                    fragment.contactPreference = (parent?.getItemAtPosition(position) as DataGetCities).code.toString()
                    // The city id must be non-null or the !! throws.
                    val cityId = (parent?.getItemAtPosition(position) as DataGetCities).id!!
                    val viewModel = fragment.mDigiConnectFormViewModel
                    fetchJob?.cancel()
                    fetchJob = viewModel.viewModelScope.launch {
                        // fetchByThreeIds receives fixed 2, the city id and fixed 1; unlike the
                        // state branch it does not use pendingIndex.
                        viewModel.fetchByThreeIds(
                            2,
                            cityId,
                            1
                        )
                    }
                    // Mode 5 of DigiConnectObserver receives loadingLiveEvent.
                    fragment.mDigiConnectFormViewModel.loadingLiveEvent.observe(
                        fragment.viewLifecycleOwner,
                        DigiConnectObserver(fragment, 5)
                    )
                }
            }
            else -> {
                // On the dealer placeholder only email is reset; phoneNumber keeps its previous
                // value.
                if ((parent?.getItemAtPosition(position) as Dealers).dealerName.equals("Select Dealer's Name", false)) {
                    fragment.email = "NA"
                } else {
                    // The dealer's name goes to email and its code to phoneNumber; nulls become
                    // the text "null".
                    fragment.email = (parent?.getItemAtPosition(position) as Dealers).dealerName.toString()
                    fragment.phoneNumber = (parent?.getItemAtPosition(position) as Dealers).dealerCode.toString()
                }
            }
        }
    }

    /**
     * Nothing is reset when the selection disappears; only onItemSelected changes fragment state.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
