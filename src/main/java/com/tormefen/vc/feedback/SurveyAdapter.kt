/*
 * Binds survey questions to RecyclerView rows. Each row shows the question, its stored rating and
 * a comment field whose edits write back into the item. surveyItems is the same list passed in, so
 * these writes change the caller's items. Every item must be a ModifiedSurveyData, or the casts
 * fail.
 */
package com.tormefen.vc.feedback

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R
import java.util.WeakHashMap

class SurveyAdapter(mContext: Context, dataList: ArrayList<Any?>) : RecyclerView.Adapter<FeedbackViewHolder>() {


    val surveyItems:ArrayList<Any?>
    /**
     * Keeps the watcher attached to each recycled holder so that a rebind can detach it; otherwise
     * typing in a reused row would also update earlier items. Weak keys let dropped holders be
     * collected.
     */
    private val commentWatchers = WeakHashMap<FeedbackViewHolder, TextWatcher>()
    init{
        this.surveyItems = dataList
    }


    override fun getItemCount(): Int {
       return surveyItems.size
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        val question = surveyItems[position]
        val questionModel = (surveyItems[position]) as ModifiedSurveyData
        holder.questionText.text = questionModel.surveyData.surveyQuestion
        // Clearing the listener first stops the restored rating from running the previous
        // position's listener and overwriting that item.
        holder.ratingBar.setOnRatingBarChangeListener(null)
        holder.ratingBar.rating = questionModel.rating.toFloat()

        holder.ratingBar.setOnRatingBarChangeListener(
            RatingChangeListener(holder, this, position)
        )

        val commentWatcher = CommentTextWatcher(kotlin.jvm.internal.Ref.ObjectRef<Any>().apply { element = question!! })
        commentWatchers[holder]?.let { holder.commentInput.removeTextChangedListener(it) }
        holder.commentInput.addTextChangedListener(commentWatcher)
        commentWatchers[holder] = commentWatcher
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_feedback_item, parent, false)
        return FeedbackViewHolder(v)
    }
}
