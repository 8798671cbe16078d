/*
 * Serves an EVHC screen: fetchEstimation runs ServiceHistoryFetchCoroutine in viewModelScope with
 * this ViewModel and two strings. Results reach observers through LiveData for loading and errors
 * and through one-shot events for estimations and PDFs.
 */
package com.tormefen.mykia.ui.screens.evhc;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class EvhcViewModel extends ViewModel {
    public final ApiRepository dealerRepository;
    public final ApiRepository primaryRepository;
    public final ApiRepository userRepository;
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();
    public final SingleLiveEvent estimationEvent = new SingleLiveEvent();
    /**
     * The same instance as estimationEvent, not a copy, so observers of either name get the same
     * events.
     */
    public final SingleLiveEvent estimationLiveEvent = this.estimationEvent;
    /** A report's PDF, which EvhcObserver saves and opens. */
    public final SingleLiveEvent pdfEvent = new SingleLiveEvent();

    /**
     * Constructor order is primary, user, then dealer ApiRepository; swapping them would store the
     * repositories under the wrong fields.
     */
    public EvhcViewModel(final ApiRepository primaryRepository, final ApiRepository userRepository, final ApiRepository dealerRepository) {
        this.primaryRepository = primaryRepository;
        this.userRepository = userRepository;
        this.dealerRepository = dealerRepository;
    }

    public final void fetchEstimation(String data, String json) {
        // The call passes this ViewModel, data, json and the continuation straight through;
        // viewModelScope cancels the work when the ViewModel is cleared, and repeated calls run
        // side by side.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ServiceHistoryFetchCoroutineKt.ServiceHistoryFetchCoroutine(this, data, json, cont));
    }
}
