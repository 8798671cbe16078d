package com.tormefen.mykia.ui.screens.home.existinguser;

import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.mykia.databinding.ListItemViewpagerBinding;
import com.tormefen.mykia.ui.screens.dashboard.details.DetailsRecyclerAdapter;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

   public final DetailsRecyclerAdapter listener;
   public final ListItemViewpagerBinding binding;
   public static final int VIEW_TYPE = 0;

   /**
    * The binding is kept as a field; its root (list_item_viewpager) is the item view.
    */
   public BannerViewHolder(DetailsRecyclerAdapter listener, ListItemViewpagerBinding binding) {
      super(binding.getRoot());
      this.listener = listener;
      this.binding = binding;
   }
}
