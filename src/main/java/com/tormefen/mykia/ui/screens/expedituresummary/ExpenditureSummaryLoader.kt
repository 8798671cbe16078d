/*
 * Sets the view model's mResultData to Loading and then to the d.P result for the loader's three
 * strings. Two extension launchers run the loaders in viewModelScope, so their work stops when the
 * view model is cleared.
 */
package com.tormefen.mykia.ui.screens.expedituresummary

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlEncodedLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ExpenditureSummaryLoader(
    private val viewModel: ExpenditureSummaryViewModel,
    private val mainTab: String,
    private val startString: String,
    private val endString: String
) {

    suspend fun load() {
        viewModel.mResultData.setValue(Resource.Loading)
        viewModel.mResultData.value = com.bumptech.glide.d.P(
            FormUrlEncodedLambda(mainTab, startString, endString, null)
        )
    }
}

// Starts this screen's loaders in the view model's scope.

/** The summary for the years in startYear and endYear. */
fun ExpenditureSummaryViewModel.fetchExpenditureSummary() {
    viewModelScope.launch { ExpenditureInputLoader(this@fetchExpenditureSummary).load() }
}

/**
 * Arguments go through in order as mainTab, startString and endString, and each call starts its
 * own coroutine without cancelling an earlier one.
 */
fun ExpenditureSummaryViewModel.launchSummary(first: String, second: String, third: String) {
    viewModelScope.launch { ExpenditureSummaryLoader(this@launchSummary, first, second, third).load() }
}
