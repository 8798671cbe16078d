/*
 * Sets errorState to Loading, then to whatever dealerRepository.fetchByName returns for value.
 */
package com.tormefen.mykia.ui.screens.evhc

import com.tormefen.mykia.data.network.model.Resource

suspend fun StringFetchCoroutine(viewModel: EvhcViewModel, value : String) {
    viewModel.errorState.value = Resource.Loading
    viewModel.errorState.value = viewModel.dealerRepository.fetchByName(value)
}
