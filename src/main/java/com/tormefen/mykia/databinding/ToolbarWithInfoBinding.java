/*
 * Binds a toolbar that shows an info icon next to a title and subtitle. bind finds the three views
 * by id below the root and wraps them in an immutable holder, with the root cast to Toolbar.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of a toolbar with an info icon that callers use. */
public final class ToolbarWithInfoBinding {
    public final Toolbar rootView;
    public final ImageView infoIcon;
    public final TextView subtitle;
    public final TextView title;

    public ToolbarWithInfoBinding(Toolbar rootView, ImageView infoIcon, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    public Toolbar getRoot() {
        return rootView;
    }

    /** The first view not found stops the search and is named in the exception. */
    public static ToolbarWithInfoBinding bind(View rootView) {
        // Assigned before each lookup, id always holds the id being searched, so after a break it
        // names exactly the view that was not found.
        int id;
        missingId: {
            id = R.id.toolbar_info_icon;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            id = R.id.toolbar_info_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.toolbar_info_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all three lookups succeeded, and the return skips the throw below.
            // The Toolbar cast fails with ClassCastException if the root is another kind of view.
            return new ToolbarWithInfoBinding((Toolbar) rootView, infoIcon, subtitle, title);
        }
        // Runs only after a break out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
