/*
 * Holds the CMS charging summary screen's view model state: two ApiRepository references,
 * MutableLiveData for loading and error values, and two SingleLiveEvent fields. The constructor
 * only stores and creates these objects; nothing here requests data.
 */
package com.tormefen.mykia.ui.screens.charging.cmschargingsummary;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class CmsChargingSummaryViewModel extends ViewModel {
    public final ApiRepository repository;
    public final ApiRepository secondaryRepository;

    public final MutableLiveData loadingLiveData;
    public final MutableLiveData errorLiveData;
    public final SingleLiveEvent messageEvent;
    public final SingleLiveEvent sessionEvent;

    public CmsChargingSummaryViewModel(
            ApiRepository repository,
            ApiRepository secondaryRepository
    ) {

        this.repository = repository;
        this.secondaryRepository = secondaryRepository;

        this.loadingLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
        this.messageEvent = new SingleLiveEvent();
        // sessionEvent is the same object as messageEvent, so a value posted through either
        // reaches observers registered on either field.
        this.sessionEvent = messageEvent;

    }
}
