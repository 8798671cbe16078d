/*
 * Holds one details object and, when save is called from a coroutine, hands it to the repository.
 */
package com.tormefen.mykia.ui.screens.home.newuser

import com.tormefen.mykia.data.network.model.response.getnewuserdetails.DataGetNewUserDetails

class NewUserDetailsSaver(
    private val viewModel: NewUserViewModel,
    private val details: DataGetNewUserDetails
) {
    suspend fun save() {
        viewModel.repository.saveNewUserDetails(details)
    }
}
