/*
 * Turns each Resource emission from an observed request into UI updates on the exchange-car
 * fragment, with the constructor's branch fixing which response type is expected. Loading shows
 * the host HomeActivity's progress bar, and Success and Failure hide it. A Success whose status is
 * "I" either refills one of the fragment's lists and attaches a new GenericSpinnerAdapter to a
 * spinner, or, for branch 4, navigates with three price strings. Any other status shows the
 * response message in a snackbar, and a Failure goes to CommonUtils.handleApiError. The fragment
 * must be attached to a HomeActivity with a context, because every path casts activity and calls
 * requireContext.
 */
package com.tormefen.mykia.ui.screens.exchangecar

import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.exchange.ResponseExchangeSuccess
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getcities.ResponseGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getdealerbycities.ResponseDealerByCity
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getsalesmodels.ResponseGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getstates.ResponseGetStates
import com.tormefen.mykia.data.network.model.response.getvehiclevariant.DataVehicleVariants
import com.tormefen.mykia.data.network.model.response.getvehiclevariant.ResponseVehicleVariants
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

// Handles the API results of the exchange-car screen; branch selects which response type is observed.
class ExchangeCarObserver2(private val fragment: VehicleOfInterestExchangeCarFragment, private val branch: Int) : Observer<Any?> {

