/*
 * Loads the finance offers as a view model extension, putting Loading on financeData before the
 * repository's result replaces it.
 */
package com.tormefen.mykia.ui.screens.financeandinsurance

import com.tormefen.mykia.data.network.model.Resource

internal object LoadFinanceDataCoroutine {

    suspend fun FinanceAndInsuranceViewModel.run() {
        financeData.value = Resource.Loading
        val result = repository.getFinanceData()
        financeData.value = result
    }

}
