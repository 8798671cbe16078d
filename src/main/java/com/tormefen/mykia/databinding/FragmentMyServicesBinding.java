/*
 * Gives callers typed fields for the views of the fragment_my_services layout. The inflate
 * overloads create the layout and pass its root to bind. bind finds the date fields, the search
 * box, the empty-state layout, two lists, the work-type spinner and the included toolbar in a
 * fixed order, then builds the binding. The first view that cannot be found stops the search with
 * an exception.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of fragment_my_services that callers use. */
public final class FragmentMyServicesBinding {
    /**
     * bind casts the root it is given to LinearLayout, so the layout's top element must be a
     * LinearLayout.
     */
    public final LinearLayout rootView;
    public final EditText endDate;
    public final TextInputEditText edtMyServicesSearch;
    public final RelativeLayout rlNoDataAvailable;
    /**
     * The layout has two separate RecyclerViews, rv_my_services and service_recycler, and each
     * needs its own adapter.
     */
    public final RecyclerView rvMyServices;
    public final RecyclerView serviceRecycler;
    public final EditText startDate;
    public final AppCompatSpinner workTypeSpinner;
    /**
     * This toolbar uses ToolbarWithInfoBinding, a different binding from the
     * ToolbarMainCommonBinding used on the feedback screen.
     */
    public final ToolbarWithInfoBinding toolbarLayout;

    public FragmentMyServicesBinding(LinearLayout rootView, EditText endDate, TextInputEditText edtMyServicesSearch, RelativeLayout rlNoDataAvailable, RecyclerView rvMyServices, RecyclerView serviceRecycler, EditText startDate, AppCompatSpinner workTypeSpinner, ToolbarWithInfoBinding toolbarLayout) {
        this.rootView = rootView;
        this.endDate = endDate;
        this.edtMyServicesSearch = edtMyServicesSearch;
        this.rlNoDataAvailable = rlNoDataAvailable;
        this.rvMyServices = rvMyServices;
        this.serviceRecycler = serviceRecycler;
        this.startDate = startDate;
        this.workTypeSpinner = workTypeSpinner;
        this.toolbarLayout = toolbarLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMyServicesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to viewGroup only when attachToRoot is true.
     * In that case viewGroup must not be null.
     */
    public static FragmentMyServicesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = layoutInflater.inflate(R.layout.fragment_my_services, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FragmentMyServicesBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this labeled block with id still set to the view that
        // failed. For example, a missing work_type_spinner is reported by its full resource name.
        missingId: {
            id = R.id.end_date;
            EditText endDate = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }
            id = R.id.edt_my_services_search;
            TextInputEditText edtMyServicesSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtMyServicesSearch == null) {
                break missingId;
            }
            id = R.id.rl_no_data_available;
            RelativeLayout rlNoDataAvailable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNoDataAvailable == null) {
                break missingId;
            }
            id = R.id.rv_my_services;
            RecyclerView rvMyServices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMyServices == null) {
                break missingId;
            }
            id = R.id.service_recycler;
            RecyclerView serviceRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (serviceRecycler == null) {
                break missingId;
            }
            id = R.id.start_date;
            EditText startDate = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }
            id = R.id.work_type_spinner;
            AppCompatSpinner workTypeSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (workTypeSpinner == null) {
                break missingId;
            }
            id = R.id.toolbar_layout;
            // Fetched as a plain View and wrapped by ToolbarWithInfoBinding.bind, so callers reach
            // the toolbar's inner views through toolbarLayout.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            ToolbarWithInfoBinding toolbarLayout = ToolbarWithInfoBinding.bind(toolbarLayoutView);
            // Reached only when all eight lookups have returned a view. A root that is not a
            // LinearLayout fails at this cast.
            return new FragmentMyServicesBinding((LinearLayout) rootView, endDate, edtMyServicesSearch, rlNoDataAvailable, rvMyServices, serviceRecycler, startDate, workTypeSpinner, toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failures are reported by throwing, never by returning null, so callers get either a
        // complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
