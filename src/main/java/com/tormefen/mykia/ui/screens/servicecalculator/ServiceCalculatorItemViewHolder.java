/*
 * Wraps a service-calculator row: the helper's primary view, cast to MaterialCardView, becomes the
 * item view, and the helper is kept in dao.
 */
package com.tormefen.mykia.ui.screens.servicecalculator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.data.persisitence.dao.DaoHelper;

public final class ServiceCalculatorItemViewHolder extends RecyclerView.ViewHolder {
    public final DaoHelper dao;
    public ServiceCalculatorItemViewHolder(DaoHelper dao) {
        super((MaterialCardView) dao.primary);
        this.dao = dao;
    }
}
