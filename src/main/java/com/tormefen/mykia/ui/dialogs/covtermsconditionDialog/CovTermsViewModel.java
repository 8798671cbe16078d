package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;

/**
 * Each public MutableLiveData field holds the same object as its mutable partner, so each pair is always one
 * instance.
 */
public final class CovTermsViewModel extends ViewModel {
    public final ApiRepository conviRepository;

    public final MutableLiveData mutableTerms;
    public final MutableLiveData terms;

    public final MutableLiveData mutablePayment;
    public final MutableLiveData payment;

    public CovTermsViewModel(ApiRepository secondaryConviRepository) {
        this.conviRepository = secondaryConviRepository;

        mutableTerms = new MutableLiveData();
        terms = mutableTerms;

        mutablePayment = new MutableLiveData();
        payment = mutablePayment;
    }
}
