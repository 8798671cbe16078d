/*
 * Sends a survey submission through ApiRepository inside viewModelScope and publishes Loading,
 * followed by the repository's returned Resource, on one SingleLiveEvent.
 */
package com.tormefen.mykia.ui.screens.myfeedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.ApiRepository
import com.tormefen.mykia.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class MyFeedbackViewModel(
    val repository: ApiRepository
) : ViewModel() {

    /**
     * result is the same object under a second name, so every value set here reaches observers of
     * result.
     */
    val mutableResult = SingleLiveEvent<Resource<Any>>()
    val result: SingleLiveEvent<Resource<Any>> = mutableResult

    fun submitFeedback(feedbackId: String?, relatedId: String?,parentFeedbackType : String, status: String) {
        viewModelScope.launch {
            mutableResult.value = Resource.Loading
            mutableResult.value = repository.submitSurvey(feedbackId, relatedId,parentFeedbackType, status)
        }
    }
}
