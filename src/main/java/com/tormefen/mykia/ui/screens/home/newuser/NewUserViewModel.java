package com.tormefen.mykia.ui.screens.home.newuser;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

/**
 * State and one-shot events for the new user screen. The ApiRepository argument is not stored.
 */
public final class NewUserViewModel extends ViewModel {

    public final UserRepository repository;

    public final MutableLiveData mutableState;

    public final MutableLiveData state;

    public final SingleLiveEvent errorEvent;

    public final SingleLiveEvent successEvent;

    public final SingleLiveEvent navigationEvent;

    public NewUserViewModel(UserRepository repository, ApiRepository apiRepository) {
        super();
        this.repository = repository;
        this.mutableState = new MutableLiveData();
        // state is the same instance as mutableState, so a value set through either is seen by
        // observers of both.
        this.state = this.mutableState;
        // Created but never kept
        new MutableLiveData();
        // Error, success and navigation each get their own event object, so firing one never
        // reaches the others' observers.
        this.errorEvent = new SingleLiveEvent<>();
        this.successEvent = new SingleLiveEvent<>();
        this.navigationEvent = new SingleLiveEvent<>();
    }

    /** The stored details of the new user (the state NewUserDetailsFetcher fills), read by the home screen. */
    public MutableLiveData getQuickBitsLive() {
        return state;
    }

    /** The sales-offer banners shown in the home screen's slider. */
    public final MutableLiveData bannerLive = new MutableLiveData();

    /** The tips shown in the home screen's list. */
    public final MutableLiveData sliderLive = new MutableLiveData();
}
