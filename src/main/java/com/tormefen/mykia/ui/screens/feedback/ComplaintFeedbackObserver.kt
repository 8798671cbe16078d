/*
 * Routes each value emitted to a ComplaintFeedbackFragment observer into that fragment's views and
 * fields, choosing the handling by the branch number passed in at construction. Branch 0 fills the
 * customer detail texts, branch 9 does the same from a new-user response, and the final else
 * branch builds the vehicle spinner from a VIN list. Branches 1 to 4 form a cascade: the group
 * result starts loadModels, and feedback types, areas and subareas each refill their own spinner
 * and clear the lists below them. The remaining branches handle the submit result and the dealer,
 * city, state and sales model lists. For each Resource the Loading state shows the HomeActivity
 * progress bar, and Success and Failure hide it, so the fragment's activity must be a HomeActivity
 * and its binding must still exist.
 */
package com.tormefen.mykia.ui.screens.feedback

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameAll
import com.tormefen.mykia.data.network.model.response.complaintfeedback.ResponseFindByParentId
import com.tormefen.mykia.data.network.model.response.complaintfeedback.ResponseFindByParentIdData
import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getcities.ResponseGetCities
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getdealerbycities.ResponseDealerByCity
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.ResponseGetNewUserDetails
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getsalesmodels.ResponseGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getstates.ResponseGetStates
import com.tormefen.mykia.data.network.model.response.sales_service_feedback_submit.ResponseSubmitSalesServiceComplaintFeedback
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.gsonPretty
import kotlinx.coroutines.launch

/**
 * The branch number fixed here decides how every emitted value is cast, so an instance may observe
 * only a source that emits the type its branch expects; any other type throws ClassCastException
 * inside onChanged.
 */
