/*
 * Keeps an ItemLocalMessageBinding and a MessageAdapter together as one RecyclerView row holder.
 */
package com.app.onclick.message;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chat.databinding.ItemLocalMessageBinding;

public final class FileMessageViewHolder extends RecyclerView.ViewHolder {
    public final MessageAdapter adapter;
    public final ItemLocalMessageBinding binding;

    public FileMessageViewHolder(MessageAdapter messageAdapter, ItemLocalMessageBinding itemLocalMessageBinding) {
        // The binding's e goes to the ViewHolder constructor; both fields are final and set once
        // here.
        super(itemLocalMessageBinding.e);
        this.adapter = messageAdapter;
        this.binding = itemLocalMessageBinding;
    }
}
