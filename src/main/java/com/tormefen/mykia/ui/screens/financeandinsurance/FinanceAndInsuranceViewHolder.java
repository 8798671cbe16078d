/*
 * Row holder for a RecyclerView list that stores a ParticipantListener in its adapter field, and
 * whose item view is the b_2 field of the given c instance, cast to ConstraintLayout.
 */
package com.tormefen.mykia.ui.screens.financeandinsurance;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vc.participants.ParticipantListener;

public final class FinanceAndInsuranceViewHolder extends RecyclerView.ViewHolder {

   public final ParticipantListener adapter;
   public static final int ITEM_TYPE = 0;

   public FinanceAndInsuranceViewHolder(ParticipantListener adapter, com.evtetro.sdk.plugins.places.autocomplete.data.dao.c view) {
      // The cast throws ClassCastException if b_2 is not a ConstraintLayout.
      super((ConstraintLayout) view.b_2);
      this.adapter = adapter;
   }
}
