/*
 * Handles picks in the exchange-car form's chained spinners, with one listener per spinner and
 * spinnerKind choosing the branch. Picking a real entry stores its id or name on the fragment,
 * starts a view-model request in viewModelScope and attaches an ExchangeCarObserver2 to the
 * matching LiveData. Picking a placeholder instead rebuilds the next spinner in the chain (model,
 * variant, state, city, dealer) with only its own placeholder, and resets a stored value. The
 * fragment's lists, adapters and index fields are shared state, and the state branch reads
 * modelIndex, so it uses whatever model was last picked.
 */
package com.tormefen.mykia.ui.screens.exchangecar

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getvehiclevariant.DataVehicleVariants
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.bookmykia.fetchBookingData
import com.tormefen.mykia.ui.screens.bookmykia.fetchBookingSlots
import com.tormefen.mykia.ui.screens.bookmykia.FetchByKeyLambda
import com.tormefen.mykia.ui.screens.bookmykia.loadBookingStatus
import kotlinx.coroutines.launch

// spinnerKind: 0 = dealer, 1 = sales model, 2 = variant, 3 = state, otherwise city
class ExchangeCarSpinnerListener(val fragment: VehicleOfInterestExchangeCarFragment, val spinnerKind: Int) : AdapterView.OnItemSelectedListener {

