/*
 * Feeds one screen's chain of dropdowns from network results and starts the final navigation once
 * a cost result arrives. One class serves every data source: the constructor's caseIndex picks
 * which response type each emitted value is cast to and which of the fragment's lists, adapters
 * and spinners are rebuilt. Each branch handles the same three Resource states: Loading shows the
 * host activity's progress bar, Failure hides it and defers to CommonUtils.handleApiError, and
 * Success hides it and acts on the payload. The model and engine branches launch a cost interval
 * fetch on the fragment's view model, so the interval dropdown is refilled after either of them
 * succeeds.
 */
package com.tormefen.mykia.ui.screens.servicecalculator

import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.servicecalculator.city.CityData
import com.tormefen.mykia.data.network.model.response.servicecalculator.city.ResponseCostCalculatorCity
import com.tormefen.mykia.data.network.model.response.servicecalculator.costinterval.CostIntervalData
import com.tormefen.mykia.data.network.model.response.servicecalculator.costinterval.ResponseCostInterval
import com.tormefen.mykia.data.network.model.response.servicecalculator.engine.EngineData
import com.tormefen.mykia.data.network.model.response.servicecalculator.engine.ResponseCostCalculatorEngine
import com.tormefen.mykia.data.network.model.response.servicecalculator.model.ModelData
import com.tormefen.mykia.data.network.model.response.servicecalculator.model.ResponseCostCalculatorModel
import com.tormefen.mykia.data.network.model.response.servicecalculator.result.ResponseCostCalculatorGetResult
import com.tormefen.mykia.data.network.model.response.servicecalculator.state.ResponseCostCalculatorState
import com.tormefen.mykia.data.network.model.response.servicecalculator.state.StateData
import com.tormefen.mykia.data.network.model.response.servicecalculator.transmission.ResponseCostCalculatorTransmission
import com.tormefen.mykia.data.network.model.response.servicecalculator.transmission.TransmissionData
import com.tormefen.mykia.data.network.model.response.servicecalculator.varient.ResponseCostCalculatorVarient
import com.tormefen.mykia.data.network.model.response.servicecalculator.varient.VarientData
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

/**
 * Observer for LiveData updates in the Service Cost Calculator screen.
 * Handles API responses and updates the UI accordingly.
 *
 * @property fragment Reference to the parent fragment
 * @property caseIndex Identifies which observer is being used (0-7)
 */
