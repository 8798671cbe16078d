/*
 * Holds the K-code screen's repository and a one-shot result event; resultEvent and
 * mutableResultEvent are the same SingleLiveEvent object, so a result posted through one is what
 * observers of the other receive.
 */
package com.tormefen.mykia.ui.screens.kcode;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class KCodeViewModel extends ViewModel {

    public final ApiRepository repository;

    public final SingleLiveEvent mutableResultEvent;

    public final SingleLiveEvent resultEvent;

    public KCodeViewModel(ApiRepository repository) {
        super();
        this.repository = repository;
        // Created but never kept
        new SingleLiveEvent<>();
        this.mutableResultEvent = new SingleLiveEvent<>();
        this.resultEvent = this.mutableResultEvent;
    }
}
