/*
 * Gives typed access to the txt_join TextView inside an already inflated LinearLayout; bind
 * returns a filled binding or throws, never one with a null view.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of an included layout; lookups by id, the first missing one is named in the exception. */
public final class HomeVcStubBinding {
    private final LinearLayout rootView;
    public final TextView txtJoin;

    public HomeVcStubBinding(LinearLayout rootView, TextView txtJoin) {
        this.rootView = rootView;
        this.txtJoin = txtJoin;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeVcStubBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.txt_join;
            TextView txtJoin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtJoin == null) {
                break missingId;
            }

            // Reached only when txt_join was found. A root that is not a LinearLayout fails here
            // with ClassCastException, and a txt_join that is not a TextView fails one step
            // earlier at the cast on the lookup.
            return new HomeVcStubBinding((LinearLayout) rootView, txtJoin);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
