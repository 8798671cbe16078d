package com.tormefen.mykia.ui.screens.home.existinguser;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.ui.screens.dashboard.details.DetailsRecyclerAdapter;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

   public final DetailsRecyclerAdapter listener;
   public final androidx.work.impl.model.e binding;
   public static final int VIEW_TYPE = 0;

   /**
    * The binding is kept as a field. Its b field must hold a MaterialCardView or the cast throws.
    */
   public BannerViewHolder(DetailsRecyclerAdapter listener, androidx.work.impl.model.e binding) {
      super((MaterialCardView) binding.b);
      this.listener = listener;
      this.binding = binding;
   }
}