    /**
     * Each branch tells a real choice from the placeholder only by its text, compared
     * case-sensitively. parent must be non-null, and its adapter must hold the type this
     * spinnerKind casts to, or the cast throws.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (spinnerKind) {
            0 -> {

                // In the dealer spinner, the placeholder maps to the marker "NA" rather than to an
                // id.
                if (!(parent?.getItemAtPosition(position) as Dealers).dealerName
                        .equals("Select Dealer's Name", false)
                ) {

                    (parent?.getItemAtPosition(position) as Dealers).dealerName
                    (parent?.getItemAtPosition(position) as Dealers).dealerCode
                    // The id is stored as a string, so id 42 becomes "42". The other fields read
                    // around this line are evaluated and thrown away.
                    fragment.selectedDealerId =
                        (parent?.getItemAtPosition(position) as Dealers).id.toString()
                    (parent?.getItemAtPosition(position) as Dealers).merchant

                } else {

                    fragment.selectedDealerId = "NA"
                }

            }
            1 -> {

                // In the model spinner, code, description, id and bookingAmount are each asserted
                // with !!, so a real model with any of them null throws here.
                if (!(parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).description.equals(
                        "Select Model",
                        false
                    )
                ) {

                    (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).code!!

                    fragment.selectedModelName =
                        (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).description!!

                    // modelIndex is read again later by the variant and state branches for their
                    // requests.
                    fragment.modelIndex =
                        (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).id!!
                    (parent?.getItemAtPosition(position) as DataGetVehicleSalesModels).bookingAmount!!

                    // Copying into locals before launch means the coroutine uses this pick's
                    // values, even if the fragment fields change before it runs.
                    val modelId = fragment.modelIndex
                    val viewModel = fragment.mBookMyKiaViewModel
                    viewModel.viewModelScope.launch { FetchByKeyLambda(viewModel, modelId)() }

                    // Observer kind 5 handles bookingStatusResponse. Each real model pick adds
                    // one, tied to the view lifecycle so LiveData drops it when the view is
                    // destroyed.
                    fragment.mBookMyKiaViewModel.bookingStatusResponse.observe(
                        fragment.viewLifecycleOwner,
                        ExchangeCarObserver2(fragment, 5)
                    )

                } else {

                    // Only the placeholder entry remains in the variant spinner
                    fragment.variantsList.clear()

                    // The placeholder variant has id 0 and the text "Select Variant", which the
                    // variant branch checks to detect that nothing is chosen.
                    val variants = DataVehicleVariants(
                        0, null, null, null,
                        "Select Variant", null, null, null, null, null, null, null, null, null, null, null
                    )
                    val list = fragment.variantsList
                    list.add(variants)

                    val context = fragment.requireContext()
                    // A new adapter replaces the old one each time, and it is bound to the variant
                    // spinner only if it is not empty.
                    fragment.mVehicleVariantsArrayAdapter =
                        GenericSpinnerAdapter(
                            context,
                            list,
                            1
                        )

                    if (!fragment.mVehicleVariantsArrayAdapter.isEmpty) {
                        (fragment.binding!!.variantSpinner as AppCompatSpinner).adapter =
                            fragment.mVehicleVariantsArrayAdapter
                    }

                    // "NA" marks that no model is chosen, while modelIndex keeps its last value.
                    fragment.selectedModelName = "NA"

                }

            }
            2 -> {

                // In the variant spinner, code, description and id must be non-null or !! throws.
                if (!(parent?.getItemAtPosition(position) as DataVehicleVariants).description.equals(
                        "Select Variant",
                        false
                    )
                ) {
                    (parent?.getItemAtPosition(position) as DataVehicleVariants).code!!
                    (parent?.getItemAtPosition(position) as DataVehicleVariants).description!!

                    fragment.variantIndex =
                        (parent?.getItemAtPosition(position) as DataVehicleVariants).id!!
                    (parent?.getItemAtPosition(position) as DataVehicleVariants).fuelId

                    val modelId = fragment.modelIndex
                    val viewModel = fragment.mBookMyKiaViewModel
                    // Passes 2 and the earlier model id, not the variant just picked; variantIndex
                    // is only stored.
                    viewModel.viewModelScope.launch { viewModel.loadBookingStatus(2, modelId) }

                    // Observer kind 2 listens to vehicleSalesModelsResponse for this spinner.
                    fragment.mBookMyKiaViewModel.vehicleSalesModelsResponse.observe(
                        fragment.viewLifecycleOwner,
                        ExchangeCarObserver2(fragment, 2)
                    )
                } else {
                    // Clearing the variant empties variantDataList, refills it with a single state
                    // placeholder and binds it to the state spinner, so the state choice is reset
                    // as well.
                    fragment.variantDataList.clear()
                    fragment.variantIndex = 0

                    // Only the placeholder entry remains in the state spinner
                    val list = fragment.variantDataList
                    list.clear()
                    // The text "Select State" matches what the state branch checks for no choice.
                    list.add(DataGetStates(0, null, "Select State", null))

                    val context = fragment.requireContext()
                    fragment.mStatesArrayAdapter =
                        GenericSpinnerAdapter(
                            context,
                            list,
                            1
                        )

                    if (!fragment.mStatesArrayAdapter.isEmpty) {
                        (fragment.binding!!.stateSpinner as AppCompatSpinner).adapter =
                            fragment.mStatesArrayAdapter
                    }

                }
            }
            3 -> {

                if (!(parent?.getItemAtPosition(position) as DataGetStates).description.equals(
                        "Select State",
                        false
                    )
                ) {
                    (parent?.getItemAtPosition(position) as DataGetStates).description
                    (parent?.getItemAtPosition(position) as DataGetStates).code

                    // For example, picking a state with id 7 after a model with id 3 stores
                    // stateIndex 7 and calls fetchBookingSlots(2, 7, 3).
                    fragment.stateIndex =
                        (parent?.getItemAtPosition(position) as DataGetStates).id!!

                    val stateId = fragment.stateIndex
                    val modelId = fragment.modelIndex
                    val viewModel = fragment.mBookMyKiaViewModel
                    viewModel.viewModelScope.launch { viewModel.fetchBookingSlots(2, stateId, modelId) }

                    // Observer kind 1 handles getScheduleTimeSlotResponse.
                    fragment.mBookMyKiaViewModel.getScheduleTimeSlotResponse.observe(
                        fragment.viewLifecycleOwner,
                        ExchangeCarObserver2(fragment, 1)
                    )

                } else {

                    // Only the placeholder entry remains in the city spinner
                    fragment.citiesList.clear()

                    // This city placeholder has id 0 and the text "Select City", which the city
                    // branch checks.
                    val cities = DataGetCities(0, null, "Select City", null)
                    val list = fragment.citiesList
                    list.add(cities)

                    val context = fragment.requireContext()
                    fragment.mCitiesArrayAdapter =
                        GenericSpinnerAdapter(
                            context,
                            list,
                            1
                        )

                    if (!fragment.mCitiesArrayAdapter.isEmpty) {
                        (fragment.binding!!.citySpinner as AppCompatSpinner).adapter =
                            fragment.mCitiesArrayAdapter
                    }

                    // stateIndex goes back to 0 along with the reset city spinner.
                    fragment.stateIndex = 0
                }
            }
            else -> {

                // In the city spinner, the id must be non-null. fetchBookingData is then called
                // with 2, the city id and 1.
                if (!(parent?.getItemAtPosition(position) as DataGetCities).description.equals(
                        "Select City",
                        false
                    )
                ) {
                    (parent?.getItemAtPosition(position) as DataGetCities).description
                    (parent?.getItemAtPosition(position) as DataGetCities).code.toString()

                    fragment.cityIndex =
                        (parent?.getItemAtPosition(position) as DataGetCities).id!!

                    val cityId = fragment.cityIndex
                    val viewModel = fragment.mBookMyKiaViewModel
                    viewModel.viewModelScope.launch { viewModel.fetchBookingData(2, cityId, 1) }

                    // Observer kind 3 handles getBookingDataResponse.
                    fragment.mBookMyKiaViewModel.getBookingDataResponse.observe(
                        fragment.viewLifecycleOwner,
                        ExchangeCarObserver2(fragment, 3)
                    )

                } else {

                    // Only the placeholder entry remains in the dealer spinner
                    fragment.dealersList.clear()

                    // The placeholder dealer has id 0 and the name "Select Dealer's Name", which
                    // the dealer branch checks. Every other constructor field is null.
                    val dealers = Dealers(
                        0, null, "Select Dealer's Name", null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null
                    )
                    val list = fragment.dealersList
                    list.add(dealers)

                    val context = fragment.requireContext()
                    fragment.mDealerArrayAdapter =
                        GenericSpinnerAdapter(
                            context,
                            list,
                            1
                        )

                    // As in the other resets, the adapter is bound only if it is not empty.
                    if (!fragment.mDealerArrayAdapter.isEmpty) {
                        (fragment.binding!!.dealerSpinner as AppCompatSpinner).adapter =
                            fragment.mDealerArrayAdapter
                    }

                    // cityIndex goes back to 0 along with the reset dealer spinner.
                    fragment.cityIndex = 0
                }
            }
        }


    }

    /**
     * Only kinds 0, 2 and 3 reset a value here. The model and city spinners keep their last stored
     * values when nothing is selected.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

        when (spinnerKind) {
            0 -> {

                fragment.selectedDealerId = "NA"
            }
            2 -> {

                fragment.variantIndex = 0
            }
            3 -> {

                fragment.stateIndex = 0
            }
        }


    }

}
