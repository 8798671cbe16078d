/*
 * Pairs a RecyclerView row with its inflated participant binding and a listener; both are fixed at
 * construction and readable as public fields.
 */
package com.app.vc.participants;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chat.databinding.ParticipantBaseBinding;

public final class ParticipantViewHolder extends RecyclerView.ViewHolder {

    public final ParticipantBaseBinding binding;
    public final ParticipantListener listener;

    public ParticipantViewHolder(ParticipantListener listener, final ParticipantBaseBinding binding) {
        // The binding's root view becomes the row view that RecyclerView recycles.
        super(binding.getRoot());

        this.listener = listener;
        this.binding = binding;
    }

}
