package com.tormefen.mykia.ui.screens.mykia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class MykiaViewModel extends ViewModel {

    public final UserRepository repository;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    public final MutableLiveData eventChannel;
    /** The same holders under the names the loaders write: the inbox count and the customer's details. */
    public final MutableLiveData _eventChannel;
    public final MutableLiveData customerDetails;


    public MykiaViewModel(UserRepository repository) {
        this.repository = repository;
        this.mutableState = new MutableLiveData();
        // state refers to the same object as mutableState, so a change made through one is seen
        // through the other.
        state = mutableState;
        eventChannel = new MutableLiveData();
        _eventChannel = eventChannel;
        customerDetails = mutableState;
        // the event instance is created but not kept
        new SingleLiveEvent<>();
    }
}
