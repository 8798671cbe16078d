/*
 * Keeps a StringRepository and two SingleLiveEvent channels, termsEvent and paymentEvent. Each
 * channel is created once in the constructor and held in a final field, so observers of either
 * field always see the same instance.
 */
package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class TermsConditionViewModel extends ViewModel {

    public final StringRepository termsRepository;

    public final SingleLiveEvent termsEvent;
    public final SingleLiveEvent paymentEvent;

    public TermsConditionViewModel(StringRepository termsRepository, ApiRepository secondaryConviRepository) {
        this.termsRepository = termsRepository;

        termsEvent = new SingleLiveEvent<>();
        paymentEvent = new SingleLiveEvent<>();
        new SingleLiveEvent<>();
    }
}
