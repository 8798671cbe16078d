/*
 * Sets the view model's success value to Resource.Loading, then replaces it with what
 * conviRepository.fetchByThreeIds returns for the three ids.
 */
package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

import com.tormefen.mykia.data.network.model.Resource

suspend fun ChooseDealerViewModel.DealerCityFetchCoroutine(
    idx1: Int,
    idx2: Int,
    idx3: Int
) {

    success.value = Resource.Loading

    val validUserData = conviRepository.fetchByThreeIds(idx1, idx2, idx3)
    success.value = validUserData
}
