/*
 * Reacts to every slider change, whether or not the user made it, since fromUser is ignored. It
 * tints the active track and reports the value as a whole number through the adapter's onRate.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.android.material.slider.Slider
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.QuestionsVO

class SliderRedrawListener(
    private val holder: FeedbackViewHolder,
    private val adapter: FeedbackAdapter,
    private val questionVO: QuestionsVO,
    private val position: Int,
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {

        // Colour of the first range holding the value
        val color: Int = holder.colorRanges.entries
            .firstOrNull { value.toInt() in it.key }?.value
            ?: ContextCompat.getColor(
                holder.binding.root.context,
                R.color.kia_live_red
            ) // Default red

        // Only the active part of the track is tinted; the inactive part keeps its style.
        holder.binding.sliderBudget.trackActiveTintList =
            ColorStateList.valueOf(color)

        // Ensure accurate mapping of slider value to selection
        when (value.toInt()) {
            0 -> adapter.onRate(questionVO,0, position)
            1 -> adapter.onRate(questionVO,1, position)
            2 -> adapter.onRate(questionVO,2, position)
            3 -> adapter.onRate(questionVO,3, position)
            4 -> adapter.onRate(questionVO,4, position)
            5 -> adapter.onRate(questionVO,5, position)
            6 -> adapter.onRate(questionVO,6, position)
            7 -> adapter.onRate(questionVO,7, position)
            8 -> adapter.onRate(questionVO,8, position)
            9 -> adapter.onRate(questionVO,9, position)
            10 -> adapter.onRate(questionVO,10, position)
            else -> adapter.onRate(questionVO,0, position)
        }
    }

}
