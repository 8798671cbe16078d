package com.tormefen.mykia.ui.screens.videoconsultation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.network.model.request.vc.RequestVcFeedback;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;

public final class VideoConsultationViewModel extends ViewModel {
    public final j0 dataLiveData;
    public final j0 dataState;
    public final j0 errorLiveData;
    public final j0 errorState;
    public final j0 loadingLiveData;
    public final j0 loadingState;
    public final androidx.transition.i transition;
    public final j0 statusLiveData;
    public final j0 statusState;
    public final j0 successLiveData;
    public final j0 successState;

    public VideoConsultationViewModel(androidx.transition.i transition, UserRepository userRepository, ApiRepository apiRepository, ApiRepository apiRepository2) {
        this.transition = transition;
        this.loadingLiveData = new j0();
        new j0();
        j0 errors = new j0();
        this.errorLiveData = errors;
        this.successLiveData = new j0();
        this.dataLiveData = new j0();
        this.statusLiveData = new j0();
        new j0();
        new j0();
        new j0();
        new j0();
        // Each *State field is the same instance as its *LiveData counterpart, so a value set
        // through either is seen by observers of both.
        this.loadingState = this.loadingLiveData;
        this.errorState = errors;
        this.successState = this.successLiveData;
        this.statusState = this.statusLiveData;
        this.dataState = this.dataLiveData;
    }

    public final void submitFeedback(RequestVcFeedback requestVcFeedback) {
        // Passes this view model and the request to SubmitFeedbackCoroutine. The request is not
        // checked for null here.
        kotlinx.coroutines.BuildersKt.launch(com.bumptech.glide.e.p(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitFeedbackCoroutine(this, requestVcFeedback, null));
    }
}
