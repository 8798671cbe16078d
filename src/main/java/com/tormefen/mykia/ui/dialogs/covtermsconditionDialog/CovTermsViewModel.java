package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;

/**
 * Each public j0 field holds the same object as its mutable partner, so each pair is always one
 * instance.
 */
public final class CovTermsViewModel extends ViewModel {
    public final ApiRepository conviRepository;

    public final j0 mutableTerms;
    public final j0 terms;

    public final j0 mutablePayment;
    public final j0 payment;

    public CovTermsViewModel(ApiRepository secondaryConviRepository) {
        this.conviRepository = secondaryConviRepository;

        mutableTerms = new j0();
        terms = mutableTerms;

        mutablePayment = new j0();
        payment = mutablePayment;
    }
}
