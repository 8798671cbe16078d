package com.tormefen.mykia.ui.screens.feedbackdialog

import com.tormefen.mykia.data.network.model.request.RequestFeedback_Questions

/** Loads the questions of the given feedback type; the result arrives in questionsStateView. */
internal suspend fun LoadFeedbackQuestionsRoutine(
    viewModel: FeedbackViewModel,
    request: RequestFeedback_Questions
) {
    viewModel.loadFeedbackQuestions(request)
}
