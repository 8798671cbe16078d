package com.tormefen.mykia.ui.screens.myfeedback;

import androidx.recyclerview.widget.w1;

public final class FeedbackViewHolder extends w1 {

    /**
     * Holds one feedback history row; HistoryFeedbackAdapter builds it around the inflated row.
     */
    public FeedbackViewHolder(android.view.View itemView) {
        super(itemView);

    }
}
