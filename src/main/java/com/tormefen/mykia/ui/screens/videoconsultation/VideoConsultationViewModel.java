/*
 * Exposes loading, error, success, status and data live data to a video consultation screen and
 * launches feedback submission. Each state field is the same object as its matching live data
 * field, so posting through one name reaches observers of the other. submitFeedback starts
 * SubmitFeedbackCoroutine in viewModelScope, passing this view model and the request. That work is
 * cancelled when the view model is cleared.
 */
package com.tormefen.mykia.ui.screens.videoconsultation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.network.model.request.vc.RequestVcFeedback;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;

public final class VideoConsultationViewModel extends ViewModel {
    public final MutableLiveData dataLiveData;
    public final MutableLiveData dataState;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData errorState;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData loadingState;
    public final androidx.transition.i transition;
    public final MutableLiveData statusLiveData;
    public final MutableLiveData statusState;
    public final MutableLiveData successLiveData;
    public final MutableLiveData successState;

    public VideoConsultationViewModel(androidx.transition.i transition, UserRepository userRepository, ApiRepository apiRepository, ApiRepository apiRepository2) {
        this.transition = transition;
        this.loadingLiveData = new MutableLiveData();
        new MutableLiveData();
        // Kept in a local so that errorState below can be assigned this same instance.
        MutableLiveData errors = new MutableLiveData();
        this.errorLiveData = errors;
        this.successLiveData = new MutableLiveData();
        this.dataLiveData = new MutableLiveData();
        this.statusLiveData = new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        this.loadingState = this.loadingLiveData;
        this.errorState = errors;
        this.successState = this.successLiveData;
        this.statusState = this.statusLiveData;
        this.dataState = this.dataLiveData;
    }

    public final void submitFeedback(RequestVcFeedback requestVcFeedback) {
        // launch returns at once. The coroutine uses the default start mode and adds an empty
        // context, so it runs on the dispatcher that viewModelScope already carries.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitFeedbackCoroutine(this, requestVcFeedback, null));
    }
}
