/*
 * A RecyclerView row holder that keeps a v instance and uses its m() result as the item view.
 */
package com.tormefen.mykia.ui.screens.digiwallet2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.v;

public final class DigiWalletViewHolder extends RecyclerView.ViewHolder {
    public final v messagingService;

    public DigiWalletViewHolder(v messagingService) {
        super(messagingService.m());
        this.messagingService = messagingService;
    }
}
