/*
 * Keeps the API repository and the observable channels for its screen. messageEvent and
 * singleEvent refer to one SingleLiveEvent, so an event sent under one name is seen by observers
 * registered under the other.
 */
package com.tormefen.mykia.ui.screens.evhc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class EvhcViewModel2 extends ViewModel {

    public final MutableLiveData liveData;

    public final SingleLiveEvent messageEvent;

    public final ApiRepository repository;

    public final SingleLiveEvent singleEvent;

    public EvhcViewModel2(ApiRepository apiRepository) {
        this.repository = apiRepository;
        this.liveData = new MutableLiveData();
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent<>();
        this.singleEvent = singleLiveEvent;
        this.messageEvent = singleLiveEvent;
    }
}
