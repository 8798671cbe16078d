/*
 * Inflates layout fragment_list_appointment and keeps six items found under its LinearLayout root:
 * a button, two EditTexts, a RelativeLayout, a RecyclerView and a nested toolbar binding. inflate
 * hands the inflated root to bind, which checks the ids in a fixed order and builds the binding
 * only after all succeed. Four one-letter getters give other code those views; three return stored
 * fields, while getJ searches the root again on each call.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of fragment_list_appointment that callers use. */
public final class FragmentListAppointmentBinding {
    /**
     * Public here, and the root getJ searches; bind casts its argument to LinearLayout, so other
     * root types fail.
     */
    public final LinearLayout rootView;
    public final AppCompatButton btnBookService;
    public final EditText endDate;
    public final RelativeLayout rlNoDataAvailable;
    public final RecyclerView rvServiceHistory;
    public final EditText startDate;
    public final ToolbarMainCommonBinding toolbarLayout;

    public FragmentListAppointmentBinding(LinearLayout rootView, AppCompatButton btnBookService, EditText endDate, RelativeLayout rlNoDataAvailable, RecyclerView rvServiceHistory, EditText startDate, ToolbarMainCommonBinding toolbarLayout) {
        this.rootView = rootView;
        this.btnBookService = btnBookService;
        this.endDate = endDate;
        this.rlNoDataAvailable = rlNoDataAvailable;
        this.rvServiceHistory = rvServiceHistory;
        this.startDate = startDate;
        this.toolbarLayout = toolbarLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentListAppointmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentListAppointmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Passing false makes inflate return the layout root itself for bind; attachToRoot true
        // with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_list_appointment, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FragmentListAppointmentBinding bind(View rootView) {
        int id;
        missingId: {
            // Ids are checked in the order btn_book_service, end_date, rl_no_data_available,
            // rv_service_history, start_date, toolbar_layout; when several are absent, the
            // earliest in that order is the one named.
            id = R.id.btn_book_service;
            AppCompatButton btnBookService = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBookService == null) {
                break missingId;
            }
            id = R.id.end_date;
            EditText endDate = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }
            id = R.id.rl_no_data_available;
            RelativeLayout rlNoDataAvailable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNoDataAvailable == null) {
                break missingId;
            }
            id = R.id.rv_service_history;
            RecyclerView rvServiceHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvServiceHistory == null) {
                break missingId;
            }
            id = R.id.start_date;
            EditText startDate = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // Only the toolbar is a nested binding; the view is found here and its own views are
            // bound by ToolbarMainCommonBinding.bind.
            ToolbarMainCommonBinding toolbarLayout = ToolbarMainCommonBinding.bind(toolbarLayoutView);
            return new FragmentListAppointmentBinding((LinearLayout) rootView, btnBookService, endDate, rlNoDataAvailable, rvServiceHistory, startDate, toolbarLayout);
        }
        // The local shares its name with the block label, which Java allows because labels have
        // their own namespace; id still holds the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The views under the names the booking list's observer and click listener read: i the list,
    // j the work-type filter, k the from-date and d the to-date field.
    public RecyclerView getI() { return rvServiceHistory; }
    /**
     * sp_work_type is not among the ids bind checks, so this getter finds it on each call and
     * returns null when the root has no such view; callers must allow for that.
     */
    public View getJ() { return rootView.findViewById(R.id.sp_work_type); }
    /**
     * Returns the same EditText object on every call, filled once by bind.
     */
    public EditText getK() { return startDate; }
    public EditText getD() { return endDate; }
}