class ServiceCostCalculatorObserver(
    /**
     * Reference to the parent fragment containing all the necessary UI components
     */
    private val fragment: ServiceCostCalculatorFragment,

    /**
     * Identifier for different types of data being observed.
     * Each case corresponds to a specific API response type.
     */
    private val caseIndex: Int
) : Observer<Any?> {

    /**
     * Handles state changes from LiveData sources.
     *
     * @param it The new state from the LiveData source, can be:
     * - Resource.Success: Contains the API response data
     * - Resource.Loading: Indicates data is being fetched
     * - Resource.Failure: Contains error information
     */
    override fun onChanged(it: Any?) {
        // Each value is cast to the response type tied to this caseIndex, so an observer must be
        // attached only to the source of that type; a mismatch throws ClassCastException. Values 0
        // to 6 have their own branch, and every other value, including 7, falls into the
        // transmission branch.
        when (caseIndex) {
            // City data handling
            4 -> {
                // A value that is none of the three Resource subtypes, null included, matches no
                // branch and is ignored.
                when (it) {
                    is Resource.Success<*> -> {
                        // The fragment must be attached to a HomeActivity here, because the cast
                        // throws if the activity is null or of another type; every branch repeats
                        // this cast.
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        // Only a status of "I" leads to the lists being rebuilt; any other status
                        // shows the response message instead, and a null data list with status "I"
                        // changes nothing.
                        val response = it.data as ResponseCostCalculatorCity
                        if (response.status == "I") {
                            val data = response.data
                            if (data != null) {
                                // The list is cleared before refilling, so a repeated success
                                // replaces the old cities instead of appending duplicates.
                                fragment.cities.clear()
                                // Index 0 is a prompt row with only its label set, so real cities
                                // start at index 1 in the list and in the spinner.
                                fragment.cities.add(
                                    CityData(
                                        null,
                                        "Select City",
                                        null,
                                        null,
                                        null
                                    )
                                )
                                // The server entries are added unfiltered and in their received
                                // order, unlike the engine and transmission branches, which drop
                                // duplicates.
                                fragment.cities.addAll(data)

                                // A new adapter is built over the fragment's own list and stored
                                // on the fragment, replacing the previous one, so other fragment
                                // code reads the current cities through this field.
                                fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.cities,
                                    1
                                )

                                // The adapter is attached only when it reports itself non-empty;
                                // otherwise the spinner keeps whichever adapter it had before.
                                if (!fragment.mCitiesArrayAdapter.isEmpty())
                                    (fragment.binding!!.lytMyconvItem as AppCompatSpinner).adapter =
                                        fragment.mCitiesArrayAdapter
                            }
                        } else {
                            // A non-"I" status is surfaced to the user through the snackbar
                            // helper, and no list or spinner is touched.
                            CommonUtils.showSnackbar(fragment, response.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        // The bar stays visible until a Success or Failure for this source hides
                        // it again.
                        fragmentActivity.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        // The progress bar is hidden first, then the error is passed to the shared
                        // handler; the engine, interval and transmission branches use the reverse
                        // order.
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }
            // State data handling
            3 -> {
                when (it) {
                    is Resource.Success<*> -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        // The state branch repeats the city pattern with the state response type,
                        // the states list and the frameLayout spinner.
                        val response = it.data as ResponseCostCalculatorState
                        if (response.status == "I") {
                            val data = response.data
                            if (data != null) {
                                fragment.states.clear()
                                // The prompt state is built with 0 as its first argument, where
                                // the city prompt used null.
                                fragment.states.add(StateData(0, null, "Select State"))
                                fragment.states.addAll(data)

                                fragment.mStatesArrayAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.states,
                                        1
                                    )

                                // As with cities, the spinner is rebound only when the adapter is
                                // non-empty.
                                if (!fragment.mStatesArrayAdapter.isEmpty())
                                    (fragment.binding!!.frameLayout as AppCompatSpinner).adapter =
                                        fragment.mStatesArrayAdapter
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, response.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }
            // Model data handling
            2 -> {
                when (it) {
                    is Resource.Success<*> -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        // The model branch fills the models list and the ivNotificationNu spinner,
                        // then starts the interval fetch.
                        val response = it.data as ResponseCostCalculatorModel
                        if (response.status == "I") {
                            val data = response.data
                            if (data != null) {
                                fragment.models.clear()
                                fragment.models.add(ModelData(0, null, "Select Model"))
                                fragment.models.addAll(data)

                                // Unlike the city, state and variant branches, the model adapter
                                // is attached without an isEmpty check.
                                fragment.mVehicleArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.models, 1
                                )

                                (fragment.binding!!.ivNotificationNu as AppCompatSpinner).adapter =
                                    fragment.mVehicleArrayAdapter

                                // Load the service intervals
                                val viewModel = fragment.mServiceCostCalculatorViewModel
                                // The cost interval fetch starts only after a model success with
                                // non-null data. It runs in viewModelScope, so it is tied to the
                                // view model's lifetime rather than to this callback, and its
                                // result reaches observers of the interval source.
                                viewModel.viewModelScope.launch { viewModel.fetchCostIntervalData() }
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, response.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }
            // Variant data handling
            1 -> {
                when (it) {
                    is Resource.Success<*> -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        // The variant branch repeats the pattern with the variants list, a "Select
                        // Variant" prompt and the imgCarModel spinner.
                        val response = it.data as ResponseCostCalculatorVarient
                        if (response.status == "I") {
                            val data = response.data
                            if (data != null) {
                                fragment.variants.clear()
                                // The prompt variant sets only the label argument, the twelfth of
                                // its thirteen, and leaves every other field null.
                                fragment.variants.add(
                                    VarientData(
                                        null, null, null, null,
                                        null, null, null, null, null, null, null,
                                        "Select Variant", null
                                    )
                                )
                                fragment.variants.addAll(data)

                                fragment.mVehicleVariantsArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.variants, 1
                                )

                                // The variant spinner is rebound only when the adapter is
                                // non-empty, matching the city and state branches.
                                if (!fragment.mVehicleVariantsArrayAdapter.isEmpty())
                                    (fragment.binding!!.imgCarModel as AppCompatSpinner).adapter =
                                        fragment.mVehicleVariantsArrayAdapter

                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, response.message!!)
                        }
                    }

                    is Resource.Loading -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }
            // Engine data handling
            6 -> {
                when (it) {
                    is Resource.Success<*> -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        // The engine branch builds a prompt, removes duplicate engine names, fills
                        // engineList and binds the lytToolbarSubtitle spinner.
                        val response = it.data as ResponseCostCalculatorEngine
                        if (response.status == "I") {
                            val data = response.data
                            if (data != null) {
                                fragment.engineList.clear()
                                // The prompt engine carries its label in the fifth argument; every
                                // other field is null.
                                fragment.engineList.add(
                                    EngineData(
                                        null,
                                        null,
                                        null,
                                        null,
                                        "Select Engine",
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null
                                    )
                                )

                                // Keep only the first entry for each engine name
                                val uniqueEngines = ArrayList<EngineData>()

                                // Null entries are dropped before the comparison, so each
                                // engineName is read from a non-null engine. Each engine is
                                // checked against every engine kept so far, so with names A, B, A,
                                // C the kept list is A, B, C, and the first A's other fields win.
                                for (engine: EngineData in data.filterNotNull()) {
                                    var isDuplicate = false
                                    for (lov in uniqueEngines)
                                        if (lov.engineName == engine.engineName)
                                            isDuplicate = true
                                    if (!isDuplicate) uniqueEngines.add(engine)
                                }

                                // The prompt stays at index 0, and the deduplicated engines follow
                                // it in their original order.
                                fragment.engineList.addAll(uniqueEngines)

                                fragment.mEngineAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.engineList, 1
                                )

                                (fragment.binding!!.lytToolbarSubtitle as AppCompatSpinner).adapter =
                                    fragment.mEngineAdapter
                            }
                            // Load the service intervals
                            val viewModel = fragment.mServiceCostCalculatorViewModel
                            // This fetch sits outside the null check, so any "I" engine response
                            // starts a cost interval fetch, even when its data list is null.
                            viewModel.viewModelScope.launch { viewModel.fetchCostIntervalData() }
                        } else {
                            CommonUtils.showSnackbar(fragment, response.message!!)
                        }
                    }

                    is Resource.Loading -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // Here the error handler runs before the progress bar is hidden.
                        CommonUtils.handleApiError(fragment, it)
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                    }
                }
            }
            // Service interval data handling
            5 -> {
                when (it) {
                    is Resource.Success<*> -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        // The interval branch rebuilds two lists: spinnerItems keeps the raw
                        // server entries behind a prompt, and serviceIntervalList holds the
                        // relabelled rows that the spinner shows.
                        val response = it.data as ResponseCostInterval
                        if (response.status == "I") {
                            val data = response.data
                            if (data != null) {
                                // Both lists are cleared together so their indexes stay aligned,
                                // with row i of serviceIntervalList built from spinnerItems[i].
                                fragment.spinnerItems.clear()
                                fragment.serviceIntervalList.clear()

                                // The placeholder is added even when the server returns no
                                // entries, so spinnerItems always has at least one element after a
                                // non-null response.
                                val item = CostIntervalData("Select Interval", null, null)
                                fragment.spinnerItems.add(item)

                                // When data is empty, serviceIntervalList stays empty and the
                                // spinner is given an adapter with no rows, not even the prompt.
                                if (data.isNotEmpty()) {
                                    fragment.spinnerItems.addAll(data)

                                    // Relabel every entry, keeping their months
                                    val selectInterval = CostIntervalData(
                                        "Select Interval",
                                        null,
                                        fragment.spinnerItems[0].month
                                    )
                                    // Because of the placeholder at index 0, spinnerItems[i] is
                                    // data[i - 1]; row i shows "i Years or i0000Kms" and carries
                                    // the month of data[i - 1], one row per entry that came back.
                                    fragment.serviceIntervalList.add(selectInterval)
                                    // For example, three server entries give spinnerItems a size
                                    // of 4, so the loop runs for i = 1, 2 and 3 and adds "1 Years
                                    // or 10000Kms", "2 Years or 20000Kms" and "3 Years or
                                    // 30000Kms". The label depends only on the position, so the
                                    // server's own labels are not shown.
                                    for (i in 1 until fragment.spinnerItems.size) {
                                        fragment.serviceIntervalList.add(
                                            CostIntervalData("$i Years or ${i}0000Kms", null, fragment.spinnerItems[i].month)
                                        )
                                    }
                                }

                                // The adapter wraps the relabelled serviceIntervalList, not
                                // spinnerItems, and is bound to the toolbarLayout spinner without
                                // an emptiness check.
                                fragment.mServiceIntervalAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.serviceIntervalList, 1
                                )

                                (fragment.binding!!.toolbarLayout as AppCompatSpinner).adapter =
                                    fragment.mServiceIntervalAdapter
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, response.message!!)
                        }
                    }

                    is Resource.Loading -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // As in the engine branch, the error is handled before the progress bar is
                        // hidden.
                        CommonUtils.handleApiError(fragment, it)
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                    }
                }
            }
            // Cost calculator result handling - final step
            0 -> {
                when (it) {
                    is Resource.Success<*> -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        // The result branch does not fill a list; on success it navigates to the
                        // result screen and passes the returned result data.
                        val response = it.data as ResponseCostCalculatorGetResult
                        // A status of "I" navigates and "E" shows the message; any other status
                        // only hides the progress bar and does nothing else.
                        if (response.status == "I") {
                            response.toString()
                            // Navigate to results screen with calculation data
                            val directions =
                                ActionNaviServiceCostCalculatorToNaviServiceCalculatorResult(
                                    response.resultData!!
                                )

                            // Navigate only while the calculator is the current destination
                            val currentDestination = fragment.navController.currentDestination
                            // A navigation action is defined on its source destination, so
                            // navigating while the controller is elsewhere, for example after a
                            // value is delivered again once the result screen is showing, would
                            // throw; this check skips that case.
                            if (currentDestination != null && currentDestination.id == R.id.navi_serviceCostCalculator) {
                                fragment.navController.navigate(directions)
                            }
                        } else if (response.status == "E") {
                            // Show error message
                            CommonUtils.showSnackbar(fragment, response.message!!)
                        }
                    }

                    is Resource.Loading -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }
            // Transmission data handling
            else -> {
                when (it) {
                    is Resource.Success<*> -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                        // The transmission branch handles caseIndex 7 and any other value not
                        // listed above, and binds the spinnerTransmission spinner.
                        val response = it.data as ResponseCostCalculatorTransmission
                        if (response.status == "I") {
                            val data = response.data
                            if (data != null) {
                                fragment.transmissionList.clear()
                                // The prompt transmission carries its label in the eleventh of its
                                // thirteen arguments; every other field is null.
                                val item = TransmissionData(
                                    null, null, null, null, null,
                                    null, null, null, null, null,
                                    "Select Transmission", null, null
                                )
                                item.toString()
                                fragment.transmissionList.add(item)

                                // Keep only the first entry for each transmission type
                                val uniqueTransmissions = ArrayList<TransmissionData>()

                                // Unlike the engine loop, this loop does not filter null entries,
                                // so it relies on the data list holding none.
                                for (transmission: TransmissionData in data) {
                                    var isDuplicate = false
                                    for (lov in uniqueTransmissions)
                                        // Entries are compared by tmdtTypeName, and only the first
                                        // entry for each type is kept; for types M, A, M, A the
                                        // list becomes M, A, in that order.
                                        if (lov.tmdtTypeName == transmission.tmdtTypeName)
                                            isDuplicate = true
                                    if (!isDuplicate) uniqueTransmissions.add(transmission)
                                }

                                // The prompt stays at index 0, and the unique transmissions follow
                                // it in their received order.
                                fragment.transmissionList.addAll(uniqueTransmissions)

                                fragment.mTransmissionAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.transmissionList, 1
                                )

                                (fragment.binding!!.spinnerTransmission as AppCompatSpinner).adapter =
                                    fragment.mTransmissionAdapter
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, response.message!!)
                        }
                    }

                    is Resource.Loading -> {
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // The shared handler runs first and the progress bar is hidden afterwards,
                        // the same order as the engine and interval branches.
                        CommonUtils.handleApiError(fragment, it)
                        val fragmentActivity: HomeActivity = fragment.activity as HomeActivity
                        fragmentActivity.setProgressBarVisible(false)
                    }
                }
            }
        }
    }
}
