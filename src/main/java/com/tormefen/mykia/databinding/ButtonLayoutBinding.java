package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of a row with one close button that callers use. */
public final class ButtonLayoutBinding {
    public final LinearLayout rootView;
    public final Button button;

    public ButtonLayoutBinding(LinearLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** The first view not found stops the search and is named in the exception. */
    public static ButtonLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_dialog_feedback_close;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new ButtonLayoutBinding((LinearLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
