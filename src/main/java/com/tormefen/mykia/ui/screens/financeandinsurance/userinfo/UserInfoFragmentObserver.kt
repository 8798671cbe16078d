/*
 * Turns each Resource emission from a LiveData into changes on the user info screen: Loading shows
 * the host activity's progress bar, Failure hides it and hands the error to
 * CommonUtils.handleApiError, and Success hides it and then acts on the payload. One class serves
 * several requests, and the branch value given at construction fixes which response type the
 * Success data is cast to and what happens next. Lookup responses rebuild one of the fragment's
 * own lists with a prompt entry at index 0 and wrap it in a new GenericSpinnerAdapter, while
 * submission responses move the NavController to the next screen. The fragment must be attached to
 * a HomeActivity and still hold its binding whenever an emission arrives.
 */
package com.tormefen.mykia.ui.screens.financeandinsurance.userinfo

import android.os.Bundle
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.financeandinsurance.ResponseSubmitFinanceInsurace
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getcities.ResponseGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getdealerbycities.ResponseDealerByCity
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getsalesmodels.ResponseGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getstates.ResponseGetStates
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

/**
 * Observes the API results of [User_Info_Fragment]; [branch] selects the response:
 * 0 vehicle models, 1 and 2 form submissions, 3 dealers, 4 cities, otherwise states.
 */
