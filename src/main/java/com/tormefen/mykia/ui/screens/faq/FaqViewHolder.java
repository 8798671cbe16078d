/*
 * A RecyclerView holder that wraps a TextPairBinding, handing the binding's root view to the base
 * holder and keeping the binding so its views can be reached through the holder.
 */
package com.tormefen.mykia.ui.screens.faq;

import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.mykia.databinding.TextPairBinding;

public final class FaqViewHolder extends RecyclerView.ViewHolder {
   public final TextPairBinding binding;

   public FaqViewHolder(TextPairBinding binding) {
      super(binding.rootView);
      this.binding = binding;
   }
}
