package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tormefen.mykia.R;

/** Views of an included layout; lookups by id, the first missing one is named in the exception. */
public final class ToolbarBinding {
    private final LinearLayout rootView;
    public final ImageView toolbarBack;
    public final TextView toolbarTitle;

    public ToolbarBinding(LinearLayout rootView, ImageView toolbarBack, TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_back;
            ImageView toolbarBack = (ImageView) com.bumptech.glide.d.p(rootView, id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) com.bumptech.glide.d.p(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new ToolbarBinding((LinearLayout) rootView, toolbarBack, toolbarTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
