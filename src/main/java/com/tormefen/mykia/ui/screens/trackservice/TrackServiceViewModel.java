package com.tormefen.mykia.ui.screens.trackservice;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;

/**
 * Exposes resultLiveData and messageLiveData. The userRepository parameter is not stored.
 */
public final class TrackServiceViewModel extends ViewModel {
    public final j0 messageLiveData;
    public final ApiRepository repository;
    public final j0 resultLiveData;

    public TrackServiceViewModel(UserRepository userRepository, ApiRepository apiRepository) {
        this.repository = apiRepository;
        new j0();
        this.resultLiveData = new j0();
        this.messageLiveData = new j0();
        new j0();
    }
}
