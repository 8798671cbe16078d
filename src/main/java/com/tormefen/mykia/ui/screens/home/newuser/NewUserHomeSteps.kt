package com.tormefen.mykia.ui.screens.home.newuser

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.DataGetNewUserDetails
import com.tormefen.mykia.ui.screens.home.DeleteCachedDataCoroutine
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import kotlinx.coroutines.launch

// Steps of the new-user home's observer under the names it calls them by.

/** Stores the new user's details (see NewUserDetailsSaver). */
fun NewUserViewModel.saveNewUserDetails(details: DataGetNewUserDetails) {
    viewModelScope.launch { NewUserDetailsSaver(this@saveNewUserDetails, details).save() }
}

/** Deletes the cached data of the profile type [id] (see DeleteCachedDataCoroutine). */
fun HomeViewModel.deleteCachedData(id: Int) {
    viewModelScope.launch { DeleteCachedDataCoroutine(this@deleteCachedData, id)() }
}
