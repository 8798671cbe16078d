package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

/**
 * The constructor takes dealerRepository first and repository second. Both are ApiRepository, so
 * swapped arguments still compile.
 */
public final class MyConviMcViewModel extends ViewModel {

    public final j0 loadingState;
    public final j0 errorState;
    public final j0 planList;
    public final j0 amountList;
    public final j0 yearList;

    public final SingleLiveEvent addedEvent;
    public final SingleLiveEvent addedEventObserved;

    public final SingleLiveEvent messageEvent;

    public final ApiRepository repository;

    public final ApiRepository dealerRepository;

    public MyConviMcViewModel(
            ApiRepository dealerRepository,
            ApiRepository repository) {
        this.repository = repository;
        this.dealerRepository = dealerRepository;

        this.loadingState = new j0();
        this.errorState = new j0();
        this.planList = new j0();
        this.amountList = new j0();
        this.yearList = new j0();
        this.addedEvent = new SingleLiveEvent<>();
        // Same instance as addedEvent under a second name, so anything posted to one is seen
        // through the other.
        this.addedEventObserved = addedEvent;

        this.messageEvent = new SingleLiveEvent<>();

    }
}
