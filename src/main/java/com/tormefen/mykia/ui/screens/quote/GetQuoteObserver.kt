/*
 * Reacts to LiveData updates on the quote screen, with the constructor's branch number deciding
 * how the untyped value is cast and used. Branches 0 and 1 copy a customer's name and email into
 * the view model. Branches 2, 4, 5 and any other number take a lookup Resource and toggle the host
 * HomeActivity's progress bar. On status "I" they rebuild a fragment list, put a placeholder first
 * and set a new GenericSpinnerAdapter on a spinner. Branch 3 handles the quote-submission result
 * and moves to the thank-you screen.
 */
package com.tormefen.mykia.ui.screens.quote

import android.os.Bundle
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseSubmitGetQuote
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getcities.ResponseGetCities
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getdealerbycities.ResponseDealerByCity
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getsalesmodels.ResponseGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getstates.ResponseGetStates
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

/**
 * The branch must match the type the observed LiveData emits. A mismatched branch fails with
 * ClassCastException at the first cast.
 */
class GetQuoteObserver(private val fragment: GetQuoteFragment, private val branch: Int): Observer<Any?> {

    override fun onChanged(data: Any?) {
        when(branch) {
            //newUserDetails
            1 -> {
                // Branch 1 expects a stored new-user entity. A null value leaves name and email
                // unchanged.
                val clientDetails = data as EntityNewUserDetails?
                if(clientDetails!=null) {
                    // Null fields are skipped one by one, so an entity with a name but no email
                    // updates only nameView.
                    clientDetails.name?.let { fragment.mGetQuoteViewModel.nameView.value = it }
                    clientDetails.email?.let { fragment.mGetQuoteViewModel.emailView.value = it }
                }
            }
            //existingUserDetails
            0 -> {
                // Branch 0 makes the same copy for an existing customer, reading emailId instead
                // of email.
                val clientDetails = data as DataGetCustomerDetails?
                if(clientDetails!=null) {
                    clientDetails.name?.let { fragment.mGetQuoteViewModel.nameView.value = it }
                    clientDetails.emailId?.let { fragment.mGetQuoteViewModel.emailView.value = it }
                }
            }
            //resourceGetVehicleDealerResponse
            2 -> {
                // Loading shows the progress bar, and Success and Failure both hide it. The bar
                // therefore stays visible until one of those two arrives.
                when (val resourceGetVehicleDealerResponse = data as Resource<*>) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Status "I" is the only value treated as success. Any other status shows
                        // the response message, if there is one, and leaves the spinner unchanged.
                        if ((resourceGetVehicleDealerResponse.data as ResponseDealerByCity).status=="I")
                        {
                            // If either the wrapper or its dealer list is null, the previous
                            // spinner contents stay as they were.
                            val dealerList = (resourceGetVehicleDealerResponse.data as ResponseDealerByCity).dataDealerByCity?.listDealers
                            if (dealerList != null) {
                                // The list is cleared first so entries from an earlier city do not
                                // pile up. It is rebuilt as the placeholder at index 0 followed by
                                // the returned dealers. For example, 3 dealers give 4 rows.
                                fragment.vehicles.clear()
                                // The placeholder has id 0 and only its display text set. Every
                                // other field is null.
                                fragment.vehicles.add(
                                    Dealers(
                                        0, null, "Select Dealer's Name", null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null
                                    )
                                )
                                fragment.vehicles.addAll(dealerList)
                                // A fresh adapter is created on each success and stored on the
                                // fragment, replacing the previous instance.
                                fragment.mDealerArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.vehicles,
                                    1
                                )
                                // The adapter is attached to the spinner only when it reports at
                                // least one item.
                                if (!fragment.mDealerArrayAdapter.isEmpty)
                                    (fragment.binding!!.txtMenuExchangeYourCar as AppCompatSpinner).adapter =
                                        fragment.mDealerArrayAdapter
                            }
                        }
                        else
                        {
                            // A status other than "I" with a null message gives no feedback beyond
                            // hiding the progress bar.
                            val errMsg = (resourceGetVehicleDealerResponse.data as ResponseDealerByCity).message
                            if (errMsg != null) {
                                CommonUtils.showSnackbar(fragment, errMsg)
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Failures pass the whole Resource to the shared API error handler.
                        CommonUtils.handleApiError(fragment, resourceGetVehicleDealerResponse)
                    }
                }
            }
            //loadSubmitQuote
            3 -> {
                when(val resourceSubmitResponse = data as Resource<*>) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Navigation needs both status "I" and the controller still on the quote
                        // screen, so a result that arrives after the user has left is dropped.
                        if ((resourceSubmitResponse.data as ResponseSubmitGetQuote).status=="I") {
                            if (fragment.navController.currentDestination?.id == R.id.nav_get_quote) {
                                try {
                                    // fragment.city is sent on as "str_vehicle_code". If it is
                                    // null, the thrown IllegalArgumentException is caught below,
                                    // so no thank-you screen and no message appear.
                                    val vehicleCode = fragment.city
                                    val map: HashMap<String, String> = HashMap<String, String>()
                                    if (vehicleCode == null) {
                                        throw IllegalArgumentException("Argument \"str_vehicle_code\" is marked as non-null but was passed a null value.")
                                    }
                                    map["str_vehicle_code"] = vehicleCode
                                    val bundle = Bundle()
                                    if (map.containsKey("str_vehicle_code")) {
                                        bundle.putString("str_vehicle_code", map["str_vehicle_code"])
                                    }
                                    // Any IllegalArgumentException from navigate, such as an
                                    // action not valid from the current destination, is swallowed
                                    // in the same way.
                                    fragment.navController.navigate(R.id.action_nav_quote_to_thank_you_quote, bundle, null)
                                } catch (e: IllegalArgumentException) {
                                    // ignored
                                }
                            }
                        }
                        else
                        {
                            // A rejected submission shows the server's message when one is
                            // present. The form keeps its values, so the user can submit again.
                            val errMsg: String? = (resourceSubmitResponse.data as ResponseSubmitGetQuote).message
                            if (errMsg != null) {
                                CommonUtils.showSnackbar(fragment, errMsg)
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resourceSubmitResponse)
                    }
                }
            }
            //resourceGetCityResponse
            4 -> {
                // Branch 4 casts the data to ResponseGetCities. It fills fragment.dealers, which
                // is shown on the txtMenuDigiConnect spinner.
                val resourceGetDealerResponse = data as Resource<*>
                when (resourceGetDealerResponse) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resourceGetDealerResponse.data as ResponseGetCities).status=="I")
                        {
                            val listCity = (resourceGetDealerResponse.data as ResponseGetCities).data
                            if (listCity != null) {
                                // This is the same rebuild as branch 2: a placeholder with id 0
                                // and the text "Select City", then the returned cities.
                                fragment.dealers.clear()
                                fragment.dealers.add(
                                    DataGetCities(
                                        0,
                                        null,
                                        "Select City",
                                        null)
                                )
                                fragment.dealers.addAll(listCity)
                                fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.dealers,
                                    1
                                )
                                // As with dealers, the spinner gets the new adapter only when the
                                // adapter reports items.
                                if (!fragment.mCitiesArrayAdapter.isEmpty)
                                    (fragment.binding!!.txtMenuDigiConnect as AppCompatSpinner).adapter = fragment.mCitiesArrayAdapter
                            }
                        }
                        else
                        {
                            val errMsg: String? = (resourceGetDealerResponse.data as ResponseGetCities).message
                            if (errMsg != null) {
                                CommonUtils.showSnackbar(fragment, errMsg)
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resourceGetDealerResponse)
                    }
                }
            }
            //resourceGetStateResponse
            5 -> {
                // Branch 5 fills fragment.states from ResponseGetStates. It sets the adapter on
                // the spinner reached as binding.rootView.
                val resourceGetStateResponse = data as Resource<*>
                when (resourceGetStateResponse) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resourceGetStateResponse.data as ResponseGetStates).status=="I")
                        {
                            val stateList = (resourceGetStateResponse.data as ResponseGetStates).data
                            if (stateList != null) {
                                // "Select State" comes first, so index 0 is never a real state and
                                // the real states start at index 1.
                                fragment.states.clear()
                                fragment.states.add(
                                    DataGetStates(
                                        0,
                                        null,
                                        "Select State",
                                        null)
                                )
                                fragment.states.addAll(stateList)
                                fragment.mStatesArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.states,
                                    1
                                )
                                if (!fragment.mStatesArrayAdapter.isEmpty)
                                    (fragment.binding!!.rootView as AppCompatSpinner).adapter = fragment.mStatesArrayAdapter
                            }
                        }
                        else
                        {
                            val errMsg: String? = (resourceGetStateResponse.data as ResponseGetStates).message
                            if (errMsg != null) {
                                CommonUtils.showSnackbar(fragment, errMsg)
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resourceGetStateResponse)
                    }
                }
            }
            //resourceGetModelResponse
            else -> {
                // Any branch number outside 0 to 5 lands here, and the value is treated as a
                // sales-model response.
                when (val resourceGetModelResponse = data as Resource<*>) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((resourceGetModelResponse.data as ResponseGetVehicleSalesModels).status=="I")
                        {
                            val modelList = (resourceGetModelResponse.data as ResponseGetVehicleSalesModels).data
                            if (modelList != null) {
                                // This is the same rebuild with a "Select Model" placeholder.
                                // Unlike the other list branches, the adapter is set without
                                // checking isEmpty.
                                fragment.salesModels.clear()
                                fragment.salesModels.add(
                                    DataGetVehicleSalesModels(
                                        0, null,
                                        "Select Model", null, null, null, null,
                                        null, null, null, null, null, null, null, null)
                                )
                                fragment.salesModels.addAll(modelList)
                                fragment.mVehicleArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.salesModels,
                                    1
                                )
                                (fragment.binding!!.expContainerSales as AppCompatSpinner).adapter = fragment.mVehicleArrayAdapter
                            }
                        }
                        else
                        {
                            // A status other than "I" shows the model lookup's message when it is
                            // not null and leaves the model spinner as it was.
                            val errMsg: String? = (resourceGetModelResponse.data as ResponseGetVehicleSalesModels).message
                            if (errMsg != null) {
                                CommonUtils.showSnackbar(fragment, errMsg)
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resourceGetModelResponse)
                    }
                }
            }
        }
    }
}
