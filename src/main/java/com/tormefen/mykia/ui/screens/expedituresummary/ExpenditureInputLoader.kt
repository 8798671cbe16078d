package com.tormefen.mykia.ui.screens.expedituresummary

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlEncodedLambda

class ExpenditureInputLoader(
    private val viewModel: ExpenditureSummaryViewModel
) {
    /**
     * Loading is published first, so if summaryData or errorData is null, observers receive
     * Loading followed by null and must handle both.
     */
    suspend fun load() {
        viewModel.mResultData.value = Resource.Loading
        // Stays null unless both values are set
        viewModel.mResultData.value = viewModel.summaryData.value?.let { summary ->
            viewModel.errorData.value?.let { error ->
                com.bumptech.glide.d.P(FormUrlEncodedLambda(summary as String, error as String, "", null))
            }
        }
    }
}
