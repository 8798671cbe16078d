/*
 * Holds the feedback dialogs' network state and runs their requests in viewModelScope. Each
 * request method sets Loading on its own SingleLiveEvent, then sets the repository's result once
 * the suspending call returns, so an observer sees those two values in that order.
 * handleFeedbackTrigger makes no request: it stores the trigger and derives which question set to
 * ask for.
 */
package com.tormefen.mykia.ui.screens.feedbackdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFeedback_Questions
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.RequestFeedbackDialogService
import com.tormefen.mykia.data.network.model.request.instancefeedback.RequestInstanceFeedbackAnswer
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger
import com.tormefen.mykia.data.repository.ApiRepository
import com.tormefen.mykia.utils.FeedbackSurveyType
import com.tormefen.mykia.utils.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Both are ApiRepository. Question loading, instance answers and the trigger call use
 * instanceRepository, while comment and dialog submits use feedbackRepository.
 */
internal class FeedbackViewModel(
        private val feedbackRepository: ApiRepository,
        private val instanceRepository: ApiRepository,
) : ViewModel() {
    private val _triggerLiveData = MutableLiveData<DataFeedbackTrigger>()
    val triggerLiveDataView : LiveData<DataFeedbackTrigger> get() = _triggerLiveData
    private val _feedbackQuestions = MutableLiveData<RequestFeedback_Questions>()
    val feedbackQuestionsView : LiveData<RequestFeedback_Questions> get() = _feedbackQuestions

    private val _questionsState = SingleLiveEvent<Resource<*>>()
    /**
     * Exposed as the SingleLiveEvent itself rather than as read-only LiveData, like the other
     * state fields below.
     */
    val questionsStateView = _questionsState

    private val _triggerState = SingleLiveEvent<Resource<*>>()
    val triggerStateView = _triggerState

    private val _submitAnswerState = SingleLiveEvent<Resource<*>>()
    val submitAnswerStateView = _submitAnswerState

    private val _submitServiceState = SingleLiveEvent<Resource<*>>()
    val submitServiceStateView = _submitServiceState

    private val _submitCommentState = SingleLiveEvent<Resource<*>>()
    val submitCommentStateView = _submitCommentState

    fun loadFeedbackQuestions(feedbackTypeId: RequestFeedback_Questions) {
        viewModelScope.launch {
            _questionsState.value = Resource.Loading
            // viewModelScope dispatches on the main thread, so value is assigned directly rather
            // than posted.
            _questionsState.value = instanceRepository.getFeedbackQuestions(feedbackTypeId)
        }
    }

    fun submitSurvey(typeId: String, comment: String?) {
        viewModelScope.launch {
            _submitCommentState.value = Resource.Loading
            // The flag passed to the repository is always true here.
            _submitCommentState.value = feedbackRepository.submitFeedbackComment(typeId, true, comment)
        }
    }

    fun submitFeedbackDialog(payload: RequestFeedbackDialogService) {
        viewModelScope.launch {
            _submitServiceState.value = Resource.Loading
            _submitServiceState.value = feedbackRepository.submitFeedbackDialog(payload)
        }
    }

    fun submitInstanceFeedback(answersVO: RequestInstanceFeedbackAnswer) {
        viewModelScope.launch {
            _submitAnswerState.value = Resource.Loading
            _submitAnswerState.value = instanceRepository.submitInstanceFeedback(answersVO)
        }
    }

    fun handleFeedbackTrigger(data: DataFeedbackTrigger) {
        // Stored before the question request, so trigger observers are notified first.
        _triggerLiveData.value = data
        if (data.feedbackType == "TD") {
            _feedbackQuestions.value = RequestFeedback_Questions(FeedbackSurveyType.TESTDRIVE.feedbackSurveyCode)
        } else if (data.feedbackType?.startsWith("DF") == true) {
            _feedbackQuestions.value = RequestFeedback_Questions(FeedbackSurveyType.DELIVERY.feedbackSurveyCode)
        }
    }

    /** The instant dialog's service feedback questions, on triggerStateView. */
    fun loadFeedbackTrigger() {
        viewModelScope.launch {
            _triggerState.value = Resource.Loading
            // Calls are neither cancelled nor deduplicated, so with two in flight, the one
            // finishing last sets the final value.
            _triggerState.value = instanceRepository.getSubmitEventFeedback()
        }
    }
}
