package com.tormefen.mykia.ui.screens.mykia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class MykiaViewModel extends ViewModel {

    public final UserRepository repository;
    public final j0 mutableState;
    public final j0 state;
    public final j0 eventChannel;
    /** The same holders under the names the loaders write: the inbox count and the customer's details. */
    public final j0 _eventChannel;
    public final j0 customerDetails;


    public MykiaViewModel(UserRepository repository) {
        this.repository = repository;
        this.mutableState = new j0();
        // state refers to the same object as mutableState, so a change made through one is seen
        // through the other.
        state = mutableState;
        eventChannel = new j0();
        _eventChannel = eventChannel;
        customerDetails = mutableState;
        // the event instance is created but not kept
        new SingleLiveEvent<>();
    }
}
