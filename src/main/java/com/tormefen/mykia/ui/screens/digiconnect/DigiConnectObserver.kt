/*
 * Routes each LiveData emission from the form to one of seven branches, chosen by the kind fixed
 * at construction. Kinds 0 and 1 prefill the view model's name, email and phone, and kind 2
 * handles the submit result and may navigate on. Kinds 3, 4 and 5, and any other value, load
 * models, cities, dealers and states into spinners. The network branches share one pattern:
 * Loading shows the HomeActivity progress bar and Success or Failure hides it. A status of "I"
 * then rebuilds a fragment list with a placeholder first, while any other status shows the server
 * message. The fragment's lists, adapters and binding are written directly, so it must be attached
 * to a HomeActivity with its binding ready whenever an emission arrives.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import android.os.Bundle
import androidx.lifecycle.Observer
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseSubmitTestDrive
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
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils.handleApiError
import com.tormefen.mykia.utils.CommonUtils.showSnackbar
import com.tormefen.mykia.utils.SharedPreferenceManager

// kind selects which of the form's LiveData sources this observer handles.
class DigiConnectObserver(private val fragment: DigiConnectFormFragment, private val kind:Int) : Observer<Any?> {

    /**
     * Every branch casts value to the type its kind expects, so an observer registered under the
     * wrong kind fails with a ClassCastException on its first emission.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null emission is allowed and changes nothing; each field is then copied only
                // when non-null, so a record holding just a name fills only nameInput.
                val response = value as DataGetCustomerDetails?
                if (response != null){
                    response.name?.let { fragment.mDigiConnectFormViewModel.nameInput.value = it }

                    response.emailId?.let {
                        fragment.mDigiConnectFormViewModel.emailInput.value = it
                    }
                    response.custMob?.let {
                        fragment.mDigiConnectFormViewModel.phoneInput.value = it
                        // The phone number is written both to the view model and as the text of
                        // calendarView.
                        fragment.binding.calendarView.setText(it)
                    }
                }
            }
            1 -> {
                val response = value as EntityNewUserDetails?
                if (response != null){
                    response.name?.let { fragment.mDigiConnectFormViewModel.nameInput.value = it }

                    response.email?.let {
                        fragment.mDigiConnectFormViewModel.emailInput.value = it
                    }
                    // The phone here comes from the stored preference, not from the record, and is
                    // skipped when the preference returns null.
                    SharedPreferenceManager.getStringValue("pref_phone")?.let {
                        fragment.mDigiConnectFormViewModel.phoneInput.value = it
                        fragment.binding.calendarView.setText(it)
                    }
                }
            }
            2 -> {
                // The nullable cast lets a null emission fall through to the empty else branch.
                val response = value as Resource<*>?
                when (response) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Only a status of exactly "I" counts as accepted; any other status shows
                        // the response message, or nothing when that message is null.
                        if((response.data as ResponseSubmitTestDrive).status == "I") {
                            val currentDestinationId = fragment.navController.currentDestination?.id
                            // Navigating only from the form destination stops a repeated Success,
                            // such as one LiveData delivers again to a new observer, from firing
                            // an action the current destination may not own.
                            if (currentDestinationId == R.id.navi_digi_form_connect) {
                                // With no selectedState, the submit succeeds but the screen stays
                                // on the form.
                                fragment.selectedState?.let {
                                    val destination = R.id.action_navi_digi_form_connect_to_nav_thank_you_digi_connect
                                    val navController = fragment.navController
                                    // The value of selectedState is passed on under the key
                                    // str_vehicle_code.
                                    val arguments = hashMapOf("str_vehicle_code" to it)
                                    val bundle = Bundle()
                                    if (arguments.containsKey("str_vehicle_code")) {
                                        bundle.putString("str_vehicle_code", arguments["str_vehicle_code"])
                                    }
                                    navController.navigate(destination, bundle, null)
                                }
                            }
                        }else (response.data as ResponseSubmitTestDrive).message?.let{fragment.showSnackbar(it)}
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The progress bar is hidden before the error is handed to handleApiError,
                        // so it never stays visible after a failure.
                        fragment.handleApiError(response)
                    }
                    else -> {}
                }
            }
            3 ->  {
                // Unlike kind 2, this cast is non-null, so a null emission throws here instead of
                // being ignored.
                when (val response = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if((response.data as ResponseGetVehicleSalesModels).status == "I"){
                            (response.data as ResponseGetVehicleSalesModels).data?.let {
                                // Clearing first makes each emission replace the list rather than
                                // append to it; three models give four entries, with the
                                // placeholder at index 0 and the models at 1 to 3.
                                fragment.cityList.clear()
                                // Set the default text.
                                fragment.cityList.add(
                                    DataGetVehicleSalesModels(
                                        0, null, "Select Model", null, null, null, null, null,
                                        null, null, null, null, null, null, null
                                    )
                                )
                                fragment.cityList.addAll(it)

                                // A new adapter is built for each emission, and it is set on
                                // sliderHolder without the isEmpty check used for the other
                                // spinners.
                                fragment.mVehicleArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.cityList,
                                    1
                                )

                                (fragment.binding.sliderHolder as androidx.appcompat.widget.AppCompatSpinner).adapter = fragment.mVehicleArrayAdapter
                            }
                        }else (response.data as ResponseGetVehicleSalesModels).message?.let{fragment.showSnackbar(it)}
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // As in every network branch, the progress bar is hidden before the
                        // failure is handled.
                        fragment.handleApiError(response)
                    }
                    else -> {}
                }
            }
            4 -> {

                when (val response = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // If data is null while the status is "I", dealerList and citySpinner keep
                        // whatever an earlier emission left.
                        if((response.data as ResponseGetCities).status == "I"){
                            (response.data as ResponseGetCities).data?.let {
                                // The cities are stored in dealerList, with the city placeholder
                                // at index 0.
                                fragment.dealerList.clear()
                                // Set the default text.
                                fragment.dealerList.add(DataGetCities(0, null, "Select City", null))
                                fragment.dealerList.addAll(it)
                                fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.dealerList,
                                    1
                                )
                                // The adapter is attached only when it reports items; otherwise
                                // citySpinner keeps its previous adapter.
                                if (!fragment.mCitiesArrayAdapter.isEmpty)
                                    fragment.binding.citySpinner.adapter = fragment.mCitiesArrayAdapter

                            }
                        }else (response.data as ResponseGetCities).message?.let{fragment.showSnackbar(it)}
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        fragment.handleApiError(response)
                    }
                    else -> {}
                }
            }
            5 -> {
                when (val response = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // A null dataDealerByCity or listDealers skips the whole update, leaving
                        // the previous dealers in place.
                        if((response.data as ResponseDealerByCity).status == "I"){
                            (response.data as ResponseDealerByCity).dataDealerByCity?.listDealers?.let{listDealers ->
                                fragment.vehicleList.clear()
                                // Set the default text.
                                fragment.vehicleList.add(
                                    Dealers(
                                        0, null, "Select Dealer's Name", null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null
                                    )
                                )
                                // Null entries are dropped; a list of five with one null gives
                                // four dealers after the placeholder, five entries in all.
                                fragment.vehicleList.addAll(listDealers.filterNotNull())
                                fragment.mDealerArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.vehicleList,
                                    1
                                )
                                // As with cities, an adapter that reports no items leaves
                                // spinnerHolder on its previous adapter.
                                if (!fragment.mDealerArrayAdapter.isEmpty)
                                    (fragment.binding.spinnerHolder as androidx.appcompat.widget.AppCompatSpinner).adapter = fragment.mDealerArrayAdapter
                            }
                        }else (response.data as ResponseDealerByCity).message?.let{fragment.showSnackbar(it)}
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        fragment.handleApiError(response)
                    }
                    else -> {}
                }
            }
            else -> {
                // Any kind other than 0 to 5, negative values included, ends up here and is read
                // as a states response.
                when (val response = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if((response.data as ResponseGetStates).status == "I"){
                            (response.data as ResponseGetStates).data?.let{
                                // The states are stored in stateList and shown in layoutHolder,
                                // with the state placeholder at index 0.
                                fragment.stateList.clear()
                                // Set the default text.
                                fragment.stateList.add(DataGetStates(0, null, "Select State", null))
                                fragment.stateList.addAll(it)
                                fragment.mStatesArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.stateList,
                                    1
                                )
                                if (!fragment.mStatesArrayAdapter.isEmpty)
                                    (fragment.binding.layoutHolder as androidx.appcompat.widget.AppCompatSpinner).adapter = fragment.mStatesArrayAdapter
                            }
                        }else (response.data as ResponseGetStates).message?.let{fragment.showSnackbar(it)}
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The progress bar is hidden before handleApiError runs, matching the
                        // other failure branches.
                        fragment.handleApiError(response)
                    }
                    else -> {}
                }
            }
        }
    }

}
