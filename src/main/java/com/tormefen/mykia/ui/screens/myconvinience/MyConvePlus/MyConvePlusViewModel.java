package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus;

import androidx.lifecycle.d1;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class MyConvePlusViewModel extends d1 {
    public final ApiRepository repository;
    public final ApiRepository secondRepository;
    public final j0 dataState;
    public final j0 loadingState;
    public final j0 errorState;
    public final j0 cardState;
    public final SingleLiveEvent messageEvent;
    public final SingleLiveEvent messages;
    public final SingleLiveEvent navigationEvent;
    // Replies of the add-to-cart and empty-cart calls the screen's click listener makes.
    public final j0 cartDataStatus;
    public final j0 emptyCartStatus;

    /**
     * The first argument becomes secondRepository and the second becomes repository, so callers
     * must pass the second repository first.
     */
    public MyConvePlusViewModel(ApiRepository secondRepository2, ApiRepository repository) {
        this.repository = repository;
        this.secondRepository = secondRepository2;
        // Created and not kept
        new j0<>();
        this.dataState = new j0<>();
        this.loadingState = new j0<>();
        this.errorState = new j0<>();
        this.cardState = new j0<>();
        this.messageEvent = new SingleLiveEvent<>();
        // Alias of messageEvent: both names refer to one event object.
        this.messages = this.messageEvent;
        this.navigationEvent = new SingleLiveEvent<>();
        this.cartDataStatus = new j0<>();
        this.emptyCartStatus = new j0<>();
    }
}
