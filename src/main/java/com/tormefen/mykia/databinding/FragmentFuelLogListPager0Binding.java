/*
 * Inflates layout fragment_fuel_log_list_pager0 and keeps a RecyclerView and a RelativeLayout
 * found under its LinearLayout root. inflate hands the inflated root to bind, and callers may also
 * call bind on a view they already hold. An instance is only ever built after both lookups
 * succeed, so neither view field is null when bind returns.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of layout fragment_fuel_log_list_pager0; lookups by id, the first missing one is named in the exception. */
public final class FragmentFuelLogListPager0Binding {
    /**
     * bind casts the view it is given to LinearLayout, so binding a root of any other type throws
     * ClassCastException.
     */
    private final LinearLayout rootView;
    public final RecyclerView rvMonthlist;
    public final RelativeLayout rlNoDataAvailable;

    public FragmentFuelLogListPager0Binding(LinearLayout rootView, RecyclerView rvMonthlist, RelativeLayout rlNoDataAvailable) {
        this.rootView = rootView;
        this.rvMonthlist = rvMonthlist;
        this.rlNoDataAvailable = rlNoDataAvailable;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFuelLogListPager0Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFuelLogListPager0Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs, while parent still supplies layout params; attaching with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_fuel_log_list_pager0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFuelLogListPager0Binding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that was
            // not found.
            id = R.id.rv_monthlist;
            RecyclerView rvMonthlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMonthlist == null) {
                break missingId;
            }

            id = R.id.rl_no_data_available;
            RelativeLayout rlNoDataAvailable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNoDataAvailable == null) {
                break missingId;
            }

            return new FragmentFuelLogListPager0Binding((LinearLayout) rootView, rvMonthlist, rlNoDataAvailable);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
