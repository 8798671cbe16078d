/*
 * Reacts to the edit contact profile screen's network results, with caseId choosing which result a
 * given instance handles. The three option lists load in a chain. Each success stores its list on
 * the fragment, fills a spinner and asks the view model for the next group; the third also starts
 * loading the user details and attaches a case 4 observer to saveEvent. The user details handler
 * then preselects the spinners from the stored lists and refills the contact options that the
 * click listener later submits. In every case, Loading shows the activity's progress bar and
 * Success or Failure hides it.
 */
package com.tormefen.mykia.ui.screens.editprofile

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseEditProfileAll
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameAll
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.ResponseGetNewUserDetails
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch
import unnamed.CommonUtils2

/**
 * Shared observer for the edit contact profile screen; [caseId] selects which response is handled:
 * 0 = profile save, 1/2/3 = the three spinner option lists, anything else = the user details.
 */
@Suppress("UNCHECKED_CAST")
class EditContactProfileObserver(
    private val fragment: EditContactProfileFragment,
    private val caseId: Int
) : Observer<Any?> {

    /**
     * Casting activity to HomeActivity throws if the fragment is detached or hosted by another
     * activity. Each `as` cast on the data throws when the payload is null or of another type.
     */
    override fun onChanged(response: Any?) {
        when (caseId) {
            0 -> {
                response?.let { resp ->
                    when (resp) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            val it = resp.data as ResponseEditProfileAll
                            // Only status "I" counts as a saved profile. Any other status shows
                            // the server message, if there is one, and stays on this screen.
                            if (it.status == "I") {
                                it.message?.let { msg ->
                                    CommonUtils.snackbar(fragment.binding.root, msg)
                                }
                                // Navigating only while this fragment is the current destination
                                // stops a repeated delivery of the same result from firing the
                                // action again after the screen has already left.
                                val currentDestination = fragment.navController.currentDestination
                                if (currentDestination != null && currentDestination.id == R.id.editContactProfileFragment) {
                                    CommonUtils2.navigateWithBundle(
                                        fragment.navController,
                                        R.id.editContactProfileFragment_to_nav_customer_profile,
                                        null
                                    )
                                }
                            } else {
                                // A save rejected by status leaves the user on this screen with
                                // all fields as they were, so the form can be submitted again.
                                it.message?.let { msg ->
                                    CommonUtils.snackbar(fragment.binding.root, msg)
                                }
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, resp)
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        }
                    }
                }
            }
            1 -> {
                response?.let { resp ->
                    when (resp) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // This list is stored in days but drives typeSpinner. The user details
                            // handler relies on the same pairing when it matches contactType
                            // against days.
                            fragment.days = resp.data as ResponseGetByGroupNameAll
                            fragment.contactTypeAdapter =
                                GenericSpinnerAdapter(
                                    fragment.requireActivity(),
                                    fragment.days,
                                    1
                                )
                            fragment.binding.typeSpinner.setAdapter(fragment.contactTypeAdapter)
                            // The type, day and time spinners get SpinnerSelectionListener indexes
                            // 0, 1 and 2 respectively.
                            fragment.binding.typeSpinner.setOnItemSelectedListener(
                                SpinnerSelectionListener(fragment, 0)
                            )

                            // Asks the view model for the next group by its code, so the chain
                            // moves on only after this list has loaded.
                            fragment.mEditContactProfileViewModel.updateProfile("DC00091")
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, resp)
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        }
                    }
                }
            }
            2 -> {
                response?.let { resp ->
                    when (resp) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // Stored in times and shown in daySpinner, and later matched against
                            // contactDay.
                            fragment.times = resp.data as ResponseGetByGroupNameAll
                            fragment.contactDayAdapter = GenericSpinnerAdapter(
                                fragment.requireActivity(),
                                fragment.times,
                                1
                            )
                            fragment.binding.daySpinner.setAdapter(fragment.contactDayAdapter)
                            fragment.binding.daySpinner.setOnItemSelectedListener(
                                SpinnerSelectionListener(fragment, 1)
                            )
                            // Requests the last group of the chain.
                            fragment.mEditContactProfileViewModel.updateProfile("DC00079")
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, resp)
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        }
                    }
                }
            }
            3 -> {
                response?.let { resp ->
                    when (resp) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // Stored in types and shown in timeSpinner, and later matched against
                            // contactTime.
                            fragment.types = resp.data as ResponseGetByGroupNameAll
                            fragment.contactTimeAdapter = GenericSpinnerAdapter(
                                fragment.requireActivity(),
                                fragment.types,
                                1
                            )
                            fragment.binding.timeSpinner.setAdapter(fragment.contactTimeAdapter)
                            fragment.binding.timeSpinner.setOnItemSelectedListener(
                                SpinnerSelectionListener(fragment, 2)
                            )
                            // Loading the user details here, after the time list has arrived, lets
                            // the preselection in the else branch match against a filled types
                            // list.
                            fragment.mEditContactProfileViewModel.viewModelScope.launch {
                                fragment.mEditContactProfileViewModel.loadNewUserDetails()
                            }
                            // Case 4 has no branch of its own and falls into else, so saveEvent
                            // results are read as user details.
                            fragment.mEditContactProfileViewModel.saveEvent.observe(
                                fragment.viewLifecycleOwner, EditContactProfileObserver(fragment, 4)
                            )
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, resp)
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        }
                    }
                }
            }
            else -> {
                // This branch has no null check of its own; null or any value that is not a
                // Resource falls to the empty else.
                when (response) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        val it = response.data as ResponseGetNewUserDetails
                        // As in case 0, only status "I" is applied; any other status only shows
                        // the server message.
                        if (it.status == "I") {
                            it.data?.customerDetails?.let { data ->
                                fragment.customerDetails = data
                                fragment.customerName = data.name
                                // The id is required. A customer without one throws
                                // NullPointerException here, after customerDetails and
                                // customerName have already been stored.
                                fragment.contactIdValue = data.id!!
                                fragment.contactNameValue = data.username
                                fragment.contactPhone = data.email
                                if (data.contactType != null) {
                                    // Each spinner is set to the index whose id equals the stored
                                    // value. For example, contactType 5 against ids 3, 5 and 7
                                    // selects index 1. With no match, the selection stays as it
                                    // was; with duplicate ids, the last match wins.
                                    for (i in fragment.days.indices) {
                                        if (data.contactType== fragment.days[i].id) {
                                            fragment.binding.typeSpinner.setSelection(i)
                                        }
                                    }
                                }
                                // The same index lookup, for contactDay against times.
                                if (data.contactDay != null) {
                                    for (i in fragment.times.indices) {
                                        if (data.contactDay == fragment.times[i].id) {
                                            fragment.binding.daySpinner.setSelection(i)
                                        }
                                    }
                                }
                                if (data.contactTime != null) {
                                    for (i in fragment.types.indices) {
                                        if (data.contactTime == fragment.types[i].id) {
                                            fragment.binding.timeSpinner.setSelection(i)
                                        }
                                    }
                                }

                            }
                            // The options are replaced only when interest details are present, so
                            // a response without them keeps the previous list. Each interest id is
                            // passed in both the first and third positions, together with its
                            // description, 0 and false.
                            it.data?.interestDetails?.let {
                                fragment.contactOptions.clear()
                                for (cop in it) {
                                    fragment.contactOptions.add(
                                        ResponseGetByGroupNameItem(
                                            cop.interestId, cop.description, cop.interestId, 0, false
                                        )
                                    )
                                }
                            }
                        } else {
                            // A rejected status reports its message if the server sent one, and no
                            // fragment field is changed.
                            it.message?.let {
                                CommonUtils.snackbar(fragment.binding.root, it)
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)

                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, response)
                    }
                    else -> {}
                }
            }
        }
    }
}
