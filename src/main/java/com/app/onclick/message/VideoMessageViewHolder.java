/*
 * Couples an ItemRemoteMessageBinding with a MessageAdapter for one RecyclerView row holder.
 */
package com.app.onclick.message;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chat.databinding.ItemRemoteMessageBinding;

public final class VideoMessageViewHolder extends RecyclerView.ViewHolder {
    public final ItemRemoteMessageBinding binding;
    public final MessageAdapter adapter;

    public VideoMessageViewHolder(MessageAdapter messageAdapter, ItemRemoteMessageBinding itemRemoteMessageBinding) {
        // Super receives the binding's e first; the two final fields follow and never change.
        super(itemRemoteMessageBinding.e);
        this.adapter = messageAdapter;
        this.binding = itemRemoteMessageBinding;
    }
}
