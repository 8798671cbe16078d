package com.google.android.datatransport.runtime.scheduling.jobscheduling

import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.ui.screens.feedbackdialog.DialogFeedbackFragment
import kotlin.jvm.internal.Ref

/**
 * The step the feedback dialog posts after each rating (the minifier put it under this name):
 * moves the question list on to the one after [position], if there is one. [ratingTotal] is the
 * running sum of the ratings given so far.
 */
class g(
    private val position: Int,
    private val fragment: DialogFeedbackFragment,
    private val ratingTotal: Ref.IntRef,
    private val recyclerView: RecyclerView,
) : Runnable {
    override fun run() {
        val next = position + 1
        if (next < fragment.questionList.size) {
            recyclerView.layoutManager?.scrollToPosition(next)
        }
    }
}
