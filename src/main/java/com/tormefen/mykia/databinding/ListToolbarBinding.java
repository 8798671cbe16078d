/*
 * Binds an already inflated toolbar LinearLayout with a back button, a title and a status label.
 * bind has no inflate companion; it checks the three ids in order inside a labeled block. It
 * builds the binding only when all three are present.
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
public final class ListToolbarBinding {
    /**
     * Private; callers reach it through getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView title;
    public final TextView statusLabels;

    public ListToolbarBinding(LinearLayout rootView, ImageView backButton, TextView title, TextView statusLabels) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.title = title;
        this.statusLabels = statusLabels;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            // Order decides the reported id: when back_button and title are both absent, only
            // back_button is named.
            id = R.id.back_button;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.status_labels;
            TextView statusLabels = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusLabels == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; a root that is not a LinearLayout then
            // throws ClassCastException.
            return new ListToolbarBinding((LinearLayout) rootView, backButton, title, statusLabels);
        }
        // getResourceName maps the int id back to its package:id/entry name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
