/*
 * Reacts to picks on the add-fuel-log state and city spinners, writing the choice onto the
 * fragment, which holds all the shared state. With kind 0, a real state is stored in selectedState
 * and its id starts fetchCities in the view model's scope. On the first such pick, a
 * FuelLogObserver of kind 5 is attached to successEvent. With any other kind, the city name and id
 * are stored. Picking a placeholder row instead resets the matching fields to "NA", and for states
 * it also cuts the city spinner down to a lone "Select City" row.
 */
package com.tormefen.mykia.screens.home.ui.fuellog

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import kotlinx.coroutines.launch
import com.tormefen.mykia.ui.screens.fuellog.fetchCities

/** Spinner listener of the add-fuel-log screen; [kind] 0 handles the state spinner, else the city spinner. */
class FuelLogItemSelectedListener(
    val fragment: AddFuelLogFragment,
    val kind: Int
) : AdapterView.OnItemSelectedListener {

    /**
     * Set only in the kind 0 branch and kept per listener, so repeated state picks attach at most
     * one cities observer to successEvent.
     */
    private var citiesObserver: FuelLogObserver? = null

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (kind) {

            0 -> {
                // Every item is cast to DataGetStates, so kind 0 must be attached to a spinner of
                // states. The placeholder is matched case-sensitively against the "Select State"
                // text that the states observer puts at position 0.
                if (!(parent?.getItemAtPosition(position) as DataGetStates).description.equals("Select State", false)) {

                    fragment.selectedState = (parent?.getItemAtPosition(position) as DataGetStates).description.toString()

                    val selectedStateCode = (parent?.getItemAtPosition(position) as DataGetStates).code
                    val selectedStateId = (parent?.getItemAtPosition(position) as DataGetStates).id
                    // A state with a null id still updates selectedState but fetches no cities, so
                    // the city spinner keeps its old rows.
                    if (selectedStateId != null) {

                        selectedStateId.let { stateId ->
                            val viewModel = fragment.getViewModel()
                            // load the cities of the chosen state
                            viewModel.viewModelScope.launch {
                                // The launch is tied to viewModelScope, so the call is cancelled
                                // when the view model is cleared; values posted to successEvent go
                                // to the kind 5 observer attached below.
                                viewModel.fetchCities(stateId)
                            }
                            // The first selection of a real state registers the observer on
                            // successEvent; later ones reuse it. Kind 5 is handled by the cities
                            // branch of FuelLogObserver.
                            if (citiesObserver == null) citiesObserver = com.tormefen.mykia.screens.home.ui.fuellog.FuelLogObserver(fragment, 5).also { fragment.getViewModel().successEvent.observe(fragment.viewLifecycleOwner, it) }
                        }
                    }
                } else {
                    // fragment.stateList holds DataGetCities rows for countrySpinner; after the
                    // reset it holds only the placeholder until another state is picked.
                    fragment.stateList.clear()
                    fragment.selectedState= "NA"
                    // Id 0 with null code and extra field marks the placeholder, whose description
                    // the city branch below compares against.
                    val non = DataGetCities(0, null, "Select City", null)
                    fragment.stateList.add(non)
                    fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(
                        fragment.requireContext(),
                        fragment.stateList,
                        1
                    )
                    // The new adapter is put on the spinner only when it reports items.
                    if (fragment.mCitiesArrayAdapter.isEmpty() == false) {
                        fragment.binding!!.countrySpinner.adapter = fragment.mCitiesArrayAdapter
                    }
                }
            }
            else -> {
                // Reached for every kind other than 0; the parent's items must be DataGetCities.
                if (!(parent?.getItemAtPosition(position) as DataGetCities).description.equals("Select City", false)) {

                    fragment.selectedCity = (parent?.getItemAtPosition(position) as DataGetCities).description.toString()

                    val selectedCityCode = (parent?.getItemAtPosition(position) as DataGetCities).code.toString()
                    val selectedCityId = (parent?.getItemAtPosition(position) as DataGetCities).id
                    // A city with a null id updates selectedCity above but leaves selectedIndex at
                    // its earlier value.
                    if (selectedCityId != null) {
                        // selectedIndex stores the city's id, not the spinner position: a city at
                        // position 3 with id 42 stores 42.
                        fragment.selectedIndex = (parent?.getItemAtPosition(position) as DataGetCities).id
                        fragment.selectedCity = (parent?.getItemAtPosition(position) as DataGetCities).description.toString()

                    }
                } else {
                    // Choosing "Select City" clears the choice back to "NA" and index 0.
                    fragment.selectedCity= "NA"
                    fragment.selectedIndex= 0
                }

            }
        }
    }

    /**
     * Nothing is cleared here, so the last picked state and city stay on the fragment.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
