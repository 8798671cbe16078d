/*
 * Binds the fragment_dialog_feedback layout: a LinearLayout root, a RecyclerView and an included
 * button layout. Both inflate overloads feed bind, which requires both children and throws naming
 * the first absent one. getLytThankyouMain is a separate lookup made on each call rather than at
 * bind time.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of fragment_dialog_feedback that callers use. */
public final class FragmentDialogFeedbackBinding {
    public final LinearLayout rootView;
    /**
     * Typed as RecyclerView, and bind casts the found view to that type.
     */
    public final RecyclerView viewPagerDialogFeedback;
    public final ButtonLayoutBinding buttonLayout;

    public FragmentDialogFeedbackBinding(LinearLayout rootView, RecyclerView viewPagerDialogFeedback, ButtonLayoutBinding buttonLayout) {
        this.rootView = rootView;
        this.viewPagerDialogFeedback = viewPagerDialogFeedback;
        this.buttonLayout = buttonLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static FragmentDialogFeedbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated detached and added afterwards; attachToRoot true needs a non-null
     * viewGroup.
     */
    public static FragmentDialogFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_feedback, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FragmentDialogFeedbackBinding bind(View rootView) {
        int id;
        missingId: {
            // The RecyclerView must be found before the button layout is searched at all.
            id = R.id.view_pager_dialog_feedback;
            RecyclerView viewPagerDialogFeedback = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerDialogFeedback == null) {
                break missingId;
            }
            id = R.id.button_layout;
            View buttonLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayoutView == null) {
                break missingId;
            }
            // The included button layout is wrapped in its own binding rather than kept as a plain
            // view.
            ButtonLayoutBinding buttonLayout = ButtonLayoutBinding.bind(buttonLayoutView);
            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentDialogFeedbackBinding((LinearLayout) rootView, viewPagerDialogFeedback, buttonLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The thank-you panel shown once the answers are sent. */
    public android.view.View getLytThankyouMain() {
        // Searched from the root on every call and never cached; findViewById returns null when
        // the layout has no view with this id, and that null is returned unchecked.
        return rootView.findViewById(R.id.lyt_thankyou_main);
    }
}
