/*
 * Wraps an ItemLocalFileMessageBinding and a MessageAdapter as a RecyclerView row holder, both
 * fixed for its lifetime.
 */
package com.app.onclick.message;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chat.databinding.ItemLocalFileMessageBinding;

public final class ImageMessageViewHolder extends RecyclerView.ViewHolder {
    public final ItemLocalFileMessageBinding binding;
    public final MessageAdapter adapter;

    public ImageMessageViewHolder(MessageAdapter messageAdapter, ItemLocalFileMessageBinding itemLocalFileMessageBinding) {
        // Hands the binding's e to the ViewHolder constructor before assigning either field.
        super(itemLocalFileMessageBinding.e);
        this.adapter = messageAdapter;
        this.binding = itemLocalFileMessageBinding;
    }
}
