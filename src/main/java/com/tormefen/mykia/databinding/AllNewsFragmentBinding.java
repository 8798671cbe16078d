/*
 * Turns the all_news_fragment layout into a typed holder: inflate builds the view tree and passes
 * it to bind, which finds the single RecyclerView by id and pairs it with the root LinearLayout.
 * Callers then fill rvNewsDetails and hand getRoot() to their host.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of layout all_news_fragment; lookups by id, the first missing one is named in the exception. */
public final class AllNewsFragmentBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvNewsDetails;

    public AllNewsFragmentBinding(LinearLayout rootView, RecyclerView rvNewsDetails) {
        this.rootView = rootView;
        this.rvNewsDetails = rvNewsDetails;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AllNewsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AllNewsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate(..., true) returns the
        // parent instead of the new root, and bind must receive the root; passing parent still
        // gives the root matching layout params. With attachToParent true, parent must not be null
        // or addView throws.
        View root = inflater.inflate(R.layout.all_news_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AllNewsFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rv_news_details;
            RecyclerView rvNewsDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvNewsDetails == null) {
                break missingId;
            }

            return new AllNewsFragmentBinding((LinearLayout) rootView, rvNewsDetails);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
