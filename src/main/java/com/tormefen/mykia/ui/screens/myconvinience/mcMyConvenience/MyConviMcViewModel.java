/*
 * Holds the observable state for a convenience screen: loading, error, plan, amount and year
 * holders as MutableLiveData, plus one-shot SingleLiveEvent channels for added and message events.
 * The constructor only stores the two ApiRepository instances.
 */
package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class MyConviMcViewModel extends ViewModel {

    public final MutableLiveData loadingState;
    public final MutableLiveData errorState;
    public final MutableLiveData planList;
    public final MutableLiveData amountList;
    public final MutableLiveData yearList;

    public final SingleLiveEvent addedEvent;
    public final SingleLiveEvent addedEventObserved;

    public final SingleLiveEvent messageEvent;

    public final ApiRepository repository;

    public final ApiRepository dealerRepository;

    /**
     * Takes dealerRepository first and repository second; both have the same type, so swapped
     * arguments compile but end up in each other's field.
     */
    public MyConviMcViewModel(
            ApiRepository dealerRepository,
            ApiRepository repository) {
        this.repository = repository;
        this.dealerRepository = dealerRepository;

        this.loadingState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.planList = new MutableLiveData();
        this.amountList = new MutableLiveData();
        this.yearList = new MutableLiveData();
        this.addedEvent = new SingleLiveEvent<>();
        // This is the same object as addedEvent, not a copy, so a value posted through either
        // field reaches the observers of both.
        this.addedEventObserved = addedEvent;

        this.messageEvent = new SingleLiveEvent<>();

    }
}
