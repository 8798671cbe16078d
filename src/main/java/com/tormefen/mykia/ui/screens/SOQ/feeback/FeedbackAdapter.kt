/*
 * Binds each survey question to a row that shows either a star bar, when feedbackType is exactly
 * "TD", or a slider with its 1-to-10 row for any other type. It sends each answer back through the
 * two callbacks it holds. onCreateViewHolder passes the adapter itself into every holder, so the
 * listeners built in onBindViewHolder reach the callbacks through holder.adapter. Star ratings go
 * to onSelect and slider values to onRate, each with the question and its row position.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.QuestionsVO
import com.tormefen.mykia.databinding.ItemDialogFeedbackForTdDfBinding

class FeedbackAdapter(
    val onSelect: FeedbackQuestionMapper,
    val onRate: QuestionSelectionHandler,
    val feedbackType: String,
) : RecyclerView.Adapter<FeedbackViewHolder>() {

    /**
     * Filled or replaced from outside, and nothing here calls a notify method, so whoever changes
     * it must notify the adapter.
     */
    var items: ArrayList<QuestionsVO> = ArrayList()

    override fun getItemCount(): Int {
        // Both branches give items.size, so an empty list yields 0 either way.
        return if (items.isEmpty()) {
            0
        } else {
            items.size
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        val questionVO = items[position]
        val binding = holder.binding

        binding.txtQuestionFeedback.text = questionVO.svyTmplQestCont
        binding.txtquesNo.text = "${questionVO.svyTmplQestNo}."
        if (holder.adapter.feedbackType == "TD") {
            binding.simpleratingbarwithstar.visibility = View.VISIBLE
            binding.llRatingNumbers.visibility = View.GONE
            binding.sliderBudget.visibility = View.GONE
            binding.ll1To10.visibility = View.GONE
            binding.simpleratingbarwithstar.setOnRatingBarChangeListener(
                RatingChangeListener(
                    holder,
                    holder.adapter,
                    questionVO,
                    position
                )
            )

        } else {

            binding.simpleratingbarwithstar.visibility = View.GONE
            binding.llRatingNumbers.visibility = View.GONE
            binding.sliderBudget.visibility = View.VISIBLE
            binding.ll1To10.visibility = View.VISIBLE
            // Clearing first stops a recycled holder from keeping the listener of the question it
            // showed before, which would report moves for that old question too. The star bar's
            // set call replaces its listener instead.
            binding.sliderBudget.clearOnChangeListeners()
            binding.sliderBudget.addOnChangeListener(
                SliderRedrawListener(holder, holder.adapter, questionVO, position)
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        return FeedbackViewHolder(
            this,
            ItemDialogFeedbackForTdDfBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dialog_feedback_for_td_df, parent, false)
            )
        )
    }

}
