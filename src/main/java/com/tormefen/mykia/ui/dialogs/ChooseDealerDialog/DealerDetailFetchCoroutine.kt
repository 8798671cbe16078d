/*
 * Sets the view model's navigation value to Resource.Loading, then replaces it with what
 * conviRepository.fetchByTripleCode returns for the three ids.
 */
package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

import com.tormefen.mykia.data.network.model.Resource

suspend fun ChooseDealerViewModel.DealerDetailFetchCoroutine(
    idx1: Int,
    idx2: Int,
    idx3: Int
) {

    navigation.value = Resource.Loading

    val validUserData = conviRepository.fetchByTripleCode(idx1, idx2, idx3)
    navigation.value = validUserData
}
