/*
 * Sets the view model's error value to Resource.Loading, then replaces it with what
 * conviRepository.loadByIds returns for both ids.
 */
package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

import com.tormefen.mykia.data.network.model.Resource

suspend fun ChooseDealerViewModel.DealerPairFetchCoroutine(
    id: Int,
    id2: Int
) {

    error.value = Resource.Loading

    val validUserData = conviRepository.loadByIds(
        id,
        id2
    )
    error.value = validUserData
}
