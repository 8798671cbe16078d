/*
 * Creates empty MutableLiveData holders for loading, plan list and error state, plus a one-shot
 * SingleLiveEvent for a warranty event, and keeps the two ApiRepository objects passed in.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConviExtendedWaranty;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class MyConviExtendedWarantyViewModel extends ViewModel {

    public final MutableLiveData loadingState;


    public final MutableLiveData planList;
    public final MutableLiveData errorState;

    public final SingleLiveEvent warantyEvent;
    public final SingleLiveEvent warantyEventObserved;

    public final ApiRepository repository;

    public final ApiRepository dealerRepository;

    /**
     * Takes dealerRepository first; both parameters share a type, so swapped arguments compile but
     * store each repository in the other field.
     */
    public MyConviExtendedWarantyViewModel(
            ApiRepository dealerRepository,
            ApiRepository repository) {
        this.repository = repository;
        this.dealerRepository = dealerRepository;

        this.loadingState = new MutableLiveData();
        new SingleLiveEvent<>();
        this.planList = new MutableLiveData();
        this.errorState = new MutableLiveData();

        this.warantyEvent = new SingleLiveEvent<>();

        // Refers to the same SingleLiveEvent, so either field delivers the same events.
        this.warantyEventObserved = warantyEvent;
    }
}