class UserInfoFragmentObserver(val fragment: User_Info_Fragment, val branch: Int) :
    Observer<Any?> {

    /**
     * The parameter is untyped, so each branch casts the Success payload itself, and a branch that
     * receives another response type throws ClassCastException. A null emission, or any object
     * other than the three Resource cases, matches none of the inner when cases and is ignored.
     */
    override fun onChanged(obj: Any?) {

        // The branch is fixed per observer instance, so the fragment needs a separate observer for
        // each LiveData it watches.
        when (branch) {
            0 -> {

                when (obj) {

                    is Resource.Success<*> -> {

                        // If the fragment is detached, activity is null and this cast throws, as
                        // it does in every case below.
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(false)

                        // Only a status of exactly "I" takes the success path; any other status,
                        // null included, goes to the message branch.
                        if ((obj.data as ResponseGetVehicleSalesModels).status == "I") {


                            (obj.data as ResponseGetVehicleSalesModels).data?.let {data ->

                                val list = fragment.vehicleList
                                // Clearing first makes a repeated emission replace the entries
                                // instead of appending a second copy; the list is the fragment's
                                // own field, so fragment.vehicleList sees the change.
                                list.clear()
                                // The prompt entry has id 0 and sits at position 0, so real models
                                // start at position 1; for example, three models from the server
                                // give a list of four.
                                list.add(
                                    DataGetVehicleSalesModels(
                                        0, null, "Select Model", null, null, null,
                                        null, null, null, null, null, null, null, null, null
                                    )
                                )
                                // If the server sends an empty list, only the prompt entry
                                // remains; if data is null, the whole block is skipped and the
                                // spinner keeps its previous adapter.
                                list.addAll(data)

                                // A new adapter is built on every emission and replaces the old
                                // one on the spinner. Unlike the dealer, city and state branches,
                                // this one sets it without an isEmpty check.
                                fragment.mVehicleArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(), list, 1
                                )
                                (fragment.binding!!.vehicleSpinner as AppCompatSpinner).adapter =
                                    fragment.mVehicleArrayAdapter

                            }

                        } else {

                            (obj.data as ResponseGetVehicleSalesModels).message?.let {
                                // When the message is null, nothing is shown and the user gets no
                                // feedback.
                                CommonUtils.showSnackbar(fragment, it)
                            }

                        }

                    }

                    is Resource.Loading -> {
                        // Every request shows the progress bar here and hides it in either Success
                        // or Failure, so it stays visible if neither result ever arrives.
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(false)
                        // Error display is left entirely to CommonUtils; nothing in the fragment's
                        // lists or spinners changes on failure.
                        CommonUtils.handleApiError(fragment, obj)
                    }

                }


            }

            1 -> {

                when (obj) {

                    is Resource.Success<*> -> {

                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(false)

                        // Branches 1 and 2 both read ResponseSubmitFinanceInsurace and differ only
                        // in where they navigate after success.
                        if ((obj.data as ResponseSubmitFinanceInsurace).status == "I") {


                            // Navigation happens only while this screen is the current
                            // destination. If the same Success is delivered again after leaving,
                            // the action would not belong to the current destination, and the
                            // Navigation library would throw.
                            fragment.navController.currentDestination?.let {

                                if (it.id == R.id.nav_user_info_fragment) {


                                    fragment.navController
                                        .navigate(
                                            R.id.action_nav_user_info_fragment_to_nav_thank_feedback_submit,
                                            Bundle().apply {
                                                // The thank-you screen gets a "from_where" argument
                                                // of "userinfo"; branch 2 passes no arguments.
                                                this.putString("from_where", "userinfo")
                                            },
                                            null
                                        )

                                }

                            }


                        } else {

                            (obj.data as ResponseSubmitFinanceInsurace).message?.let {
                                // A non-"I" status keeps the user on this screen and shows the
                                // server's message if one exists.
                                CommonUtils.showSnackbar(fragment, it)
                            }

                        }

                    }

                    is Resource.Loading -> {
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, obj)
                    }

                }


            }

            // Same response type and checks as branch 1; only the navigation target differs.
            2 -> {

                when (obj) {

                    is Resource.Success<*> -> {

                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(false)

                        if ((obj.data as ResponseSubmitFinanceInsurace).status == "I") {


                            fragment.navController.currentDestination?.let {

                                if (it.id == R.id.nav_user_info_fragment) {


                                    // Passing null as the arguments Bundle means the book screen
                                    // gets nothing from here.
                                    fragment.navController.navigate(
                                        R.id.action_nav_user_info_fragment_to_nav_book_my_kia,
                                        null
                                    )

                                }

                            }


                        } else {

                            (obj.data as ResponseSubmitFinanceInsurace).message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }

                        }

                    }

                    is Resource.Loading -> {
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, obj)
                    }

                }


            }

            3 -> {

                when (obj) {

                    is Resource.Success<*> -> {

                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(false)

                        // The dealer list sits two levels deep, and if dataDealerByCity or
                        // listDealers is null the block is skipped and dealerList keeps its old
                        // contents.
                        if ((obj.data as ResponseDealerByCity).status == "I") {


                            (obj.data as ResponseDealerByCity).dataDealerByCity?.listDealers?.let { list ->

                                val list1 = fragment.dealerList
                                // Clear and refill for the same reason as the vehicle list, so
                                // repeated city choices do not pile up dealers.
                                list1.clear()
                                // The prompt entry has id 0 at position 0, ahead of the dealers
                                // from the server.
                                list1.add(
                                    Dealers(
                                        0, null, "Select Dealer's Name", null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null
                                    )
                                )
                                list1.addAll(list)

                                // The adapter is always stored on the fragment, but it is set on
                                // the spinner only when the check below passes.
                                fragment.mDealerArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(), list1, 1
                                )
                                // When isEmpty reports true, the spinner keeps whatever adapter it
                                // had before.
                                if (!fragment.mDealerArrayAdapter.isEmpty()) {
                                    (fragment.binding!!.dealerSpinner as AppCompatSpinner).adapter =
                                        fragment.mDealerArrayAdapter
                                }

                            }


                        } else {

                            (obj.data as ResponseDealerByCity).message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }

                        }

                    }

                    is Resource.Loading -> {
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, obj)
                    }

                }


            }

            // Cities follow the same pattern as dealers, using a much smaller data class for the
            // prompt entry.
            4 -> {

                when (obj) {

                    is Resource.Success<*> -> {

                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(false)

                        if ((obj.data as ResponseGetCities).status == "I") {


                            (obj.data as ResponseGetCities).data?.let {data->

                                val list = fragment.cityList
                                // Clearing drops the cities of a previously chosen state before
                                // the new ones are added.
                                list.clear()
                                list.add(
                                    DataGetCities(0, null, "Select City", null)
                                )
                                // An empty server list leaves only the "Select City" entry.
                                list.addAll(data)

                                fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(), list, 1
                                )
                                // The new adapter is stored on the fragment even when it is not
                                // set on the spinner.
                                if (!fragment.mCitiesArrayAdapter.isEmpty()) {
                                    (fragment.binding!!.citySpinner as AppCompatSpinner).adapter =
                                        fragment.mCitiesArrayAdapter
                                }

                            }


                        } else {

                            (obj.data as ResponseGetCities).message?.let {
                                CommonUtils.showSnackbar(fragment, it)
                            }

                        }

                    }

                    is Resource.Loading -> {
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, obj)
                    }

                }


            }

            else -> {

                // Any branch value outside 0 to 4, negative numbers included, lands here and has
                // its payload cast to ResponseGetStates.
                when (obj) {

                    is Resource.Success<*> -> {

                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(false)

                        // A status other than "I" leaves stateList and the spinner unchanged.
                        if ((obj.data as ResponseGetStates).status == "I") {


                            (obj.data as ResponseGetStates).data?.let {data->

                                val list = fragment.stateList
                                list.clear()
                                // Index 0 is the "Select State" prompt with id 0; server states
                                // follow in the order received.
                                list.add(
                                    DataGetStates(0, null, "Select State", null)
                                )
                                list.addAll(data)

                                fragment.mStatesArrayAdapter = GenericSpinnerAdapter(
                                    fragment.requireContext(), list, 1
                                )
                                // The check and the assignment follow the city branch exactly;
                                // only the list and the spinner differ.
                                if (!fragment.mStatesArrayAdapter.isEmpty()) {
                                    (fragment.binding!!.stateSpinner as AppCompatSpinner).adapter =
                                        fragment.mStatesArrayAdapter
                                }

                            }


                        } else {

                            (obj.data as ResponseGetStates).message?.let {
                                // Shown only when the response has a message.
                                CommonUtils.showSnackbar(fragment, it)
                            }

                        }

                    }

                    is Resource.Loading -> {
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // Failure handling is the same in all branches, so a change in error
                        // behaviour belongs in CommonUtils.handleApiError.
                        val act = (fragment.activity as HomeActivity)
                        act.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, obj)
                    }

                }


            }

        }


    }


}
