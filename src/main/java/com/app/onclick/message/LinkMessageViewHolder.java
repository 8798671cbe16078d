/*
 * Holds an EstimationBaseBinding and a MessageAdapter for one RecyclerView row; both references
 * are final.
 */
package com.app.onclick.message;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chat.databinding.EstimationBaseBinding;

public final class LinkMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MessageAdapter adapter;
    public final EstimationBaseBinding binding;

    public LinkMessageViewHolder(MessageAdapter messageAdapter, EstimationBaseBinding estimationBaseBinding) {
        // The binding's e reaches the ViewHolder constructor ahead of the field assignments, since
        // super must come first.
        super(estimationBaseBinding.e);
        this.adapter = messageAdapter;
        this.binding = estimationBaseBinding;
    }
}
