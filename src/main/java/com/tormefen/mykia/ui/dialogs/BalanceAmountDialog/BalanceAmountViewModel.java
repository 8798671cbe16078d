/*
 * Holds an ApiRepository and one SingleLiveEvent, reachable as both mutableAmount and amount
 * because the constructor assigns the same instance to both fields.
 */
package com.tormefen.mykia.ui.dialogs.BalanceAmountDialog;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class BalanceAmountViewModel extends ViewModel {
    public final ApiRepository conviRepository;
    public final SingleLiveEvent mutableAmount;
    public final SingleLiveEvent amount;

    public BalanceAmountViewModel(ApiRepository secondaryConviRepository) {
        this.conviRepository = secondaryConviRepository;

        mutableAmount = new SingleLiveEvent<>();
        amount = mutableAmount;
    }
}
