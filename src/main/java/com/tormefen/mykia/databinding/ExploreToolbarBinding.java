/*
 * Wraps a toolbar view tree that is already inflated. bind finds the back image and then the
 * distance text under the root, and returns a binding holding them with the root cast to
 * LinearLayout, or throws naming the first id not found.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of an included layout; lookups by id, the first missing one is named in the exception. */
public final class ExploreToolbarBinding {
    private final LinearLayout rootView;
    public final ImageView imgBack;
    public final TextView txtDistance;

    public ExploreToolbarBinding(LinearLayout rootView, ImageView imgBack, TextView txtDistance) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.txtDistance = txtDistance;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExploreToolbarBinding bind(View rootView) {
        int id;
        // If img_back is absent, the block is left with id still R.id.img_back, so the exception
        // names it even when txt_distance is missing too.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.txt_distance;
            TextView txtDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDistance == null) {
                break missingId;
            }

            return new ExploreToolbarBinding((LinearLayout) rootView, imgBack, txtDistance);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
