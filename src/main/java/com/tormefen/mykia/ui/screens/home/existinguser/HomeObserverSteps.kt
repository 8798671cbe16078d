package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.data.network.model.request.RequestFaqGroupNames
import com.tormefen.mykia.data.network.model.request.RequestGetTipList
import com.tormefen.mykia.data.network.model.request.vc.RequestVCSummary
import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.DataGetNewUserDetails
import com.tormefen.mykia.ui.screens.home.DeleteCachedDataCoroutine
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.ui.screens.home.LoadVcSummaryCoroutine

// The steps the owner home's observer runs, under the names it calls them by; each one is a
// coroutine of this package or of the home package.

/** Stores the new user's details. */
suspend fun saveNewUserDetailsLambda(viewModel: ExistingUserViewModel, data: DataGetNewUserDetails) =
    saveNewUserDetails(viewModel, data)

/** Loads the stored user (by the saved phone number). */
suspend fun fetchUserProfile(viewModel: ExistingUserViewModel) = viewModel.loadPhoneCoroutine()

/** Stores the customer's details. */
suspend fun saveCustomerDetailsLambda(viewModel: ExistingUserViewModel, data: DataGetCustomerDetails) =
    SaveCustomerDetailsLambda(viewModel, data)()

/** Loads the list shown under the tips. */
suspend fun loadTipList(viewModel: ExistingUserViewModel) = viewModel.loadListCoroutine()

/** Loads the stored user (by the saved phone number). */
suspend fun loadPhone(viewModel: ExistingUserViewModel) = viewModel.loadPhoneCoroutine()

/** Loads the tips for [request]. */
suspend fun loadTipListRequest(viewModel: ExistingUserViewModel, request: RequestGetTipList) =
    viewModel.loadTipListCoroutine(request)

/** Loads the stored vehicle's customer details. */
suspend fun loadVinDetails(viewModel: ExistingUserViewModel) = viewModel.loadVinCoroutine()

/** Stores the customer's vehicles. */
suspend fun saveVinDetailsLambda(viewModel: ExistingUserViewModel, data: List<DataGetAllVinDetails>) =
    viewModel.repository.saveAllVinDetails(data)

/** Loads the FAQ group names for [request]. */
suspend fun loadFaqGroups(viewModel: ExistingUserViewModel, request: RequestFaqGroupNames) =
    viewModel.loadFaqGroupsCoroutine(request)

/** Signs the user out (see LogoutLambda). */
suspend fun logoutLambda(fragment: HomeFragment) = LogoutLambda(fragment)()

/** Deletes the cached data of the profile type [id]. */
suspend fun deleteCachedDataCoroutine(viewModel: HomeViewModel, id: Int) = DeleteCachedDataCoroutine(viewModel, id)()

/** Loads a video-consultation summary into vcSummary. */
suspend fun loadVcSummary(viewModel: HomeViewModel, request: RequestVCSummary) = LoadVcSummaryCoroutine(viewModel, request)
