package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.utils.SharedPreferenceManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Load mobile feedback from user repository */
internal suspend fun FeedbackViewModel.loadPhone() {
    // Check if mobile number is stored in shared preferences
    if (!SharedPreferenceManager.getStringValue("pref_phone").isNullOrEmpty()) {
        // Set loading state
        summaryData.value = Resource.Loading
        // Fetch mobile feedback from user repository
        summaryData.value = com.bumptech.glide.d.P(com.tormefen.mykia.data.repository.defaultHeaderOnlyLambda())
    }
}

/** Starts loadPhone in viewModelScope, as the complaint form calls it. */
internal fun FeedbackViewModel.loadUserPhone() {
    viewModelScope.launch { loadPhone() }
}
