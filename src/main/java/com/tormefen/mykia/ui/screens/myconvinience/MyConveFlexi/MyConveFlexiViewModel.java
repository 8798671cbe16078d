/*
 * Holds the flexi convenience screen's state: two repositories, four LiveData fields and two
 * one-shot events. Everything is created once in the constructor and exposed as public final
 * fields, and the class has no methods of its own.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class MyConveFlexiViewModel extends ViewModel {
    public final ApiRepository repository;
    public final ApiRepository secondRepository;
    public final MutableLiveData dataState;
    public final MutableLiveData loadingState;
    public final MutableLiveData errorState;
    public final MutableLiveData cardState;
    public final SingleLiveEvent messageEvent;
    public final SingleLiveEvent messages;
    public final SingleLiveEvent navigationEvent;

    /**
     * The first parameter is stored as secondRepository and the second as repository, so callers
     * must pass them in that swapped order.
     */
    public MyConveFlexiViewModel(ApiRepository secondRepository2, ApiRepository repository) {
        this.repository = repository;
        this.secondRepository = secondRepository2;
        // Created and not kept
        new MutableLiveData<>();
        dataState = new MutableLiveData<>();
        loadingState = new MutableLiveData<>();
        errorState = new MutableLiveData<>();
        cardState = new MutableLiveData<>();
        messageEvent = new SingleLiveEvent<>();
        // messages and messageEvent are one object, so a message posted through either reaches
        // observers of both.
        messages = messageEvent;
        navigationEvent = new SingleLiveEvent<>();
    }
}
