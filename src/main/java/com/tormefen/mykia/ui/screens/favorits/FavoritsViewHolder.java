/*
 * A RecyclerView holder whose item view is taken from the binding object it is given, keeping both
 * that binding and a FavoritesAdapter reference in public fields.
 */
package com.tormefen.mykia.ui.screens.favorits;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.k;
import com.google.android.material.card.MaterialCardView;

public final class FavoritsViewHolder extends RecyclerView.ViewHolder {
   public final FavoritesAdapter adapter;
   public final k binding;

   public FavoritsViewHolder(FavoritesAdapter adapter, k binding) {
      // cardOf must be static because it runs inside the super call, before any instance field can
      // be used.
      super(cardOf(binding));
      this.adapter = adapter;
      this.binding = binding;
   }

   // Both binding variants have a MaterialCardView as root
   private static MaterialCardView cardOf(k item) {
      // Case 13 and the default return the same cast of item.b, so the switch value never changes
      // the result; a root of another type throws ClassCastException.
      switch (item.a) {
         case 13:
            return (MaterialCardView)item.b;
         default:
            return (MaterialCardView)item.b;
      }
   }
}
