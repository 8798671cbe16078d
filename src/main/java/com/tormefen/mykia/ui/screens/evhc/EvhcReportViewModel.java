package com.tormefen.mykia.ui.screens.evhc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class EvhcReportViewModel extends ViewModel {

    public final UserRepository dataRepository;

    public final j0 liveData;

    public final SingleLiveEvent messageEvent;

    public final ApiRepository repository;

    public final j0 statusLiveData;

    public final SingleLiveEvent singleEvent;

    public EvhcReportViewModel(ApiRepository apiRepository, UserRepository userRepository) {
        this.dataRepository = userRepository;
        this.repository = apiRepository;
        this.liveData = new j0();
        // statusLiveData is the same object as liveData, so a value posted to either is seen
        // through both.
        this.statusLiveData = this.liveData;
        new j0();
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent<>();
        this.singleEvent = singleLiveEvent;
        // As with the two live-data fields, messageEvent and singleEvent are one SingleLiveEvent
        // instance.
        this.messageEvent = singleLiveEvent;
    }
}
