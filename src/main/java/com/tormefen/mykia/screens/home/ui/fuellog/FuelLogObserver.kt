/*
 * Handles LiveData values for the add-fuel-log screen, with one instance per stream and kind
 * choosing the branch. Kinds 0, 3, 4 and the else branch expect Resource values. For these,
 * Loading shows HomeActivity's progress bar, Failure hides it and passes the error to
 * CommonUtils.handleApiError, and Success hides it and applies the payload. Kinds 1 and 2 take
 * plain values and only copy fields onto the fragment. The states and cities branches rebuild the
 * fragment's spinner lists with a placeholder row first, whose text FuelLogItemSelectedListener
 * tests to tell a real pick from a reset.
 */
package com.tormefen.mykia.screens.home.ui.fuellog

import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.network.model.response.fuellog.ResponseAddFuelLogAll
import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getcities.ResponseGetCities
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getstates.ResponseGetStates
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.gsonPretty
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton

/**
 * Observer shared by the add-fuel-log screen; [kind] selects which stream is handled:
 * 0 add fuel log, 1 customer details, 2 vehicle list, 3 button labels, 4 states, else cities.
 */
class FuelLogObserver(val fragment: AddFuelLogFragment, val kind: Int) : Observer<Any?> {
    /**
     * fragment.activity is cast to HomeActivity, so the fragment must be hosted there. In the
     * Resource branches, a null value or any other type matches no case and changes nothing.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            0 ->  {
                it.let { it1 ->
                    when (it1) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // Only status "I" clears the four form inputs and pops the screen off
                            // the back stack. Any other status shows the response message in a
                            // snackbar, which expects that message to be non-null.
                            if ((it1.data as ResponseAddFuelLogAll).status.equals("I")) {
                                fragment.binding!!.nameInput.text?.clear()
                                fragment.binding!!.phoneInput.text?.clear()
                                fragment.binding!!.addressInput.text?.clear()
                                fragment.binding!!.noteInput.text?.clear()
                                fragment.navController.popBackStack()
                            } else {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    (it1.data as ResponseAddFuelLogAll?)?.message!!
                                )
                            }
                        }
                        is Resource.Failure -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            CommonUtils.handleApiError(fragment, it1)
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                    }
                }
            }
            1->  {
                // A null value changes nothing; any non-null value must be a
                // DataGetCustomerDetails, or the cast throws.
                val data: DataGetCustomerDetails? = it as DataGetCustomerDetails?

                data?.let {
                    // The customer id is what gets stored in selectedTimestamp.
                    fragment.selectedTimestamp = it.customerId
                }
            }
            2-> {
                // The cast does not check element types; a wrong element type only fails when an
                // item is read below.
                val theList: List<DataGetAllVinDetails>? = it as List<DataGetAllVinDetails>?
                theList?.let { list ->

                    gsonPretty.toJson(list)
                    // Each item whose customerVinVO has a model description and preferredVin true
                    // overwrites the selection, so the last such item wins. With preferred items
                    // at indexes 1 and 4, the model of index 4 is kept. Such an item must also
                    // have a non-null modelId.
                    list.forEachIndexed { _, item ->
                        if (item.customerVinVO != null) {
                            if (item.customerVinVO?.modelDescription != null && item.customerVinVO?.preferredVin != null) {
                                if (item.customerVinVO?.preferredVin == true) {
                                    fragment.selectedModelName =
                                        item.customerVinVO?.modelDescription.toString()
                                    fragment.lastIndex = item.customerVinVO?.modelId!!
                                }
                            }
                        }

                    }
                }
            }
            3-> {
                it.let { it1 ->
                    when (it1) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // The payload must be an ArrayList of ResponseGetByGroupNameItem; it
                            // is kept in pendingItems as well as used for labels.
                            val data = it1.data as ArrayList<ResponseGetByGroupNameItem>
                            fragment. pendingItems = data
                            // Button n gets the label of item n. Three buttons and five items
                            // leave the last two items unused, while fewer items than buttons
                            // throws when the index runs past the list.
                            var selectedIndex1 = 0
                            fragment.binding!!.genderGroup.buttons.forEach { item ->
                                println("index = $selectedIndex1, item = $item ")

                                (item as ThemedButton?)?.apply {
                                    // Each description used as a label must be non-null.
                                    text = data[selectedIndex1].description!!
                                }
                                selectedIndex1++
                            }
                        }
                        is Resource.Failure -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            CommonUtils.handleApiError(fragment, it1)
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                    }
                }
            }
            4-> {
                it.let { it1 ->
                    when (it1) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // As with the add response, only status "I" fills the spinner; other
                            // statuses show the message instead.
                            if ((it1.data as ResponseGetStates).status.equals("I")) {
                                val theList: List<DataGetStates>? = (it1.data as ResponseGetStates).data
                                theList?.let {
                                    // fragment.cityList holds DataGetStates rows for stateSpinner.
                                    // Two states returned give three rows, with the "Select State"
                                    // placeholder at position 0.
                                    fragment.cityList .clear()
                                    fragment.cityList .add(DataGetStates(0, null, "Select State", null))
                                    fragment.cityList .addAll(theList)
                                    fragment.mStatesArrayAdapter = GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.cityList ,
                                        1
                                    )
                                    // The state spinner's adapter is replaced only when the new
                                    // adapter reports items.
                                    if (!fragment.mStatesArrayAdapter.isEmpty()) {
                                        fragment.binding!!.stateSpinner.adapter =
                                            fragment.mStatesArrayAdapter
                                    }
                                }
                            } else {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    (it1.data as ResponseGetStates?)?.message!!
                                )
                            }
                        }
                        is Resource.Failure -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            CommonUtils.handleApiError(fragment, it1)
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                    }
                }

            }
            else-> {
                // Reached for every kind other than 0 to 4; FuelLogItemSelectedListener creates it
                // with kind 5 after a state is picked.
                it.let { it1 ->
                    when (it1) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            if ((it1.data as ResponseGetCities).status.equals("I")) {
                                val theList: List<DataGetCities>? = (it1.data as ResponseGetCities).data
                                theList?.let {

                                    // fragment.stateList holds DataGetCities rows for
                                    // countrySpinner, the same list the listener resets when
                                    // "Select State" is picked.
                                    fragment.stateList.clear()
                                    // The "Select City" text must match the listener's check, or
                                    // picking this row would be stored as a real city.
                                    fragment.stateList.add(DataGetCities(0, null, "Select City", null))
                                    fragment.stateList.addAll(theList)

                                    fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.stateList,
                                        1
                                    )
                                    if (!fragment.mCitiesArrayAdapter.isEmpty()) {
                                        fragment.binding!!.countrySpinner.adapter =
                                            fragment.mCitiesArrayAdapter
                                    }
                                }
                            } else {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    (it1.data as ResponseGetCities?)?.message!!
                                )
                            }
                        }
                        is Resource.Failure -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            CommonUtils.handleApiError(fragment, it1)
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                    }
                }
            }
        }
    }
}
