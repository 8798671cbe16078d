package com.tormefen.mykia.ui.screens.post_service_survey;

import androidx.recyclerview.widget.RecyclerView;

public final class SurveyViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    /**
     * Protected and passes null upward, so only this package or subclasses can create one.
     */
    protected SurveyViewHolder() {
        super(null);
    }

    /** A survey row built on an inflated item view, as the mixed list adapter creates it. */
    public SurveyViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
