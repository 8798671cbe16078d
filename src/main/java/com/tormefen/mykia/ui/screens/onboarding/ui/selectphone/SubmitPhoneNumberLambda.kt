/*
 * Sets submitEvent to Resource.Loading, then replaces it with the result of
 * StringRepository.fetchByKey for the phone number once that lookup returns.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.selectphone

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.StringRepository

suspend fun SelectPhoneViewModel.submitPhoneNumberLambda(phoneNumber: String) {
    submitEvent.value = Resource.Loading
    submitEvent.value = StringRepository.fetchByKey(phoneNumber)
}
