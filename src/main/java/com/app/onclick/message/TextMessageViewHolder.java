/*
 * Ties a SelfEstimationBaseBinding to its MessageAdapter as a RecyclerView row holder.
 */
package com.app.onclick.message;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chat.databinding.SelfEstimationBaseBinding;

public final class TextMessageViewHolder extends RecyclerView.ViewHolder {
    public final MessageAdapter adapter;
    public final SelfEstimationBaseBinding binding;

    public TextMessageViewHolder(MessageAdapter messageAdapter, SelfEstimationBaseBinding selfEstimationBaseBinding) {
        // The binding's e is passed up to ViewHolder; adapter and binding are then fixed.
        super(selfEstimationBaseBinding.e);
        this.adapter = messageAdapter;
        this.binding = selfEstimationBaseBinding;
    }
}