class ComplaintFeedbackObserver(fragment: ComplaintFeedbackFragment, int: Int) :
    Observer<Any?> {


    /**
     * Every write in onChanged goes through this reference, to the fragment's binding, its public
     * lists and fields, and its view model, so the observer holds the fragment for as long as it
     * stays registered.
     */
    val fragment: ComplaintFeedbackFragment = fragment
    /**
     * Values 0 to 10 select a dedicated branch; any other value, negative ones included, falls to
     * the else branch and is treated as a VIN list.
     */
    val branch: Int = int

    /**
     * Each branch ends in return, so exactly one branch runs per emission and the branches never
     * fall through into one another.
     */
    override fun onChanged(t: Any?) {

        when (branch) {
            0 -> {
                // The cast accepts null, and a null emission then skips the let block, so the
                // views keep their old text.
                val result = t as DataGetCustomerDetails?
                when (result) {

                    else -> {
                        result?.let {
                            // binding!! throws if the fragment's view is gone, so the emission
                            // must arrive while the view exists; a missing field shows "-", e.g.
                            // registrationNo null gives "-".
                            fragment.binding!!.registrationNumber.text = result.registrationNo ?: "-"
                            fragment.binding!!.vinText.text = result.vin ?: "-"
                            fragment.binding!!.mobileText.text = result.custMob ?: "-"
                            fragment.binding!!.nameText.text = result.name ?: "-"
                            fragment.binding!!.emailText.text = result.emailId ?: "-"


                        }

                    }
                }
                // Returning here skips the other branches.
                return


            }
            1 -> {
                // A null emission matches no Resource subtype, reaches the empty else and changes
                // nothing.
                val result = t as Resource<*>?
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)

                        // Only the first element is read, and only when the result is non-null and
                        // non-empty; every other element is ignored, and an empty result starts no
                        // request.
                        val classAdapter = result.data as ResponseGetByGroupNameAll?
                        if (classAdapter != null && classAdapter.isNotEmpty()) {
                            // The first entry's id is the parent id for the next request
                            classAdapter[0].id?.toInt()
                                ?.let {
                                    val viewModel = fragment.mFeedbackViewModel
                                    // loadModels runs in a coroutine tied to the view model's
                                    // lifetime rather than the observer's, and nothing starts when
                                    // the first entry's id is null.
                                    viewModel.viewModelScope.launch { viewModel.loadModels(it) }
                                }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // The failure is passed on whole so handleApiError can decide how to react
                        // before the progress bar is hidden.
                        val failure = result
                        CommonUtils.handleApiError(fragment, failure)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The snackbar text comes from errorBody's toString, so it shows whatever
                        // that object renders as.
                        CommonUtils.showSnackbar(
                            fragment,
                            failure.errorBody.toString()
                        )
                    }
                    else -> {}
                }
                return

            }
            2 -> {
                // The feedback type list sits at the top of the cascade, so this branch also
                // clears the area and subarea state that hangs off it.
                val result = t as Resource<*>?
                when (result) {

                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // A null response only hides the progress bar; the lists and spinners keep
                        // their previous contents.
                        val response = result.data as ResponseFindByParentId?
                        if (response != null) {
                            //List Fetched Success
                            val classAdapter = response.data
                            // When data is null nothing is cleared, so the old spinners stay
                            // usable.
                            if (classAdapter != null) {

                                // Reset the feedback type, area and subarea selections
                                fragment.vehicleList.clear()
                                // pendingFlagS and pendingFlagH both go back to 0, so a new type
                                // list starts from their initial values.
                                fragment.pendingFlagS = 0
                                fragment.feedbackTypeList.clear()
                                // subareaName and vehicleModel go back to "NA" because any earlier
                                // area or subarea choice no longer belongs to the new type list.
                                fragment.subareaName = "NA"
                                fragment.pendingFlagH = 0
                                fragment.errorList.clear()
                                fragment.vehicleModel = "NA"
                                // The placeholder sits at index 0 with id 0, so spinner position 0
                                // means no choice, and fetched items start at position 1; three
                                // fetched types give four rows.
                                fragment.vehicleList.add(
                                    ResponseFindByParentIdData(
                                        0,
                                        "Select Feedback Type",
                                        null,
                                        null
                                    )
                                )
                                // Fetched items keep the server's order after the placeholder.
                                fragment.vehicleList.addAll(classAdapter)
                                // A fresh adapter is built over the refilled list and stored on
                                // the fragment, where other code can reach it through
                                // mFeedbackTypeAdapter.
                                fragment.mFeedbackTypeAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.vehicleList,
                                        1
                                    )
                                // Setting the adapter is the step that makes the refilled list
                                // visible in the spinner.
                                fragment.binding!!.feedbackTypeSpinner.adapter =
                                    fragment.mFeedbackTypeAdapter

                            }
                        }


                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        val failure = result
                        CommonUtils.handleApiError(fragment, failure)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.showSnackbar(
                            fragment,
                            failure.errorBody.toString()
                        )


                    }
                    else -> {}
                }
                return

            }
            // This branch sits one level below branch 2: it leaves vehicleList untouched, so the
            // chosen feedback type survives while the area and subarea state is rebuilt.
            3 -> {
                val result = t as Resource<*>?
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // A null response, or null data inside it, leaves every list unchanged.
                        val response = result.data as ResponseFindByParentId?

                        response?.let {
                            //List Fetched Success
                            val classAdapter = response.data
                            if (classAdapter != null) {
                                // Reset the area and subarea selections
                                fragment.feedbackTypeList.clear()
                                // subareaName and vehicleModel return to "NA" as in branch 2, but
                                // pendingFlagS keeps its value because the feedback type has not
                                // changed.
                                fragment.subareaName = "NA"
                                fragment.pendingFlagH = 0
                                fragment.errorList.clear()
                                fragment.vehicleModel = "NA"
                                // Index 0 again holds an id-0 placeholder, so position 0 in the
                                // area spinner means no area chosen.
                                fragment.feedbackTypeList.add(
                                    ResponseFindByParentIdData(
                                        0,
                                        "Select Feedback Area",
                                        null,
                                        null
                                    )
                                )
                                // The fetched areas follow the placeholder, so a list of n areas
                                // gives n + 1 rows.
                                fragment.feedbackTypeList.addAll(classAdapter)
                                // The adapter is kept in mFeedbackAreaAdapter, so it must be
                                // rebuilt whenever feedbackTypeList is replaced.
                                fragment.mFeedbackAreaAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.feedbackTypeList,
                                        1
                                    )
                                // Assigning the adapter shows the new areas in the area spinner.
                                fragment.binding!!.areaSpinner.adapter = fragment.mFeedbackAreaAdapter
                            }
                        }


                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        val failure = result
                        CommonUtils.handleApiError(fragment, failure)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.showSnackbar(
                            fragment,
                            failure.errorBody.toString()
                        )
                    }
                    else -> {}
                }

                return
            }
            // The lowest level of the cascade: only the subarea list and vehicleModel are reset,
            // and every choice above them stays.
            4 -> {
                val result = t as Resource<*>?
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Without a response or its data, the subarea spinner keeps its previous
                        // adapter.
                        val response = result.data as ResponseFindByParentId?
                        response?.let {
                            //List Fetched Success
                            val classAdapter = response.data
                            if (classAdapter != null) {
                                // Reset the subarea selection
                                fragment.errorList.clear()
                                // vehicleModel returns to "NA" so no earlier subarea choice
                                // outlives the new list.
                                fragment.vehicleModel = "NA"
                                // The id-0 placeholder keeps position 0 in the subarea spinner
                                // meaning no choice.
                                fragment.errorList.add(
                                    ResponseFindByParentIdData(
                                        0,
                                        "Select Feedback Subarea",
                                        null,
                                        null
                                    )
                                )
                                // The fetched subareas are appended after the placeholder in
                                // server order.
                                fragment.errorList.addAll(classAdapter)
                                // The adapter is stored in mFeedbackSubAreaAdapter before it is
                                // set on the spinner.
                                fragment.mFeedbackSubAreaAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.errorList,
                                        1
                                    )
                                    fragment.errorList.toString()
                                // Setting the adapter shows the new subareas in the subarea
                                // spinner.
                                fragment.binding!!.subareaSpinner.adapter = fragment.mFeedbackSubAreaAdapter


                            }
                        }

                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        val failure = result
                        CommonUtils.handleApiError(fragment, failure)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.showSnackbar(
                            fragment,
                            failure.errorBody.toString()
                        )
                    }
                    else -> {}
                }
                return
            }
            5 -> {
                // Unlike branches 1 to 4, this cast and the one on data are non-null, so a null
                // emission or a Success without data throws instead of being ignored.
                val result = t as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The submit response is read only for its status; nothing from it is
                        // shown to the user.
                        val response = result.data as ResponseSubmitSalesServiceComplaintFeedback
                        response.message
                        // The status string alone decides whether the submission counts as
                        // successful.
                        val status = response.status

                        // Only the status "I" leads anywhere; any other status leaves the user on
                        // the form with the progress bar hidden and no message.
                        if (status == "I") {
                            //Success
                            if (fragment.navController.currentDestination?.id == R.id.nav_feedback_fragemnt) {
                                // The Navigation component throws IllegalArgumentException when an
                                // action is not reachable from the current destination, so the id
                                // check above keeps a repeated emission from navigating again
                                // after the screen has left the feedback form. The bundle tells
                                // the thank-you screen the request came from "feedback".
                                fragment.navController.navigate(
                                    R.id.action_nav_feedback_fragemnt_to_nav_thank_feedback_submit,
                                    bundleOf(
                                        "from_where" to "feedback"
                                    )
                                )
                            }

                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // Submit failures get the same handling as the list branches:
                        // handleApiError, then the progress bar is hidden, then a snackbar.
                        val failure = result
                        CommonUtils.handleApiError(fragment, failure)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The snackbar shows the error body's toString, after handleApiError has
                        // already had the failure.
                        CommonUtils.showSnackbar(
                            fragment,
                            failure.errorBody.toString()
                        )

                    }
                    else -> {}
                }

                return

            }
            6 -> {
                // Dealers go into subareaList; the status check reads result.data twice through
                // casts, so data must be a non-null ResponseDealerByCity.
                val result = t as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)

                        // A status other than "I" leaves the dealer spinner unchanged and shows
                        // nothing.
                        if ((result.data as ResponseDealerByCity).status == "I") {
                            //Success
                            (result.data as ResponseDealerByCity).dataDealerByCity?.run {
                                listDealers?.run {

                                    // adding dealer to the spinner
                                    fragment.subareaList.clear()
                                    // The placeholder carries id 0 and puts its label in the third
                                    // constructor argument, with every other field null.
                                    fragment.subareaList.add(
                                        Dealers(
                                            0,
                                            null,
                                            "Select Dealer's Name",
                                            null, null, null, null, null, null, null, null, null,
                                            null,
                                            null, null, null, null, null, null, null, null, null,
                                            null,
                                            null, null, null, null, null, null, null, null, null,
                                            null,
                                            null, null, null, null, null, null, null, null
                                        )
                                    )

                                    // filterNotNull drops null entries, so only real dealers
                                    // follow the placeholder; a list of [d1, null, d2] adds two
                                    // rows.
                                    fragment.subareaList.addAll(this.filterNotNull())
                                    // The adapter is built from the refilled subareaList and kept
                                    // in mDealerArrayAdapter.
                                    fragment.mDealerArrayAdapter =
                                        GenericSpinnerAdapter(
                                            fragment.requireContext(),
                                            fragment.subareaList,
                                            1
                                        )
                                    // The spinner only gets the new adapter when it reports items;
                                    // otherwise it keeps its current one.
                                    if (!fragment.mDealerArrayAdapter.isEmpty())
                                        fragment.binding!!.dealerSpinner.adapter =
                                            fragment.mDealerArrayAdapter
                                }

                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // In branches 6 to 10 a failure goes only to handleApiError, with no
                        // snackbar added here.
                        CommonUtils.handleApiError(fragment, result)
                    }
                    else -> {}
                }

                return

            }
            7 -> {
                // Cities go into areaList, read through two casts of the same non-null data.
                val result = t as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)

                        // A status other than "I" leaves the city spinner unchanged.
                        if ((result.data as ResponseGetCities).status == "I") {
                            //Success
                            (result.data as ResponseGetCities).data?.run {

                                // adding cities to the spinner
                                fragment.areaList.clear()
                                // The id-0 "Select City" placeholder keeps position 0 meaning no
                                // city chosen.
                                fragment.areaList.add(
                                    DataGetCities(
                                        0,
                                        null,
                                        "Select City",
                                        null
                                    )
                                )

                                // Unlike the dealer list, the fetched cities are appended without
                                // filtering out null entries.
                                fragment.areaList.addAll(this)
                                // The adapter is rebuilt over areaList and stored in
                                // mCitiesArrayAdapter.
                                fragment.mCitiesArrayAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.areaList,
                                        1
                                    )
                                // The adapter is set only when it reports items, as in the dealer
                                // branch.
                                if (!fragment.mCitiesArrayAdapter.isEmpty())
                                    fragment.binding!!.citySpinner.adapter =
                                        fragment.mCitiesArrayAdapter
                            }


                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {


                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // City failures are passed to handleApiError alone.
                        CommonUtils.handleApiError(fragment, result)
                    }
                    else -> {}
                }

                return

            }
            8 -> {
                // States go into dealerList; as in branches 6 and 7, data must be a non-null
                // ResponseGetStates.
                val result = t as Resource<*>
                when (result) {
                    is Resource.Success -> {

                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // A status other than "I" leaves the state spinner unchanged.
                        if ((result.data as ResponseGetStates).status == "I") {
                            //Success
                            (result.data as ResponseGetStates).data?.run {

                                // adding states to the spinner
                                fragment.dealerList.clear()
                                // The id-0 "Select State" placeholder keeps position 0 meaning no
                                // state chosen.
                                fragment.dealerList.add(
                                    DataGetStates(
                                        0,
                                        null,
                                        "Select State",
                                        null
                                    )
                                )

                                // The fetched states follow the placeholder in server order, with
                                // no null filtering.
                                fragment.dealerList.addAll(this)
                                // The adapter is rebuilt over dealerList and stored in
                                // mStatesArrayAdapter.
                                fragment.mStatesArrayAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.dealerList,
                                        1
                                    )
                                // The spinner takes the new adapter only when it reports items.
                                if (!fragment.mStatesArrayAdapter.isEmpty())
                                    fragment.binding!!.stateSpinner.adapter = fragment.mStatesArrayAdapter
                            }


                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {


                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // State failures are passed to handleApiError alone.
                        CommonUtils.handleApiError(fragment, result)
                    }
                    else -> {}
                }

                return

            }
            9 -> {
                // The nullable cast lets a null emission pass without effect, but a Success
                // without data throws at the non-null cast of data.
                val result = t as Resource<*>?
                when (result) {
                    is Resource.Success -> {

                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The new-user response fills the same text views as branch 0, so
                        // whichever of the two emits last decides what they show.
                        val response = result.data as ResponseGetNewUserDetails

                        // With status "I" the customer details are shown; any other status shows
                        // the server message instead.
                        if (response.status == "I") {
                            //Success
                            response.data?.customerDetails?.run {

                                gsonPretty.toJson(result)
                                this.toString()
                                // When name is null nothing is written, so email and mobile also
                                // keep their old text.
                                if (name != null) {

                                    fragment.binding!!.emailText.text =
                                        email ?: "-"
                                    fragment.binding!!.nameText.text =
                                        name ?: "-"
                                    // The mobile text set here is always replaced by one of the
                                    // two writes below, so only those decide what is shown.
                                    if (mobileNo != null) {

                                        fragment.binding!!.mobileText.text =
                                            mobileNo

                                    }
                                    // A stored phone number replaces the one from the response
                                    if (SharedPreferenceManager.getStringValue(
                                            "pref_phone"
                                        ).isNullOrEmpty()
                                    ) {
                                        // With pref_phone null or empty, mobileNo is shown, or "-"
                                        // if it is null; for example an empty pref_phone and a
                                        // null mobileNo give "-".
                                        fragment.binding!!.mobileText.text = mobileNo ?: "-"
                                    }
                                    else {
                                        // The preference is read a second time here to get the
                                        // stored value that replaces the response's number.
                                        fragment.binding!!.mobileText.text =
                                            (SharedPreferenceManager.getStringValue("pref_phone")).toString()

                                    }
                                }


                            }


                        }
                        else {
                            // A null message shows nothing, so a non-"I" status can pass silently.
                            val message = response.message
                            if (message != null) {
                                // The server message is shown as given.
                                CommonUtils.showSnackbar(
                                    fragment,
                                    message
                                )
                            }
                        }

                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Failures of this request are passed to handleApiError alone.
                        CommonUtils.handleApiError(fragment, result)
                    }
                    else -> {}
                }

                return

            }
            10 -> {
                // Sales models go into cityList and, as in branches 6 to 8, data must be a
                // non-null ResponseGetVehicleSalesModels.
                val result = t as Resource<*>
                when (result) {
                    is Resource.Success -> {

                        (fragment.activity as HomeActivity).setProgressBarVisible(false)

                        // A status other than "I" leaves the vehicle spinner unchanged.
                        if ((result.data as ResponseGetVehicleSalesModels).status == "I") {
                            //Success
                            (result.data as ResponseGetVehicleSalesModels).data?.run {

                                // adding vehicles to the spinner
                                fragment.cityList.clear()
                                // The id-0 "Select Model" placeholder takes the first row, with
                                // every other field null.
                                fragment.cityList.add(
                                    DataGetVehicleSalesModels(
                                        0, null,
                                        "Select Model",
                                        null, null,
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

                                this.toString()

                                // The fetched models follow the placeholder without null
                                // filtering.
                                fragment.cityList.addAll(this)
                                // The adapter goes into mVehicleArrayAdapter, a separate field
                                // from the one the else branch uses.
                                fragment.mVehicleArrayAdapter =
                                    GenericSpinnerAdapter(
                                        fragment.requireContext(),
                                        fragment.cityList,
                                        1
                                    )
                                // This branch sets the adapter without the isEmpty check used by
                                // branches 6 to 8.
                                fragment.binding!!.vehicleSpinner.adapter =
                                    fragment.mVehicleArrayAdapter


                            }


                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {


                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Model list failures are passed to handleApiError alone.
                        CommonUtils.handleApiError(fragment, result)
                    }
                    else -> {}
                }

                return

            }
            else -> {
                    // The cast to List<DataGetAllVinDetails> is unchecked, so the element type is
                    // only checked when it[i] is read, and a list of another type throws
                    // ClassCastException inside the loop.
                    val result = t as List<DataGetAllVinDetails>?
                        when (result) {

                            else -> {
                                // A null list does nothing, so the vehicle spinner and retryCount
                                // keep their old values.
                                result?.let {
                                    gsonPretty.toJson(result)
                                    // stateList is emptied first so each emission rebuilds the
                                    // vehicle rows from scratch.
                                    fragment.stateList.clear()
                                    // Resetting retryCount before the loop lets its value after
                                    // the loop show whether any preferred entry was found.
                                    fragment.retryCount = 0

                                    // Only the preferred vehicle is offered
                                    for (i in 0 until it.size) {

                                        // An entry is offered only when customerVinVO,
                                        // modelDescription, modelId and preferredVin are all
                                        // non-null and preferredVin is true. No placeholder row is
                                        // added, so the vehicle spinner may end up with zero entries.
                                        if (it[i].customerVinVO != null && it[i].customerVinVO?.modelDescription != null && it[i].customerVinVO?.modelId != null && it[i].customerVinVO?.preferredVin != null) {
                                            // Entries with preferredVin false are skipped even
                                            // when all their other fields are present.
                                            if (it[i].customerVinVO?.preferredVin == true) {
                                                // The description is copied into vinNumber so the
                                                // same text can label the row added below.
                                                fragment.vinNumber =
                                                    it[i].customerVinVO?.modelDescription.toString()
                                                // modelId is checked above, so the !! does not
                                                // throw here. When several
                                                // entries are preferred, each one overwrites
                                                // vinNumber and retryCount, so the last one in list
                                                // order wins.
                                                fragment.retryCount =
                                                    it[i].customerVinVO?.modelId.run { this?.toInt()!! }
                                                // Each row uses the model id as its id and the
                                                // description as its label; unlike the other
                                                // spinners, no placeholder comes first.
                                                fragment.stateList.add(
                                                    DataGetVehicleSalesModels(
                                                        fragment.retryCount,
                                                        null,
                                                        fragment.vinNumber,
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
                                            }
                                        }

                                    }
                                    fragment.stateList.size
                                    fragment.retryCount.toString()
                                    // This adapter and branch 10's both go to the same
                                    // vehicleSpinner, so whichever branch emits last decides what
                                    // the spinner lists.
                                    fragment.mVehicleOwnerArrayAdapter =
                                        GenericSpinnerAdapter(
                                            fragment.requireContext(),
                                            fragment.stateList,
                                            1
                                        )
                                    fragment.binding!!.vehicleSpinner.adapter =
                                        fragment.mVehicleOwnerArrayAdapter
                                    // retryCount is reset to 0 at the start of this branch. With
                                    // no preferred entry it stays 0, and loadVehicleDetails runs
                                    // only when that value is not 0.
                                    if(fragment.retryCount!=0){
                                        // With two preferred entries whose model ids become 5 and
                                        // 9, the spinner gets two rows and loadVehicleDetails is
                                        // called once, with 9.
                                        fragment.loadVehicleDetails(fragment.retryCount)
                                    }
                                }

                            }
                        }
                    // Returning ends the else branch as it ends every numbered one.
                    return

                }
            }
        }

    }
