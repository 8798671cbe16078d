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
    // The tracking details (resultLiveData) and the driver's location (messageLiveData) under the
    // names the track screens observe.
    public final j0 trackingDetailsResponse;
    public final j0 polylinePoints;

    public TrackServiceViewModel(UserRepository userRepository, ApiRepository apiRepository) {
        this.repository = apiRepository;
        new j0();
        this.resultLiveData = new j0();
        this.messageLiveData = new j0();
        this.trackingDetailsResponse = this.resultLiveData;
        this.polylinePoints = this.messageLiveData;
        new j0();
    }
}
