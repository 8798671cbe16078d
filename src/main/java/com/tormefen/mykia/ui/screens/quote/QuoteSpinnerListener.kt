/*
 * Handles selections on the quote screen's chained spinners, and spinnerId decides how the chosen
 * row is read: 0 as a sales model, 1 as a state, 2 as a city, any other value as a dealer. A real
 * choice copies its fields into the fragment, launches a view-model coroutine that publishes
 * Loading and then a repository result, and attaches a new GetQuoteObserver to the matching
 * observable event. Choosing a placeholder row instead writes "NA" to a fragment field or resets
 * the next spinner to a single placeholder row. The state branch reads fragment.selectedIndex,
 * which only the model branch sets.
 */
package com.tormefen.mykia.ui.screens.quote

import androidx.appcompat.widget.AppCompatSpinner
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import kotlinx.coroutines.launch

/**
 * The fragment's fields are the state shared between branches and between spinners, and spinnerId
 * is fixed at construction, so each spinner needs its own instance.
 */
class QuoteSpinnerListener(private val fragment: GetQuoteFragment, private val spinnerId: Int) : AdapterView.OnItemSelectedListener {

    /**
     * Each branch fetches the row with getItemAtPosition and casts it to the type spinnerId
     * implies, so a spinner's adapter must hold that type.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (spinnerId) {
            0 -> {
                val selectedModel = adapterView?.getItemAtPosition(position) as DataGetVehicleSalesModels

                // Check if the selected item is not the "Select Model" option
                if (!selectedModel.description.equals("Select Model", ignoreCase = false)) {
                    // Placeholder detection is case-sensitive on description; a real model must
                    // have non-null code, description and id because of the !! calls.
                    fragment.city = selectedModel.code!!
                    fragment.dealer = selectedModel.description!!
                    val modelId = selectedModel.id!!
                    // Kept so a later state selection can pass it as the last id when loading
                    // cities.
                    fragment.selectedIndex = modelId

                    // Load states for the selected model
                    val viewModel = fragment.mGetQuoteViewModel
                    // Runs in viewModelScope, so the load is tied to the view model rather than
                    // the view.
                    viewModel.viewModelScope.launch {
                        viewModel.loadDealerListCoroutine(2, modelId)
                    }

                    // Observe state loaded event
                    fragment.mGetQuoteViewModel.statesLoadedEventView.removeObservers(fragment.viewLifecycleOwner)
                    fragment.mGetQuoteViewModel.statesLoadedEventView.observe(
                        fragment.viewLifecycleOwner,
                        GetQuoteObserver(fragment, 5)
                    )

                    // Show the car model image
                    if (fragment.binding.imgCarModel.visibility != View.VISIBLE) {
                        // Made visible before the drawable is set; a code outside the five listed
                        // below keeps whatever image was shown before.
                        fragment.binding.imgCarModel.visibility = View.VISIBLE
                    }

                    // Set the car model image based on the selected model
                    when (fragment.city) {
                        "AS" -> fragment.binding.imgCarModel.setImageDrawable(fragment.resources.getDrawable(R.drawable.ev6))
                        "TI" -> fragment.binding.imgCarModel.setImageDrawable(fragment.resources.getDrawable(R.drawable.seltos))
                        "SX" -> fragment.binding.imgCarModel.setImageDrawable(fragment.resources.getDrawable(R.drawable.sonetsx))
                        "AP" -> fragment.binding.imgCarModel.setImageDrawable(fragment.resources.getDrawable(R.drawable.carnivalap))
                        "TY" -> fragment.binding.imgCarModel.setImageDrawable(fragment.resources.getDrawable(R.drawable.carensty))
                    }
                } else {
                    // Placeholder model: the state list is rebuilt with only the "Select State"
                    // row, so states from the previous model cannot stay selectable.
                    fragment.dealer = "NA"
                    fragment.states.clear()
                    fragment.states.add(
                        DataGetStates(
                            0,
                            null,
                            "Select State",
                            null
                        )
                    )

                    // The adapter is attached only if it reports items; otherwise the spinner
                    // keeps its earlier adapter.
                    fragment.mStatesArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.states, 1)
                    if (!fragment.mStatesArrayAdapter.isEmpty) {
                        fragment.binding.spinnerState.adapter = fragment.mStatesArrayAdapter
                    }
                    // Hiding the image means no car picture shows while no model is chosen.
                    if (fragment.binding.imgCarModel.visibility == View.VISIBLE) {
                        fragment.binding.imgCarModel.visibility = View.GONE
                    }
                }
            }

            1 -> { // Code for spinnerId == 1
                val selectedState = adapterView?.getItemAtPosition(position) as DataGetStates

                // Check if the selected item is not the "Select State" option
                if (!selectedState.description.equals("Select State", ignoreCase = false)) {
                    // The string templates turn a null description or code into the text "null"
                    // instead of failing; only id is forced non-null.
                    fragment.state = "${selectedState.description}"
                    fragment.stateCode = "${selectedState.code}"
                    val stateId = selectedState.id!!
                    // Comes from the model branch; if no model was picked yet, whatever
                    // selectedIndex already holds is sent.
                    val modelId = fragment.selectedIndex

                    // Load cities for the selected state and model
                    val viewModel = fragment.mGetQuoteViewModel
                    // The cities event gets Loading and then the loadByThreeIds result, which the
                    // GetQuoteObserver attached below receives.
                    viewModel.viewModelScope.launch {
                        viewModel.loadQuoteCoroutine(2, stateId, modelId)
                    }

                    // Observe cities loaded event
                    fragment.mGetQuoteViewModel.citiesLoadedEventView.removeObservers(fragment.viewLifecycleOwner)
                    fragment.mGetQuoteViewModel.citiesLoadedEventView.observe(
                        fragment.viewLifecycleOwner,
                        GetQuoteObserver(fragment, 4)
                    )
                } else {
                    // Placeholder state: fragment.dealers, which holds DataGetCities rows here, is
                    // reset to a single "Select City" row.
                    fragment.state = "NA"
                    fragment.dealers.clear()
                    fragment.dealers.add(
                        DataGetCities(
                            0,
                            null,
                            "Select City",
                            null
                        )
                    )

                    // The city rows go to binding.txtMenuDigiConnect, which must be an
                    // AppCompatSpinner for this cast to succeed.
                    fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(),fragment.dealers, 1)
                    if (!fragment.mCitiesArrayAdapter.isEmpty) {
                        (fragment.binding.txtMenuDigiConnect as AppCompatSpinner).adapter = fragment.mCitiesArrayAdapter
                    }

                }
            }

            2 -> { // Code for spinnerId == 2
                val selectedCity = adapterView?.getItemAtPosition(position) as DataGetCities

                // Check if the selected item is not the "Select City" option
                if (!selectedCity.description.equals("Select City", ignoreCase = false)) {
                    // cityCode takes the city's description and carModelCode its code, exactly as
                    // assigned here.
                    fragment.cityCode = "${selectedCity.description}"
                    fragment.carModelCode = "${selectedCity.code}"
                    val cityId = selectedCity.id!!

                    // Load dealers for the selected city
                    val viewModel = fragment.mGetQuoteViewModel
                    viewModel.viewModelScope.launch {
                        // The result lands on the quote error event, replacing whatever that event
                        // held from an earlier city.
                        viewModel.loadQuoteDetailsCoroutine(2, cityId, 1)
                    }

                    // Observe dealers loaded event
                    fragment.mGetQuoteViewModel.quoteErrorEventView.removeObservers(fragment.viewLifecycleOwner)
                    fragment.mGetQuoteViewModel.quoteErrorEventView.observe(
                        fragment.viewLifecycleOwner,
                        GetQuoteObserver(fragment, 2)
                    )
                } else {
                    // Placeholder city: fragment.vehicles, the dealer list, is reset to one
                    // "Select Dealer's Name" entry whose other fields are all null.
                    fragment.vehicles.clear()

                    // Add default "Select Dealer's Name" option to the dealer list
                    val defaultModel = Dealers(
                        0, null, "Select Dealer's Name",
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null
                    )

                    fragment.vehicles.add(defaultModel)
                    // The dealer rows go to binding.txtMenuExchangeYourCar, which must be an
                    // AppCompatSpinner for the cast below.
                    fragment.mDealerArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.vehicles,1)
                    if (!fragment.mDealerArrayAdapter.isEmpty) {
                        (fragment.binding.txtMenuExchangeYourCar as AppCompatSpinner).adapter = fragment.mDealerArrayAdapter
                    }
                    // Marks that no city is chosen.
                    fragment.cityCode = "NA"
                }
            }

            else -> {
                // Any spinnerId other than 0, 1 or 2 lands here; the placeholder is recognised by
                // dealerName, not by description.
                val selectedDealer = adapterView?.getItemAtPosition(position) as Dealers// Check if the selected item is not the "Select Dealer's Name" option
                if (!selectedDealer.dealerName.equals("Select Dealer's Name", ignoreCase = false)) {
                    fragment.dealerName = "${selectedDealer.dealerName}"
                    val selectedItem = adapterView?.getItemAtPosition(position) as Dealers
                    // dealerCode changes only for a real dealer; choosing the placeholder sets
                    // dealerName to "NA" but leaves the previous dealerCode.
                    fragment.dealerCode = "${selectedItem.dealerCode}"

                } else {
                    fragment.dealerName = "NA"
                }
            }
        }}

    /**
     * Nothing is reset, so the fragment keeps the values stored by the last selection.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }
}
