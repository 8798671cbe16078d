/*
 * Binds the fetch-kcode screen layout to three views. inflate builds the view tree and passes its
 * root to bind, which looks up the back image, the terms text and the fetch button in that order.
 * It returns a binding only if all three are found, with the root cast to LinearLayout.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of layout fragment_fetch_kcode; lookups by id, the first missing one is named in the exception. */
public final class ExploreKiaBinding {
    private final LinearLayout rootView;
    public final ImageView toolbarProfileBack;
    public final TextView txtTerms;
    public final AppCompatButton btnFetchKCode;

    public ExploreKiaBinding(LinearLayout rootView, ImageView toolbarProfileBack, TextView txtTerms, AppCompatButton btnFetchKCode) {
        this.rootView = rootView;
        this.toolbarProfileBack = toolbarProfileBack;
        this.txtTerms = txtTerms;
        this.btnFetchKCode = btnFetchKCode;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExploreKiaBinding inflate(LayoutInflater inflater) {
        // A null parent means the inflated root's layout_ attributes get no LayoutParams from a
        // parent, and the view is not attached.
        return inflate(inflater, null, false);
    }

    public static ExploreKiaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than
        // parent. Attaching, when asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fetch_kcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExploreKiaBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that view's id, which the code after
        // the block turns into the resource name in the exception.
        missingId: {
            id = R.id.toolbar_profile_back;
            ImageView toolbarProfileBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarProfileBack == null) {
                break missingId;
            }

            id = R.id.txt_terms;
            TextView txtTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTerms == null) {
                break missingId;
            }

            id = R.id.btn_fetch_k_code;
            AppCompatButton btnFetchKCode = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnFetchKCode == null) {
                break missingId;
            }

            return new ExploreKiaBinding((LinearLayout) rootView, toolbarProfileBack, txtTerms, btnFetchKCode);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
