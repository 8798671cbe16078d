package com.tormefen.mykia.ui.screens.myfeedback;

import androidx.recyclerview.widget.w1;

public final class FeedbackViewHolder extends w1 {

    /**
     * Passes null to the superclass. Being protected, it can be called only by subclasses or
     * classes in this package.
     */
    protected FeedbackViewHolder() {
        super(null);

    }

    /** Holds the row view the adapter inflates. */
    public FeedbackViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
