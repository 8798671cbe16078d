/*
 * Pairs a RemoteMessageBaseBinding with its MessageAdapter so a RecyclerView row can reach both.
 */
package com.app.onclick.message;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chat.databinding.RemoteMessageBaseBinding;

public final class AudioMessageViewHolder extends RecyclerView.ViewHolder {
    public final MessageAdapter adapter;
    public final RemoteMessageBaseBinding binding;

    public AudioMessageViewHolder(MessageAdapter messageAdapter, RemoteMessageBaseBinding remoteMessageBaseBinding) {
        // Java runs super first, so the ViewHolder gets the binding's e before either field is
        // set.
        super(remoteMessageBaseBinding.e);
        this.adapter = messageAdapter;
        this.binding = remoteMessageBaseBinding;
    }
}
