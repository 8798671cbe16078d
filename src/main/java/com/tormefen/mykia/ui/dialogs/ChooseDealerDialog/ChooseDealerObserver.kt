/*
 * Reacts to the results of the network calls behind the choose-dealer dialog, and fills or acts on
 * that dialog's shared fields. Each instance handles one request kind, chosen by the type passed
 * in. Every branch follows the same path: Loading shows the host HomeActivity's progress bar, and
 * Failure hides it and hands the error to CommonUtils. Success hides the bar and then checks for
 * status "I". If it is set, the code either refills a dialog-owned list and spinner or, for the
 * submit, stores preferences and navigates. Otherwise it shows the server message. The
 * "user_state" and "user_city" keys written by the submit branch are read back by the
 * customer-state and customer-city branches the next time they load.
 */
package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

import android.os.Bundle

import androidx.lifecycle.Observer

import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getcities.ResponseGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getdealerbycities.ResponseDealerByCity
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getstates.ResponseGetStates
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * type selects the branch: 0 is states, 1 is customer states, 2 is the dealer submit, 3 is
 * customer cities, 4 is cities, and any other value is dealers of a city. The observer is typed
 * Any? because each instance receives a different response class; each branch casts t.data to the
 * class its request returns.
 */
class ChooseDealerObserver(private val dialog: DialogMyConviChooseDealer, private val type: Int) :
    Observer<Any?> {

    /**
     * Only Resource values are handled. Any other t, including null, matches no arm of the inner
     * when and does nothing.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            //states list
            0 -> {
                when (t) {
                    is Resource.Success<*> -> {
                        // The progress bar is hidden before the status check, so it clears whether
                        // the server accepts or rejects the request.
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(false)

                        // "I" is the only status treated as success. Any other value falls to the
                        // else branch and shows the response message, if there is one.
                        if ((t.data as ResponseGetStates).status.equals("I")) {

                            val data = (t.data as ResponseGetStates).data

                            // A null data list with status "I" leaves the previous stateItems and
                            // spinner adapter untouched and shows nothing.
                            if (data != null) {

                                // The list is cleared before refilling so that a repeated emission
                                // does not append the same states twice.
                                dialog.stateItems.clear()

                                // The placeholder with id 0 always sits at index 0, which shifts
                                // every server item by one. For example, three returned states
                                // give a four-item list, and the first real state is at position
                                // 1.
                                dialog.stateItems.add(
                                    DataGetStates(
                                        0,
                                        null,
                                        "Select State",
                                        null
                                    )
                                )

                                dialog.stateItems.addAll(data)

                                // A new adapter is built over the refilled list on every emission
                                // instead of updating the old one, and it is then attached to the
                                // thirdList spinner.
                                dialog.mStatesArrayAdapter = dialog.requireContext()
                                    .let {
                                        GenericSpinnerAdapter(
                                            it,
                                            dialog.stateItems,
                                            1
                                        )
                                    }

                                if (!dialog.mStatesArrayAdapter.isEmpty()) {
                                    dialog.binding.thirdList.adapter =
                                        dialog.mStatesArrayAdapter
                                }

                            }

                        } else {

                            (t.data as ResponseGetStates).message?.let {
                                Snackbar.make(
                                    dialog.binding.llStatecitydealer,
                                    it,
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }

                        }
                    }

                    is Resource.Failure -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(false)

                        // with(CommonUtils) brings handleApiError into scope so it can be called
                        // with the dialog as receiver.
                        with(CommonUtils) { dialog.handleApiError(t) }
                    }

                    is Resource.Loading -> {
                        // Loading only turns the progress bar on. The later Success or Failure
                        // emission for the same request turns it off.
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(true)
                    }
                }
            }

            //customer states, preselecting the saved one
            1 -> {
                when (t) {
                    is Resource.Success<*> -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(false)

                        if ((t.data as ResponseGetStates).status.equals("I")) {
                            val data = (t.data as ResponseGetStates).data

                            if (data != null) {

                                // userStateItems is kept apart from stateItems, so the customer's
                                // own state spinner (extraBinding) and the state spinner
                                // (thirdList) hold independent lists.
                                dialog.userStateItems.clear()

                                dialog.userStateItems.add(
                                    DataGetStates(
                                        0,
                                        null,
                                        "Select State",
                                        null
                                    )
                                )

                                dialog.userStateItems.addAll(data)

                                dialog.mCustomerStatesArrayAdapter = dialog.requireContext()
                                    .let {
                                        GenericSpinnerAdapter(
                                            it,
                                            dialog.userStateItems,
                                            1
                                        )
                                    }

                                if (!dialog.mCustomerStatesArrayAdapter.isEmpty()) {
                                    dialog.binding.extraBinding.adapter =
                                        dialog.mCustomerStatesArrayAdapter
                                }

                                // "user_state" is written by the submit branch when the page is
                                // myconv_accessories. Reading it here restores the customer's last
                                // saved state.
                                val prefStateId: Int =
                                    SharedPreferenceManager.getIntValue("user_state")

                                var prefStateName: String? = ""

                                // This is a linear search for the first item whose id equals the
                                // stored id. With a stored 12 and the list [placeholder 0, 5, 12],
                                // the spinner is set to position 2 and userStateId becomes 12. If
                                // nothing matches, the selection and userStateId keep their
                                // earlier values. A stored 0 matches the placeholder.
                                for ((listStateIndex, state) in dialog.userStateItems.withIndex()) {
                                    if (prefStateId == state.id) {
                                        dialog.binding.extraBinding.setSelection(listStateIndex)
                                        prefStateName = state.description
                                        // The submit branch reads this field when it stores
                                        // "user_state", so a preselected state is written back
                                        // even if the user never touches the spinner.
                                        dialog.userStateId = state.id
                                        break
                                    }
                                }


                            }

                        } else {

                            (t.data as ResponseGetStates).message?.let {
                                Snackbar.make(
                                    dialog.binding.llStatecitydealer,
                                    it,
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }

                        }
                    }

                    is Resource.Failure -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(false)

                        with(CommonUtils) { dialog.handleApiError(t) }
                    }

                    is Resource.Loading -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(true)
                    }
                }
            }

            //submit dealer
            2 -> {
                when (t) {
                    is Resource.Success<*> -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(false)

                        // Only a status of "I" saves the dealer and navigates. Any other status
                        // shows the message through showmultilinesnackbar and changes neither
                        // preferences nor destination.
                        if ((t.data as ResponseCommon).status.equals("I")) {
                            (t.data as ResponseCommon).message?.let {
                                Snackbar.make(
                                    dialog.binding.llStatecitydealer,
                                    it,
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }

                            //saving the dealer pref
                            val dPref = SharedPreferenceManager
                            // These keys are written on every successful submit, whichever page
                            // opened the dialog.
                            // The dealer list's pick is held in cityId (DealerSpinnerListener; the
                            // submit request sends it as dealerId).
                            dPref.setStringValue("mc_preferedDealer", dialog.cityId.toString())
                            // The stored dealer name comes from the dialog's selectedDealer field
                            // as it stands at the moment the response arrives.
                            dPref.setStringValue("mc_preferedDealerName", dialog.selectedDealer)

                            // pageName from the navigation arguments decides the follow-up. A page
                            // other than "explore_ownership" or "myconv_accessories" only saves
                            // the dealer and stays on the dialog.
                            val currentPage = dialog.navArgs.value.pageName

                            //redirect to myconvi plans dashboard
                            if (currentPage == "explore_ownership") {
                                // The action id belongs to nav_myconvi_choosedealer. The
                                // Navigation component throws IllegalArgumentException when an
                                // action is not reachable from the current destination, so the
                                // check also prevents a second navigation if the result is
                                // delivered again after leaving.
                                if (dialog.navController.currentDestination?.id == R.id.nav_myconvi_choosedealer) {
                                    val bundle = Bundle()
                                    // The target screen receives isDealerToBeChange as false.
                                    bundle.putBoolean("isDealerToBeChange", false)
                                    NavHostFragment.findNavController(dialog).navigate(
                                        R.id.action_nav_myconvi_choosedealer_to_myConviPlansDashboard,
                                        bundle,
                                        null
                                    )
                                }
                            }

                            //storing the customer's state, city and address for myconvi accessories
                            if (currentPage == "myconv_accessories") {

                                // A null userStateId keeps whatever "user_state" already holds.
                                // Branch 1 reads this key to preselect the state next time.
                                if (dialog.userStateId != null) {

                                    val stateId = dialog.userStateId!!.toInt()

                                    dPref.setIntValue("user_state", stateId)
                                    val msg = "$stateId"

                                }

                                // A null userCityId keeps the stored "user_city". Branch 3 reads
                                // this key to preselect the city.
                                if (dialog.userCityId != null) {
                                    val cityId = dialog.userCityId!!.toInt()

                                    dPref.setIntValue("user_city", cityId)
                                    val msg = "$cityId"

                                }

                                // The address is trimmed and written on every successful
                                // accessories submit, so an empty field overwrites a previously
                                // stored address.
                                dPref.setStringValue("user_address", dialog.binding.secondCard.text.toString().trim())

                                val msg = dialog.binding.secondCard.text.toString().trim()

                                //navigate to the myconvi list
                                if (dialog.navController.currentDestination?.id == R.id.nav_myconvi_choosedealer) {
                                    val bundle = Bundle()
                                    bundle.putBoolean("isDealerToBeChange", false)
                                    NavHostFragment.findNavController(dialog).navigate(
                                        R.id.action_nav_myconvi_choosedealer_to_nav_my_conv_list,
                                        bundle,
                                        null
                                    )
                                }

                            }


                        } else {

                            (t.data as ResponseCommon).message?.let {
                                // Anchoring to llStatecitydealer keeps the rejection message
                                // inside the dialog's layout, like the other messages in this
                                // class.
                                CommonUtils.showmultilinesnackbar(
                                    dialog,
                                    it,
                                    dialog.binding.llStatecitydealer
                                )
                            }

                        }
                    }

                    is Resource.Failure -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(false)

                        with(CommonUtils) { dialog.handleApiError(t) }
                    }

                    is Resource.Loading -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(true)
                    }
                }
            }

            //customer cities, preselecting the saved one
            3 -> {
                when (t) {
                    is Resource.Success<*> -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(false)

                        if ((t.data as ResponseGetCities).status.equals("I")) {
                            val data = (t.data as ResponseGetCities).data

                            if (data != null) {

                                // userCityItems backs the userCityList spinner for the customer's
                                // own city, separate from cityItems in branch 4.
                                dialog.userCityItems.clear()

                                // The "Select City" placeholder with id 0 stays at index 0, so a
                                // stored id of 0 selects it and sets userCityId to 0.
                                dialog.userCityItems.add(
                                    DataGetCities(
                                        0,
                                        null,
                                        "Select City",
                                        null
                                    )
                                )

                                dialog.userCityItems.addAll(data)

                                dialog.mCustomerCitiesArrayAdapter = dialog.requireContext()
                                    .let {
                                        GenericSpinnerAdapter(
                                            it,
                                            dialog.userCityItems,
                                            1
                                        )
                                    }

                                if (!dialog.mCustomerCitiesArrayAdapter.isEmpty()) {
                                    dialog.binding.userCityList.adapter =
                                        dialog.mCustomerCitiesArrayAdapter
                                }

                                // "user_city" is written by the submit branch on the
                                // myconv_accessories page. Reading it here restores the last saved
                                // city.
                                val prefCityId: Int =
                                    SharedPreferenceManager.getIntValue("user_city")

                                var prefCityName: String? = ""

                                // As with states, the first matching id wins. For example, with a
                                // stored 7 and the list [placeholder 0, 3, 7, 9], position 2 is
                                // selected and userCityId becomes 7. Without a match, the previous
                                // selection and userCityId stay as they were.
                                for ((listCityIndex, city) in dialog.userCityItems.withIndex()) {
                                    if (prefCityId == city.id) {
                                        dialog.binding.userCityList.setSelection(listCityIndex)
                                        prefCityName = city.description
                                        // Keeping the matched id lets the submit branch store
                                        // "user_city" again without any user change.
                                        dialog.userCityId = city.id
                                        break
                                    }
                                }

                            }

                        } else {

                            (t.data as ResponseGetCities).message?.let {
                                Snackbar.make(
                                    dialog.binding.llStatecitydealer,
                                    it,
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }

                        }
                    }

                    is Resource.Failure -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(false)

                        with(CommonUtils) { dialog.handleApiError(t) }
                    }

                    is Resource.Loading -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(true)
                    }
                }
            }

            //cities list
            4 -> {
                when (t) {
                    is Resource.Success<*> -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(false)

                        if ((t.data as ResponseGetCities).status.equals("I")) {

                            val data = (t.data as ResponseGetCities).data

                            if (data != null) {

                                // cityItems backs the cityList spinner. Unlike branch 3, no saved
                                // city is preselected, so the spinner starts on the placeholder.
                                dialog.cityItems.clear()

                                dialog.cityItems.add(
                                    DataGetCities(
                                        0,
                                        null,
                                        "Select City",
                                        null
                                    )
                                )

                                dialog.cityItems.addAll(data)

                                dialog.mCitiesArrayAdapter = dialog.requireContext()
                                    .let {
                                        GenericSpinnerAdapter(
                                            it,
                                            dialog.cityItems,
                                            1
                                        )
                                    }

                                if (!dialog.mCitiesArrayAdapter.isEmpty()) {
                                    dialog.binding.cityList.adapter =
                                        dialog.mCitiesArrayAdapter
                                }
                            }

                        } else {

                            (t.data as ResponseGetCities).message?.let {
                                Snackbar.make(
                                    dialog.binding.llStatecitydealer,
                                    it,
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }

                        }
                    }

                    is Resource.Failure -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(false)

                        with(CommonUtils) { dialog.handleApiError(t) }
                    }

                    is Resource.Loading -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(true)
                    }
                }
            }

            //dealers of a city
            else -> {
                when (t) {
                    is Resource.Success<*> -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(false)

                        // Dealers are nested in dataDealerByCity.listDealers. A null at either
                        // level skips the refill and leaves the old list in place.
                        if ((t.data as ResponseDealerByCity).status.equals("I")) {

                            // The safe call on dataDealerByCity turns a missing wrapper into null
                            // instead of throwing.
                            val data = (t.data as ResponseDealerByCity).dataDealerByCity?.listDealers

                            if (data != null) {

                                dialog.dealerItems.clear()

                                // The placeholder dealer has id 0 and the display text "Select
                                // Dealer's Name", and every other field is null. It occupies index
                                // 0, like the placeholders in the other branches.
                                dialog.dealerItems.add(
                                    Dealers(
                                        0,
                                        null,
                                        "Select Dealer's Name",
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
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

                                // filterNotNull drops null entries, so adapter positions count
                                // only the placeholder and real dealers. For example, [A, null, B]
                                // gives the spinner items placeholder, A and B at positions 0 to
                                // 2.
                                dialog.dealerItems.addAll(data.filterNotNull())


                                // The fresh adapter replaces mDealerArrayAdapter and is attached
                                // to secondList, whose selection feeds the dealer pick used by the
                                // submit.
                                dialog.mDealerArrayAdapter = dialog.requireContext()
                                    .let {
                                        GenericSpinnerAdapter(
                                            it,
                                            dialog.dealerItems,
                                            1
                                        )
                                    }

                                if (!dialog.mDealerArrayAdapter.isEmpty()) {
                                    dialog.binding.secondList.adapter =
                                        dialog.mDealerArrayAdapter
                                }

                            }

                        } else {

                            (t.data as ResponseDealerByCity).message?.let {
                                Snackbar.make(
                                    dialog.binding.llStatecitydealer,
                                    it,
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }

                        }
                    }

                    is Resource.Failure -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(false)

                        with(CommonUtils) { dialog.handleApiError(t) }
                    }

                    is Resource.Loading -> {
                        val activity = dialog.activity as HomeActivity? // Explicitly cast the activity to the appropriate type
                        activity!!.setProgressBarVisible(true)
                    }
                }
            }

        }


    }
}