    /**
     * Because branch is fixed at construction, each instance handles a single response type and
     * needs its own observer per request. A Success carrying any other data type fails at the cast
     * below.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // After this cast, value.data is smart-cast, so the following lines read
                        // its fields without casting again.
                        if ((value.data as ResponseGetVehicleSalesModels).status == "I") {
                            // A null data list leaves the current list and spinner as they were.
                            value.data.data?.let {
                                // Clearing first keeps repeated emissions of the same result from
                                // stacking duplicate entries.
                                fragment.stateList.clear()
                                // Index 0 is a prompt entry with id 0, so the spinner opens on
                                // "Select Model" and real models start at index 1. For example, 3
                                // returned models give a 4-item list.
                                fragment.stateList.add(DataGetVehicleSalesModels(0, null, "Select Model", null, null, null,
                                    null, null, null, null, null, null, null, null, null))
                                fragment.stateList.addAll(it)
                                // A new adapter is built on each success and stored on the
                                // fragment, replacing the previous one.
                                fragment.mVehicleArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.stateList, 1)
                                (fragment.binding.spinnerModel as AppCompatSpinner).setAdapter(fragment.mVehicleArrayAdapter)
                            }
                        }else
                        {
                            // With a non-"I" status and a null message, nothing is shown; the
                            // progress bar is still hidden.
                            value.data.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }

                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The progress bar is hidden before the failure is handed off, so it
                        // doesn't keep spinning after an error.
                        CommonUtils.handleApiError(fragment, value)
                    }
                }
            }
            // This branch fills dealerList with cities and feeds spinnerCity, following the same
            // placeholder pattern.
            1 -> {
                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseGetCities).status == "I") {
                            value.data.data?.let {
                                fragment.dealerList.clear()
                                fragment.dealerList.add(DataGetCities(0, null,
                                    "Select City", null))
                                fragment.dealerList.addAll(it)
                                fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                                    fragment.dealerList, 1)
                                // Here the adapter is attached only when it reports non-empty,
                                // whereas branch 0 attaches unconditionally.
                                if (!fragment.mCitiesArrayAdapter.isEmpty) {
                                    (fragment.binding.spinnerCity as AppCompatSpinner).setAdapter(fragment.mCitiesArrayAdapter)
                                }
                            }
                        }else
                        {
                            value.data.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The failure path is the same as in the other branches.
                        CommonUtils.handleApiError(fragment, value)

                    }
                }
            }
            // This branch fills cityList with states and feeds spinnerState.
            2 -> {
                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseGetStates).status == "I") {
                            value.data.data?.let {
                                fragment.cityList.clear()
                                fragment.cityList.add(DataGetStates(0, null,
                                    "Select State", null))
                                fragment.cityList.addAll(it)
                                fragment.mStatesArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                                    fragment.cityList, 1)

                                // The same non-empty check as for cities.
                                if (!fragment.mStatesArrayAdapter.isEmpty) {
                                    (fragment.binding.spinnerState as AppCompatSpinner).setAdapter(fragment.mStatesArrayAdapter)
                                }
                            }
                        }else
                        {
                            value.data.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }

                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, value)
                    }
                }
            }
            // This branch fills modelList with dealers and feeds spinnerDealer.
            3 -> {
                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseDealerByCity).status == "I") {
                            // Dealers sit one level deeper, inside dataDealerByCity. If either
                            // level is null, onChanged returns at once, so the progress bar is
                            // already hidden and the dealer list keeps its old contents.
                            val listDealers = value.data.dataDealerByCity?.listDealers ?: return
                            fragment.modelList.clear()
                            // The placeholder dealer has id 0 and the prompt "Select Dealer's
                            // Name" as its third argument. All remaining fields are null.
                            fragment.modelList.add(Dealers(0, null,
                                "Select Dealer's Name", null, null, null,
                                null, null, null, null,
                                null, null, null, null,
                                null, null, null, null,
                                null, null, null, null,
                                null, null, null, null,
                                null, null, null, null,
                                null, null, null, null,
                                null, null, null, null,
                                null, null, null))
                            fragment.modelList.addAll(listDealers!!)
                            fragment.mDealerArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                                fragment.modelList, 1)

                            // The dealer spinner is updated only through this check.
                            if (!fragment.mDealerArrayAdapter.isEmpty) {
                                (fragment.binding.spinnerDealer as AppCompatSpinner).setAdapter(fragment.mDealerArrayAdapter)
                            }
                        }else
                        {
                            value.data.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }

                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, value)
                    }
                }
            }
            // This branch does not fill a spinner. It receives the exchange price result and moves
            // to the price screen.
            4 -> {
                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseExchangeSuccess).status == "I") {
                            value.data.data?.let {
                                // The null checks and the emptiness checks below together require
                                // all three prices to be non-empty strings. If bestprice is ""
                                // while the others are set, no navigation happens and no message
                                // is shown.
                                if (it.bestprice!=null && it.fairprice!=null &&
                                    it.marketprice!=null){
                                    if (!it.bestprice.isNullOrEmpty()&&   !it.fairprice.isNullOrEmpty()
                                        && !it.marketprice.isNullOrEmpty()){
                                        // The three prices are passed as navigation arguments in
                                        // the order best, fair, market.
                                        val action =  ExchangePriceDirections(it.bestprice , it.fairprice
                                            , it.marketprice)
                                        // Navigation happens only while the controller is still on
                                        // this fragment. A success delivered again after the price
                                        // screen is showing therefore does not start a second
                                        // navigate from another destination.
                                        if (fragment.navController.currentDestination?.id == R.id.nav_VehicleOfInterestExchangeCarFragment) {
                                            fragment.navController.navigate(action)
                                        }

                                    }
                                }
                            }
                        }else
                        {
                            // A rejected exchange request surfaces only through its message, if it
                            // has one.
                            value.data.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }

                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The failure is handled the same way here.
                        CommonUtils.handleApiError(fragment, value)
                    }
                }
            }
            else -> {
                // Any branch value other than 0 to 4 is treated as a vehicle-variant response, so
                // an unexpected branch number fails at the cast below instead of being ignored.
                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseVehicleVariants).status == "I") {
                            value.data.data?.let {
                                fragment.variantList.clear()
                                // The "Select Variant" prompt is the fifth constructor argument,
                                // and its id is 0 like the other placeholders.
                                fragment.variantList.add(DataVehicleVariants(0, null,
                                null, null, "Select Variant", null,
                                null, null, null, null,
                                null, null, null, null,
                                null, null))
                                fragment.variantList.addAll(it)
                                fragment.mVehicleVariantsArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                                    fragment.variantList, 1)
                                // The variant spinner gets the new adapter only when the adapter
                                // reports non-empty.
                                if (!fragment.mVehicleVariantsArrayAdapter.isEmpty) {
                                    (fragment.binding.spinnerVariant as AppCompatSpinner).setAdapter(fragment.mVehicleVariantsArrayAdapter)
                                }
                            }
                        }else
                        {
                            // A non-"I" variant status shows the message and leaves the previous
                            // variant list in place.
                            value.data.message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }

                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // As in every branch, the progress bar is cleared before the error is
                        // handled.
                        CommonUtils.handleApiError(fragment, value)
                    }
                }
            }
        }
    }
}
