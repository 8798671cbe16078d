/*
 * Dashboard details view model holding one API repository, one MutableLiveData and one
 * SingleLiveEvent, each reachable through several field names; it defines no methods.
 */
package com.tormefen.mykia.ui.screens.dashboard.details;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class DashboardDetailsViewModel extends ViewModel {
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData loadingData;
    public final SingleLiveEvent messageEvent;
    public final SingleLiveEvent msgEvent;
    public final ApiRepository repository;
    // Also read under these names by the details screen.
    public final MutableLiveData dataState;
    public final MutableLiveData dataLiveData;
    public final SingleLiveEvent messageLiveEvent;

    public DashboardDetailsViewModel(ApiRepository apiRepository) {
        this.repository = apiRepository;
        // loadingData, loadingLiveData, dataState and dataLiveData below all name this one object,
        // so a value set through any of them reaches observers of all four.
        this.loadingData = new MutableLiveData();
        this.loadingLiveData = this.loadingData;
        // messageEvent, msgEvent and messageLiveEvent likewise share one event.
        this.messageEvent = new SingleLiveEvent();
        this.msgEvent = this.messageEvent;
        this.dataState = this.loadingData;
        this.dataLiveData = this.loadingData;
        this.messageLiveEvent = this.messageEvent;
        new SingleLiveEvent();
        new SingleLiveEvent();
        new SingleLiveEvent();
    }
}
