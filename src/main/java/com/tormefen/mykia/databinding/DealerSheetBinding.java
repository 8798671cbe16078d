/*
 * Wraps a dealer sheet layout that is already inflated. bind looks up the change button, the
 * location list and the location text under the given root view, in that order. It either returns
 * a binding that holds them, with the root cast to LinearLayout, or throws once one of them is
 * absent. The fields are final, so the binding refers to the same views for its whole life.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of the dealer list sheet that callers use. */
public final class DealerSheetBinding {
    public final LinearLayout rootView;
    public final Button btnChange;
    public final RecyclerView rvLocationlist;
    public final TextView tvLocation;
    /** The selected location's text, the same view as tvLocation. */
    public final TextView tvSelectedLocation;

    public DealerSheetBinding(LinearLayout rootView, Button btnChange, RecyclerView rvLocationlist, TextView tvLocation) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.rvLocationlist = rvLocationlist;
        this.tvLocation = tvLocation;
        this.tvSelectedLocation = tvLocation;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** The first view not found stops the search and is named in the exception. */
    public static DealerSheetBinding bind(View rootView) {
        // Holds the id being looked up, so that when a check breaks out of the labeled block it
        // still names the view that failed; for example, with btn_change found but rv_locationlist
        // absent, id is R.id.rv_locationlist at the throw.
        int id;
        missingId: {
            id = R.id.btn_change;
            Button btnChange = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }
            id = R.id.rv_locationlist;
            RecyclerView rvLocationlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLocationlist == null) {
                break missingId;
            }
            id = R.id.tv_location;
            TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new DealerSheetBinding((LinearLayout) rootView, btnChange, rvLocationlist, tvLocation);
        }
        // getResourceName turns the int id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
