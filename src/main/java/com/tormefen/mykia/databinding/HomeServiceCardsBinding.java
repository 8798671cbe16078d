/*
 * Wraps an existing LinearLayout that contains a single button with id start_vc_button. bind is
 * the only factory method, so the view must already exist, and bind either returns a binding
 * holding that button or throws naming the id.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of an included layout; lookups by id, the first missing one is named in the exception. */
public final class HomeServiceCardsBinding {
    /**
     * The root is private, so getRoot is the only way to reach it.
     */
    private final LinearLayout rootView;
    public final Button startVcButton;

    public HomeServiceCardsBinding(LinearLayout rootView, Button startVcButton) {
        this.rootView = rootView;
        this.startVcButton = startVcButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeServiceCardsBinding bind(View rootView) {
        int id;
        missingId: {
            // findChildViewById searches below rootView. A view with this id that is not a Button
            // throws ClassCastException rather than the missing-view exception.
            id = R.id.start_vc_button;
            Button startVcButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (startVcButton == null) {
                break missingId;
            }

            // The passed view must be a LinearLayout for the cast to hold.
            return new HomeServiceCardsBinding((LinearLayout) rootView, startVcButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
