/*
 * A RecyclerView view holder that wraps one row view given to its constructor and exposes a view
 * type constant fixed at zero.
 */
package com.tormefen.mykia.ui.screens.notificationlist;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationListAdapter extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    protected NotificationListAdapter() {
        super(null);
    }

    /** Holds the row view the adapter inflates. */
    public NotificationListAdapter(android.view.View itemView) {
        super(itemView);
    }
}
