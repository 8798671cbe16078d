/*
 * Extension on RewardsViewModel that, inside viewModelScope, sets rewardsEvent to Loading and then
 * replaces it with the result of rewardsRepository.getRewards().
 */
package com.tormefen.mykia.ui.screens.rewards

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import kotlinx.coroutines.launch

fun RewardsViewModel.loadRewardsData() {
    viewModelScope.launch {
        rewardsEvent.value = Resource.Loading
        rewardsEvent.value = rewardsRepository.getRewards()
    }
}
