/*
 * Holds the live data the track-service screens observe, alongside the injected ApiRepository.
 * resultLiveData and messageLiveData are the underlying holders, and the two public aliases point
 * at those same objects. A value posted under either name therefore reaches observers of the
 * other.
 */
package com.tormefen.mykia.ui.screens.trackservice;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;

public final class TrackServiceViewModel extends ViewModel {
    public final MutableLiveData messageLiveData;
    public final ApiRepository repository;
    public final MutableLiveData resultLiveData;
    // The tracking details (resultLiveData) and the driver's location (messageLiveData) under the
    // names the track screens observe.
    public final MutableLiveData trackingDetailsResponse;
    public final MutableLiveData polylinePoints;

    public TrackServiceViewModel(UserRepository userRepository, ApiRepository apiRepository) {
        this.repository = apiRepository;
        new MutableLiveData();
        this.resultLiveData = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
        this.trackingDetailsResponse = this.resultLiveData;
        this.polylinePoints = this.messageLiveData;
        new MutableLiveData();
    }
}
