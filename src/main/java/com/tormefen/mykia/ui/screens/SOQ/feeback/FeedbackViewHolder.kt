/*
 * Keeps a row's binding and its adapter for the listeners. colorRanges is empty, so slider tints
 * fall back to red.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback

import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.databinding.ItemDialogFeedbackForTdDfBinding

class FeedbackViewHolder(val adapter: FeedbackAdapter, val binding: ItemDialogFeedbackForTdDfBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val colorRanges: Map<IntRange, Int> = emptyMap()
}
