package com.google.android.datatransport.runtime.scheduling.jobscheduling

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * The step the feedback dialog posts after each rating (the minifier put it under this name):
 * moves the question list on to the one after [position], if there is one. [fragment] is the
 * dialog and [ratingTotal] the running sum of the ratings given so far.
 */
class g(
    private val position: Int,
    private val fragment: Any,
    private val ratingTotal: Ref.IntRef,
    private val recyclerView: RecyclerView,
) : Runnable {
    override fun run() {
        val next = position + 1
        if (next < (recyclerView.adapter?.itemCount ?: 0)) {
            recyclerView.layoutManager?.scrollToPosition(next)
        }
    }
}
