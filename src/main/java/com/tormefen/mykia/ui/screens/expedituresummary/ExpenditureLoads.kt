package com.tormefen.mykia.ui.screens.expedituresummary

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Starts this screen's loaders in the view model's scope.

/** The summary for the years in startYear and endYear. */
fun ExpenditureSummaryViewModel.fetchExpenditureSummary() {
    viewModelScope.launch { ExpenditureInputLoader(this@fetchExpenditureSummary).load() }
}

fun ExpenditureSummaryViewModel.launchSummary(first: String, second: String, third: String) {
    viewModelScope.launch { ExpenditureSummaryLoader(this@launchSummary, first, second, third).load() }
}
