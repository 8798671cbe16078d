/*
 * Observes resource results for the edit-interests screen, and the integer callback fixed at
 * construction decides how each result is handled. Value 0 handles the profile save, value 1
 * restores saved interests into the three chip lists, and 2, 3 and any other value show the
 * hobbies, sports and news lists. Each branch handles Loading, Failure and Success in the same
 * way: Loading shows the HomeActivity progress bar, Failure hides it and calls handleApiError, and
 * Success hides it and then does its own work. Success in the list branches also starts another
 * call on the fragment's mCustomerProfileViewModel.
 */
package com.tormefen.mykia.ui.screens.editprofile

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseEditProfileAll
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.ResponseGetNewUserDetails
import com.tormefen.mykia.ui.screens.customerprofile.LoadPhoneFromPrefs
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils.handleApiError
import com.tormefen.mykia.utils.CommonUtils.showSnackbar
import kotlinx.coroutines.launch
import unnamed.CommonUtils2

/**
 * One instance serves one fragment and one branch, because callback never changes after
 * construction. The fragment's activity must be a HomeActivity, or the cast in every branch throws
 * ClassCastException.
 */
class EditProfileObserver (
    private val fragment: EditProfileInterestFragment,
    private val callback: Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // The branch is chosen by callback and not by the type of the value. If an observer is
        // attached to the wrong LiveData, the data casts below throw ClassCastException.
        when(callback) {
            0 -> {
                // A null emission is ignored, so the progress bar keeps its last state.
                it?.let { resource ->
                    when (resource) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // The screen closes only when the status equals "I". With any other
                            // status the screen stays open, and the message is shown if it has
                            // one.
                            if ((resource.data as ResponseEditProfileAll).status == "I") {
                                val message = (resource.data as ResponseEditProfileAll).message
                                showSnackbar(fragment, message!!)

                                // The current destination is read at the moment the result
                                // arrives, and the user may already have left this screen by then.
                                val navController = fragment.navController
                                var currentFragment: NavDestination? = navController.currentDestination
                                // Only leave this screen when it is still the one shown
                                if (currentFragment != null && currentFragment!!.id == R.id.nav_edit_profile_interest){
                                    // The action used here starts from nav_edit_profile_interest,
                                    // so it is fired only after the check above. No arguments are
                                    // passed.
                                    CommonUtils2.navigateWithBundle(
                                        fragment.navController, R.id.nav_edit_profile_interest_to_nav_customer_profile, null
                                    )
                                }

                            } else {
                                // With a null message nothing is shown, and the user stays on this
                                // screen.
                                val message = (resource.data as ResponseEditProfileAll).message
                                message?.let { showSnackbar(fragment, it) }
                            }
                        }

                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }

                        is Resource.Failure -> {
                            // handleApiError receives the whole Failure resource, so that call
                            // decides what the user sees.
                            fragment.handleApiError(resource)
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        }

                        else -> Unit
                    }
                }
            }
            1 -> {
                // Restores the state of the screen from the user-details response.
                it?.let { resource ->
                    when (resource) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // The details are applied only when the status equals "I". With any
                            // other status, only the message is shown.
                            if ((resource.data as ResponseGetNewUserDetails).status == "I") {
                                (resource.data as ResponseGetNewUserDetails).data?.customerDetails?.let {
                                    // customerDetails is replaced only when it is present. If it
                                    // is missing, the fragment keeps its earlier value.
                                    fragment.customerDetails = it
                                }
                                (resource.data as ResponseGetNewUserDetails).data?.interestDetails?.let { interestDetails ->
                                    fragment.selectedItems.clear()
                                    // selectedItems has just been cleared, so it is rebuilt only
                                    // from this response. A hobby is marked when its description
                                    // exactly equals some interest's source. For example, if the
                                    // interest sources are [Golf, Golf] and there is a hobby Golf,
                                    // the hobby is marked, and the scan below stops a second add.
                                    fragment.hobbiesList.forEach { hobby ->
                                        interestDetails.forEach { interestDetails ->
                                            if (interestDetails.source == hobby.description) {
                                                hobby.isSelected = true
                                                // The duplicate test compares descriptions, not
                                                // object identity, across all of selectedItems,
                                                // including items from the other lists.
                                                var isConatin = false
                                                if (fragment.selectedItems.isNotEmpty()) {
                                                    fragment.selectedItems.forEach {
                                                        if (it.description == hobby.description){
                                                            isConatin = true
                                                        }
                                                    }
                                                }
                                                if (!isConatin) fragment.selectedItems.add(hobby)
                                            }
                                        }
                                    }


                                    // Sports use the same matching. A sport whose text equals an
                                    // already added hobby is marked selected but not added a
                                    // second time.
                                    fragment.sportsList.forEach { sport ->
                                        interestDetails.forEach { interestDetails ->
                                            if (interestDetails.source == sport.description) {
                                                sport.isSelected = true
                                                var isConatin = false
                                                if (fragment.selectedItems.isNotEmpty()) {
                                                    fragment.selectedItems.forEach {
                                                        if (it.description == sport.description){
                                                            isConatin = true
                                                        }
                                                    }
                                                }
                                                if (!isConatin) fragment.selectedItems.add(sport)
                                            }
                                        }
                                    }
                                    // News is scanned last. A news item that shares its
                                    // description with a hobby or sport already in selectedItems
                                    // is marked but left out of the list.
                                    fragment.newsList.forEach { news ->
                                        interestDetails.forEach { interestDetails ->
                                            if (interestDetails.source == news.description) {
                                                news.isSelected = true
                                                var isConatin = false
                                                if (fragment.selectedItems.isNotEmpty()) {
                                                    fragment.selectedItems.forEach {
                                                        if (it.description == news.description){
                                                            isConatin = true
                                                        }
                                                    }
                                                }
                                                if (!isConatin) fragment.selectedItems.add(news)
                                            }
                                        }
                                    }

                                    // The chips are redrawn only after all three lists have their
                                    // flags set. This happens only when interestDetails is
                                    // present.
                                    fragment.showHobbies(fragment.hobbiesList)
                                    fragment.showSports(fragment.sportsList)
                                    fragment.showNews(fragment.newsList)

                                }
                                (resource.data as ResponseGetNewUserDetails).data?.customerDetails.toString()
                            } else {
                                // A null message shows nothing, and the lists keep their current
                                // state.
                                val message = (resource.data as ResponseGetNewUserDetails).message
                                message?.let { showSnackbar(fragment, it) }
                            }
                        }

                        is Resource.Loading -> {
                            // show some loading animation
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }

                        is Resource.Failure -> {
                            // hide the progress
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            fragment.handleApiError(resource)
                        }

                        else -> Unit
                    }
                }
            }
            // Success shows the hobbies, then calls loadVehicleDetails with a fixed code. Branch 3
            // and the default branch follow the same shape for sports and news.
            2 -> {
                it?.let { resource ->
                    when (resource) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // This cast to ArrayList is unchecked, so the element type is not
                            // verified here. A wrong element type fails only where an item is
                            // read.
                            fragment.showHobbies(resource.data as ArrayList<ResponseGetByGroupNameItem>)
                            // The code is passed as a literal. Branch 3 passes a different one.
                            fragment.mCustomerProfileViewModel.loadVehicleDetails("DC00077")

                        }

                        is Resource.Loading -> {
                            // show some loading animation
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }

                        is Resource.Failure -> {
                            fragment.handleApiError(resource)
                            // hide the progress
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        }

                        else -> Unit
                    }
                }
            }
            3 -> {
                it?.let { resource ->
                    when (resource) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // The same unchecked cast as in branch 2 applies to the sports list.
                            fragment.showSports(resource.data as ArrayList<ResponseGetByGroupNameItem>)
                            fragment.mCustomerProfileViewModel.loadVehicleDetails("DC00078")

                        }

                        is Resource.Loading -> {
                            // show some loading animation
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }

                        is Resource.Failure -> {
                            fragment.handleApiError(resource)
                            // hide the progress
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        }

                        else -> Unit
                    }
                }
            }
            else -> {
                // Reached for callback 4 and for any other value outside 0 to 3.
                it?.let { resource ->
                    when (resource) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            fragment.showNews(resource.data as ArrayList<ResponseGetByGroupNameItem>)
                            // LoadPhoneFromPrefs runs in the view model's viewModelScope. It is
                            // cancelled when that view model is cleared, not when this fragment's
                            // view goes away.
                            fragment.mCustomerProfileViewModel.viewModelScope.launch {
                                com.tormefen.mykia.ui.screens.customerprofile.LoadPhoneFromPrefs(fragment.mCustomerProfileViewModel).run()
                            }
                        }

                        is Resource.Loading -> {
                            // show some loading animation
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }

                        is Resource.Failure -> {
                            fragment.handleApiError(resource)
                            // hide the progress
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        }

                        else -> Unit
                    }
                }
            }

        }

    }
}
