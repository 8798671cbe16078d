/*
 * Feeds LiveData results into the book-test-drive fragment, with one observer instance per data
 * source, chosen by observerType. Types 0 and 1 copy profile fields into the fragment's view model
 * and the phone input. Every other type unwraps a Resource, shows HomeActivity's progress bar
 * while Loading and hides it on Success or Failure. On success it either navigates to the
 * thank-you screen or rebuilds a spinner from a list the fragment owns: clear it, insert a
 * placeholder at index 0, append the server items, then install a new GenericSpinnerAdapter. The
 * observer keeps no state of its own, so each instance must be built with the type that matches
 * the LiveData it observes.
 */
package com.tormefen.mykia.ui.screens.testdrive

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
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
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.CommonUtils.handleApiError
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * Holds the fragment for as long as the observer is registered; observerType values 0 to 5 select
 * the labelled branches in onChanged, and any other value falls through to the dealer branch.
 */
class BookTestDriveObserver(
    val fragment: BookTestDriveFragment,
    val observerType: Int
) : Observer<Any?> {

    /**
     * The result is typed Any? so each branch casts it; the safe casts in branches 0 and 1 ignore
     * null or foreign values, the Resource branches ignore anything that is not a Resource, but a
     * Success whose data is a different response class throws ClassCastException.
     */
    override fun onChanged(result: Any?) {
        when (observerType) {
            // Null fields are skipped rather than written, so any earlier value in the matching
            // LiveData stays in place.
            0 -> { // customer details
                (result as? DataGetCustomerDetails)?.let { customerDetails ->
                    customerDetails.name?.let { fragment.mBookTestDriveViewModel.stateText.value = it }
                    // The email is written into modelText as the code stands, so this LiveData
                    // must not also be fed a model choice before this runs.
                    customerDetails.emailId?.let { fragment.mBookTestDriveViewModel.modelText.value = it }
                    customerDetails.custMob?.let {
                        // The mobile number goes both into cityText and straight into the checkRow
                        // view; that view must be an EditText at runtime or the cast throws.
                        fragment.mBookTestDriveViewModel.cityText.value = it
                        (fragment.binding.checkRow as EditText).setText(it)
                    }
                }
            }
            1 -> { // new user details
                (result as? EntityNewUserDetails)?.let { userDetails ->
                    userDetails.name?.let { fragment.mBookTestDriveViewModel.stateText.value = it }
                    userDetails.email?.let { fragment.mBookTestDriveViewModel.modelText.value = it }
                    // The phone number comes from the "pref_phone" shared preference, not from the
                    // entity, and nothing is written when that preference is missing.
                    SharedPreferenceManager.getStringValue("pref_phone")?.let {
                        fragment.mBookTestDriveViewModel.cityText.value = it
                        (fragment.binding.checkRow as EditText).setText(it)
                    }
                }
            }
            2 -> { // submit test drive
                // Loading, Success and Failure each set the progress bar, and every
                // fragment.activity cast requires the fragment to be hosted in HomeActivity.
                when (val response = result) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Only a status of exactly "I" counts as success; any other value,
                        // including null, falls to the else branch, which shows the server message
                        // when there is one.
                        if ((response.data as ResponseSubmitTestDrive).status == "I") {
                            // The navigate action is declared on the booking destination, so a
                            // repeated Success delivered after the user has left would make
                            // Navigation throw without this check.
                            if (fragment.navController.currentDestination?.id == R.id.navi_book_test_drive) {
                                // With no selectedCity nothing happens, and the progress bar is
                                // already hidden, so the user stays on the form.
                                fragment.selectedCity?.let {
                                    // Pass the vehicle code on to the thank you screen
                                    val arguments = hashMapOf<String, Any>("str_vehicle_code" to it)
                                    val bundle = Bundle()
                                    if (arguments.containsKey("str_vehicle_code")) {
                                        // The value stored under "str_vehicle_code" is
                                        // fragment.selectedCity, cast to String?; a value of any
                                        // other type would throw here.
                                        bundle.putString("str_vehicle_code", arguments["str_vehicle_code"] as String?)
                                    }
                                    fragment.navController.navigate(
                                        R.id.action_nav_book_test_drive_to_thank_you_test_drive, bundle, null)
                                }
                            }
                        } else {
                            (response.data as ResponseSubmitTestDrive).message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Both the Failure and the progress-bar reset rely on handleApiError from
                        // CommonUtils to report the error to the user.
                        fragment.handleApiError(response)
                    }
                }
            }
            3 -> { // cities
                when (val response = result) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // A null data list leaves the fragment's list and the spinner exactly as
                        // they were.
                        if ((response.data as ResponseGetCities).status == "I") {
                            val citiesData = (response.data as ResponseGetCities).data
                            citiesData?.let { list ->
                                fragment.citiesList.apply {
                                    clear()
                                    // The placeholder has id 0 and sits at position 0, so real
                                    // cities start at position 1; for example, 3 cities give a
                                    // 4-row adapter.
                                    add(DataGetCities(0, null, "Select City", null))
                                    addAll(list)
                                }
                                // A fresh adapter is built on every success and stored on the
                                // fragment so other code reads the current one.
                                fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                                        fragment.citiesList,
                                        1,
                                    )
                                if (!fragment.mCitiesArrayAdapter.isEmpty()){
                                    // Setting adapter to spinner
                                    (fragment.binding.spinnerView as AppCompatSpinner).adapter = fragment.mCitiesArrayAdapter
                                }
                            }
                        } else {
                            (response.data as ResponseGetCities).message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        fragment.handleApiError(response)
                    }
                }
            }
            4 -> { // states
                when (val response = result) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // States follow the same pattern as cities but fill fragment.cityList and
                        // the spinner bound as secondScrollView.
                        if ((response.data as ResponseGetStates).status == "I") {
                            val statesData = (response.data as ResponseGetStates).data
                            statesData?.let { list ->
                                fragment.cityList.apply {
                                    clear()
                                    add(DataGetStates(0, null, "Select State", null))
                                    addAll(list)
                                }
                                fragment.mStatesArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                                        fragment.cityList,
                                        1,
                                    )
                                if (!fragment.mStatesArrayAdapter.isEmpty()){
                                    // Setting adapter to spinner
                                    (fragment.binding.secondScrollView as AppCompatSpinner).adapter = fragment.mStatesArrayAdapter
                                }
                            }
                        } else {
                            (response.data as ResponseGetStates).message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        fragment.handleApiError(response)
                    }
                }
            }
            5 -> { // vehicle sales models
                when (val response = result) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Sales models fill fragment.stateList and the slider spinner; unlike the
                        // other lists, the adapter here is installed without an isEmpty check.
                        if ((response.data as ResponseGetVehicleSalesModels).status == "I") {
                            val modelList = (response.data as ResponseGetVehicleSalesModels).data
                            modelList?.let { list ->
                                fragment.stateList.apply {
                                    clear()
                                    add(
                                        DataGetVehicleSalesModels(0, null, "Select Model", null, null, null,
                                            null, null, null, null, null, null, null, null, null)
                                    )
                                    // An empty server list leaves only the "Select Model"
                                    // placeholder in the spinner.
                                    if (list.isNotEmpty()) {
                                        // Removing carnival car from my test drive
                                        val index = list.indexOfFirst {
                                            // The match is case-sensitive and exact, and a null
                                            // description never matches.
                                            it.description.equals("CARNIVAL")
                                        }
                                        // Only the first matching entry is removed. Because
                                        // removeAt works on the response's own list, the Resource
                                        // data loses that entry too; for example, [A, CARNIVAL, B]
                                        // becomes [A, B].
                                        if (index > -1) {
                                            val dataGetSalesModels = list.get(index).description
                                            list.removeAt(index)
                                        }
                                        // For example, two remaining models give a 3-row spinner
                                        // with the placeholder first.
                                        addAll(list)
                                    }
                                }
                                fragment.mVehicleArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                                        fragment.stateList,
                                        1,
                                    )
                                // Setting adapter to spinner
                                (fragment.binding.slider as AppCompatSpinner).adapter = fragment.mVehicleArrayAdapter
                            }
                        } else {
                            (response.data as ResponseGetVehicleSalesModels).message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        fragment.handleApiError(response)
                    }
                }
            }
            else -> { // dealers by city
                // This branch runs for every observerType outside 0 to 5, so a mistyped type
                // silently expects a dealer response.
                when (val response = result) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((response.data as ResponseDealerByCity).status == "I") {
                            // Dealers sit one level deeper, in dataDealerByCity.listDealers, and a
                            // null at either level skips the update.
                            val dealerList = (response.data as ResponseDealerByCity).dataDealerByCity?.listDealers
                            dealerList?.let { list ->
                                fragment.dealerList.apply {
                                    clear()
                                    // The placeholder dealer has id 0 and the text "Select
                                    // Dealer's Name", with every other field null.
                                    add(
                                        Dealers(0, null, "Select Dealer's Name", null, null, null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, null, null)
                                    )
                                    addAll(list)
                                }
                                val genericSpinnerAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                                        fragment.dealerList,
                                        1,
                                    )
                                // The adapter is stored on the fragment before the emptiness
                                // check, so mDealerArrayAdapter is replaced even when the spinner
                                // keeps its old adapter.
                                fragment.mDealerArrayAdapter = genericSpinnerAdapter
                                // The check is made on the local reference, which is the same
                                // object just stored on the fragment.
                                if (!genericSpinnerAdapter.isEmpty()) {
                                    // Setting adapter to spinner
                                    (fragment.binding.rightChipGroup as AppCompatSpinner).adapter = fragment.mDealerArrayAdapter
                                }
                            }
                        } else {
                            (response.data as ResponseDealerByCity).message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        fragment.handleApiError(response)
                    }
                }
            }
        }
    }
}
