/*
 * RecyclerView view holder that only wraps its item view, with the view-type constant
 * VIEW_TYPE_HEADER set to 0.
 */
package com.tormefen.mykia.ui.screens.myservices;

import androidx.recyclerview.widget.RecyclerView;

public final class ServiceListHeaderItem extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE_HEADER = 0;

    public ServiceListHeaderItem(android.view.View itemView) {
        super(itemView);
    }
}
