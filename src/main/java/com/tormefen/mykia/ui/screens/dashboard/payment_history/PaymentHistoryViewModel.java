/*
 * Holds the payment history screen's repository and one SingleLiveEvent that is reachable under
 * three field names.
 */
package com.tormefen.mykia.ui.screens.dashboard.payment_history;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class PaymentHistoryViewModel extends ViewModel {

    public final SingleLiveEvent paymentHistory;

    public final ApiRepository repository;

    public final SingleLiveEvent mutablePaymentHistory;

    // Also set under this name by the fragment's fetch.
    public final SingleLiveEvent paymentHistoryLiveEvent;

    public PaymentHistoryViewModel(ApiRepository apiRepository) {
        this.repository = apiRepository;

        // All three fields refer to this one object, so a value set through any of them reaches
        // observers of every other.
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        mutablePaymentHistory = liveData;
        paymentHistory = liveData;
        paymentHistoryLiveEvent = liveData;
    }
}
