/*
 * Handles selections in four linked spinners of the test-drive booking form, and spinnerIndex
 * picks which branch runs. A real choice copies the item's fields onto the fragment, starts a
 * repository call in the view model's scope and re-attaches the fragment's observer for the
 * matching LiveData. Choosing the prompt item resets the next spinner to a one-item list holding
 * only its own prompt, and in most branches writes "NA" into a selection field. All state lives on
 * the fragment and its view model, so this listener holds nothing of its own besides the fragment
 * and the index.
 */
package com.tormefen.mykia.ui.screens.testdrive

import androidx.appcompat.widget.AppCompatSpinner
import android.widget.ImageView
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
import kotlinx.coroutines.launch

/**
 * One instance is attached per spinner, and the index passed at construction stays fixed for that
 * instance's lifetime.
 */
class SpinnerSelectionListener(
    private val fragment: BookTestDriveFragment,
    private val spinnerIndex: Int
) : AdapterView.OnItemSelectedListener {

    /**
     * Each branch casts the selected item with a plain as, so the adapter must hold items of that
     * branch's model type or the cast throws.
     */
    override fun onItemSelected(p0: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // 0: model spinner, 1: state spinner, 2: city spinner, otherwise: dealer spinner
        when (spinnerIndex) {
            0 -> {
                // The model spinner's prompt is found by its description, not by its position.
                val selectedVehicleName = p0?.getItemAtPosition(position) as DataGetVehicleSalesModels
                val model = "Select Model"
                // With ignoreCase false the match is exact, so "select model" would be treated as
                // a real model.
                if (!selectedVehicleName.description.equals(model, false)) {
                    // Code, description and id must all be non-null here; each !! throws
                    // otherwise.
                    fragment.selectedCity = selectedVehicleName.code!!
                    fragment.selectedDealer = selectedVehicleName.description!!
                    fragment.selectedSlotIndex = selectedVehicleName.id!!
                    val mModelImage = fragment.binding!!.imageView as ImageView
                    if (mModelImage.visibility != View.VISIBLE) {
                        mModelImage.visibility = View.VISIBLE
                    }
                    // This check stands apart from the else-if chain below, so a code of "AS" sets
                    // ev6 and then matches none of the later branches. A code not listed keeps
                    // whatever image was shown before.
                    if (fragment.selectedCity == "AS") {
                        mModelImage.setImageDrawable(fragment.resources.getDrawable(R.drawable.ev6))
                    }
                    if (fragment.selectedCity == "TI") {
                        mModelImage.setImageResource(R.drawable.seltos)
                    } else if (fragment.selectedCity == "SX") {
                        mModelImage.setImageDrawable(fragment.resources.getDrawable(R.drawable.sonetsx))
                    } else if (fragment.selectedCity == "AP") {
                        mModelImage.setImageDrawable(fragment.resources.getDrawable(R.drawable.carnivalap))
                    } else if (fragment.selectedCity == "TY") {
                        mModelImage.setImageDrawable(fragment.resources.getDrawable(R.drawable.carensty))
                    }

                    fragment.bookTestDriveViewModel.let {
                        // Loading is set first, so observers see a pending state until loadByIds
                        // returns and its result replaces it.
                        it.viewModelScope.launch {
                            it.stateErrorEvent.value = Resource.Loading
                            it.stateErrorEvent.value =
                                it.vehicleRepository.loadByIds(2, fragment.selectedSlotIndex)
                        }
                    }
                    // The observer is replaced on every non-prompt model selection.
                    fragment.bookTestDriveViewModel.modelResult.removeObservers(fragment.viewLifecycleOwner)
                    fragment.bookTestDriveViewModel.modelResult.observe(
                        fragment.viewLifecycleOwner, fragment.errorStateObserver1
                    )
                } else {
                    // Choosing the prompt clears cityList and rebuilds the state spinner's adapter
                    // around a single "Select State" entry with id 0.
                    fragment.selectedDealer = "NA"
                    fragment.cityList.clear()
                    val countrySelectionModel = DataGetStates(0, null, "Select State", null)
                    fragment.cityList.add(countrySelectionModel)
                    val errorObserver =
                        GenericSpinnerAdapter(fragment.requireContext(), fragment.cityList, 1)
                    fragment.stateResponseList = errorObserver
                    if (!errorObserver.isEmpty)
                        (fragment.binding!!.secondScrollView as AppCompatSpinner).adapter = fragment.stateResponseList
                    // The image is hidden again so no model picture stays on screen without a
                    // chosen model.
                    val mModelImage = fragment.binding!!.imageView as ImageView
                    if (mModelImage.visibility == View.VISIBLE) {
                        mModelImage.visibility = View.GONE
                    }
                }
            }
            1 -> {
                // Position 0 is the prompt entry that every reset branch puts first.
                if (position != 0) {
                    val selectedVehicleName = p0?.getItemAtPosition(position) as DataGetStates
                    // toString on a null description or code stores the text "null", not an empty
                    // value.
                    fragment.selectedTimeSlot = selectedVehicleName.description.toString()
                    fragment.selectedVehicleModel = selectedVehicleName.code.toString()
                    // The id and slot index are copied into locals, so the coroutine uses the
                    // values from the moment of selection even if the fragment fields change
                    // later.
                    val id = selectedVehicleName.id!!
                    val slotIndex = fragment.selectedSlotIndex
                    fragment.bookTestDriveViewModel.let {
                        it.viewModelScope.launch {
                            it.cityErrorEvent.value = Resource.Loading
                            it.cityErrorEvent.value =
                                it.vehicleRepository.fetchByThreeIds(
                                    2, id, slotIndex
                                )
                        }
                    }
                    // As in the model branch, removing observers before observing again keeps a
                    // single observer on cityErrorData.
                    fragment.bookTestDriveViewModel.cityErrorData.removeObservers(fragment.viewLifecycleOwner)
                    fragment.bookTestDriveViewModel.cityErrorData.observe(
                        fragment.viewLifecycleOwner, fragment.errorStateObserver3
                    )
                } else {
                    // Resetting the state spinner only resets the city spinner below it:
                    // dealerList gets a single "Select City" entry and a fresh adapter.
                    fragment.dealerList.clear()
                    val countrySelectionModel = DataGetCities(0, null, "Select City", null)
                    fragment.dealerList.add(countrySelectionModel)
                    val errorObserver =
                        GenericSpinnerAdapter(fragment.requireContext(), fragment.dealerList, 1)
                    fragment.citiesResponseList = errorObserver
                    if (!errorObserver.isEmpty)
                        (fragment.binding!!.spinnerView as AppCompatSpinner).adapter = fragment.citiesResponseList
                    fragment.selectedTimeSlot = "NA"
                }
            }
            2 -> {
                if (position != 0) {
                    val selectedVehicleName = p0?.getItemAtPosition(position) as DataGetCities
                    fragment.selectedVehicleId = selectedVehicleName.description.toString()
                    fragment.selectedDealerCode = selectedVehicleName.code.toString()
                    val id = selectedVehicleName.id!!
                    // The city id goes into fetchByTripleCode, and its result replaces the Loading
                    // value in dateErrorData's source event.
                    fragment.bookTestDriveViewModel.let {
                        it.viewModelScope.launch {
                            it.dateErrorEvent.value = Resource.Loading
                            it.dateErrorEvent.value =
                                it.vehicleRepository.fetchByTripleCode(
                                    2, id, 1
                                )
                        }
                    }
                    // The observer is swapped here for the same reason as in the other branches:
                    // each new selection would otherwise add one more observer.
                    fragment.bookTestDriveViewModel.dateErrorData.removeObservers(fragment.viewLifecycleOwner)
                    fragment.bookTestDriveViewModel.dateErrorData.observe(
                        fragment.viewLifecycleOwner, fragment.errorStateObserver6
                    )
                } else {
                    fragment.vehicleList.clear()
                    // The dealer prompt sets only id 0 and its display text; every other
                    // constructor argument is null.
                    val countrySelectionModel = Dealers(
                        0, null, "Select Dealer's Name", null, null,
                        null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null
                    )
                    fragment.vehicleList.add(countrySelectionModel)
                    val errorObserver =
                        GenericSpinnerAdapter(fragment.requireContext(), fragment.vehicleList, 1)
                    fragment.dealerResponseList = errorObserver
                    if (!errorObserver.isEmpty)
                        (fragment.binding!!.rightChipGroup as AppCompatSpinner).adapter = fragment.dealerResponseList
                    // selectedVehicleId falls back to "NA" once the city prompt is chosen.
                    fragment.selectedVehicleId = "NA"
                }
            }
            else -> {
                // The dealer spinner is the last in the chain, so a selection here only records
                // the dealer's name and code and starts no request.
                if (position != 0) {
                    val selectedVehicleName = p0?.getItemAtPosition(position) as Dealers
                    fragment.selectedVehicleName = selectedVehicleName.dealerName.toString()
                    fragment.selectedPhoneNumber = selectedVehicleName.dealerCode.toString()
                } else {
                    fragment.selectedVehicleName = "NA"
                }
            }
        }
    }

    /**
     * Leaving this empty means clearing a spinner keeps the previous selection fields untouched.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

}
