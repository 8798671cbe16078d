/*
 * Extension that, in viewModelScope on the main thread, sets termsEvent to Loading and then to the
 * repository result for the phone.
 */
package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.StringRepository
import kotlinx.coroutines.launch

fun TermsConditionViewModel.sendOtpCoroutine(phone: String) {

    viewModelScope.launch {
        termsEvent.value = Resource.Loading
        val response = StringRepository.fetchByKey(phone)
        termsEvent.value = response
    }




}
