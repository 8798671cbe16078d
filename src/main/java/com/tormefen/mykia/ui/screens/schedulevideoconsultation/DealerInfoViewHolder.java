/*
 * Wraps a RecyclerView row for a dealer entry; the constructor looks up the name and address views
 * without keeping them.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.mykia.R;

public final class DealerInfoViewHolder extends RecyclerView.ViewHolder {
    public DealerInfoViewHolder(View itemView) {
        super(itemView);
        itemView.findViewById(R.id.dealer_name_text);
        itemView.findViewById(R.id.dealer_address_val_text);
    }
}
