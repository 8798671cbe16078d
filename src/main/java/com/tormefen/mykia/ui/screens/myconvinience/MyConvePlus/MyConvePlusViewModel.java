/*
 * Holds the plus convenience screen's state. It has two repositories, the same LiveData and event
 * fields as the flexi model, and two more LiveData for cart replies. Everything is created once in
 * the constructor and exposed as public final fields.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class MyConvePlusViewModel extends ViewModel {
    public final ApiRepository repository;
    public final ApiRepository secondRepository;
    public final MutableLiveData dataState;
    public final MutableLiveData loadingState;
    public final MutableLiveData errorState;
    public final MutableLiveData cardState;
    public final SingleLiveEvent messageEvent;
    public final SingleLiveEvent messages;
    public final SingleLiveEvent navigationEvent;
    // Replies of the add-to-cart and empty-cart calls the screen's click listener makes.
    public final MutableLiveData cartDataStatus;
    public final MutableLiveData emptyCartStatus;

    /**
     * The first parameter is stored as secondRepository and the second as repository, so callers
     * must pass them in that swapped order.
     */
    public MyConvePlusViewModel(ApiRepository secondRepository2, ApiRepository repository) {
        this.repository = repository;
        this.secondRepository = secondRepository2;
        // Created and not kept
        new MutableLiveData<>();
        this.dataState = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.cardState = new MutableLiveData<>();
        this.messageEvent = new SingleLiveEvent<>();
        // messages and messageEvent are one object, so a message posted through either reaches
        // observers of both.
        this.messages = this.messageEvent;
        this.navigationEvent = new SingleLiveEvent<>();
        this.cartDataStatus = new MutableLiveData<>();
        this.emptyCartStatus = new MutableLiveData<>();
    }
}
