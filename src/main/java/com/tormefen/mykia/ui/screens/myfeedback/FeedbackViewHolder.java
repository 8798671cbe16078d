package com.tormefen.mykia.ui.screens.myfeedback;

import androidx.recyclerview.widget.RecyclerView;

public final class FeedbackViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds one feedback history row; HistoryFeedbackAdapter builds it around the inflated row.
     */
    public FeedbackViewHolder(android.view.View itemView) {
        super(itemView);

    }
}
