/*
 * Drives a chain of four dropdowns (sales model, then state, then city, then dealer), with each
 * listener bound to one spinner through spinnerId. When a real row is picked, its description and
 * id are copied into the fragment's selected fields, and the fragment's view model is asked to
 * load the next list. That response goes to fragment.observerWrapper tagged with a matching
 * ResponseState. When a placeholder is picked, the next spinner gets a one-row placeholder list
 * and the field is set to "NA". needsObserver stops a listener from registering more than one
 * observer for the same view lifecycle.
 */
package com.tormefen.mykia.ui.screens.financeandinsurance.userinfo

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.LifecycleOwner
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.testdrive.callDealer
import com.tormefen.mykia.ui.screens.testdrive.callGetCity
import com.tormefen.mykia.ui.screens.testdrive.callGetStateByCountryId

/**
 * spinnerId is fixed at construction, so one instance always runs the same branch of
 * onItemSelected: 0, 1, 2, or else for any other value.
 */
class UserInfoSpinnerListener(
    private val fragment: User_Info_Fragment,
    private val spinnerId: Int
) : AdapterView.OnItemSelectedListener {

    /**
     * Holds the view lifecycle owner that last received an observer. It starts as null, so the
     * first real selection always registers one.
     */
    private var observedOwner: LifecycleOwner? = null

    /**
     * Returns true at most once per view lifecycle owner. The first call for a new owner records
     * it and returns true; later calls with the same owner return false. A recreated fragment view
     * has a new owner, so observation is set up again for it. LiveData drops observers tied to the
     * old, destroyed owner.
     */
    private fun needsObserver(): Boolean {
        val owner = fragment.viewLifecycleOwner
        if (observedOwner === owner) return false
        observedOwner = owner
        return true
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (spinnerId) {
            // Sales model spinner
            0 -> {

                // In this branch the placeholder is found by an exact, case-sensitive match on
                // "Select Model", not by position. For example, a row described as "select model"
                // would count as a real model.
                if (!(parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).description.equals(
                        "Select Model", ignoreCase = false
                    )
                ) {
                    (parent?.getItemAtPosition(
                        position
                    ) as DataGetVehicleSalesModels).code!!
                    // The model's description and id are stored in selectedState and
                    // selectedStateIndex. The state branch reads selectedStateIndex back as the
                    // second argument to callGetCity.
                    fragment.selectedState =
                        (parent?.getItemAtPosition(
                            position
                        ) as DataGetVehicleSalesModels).description!!

                    val stateId = (parent?.getItemAtPosition(
                        position
                    ) as DataGetVehicleSalesModels).id!!
                    fragment.selectedStateIndex = stateId

                    // The request is sent on every selection, but the observer is added only when
                    // needsObserver allows it. Repeat picks therefore reuse the existing observer
                    // instead of adding more.
                    fragment.mBookTestDriveViewModel.callGetStateByCountryId(stateId)
                    if (needsObserver()) {
                        fragment.mBookTestDriveViewModel.stateResultData.observe(fragment.viewLifecycleOwner) {
                            fragment.observerWrapper(it, ResponseState.GET_STATE_BY_COUNTRY_ID)
                        }
                    }

                } else {
                    // Reset path: the state list is emptied and refilled with a single placeholder
                    // with id 0. A fresh adapter is then built around that list.
                    fragment.selectedState = "NA"
                    fragment.stateList.clear()
                    fragment.stateList.add(
                        DataGetStates(
                            0, null, "Select State",
                            null
                        )
                    )
                    fragment.mStatesArrayAdapter = GenericSpinnerAdapter(
                        fragment.requireContext(),
                        fragment.stateList,
                        1
                    )
                    if (!fragment.mStatesArrayAdapter.isEmpty) {
                        fragment.binding!!.apply {
                            (stateSpinner as AppCompatSpinner).adapter = fragment.mStatesArrayAdapter
                        }
                    }
                }
            }

            // State spinner
            1 -> {
                // In this branch and those below, position 0 is treated as the placeholder row.
                if (position != 0) {
                    fragment.selectedCity =
                        (parent?.getItemAtPosition(
                            position
                        ) as DataGetStates).description.toString()
                    (parent?.getItemAtPosition(
                        position
                    ) as DataGetStates).code

                    val countryId = (parent?.getItemAtPosition(
                        position
                    ) as DataGetStates).id!!
                    // The chosen state row's id is paired with whatever selectedStateIndex the
                    // sales-model branch last stored. Both are passed to callGetCity.
                    fragment.selectedCityIndex = countryId
                    val stateId = fragment.selectedStateIndex
                    fragment.mBookTestDriveViewModel.callGetCity(countryId, stateId)
                    if (needsObserver()) {
                        fragment.mBookTestDriveViewModel.cityResultData.observe(fragment.viewLifecycleOwner) {
                            fragment.observerWrapper(it, ResponseState.GET_CITY)
                        }
                    }
                } else {
                    // The city spinner is reset the same way as the state spinner: a single
                    // "Select City" row with id 0, wrapped in a new adapter.
                    fragment.cityList.clear()
                    fragment.cityList.add(
                        DataGetCities(
                            0,
                            null,
                            "Select City",
                            null
                        )
                    )
                    fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(
                        fragment.requireContext(),
                        fragment.cityList,
                        1
                    )
                    if (!fragment.mCitiesArrayAdapter.isEmpty) {
                        fragment.binding!!.apply {
                            (citySpinner as AppCompatSpinner).adapter = fragment.mCitiesArrayAdapter
                        }
                    }
                    fragment.selectedCity = "NA"
                }
            }

            // City spinner
            2 -> {
                if (position != 0) {
                    fragment.selectedDealer =
                        (parent?.getItemAtPosition(
                            position
                        ) as DataGetCities).description.toString()
                    (parent?.getItemAtPosition(
                        position
                    ) as DataGetCities).code.toString()

                    val cityId = (parent?.getItemAtPosition(
                        position
                    ) as DataGetCities).id!!
                    fragment.selectedDealerIndex = cityId

                    // The dealer request uses the chosen city row's id and a fixed second argument
                    // of 1.
                    fragment.mBookTestDriveViewModel.callDealer(
                        cityId,
                        1
                    )
                    if (needsObserver()) {
                        fragment.mBookTestDriveViewModel.dealerResultData.observe(fragment.viewLifecycleOwner) {
                            fragment.observerWrapper(it, ResponseState.GET_DEALER)
                        }
                    }
                } else {
                    fragment.dealerList.clear()
                    // The placeholder dealer has id 0 and the display text "Select Dealer's Name";
                    // every other constructor argument is null.
                    fragment.dealerList.add(
                        Dealers(
                            0, null, "Select Dealer's Name", null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null
                        )
                    )
                    fragment.mDealerArrayAdapter = GenericSpinnerAdapter(
                        fragment.requireContext(),
                        fragment.dealerList, 1
                    )
                    if (!fragment.mDealerArrayAdapter.isEmpty) {
                        fragment.binding!!.apply {
                            (dealerSpinner as AppCompatSpinner).adapter = fragment.mDealerArrayAdapter
                        }
                    }
                    fragment.selectedDealer = "NA"
                }
            }

            // Dealer spinner
            else -> {
                // This is the last link in the chain, so no request is made. Only the dealer's
                // name and id are stored, in selectedVehicle and selectedVehicleIndex.
                if (position != 0) {
                    fragment.selectedVehicle =
                        (parent?.getItemAtPosition(
                            position
                        ) as Dealers).dealerName.toString()
                    (parent?.getItemAtPosition(
                        position
                    ) as Dealers).dealerCode
                    fragment.selectedVehicleIndex = (parent?.getItemAtPosition(
                        position
                    ) as Dealers).id!!
                } else {
                    fragment.selectedVehicle = "NA"
                }
            }
        }
    }

    /**
     * Nothing is reset when the selection disappears, so every selected field keeps its last
     * value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
