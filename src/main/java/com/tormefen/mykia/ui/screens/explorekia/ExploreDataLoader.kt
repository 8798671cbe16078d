/*
 * Starts a coroutine in viewModelScope that sets uiEvent to Loading, then to whatever the
 * repository's explore fetch returns.
 */
package com.tormefen.mykia.ui.screens.explorekia

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import kotlinx.coroutines.launch

fun ExploreViewModel.loadExploreData() {
    viewModelScope.launch {
        uiEvent.value = Resource.Loading
        uiEvent.value = repository.fetchExploreKiaData()
    }
}
