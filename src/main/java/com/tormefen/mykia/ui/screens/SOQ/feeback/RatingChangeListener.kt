/*
 * Passes a star rating from the row's bar to the adapter's onSelect, with the question and its row
 * position. The float is truncated with toInt, so 3.5 stars are reported as 3.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback

import com.iarcuschin.simpleratingbar.d
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.QuestionsVO

class RatingChangeListener(
    private val holder: FeedbackViewHolder,
    private val adapter: FeedbackAdapter,
    private val questionVO: QuestionsVO,
    private val position: Int
) : d {
    override fun a(rating: Float) {
        // Ensure a minimum rating of 1
        if (rating.toString() == "0.0") {
            holder.binding.simpleratingbarwithstar.rating = 1.0f
            adapter.onSelect(questionVO, rating.toInt(), position)
        } else {
            adapter.onSelect(questionVO, rating.toInt(), position)
        }
    }
}
