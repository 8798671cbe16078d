/*
 * Holds the repository given at construction, one phone stream reachable under two field names
 * that point to the same MutableLiveData, and a one-shot submit event; nothing in this class
 * writes to any of them.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.selectphone;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class SelectPhoneViewModel extends ViewModel {
    public final StringRepository repository;
    public final MutableLiveData mutablePhone = new MutableLiveData();
    /**
     * This is the mutablePhone object itself, not a copy, so a value set through either name
     * reaches observers of both.
     */
    public final  MutableLiveData phone = mutablePhone;

    public final SingleLiveEvent submitEvent = new SingleLiveEvent();

    public SelectPhoneViewModel(StringRepository repository) {
        this.repository = repository;
        // two live data instances are created but never kept
        new MutableLiveData();
        new MutableLiveData();
    }
}
