/*
 * Holds the rewards screen's repository and one one-shot event, also exposed as rewardsEventView,
 * which points at the same object so posts reach its observers.
 */
package com.tormefen.mykia.ui.screens.rewards;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class RewardsViewModel extends ViewModel {
    public final SingleLiveEvent rewardsEvent;
    public final SingleLiveEvent rewardsEventView;
    public final ApiRepository rewardsRepository;

    public RewardsViewModel(ApiRepository rewardsRepository) {
        this.rewardsEvent = new SingleLiveEvent<>();
        this.rewardsRepository = rewardsRepository;
        this.rewardsEventView = this.rewardsEvent;
    }
}
