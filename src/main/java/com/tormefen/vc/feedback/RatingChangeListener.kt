/*
 * Handles star-rating changes for one survey row. It stores the whole-number rating on the item at
 * the bound position and shows the comment box only for low ratings.
 */
package com.tormefen.vc.feedback

import android.view.View
import android.widget.RatingBar

class RatingChangeListener(private val holder: FeedbackViewHolder,
                           private val adapter: SurveyAdapter,
                           private val position: Int) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                    val comment = holder.commentInput
                    val currentItem = adapter.surveyItems[position] as ModifiedSurveyData
                    // Ratings of 3 or below show the comment field; for example, 2.5 shows it and
                    // stores 2, since toInt truncates.
                    if (rating <= 3) {
                        comment.visibility = View.VISIBLE
                        currentItem.rating = rating.toInt()
                    } else {
                        comment.visibility = View.GONE
                        currentItem.rating = rating.toInt()
                        // Above 3, both the model's comment and the field's text are cleared, so
                        // no hidden comment stays on the item.
                        currentItem.comment = ""
                        comment.text.clear()
                    }

    }
}
