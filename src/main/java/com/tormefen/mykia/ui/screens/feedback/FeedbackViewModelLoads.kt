package com.tormefen.mykia.ui.screens.feedback

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.sales_service_feedback_submit.RequestSalesServiceComplaintFeedback
import kotlinx.coroutines.launch

// The complaint form's loads, under the names the fragment and its listeners call; each starts
// its loader in viewModelScope and the result arrives on the live data that loader sets.

internal fun FeedbackViewModel.loadUserPhone() {
    viewModelScope.launch { loadPhone() }
}

internal fun FeedbackViewModel.dealersFromPhone() {
    viewModelScope.launch { feedbackLoadLambda(this@dealersFromPhone) }
}

internal fun FeedbackViewModel.initializeFeedbackState() {
    viewModelScope.launch { syncFeedbackState() }
}

internal fun FeedbackViewModel.fetchFeedbackList(areaId: Int, subareaId: Int, pendingFlag: Int) {
    viewModelScope.launch { loadFeedbackList(areaId, subareaId, pendingFlag) }
}

/** Areas under the chosen feedback type. */
internal fun FeedbackViewModel.loadFeedbackAreas(parentId: Int) {
    viewModelScope.launch { loadDealers(parentId) }
}

/** Sub-areas under the chosen area. */
internal fun FeedbackViewModel.loadFeedbackSubAreas(parentId: Int) {
    viewModelScope.launch { loadStates(parentId) }
}

internal suspend fun FeedbackViewModel.submitComplaintFeedback(request: RequestSalesServiceComplaintFeedback) {
    complaintFeedbackSubmitLambda(this, request)
}
