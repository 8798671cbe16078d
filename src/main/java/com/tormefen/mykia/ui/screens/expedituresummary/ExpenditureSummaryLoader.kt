package com.tormefen.mykia.ui.screens.expedituresummary

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlEncodedLambda

class ExpenditureSummaryLoader(
    private val viewModel: ExpenditureSummaryViewModel,
    private val mainTab: String,
    private val startString: String,
    private val endString: String
) {

    suspend fun load() {
        // Loading is published first, so observers see a loading state before the result from P
        // replaces it.
        viewModel.mResultData.setValue(Resource.Loading)
        viewModel.mResultData.value = com.bumptech.glide.d.P(
            FormUrlEncodedLambda(mainTab, startString, endString, null)
        )
    }
}
