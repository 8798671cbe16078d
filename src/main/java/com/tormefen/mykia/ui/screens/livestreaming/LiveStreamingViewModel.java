/*
 * Live-streaming screen ViewModel that keeps the transition object it is given and exposes one
 * state stream to its screen.
 */
package com.tormefen.mykia.ui.screens.livestreaming;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;

public final class LiveStreamingViewModel extends ViewModel {

    public final androidx.transition.i transition;

    public final MutableLiveData mutableState;

    public final MutableLiveData state;

    public LiveStreamingViewModel(androidx.transition.i transition, UserRepository userRepository, ApiRepository userRepository2, ApiRepository repository) {
        super();
        this.transition = transition;
        this.mutableState = new MutableLiveData();
        // Created but never kept
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        // state is given the same object as mutableState rather than a new one, so a value set
        // through mutableState is exactly what observers of state receive.
        this.state = this.mutableState;
    }
}
