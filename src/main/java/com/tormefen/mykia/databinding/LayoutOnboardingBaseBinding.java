/*
 * Binds an onboarding container LinearLayout and its single progress bar. bind sets id before
 * looking the bar up, so a null result breaks out of the labeled block and reports that id.
 * Otherwise it returns a binding that holds the cast root and the bar.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of an included layout; lookups by id, the first missing one is named in the exception. */
public final class LayoutOnboardingBaseBinding {
    /**
     * Private; reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final ProgressBar proggress;

    public LayoutOnboardingBaseBinding(LinearLayout rootView, ProgressBar proggress) {
        this.rootView = rootView;
        this.proggress = proggress;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutOnboardingBaseBinding bind(View rootView) {
        int id;
        missingId: {
            // Even with one lookup the label is needed: the break skips the return and falls
            // through to the name lookup below.
            id = R.id.proggress;
            ProgressBar proggress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (proggress == null) {
                break missingId;
            }

            return new LayoutOnboardingBaseBinding((LinearLayout) rootView, proggress);
        }
        // The message carries a name of the form package:id/proggress.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
