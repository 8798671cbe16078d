/*
 * Holds the report screen's two repositories and the observable state it exposes. The state fields
 * come in aliased pairs: statusLiveData is the same object as liveData, and messageEvent is the
 * same object as singleEvent. A value posted through either name therefore reaches observers
 * registered under both names.
 */
package com.tormefen.mykia.ui.screens.evhc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class EvhcReportViewModel extends ViewModel {

    public final UserRepository dataRepository;

    public final MutableLiveData liveData;

    public final SingleLiveEvent messageEvent;

    public final ApiRepository repository;

    public final MutableLiveData statusLiveData;

    public final SingleLiveEvent singleEvent;

    public EvhcReportViewModel(ApiRepository apiRepository, UserRepository userRepository) {
        this.dataRepository = userRepository;
        this.repository = apiRepository;
        this.liveData = new MutableLiveData();
        this.statusLiveData = this.liveData;
        new MutableLiveData();
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent<>();
        this.singleEvent = singleLiveEvent;
        this.messageEvent = singleLiveEvent;
    }
}
