/*
 * Suspends while the view model's repository stores the fetched new-user details; nothing is
 * returned.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.data.network.model.response.getnewuserdetails.DataGetNewUserDetails

internal suspend fun saveNewUserDetails(
    viewModel: ExistingUserViewModel,
    details: DataGetNewUserDetails
) {
    viewModel.repository.insertNewUserDetails(details)
}
