/*
 * Inflates or binds the top_stories layout, whose one required child is a RecyclerView. Both
 * inflate paths end in bind, which checks for that view and wraps it with the LinearLayout root.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of layout top_stories; lookups by id, the first missing one is named in the exception. */
public final class TopStoriesBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvNewsDetails;

    public TopStoriesBinding(LinearLayout rootView, RecyclerView rvNewsDetails) {
        this.rootView = rootView;
        this.rvNewsDetails = rvNewsDetails;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TopStoriesBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static TopStoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so bind always gets the
        // layout's own root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.top_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopStoriesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rv_news_details;
            RecyclerView rvNewsDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvNewsDetails == null) {
                break missingId;
            }

            // The layout's root element must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new TopStoriesBinding((LinearLayout) rootView, rvNewsDetails);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
