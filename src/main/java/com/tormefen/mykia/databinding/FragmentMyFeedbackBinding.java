/*
 * Gives callers typed fields for the views of the fragment_my_feedback layout, so they need no id
 * lookups of their own. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each required view in a fixed order, wraps the included toolbar in its own binding and
 * builds the instance. If a view cannot be found, bind throws an exception instead of returning a
 * partly filled binding.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of fragment_my_feedback that callers use. */
public final class FragmentMyFeedbackBinding {
    /**
     * This field is public, and getRoot also returns it. bind casts the view it receives to
     * LinearLayout, so the layout's top element must be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final AppCompatButton btnGiveNewFeedback;
    public final EditText endDate;
    public final LinearLayout llFeedbackType;
    public final RelativeLayout rlNoDataAvailable;
    public final RecyclerView rvMyFeebackhistory;
    public final AppCompatSpinner spFeedbackType;
    public final AppCompatSpinner spStatus;
    public final EditText startDate;
    public final ToolbarMainCommonBinding toolbarLayout;

    /**
     * Stores each argument without checking it. bind calls this only after every lookup has
     * returned a view, so code that calls the constructor directly must pass views that are not
     * null.
     */
    public FragmentMyFeedbackBinding(LinearLayout rootView, AppCompatButton btnGiveNewFeedback, EditText endDate, LinearLayout llFeedbackType, RelativeLayout rlNoDataAvailable, RecyclerView rvMyFeebackhistory, AppCompatSpinner spFeedbackType, AppCompatSpinner spStatus, EditText startDate, ToolbarMainCommonBinding toolbarLayout) {
        this.rootView = rootView;
        this.btnGiveNewFeedback = btnGiveNewFeedback;
        this.endDate = endDate;
        this.llFeedbackType = llFeedbackType;
        this.rlNoDataAvailable = rlNoDataAvailable;
        this.rvMyFeebackhistory = rvMyFeebackhistory;
        this.spFeedbackType = spFeedbackType;
        this.spStatus = spStatus;
        this.startDate = startDate;
        this.toolbarLayout = toolbarLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater builds the root without layout params from any parent, and
     * nothing is attached.
     */
    public static FragmentMyFeedbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attach set to false even when attachToRoot is true, then adds the root to
     * viewGroup itself. Passing viewGroup still lets the inflater size the root's layout params
     * for that parent. When attachToRoot is true, viewGroup must not be null.
     */
    public static FragmentMyFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = layoutInflater.inflate(R.layout.fragment_my_feedback, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FragmentMyFeedbackBinding bind(View rootView) {
        // Holds the id currently being searched for. After a break it still holds the id of the
        // view that was not found, and the message below reports that id.
        int id;
        // Each break leaves this labeled block and skips the return, so the exception code runs
        // only when a lookup returned null.
        missingId: {
            id = R.id.btn_give_new_feedback;
            AppCompatButton btnGiveNewFeedback = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnGiveNewFeedback == null) {
                break missingId;
            }
            id = R.id.end_date;
            EditText endDate = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }
            id = R.id.ll_feedback_type;
            LinearLayout llFeedbackType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFeedbackType == null) {
                break missingId;
            }
            id = R.id.rl_no_data_available;
            RelativeLayout rlNoDataAvailable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNoDataAvailable == null) {
                break missingId;
            }
            id = R.id.rv_my_feebackhistory;
            RecyclerView rvMyFeebackhistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMyFeebackhistory == null) {
                break missingId;
            }
            id = R.id.sp_feedback_type;
            AppCompatSpinner spFeedbackType = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spFeedbackType == null) {
                break missingId;
            }
            id = R.id.sp_status;
            AppCompatSpinner spStatus = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spStatus == null) {
                break missingId;
            }
            id = R.id.start_date;
            EditText startDate = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }
            id = R.id.toolbar_layout;
            // Fetched as a plain View and wrapped by the toolbar layout's own binding, so callers
            // reach the toolbar's inner views through toolbarLayout.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            ToolbarMainCommonBinding toolbarLayout = ToolbarMainCommonBinding.bind(toolbarLayoutView);
            // If the root passed to bind is not a LinearLayout, this cast throws
            // ClassCastException even when every child view was found.
            return new FragmentMyFeedbackBinding((LinearLayout) rootView, btnGiveNewFeedback, endDate, llFeedbackType, rlNoDataAvailable, rvMyFeebackhistory, spFeedbackType, spStatus, startDate, toolbarLayout);
        }
        // For example, if sp_status is absent, id still equals R.id.sp_status, and getResourceName
        // returns its full name in the form package:id/sp_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The history list ([rvMyFeebackhistory]) under the short name callers read. */
    public RecyclerView getI() {
        return rvMyFeebackhistory;
    }

    /** The no-data layout ([rlNoDataAvailable]) under the short name callers read. */
    public RelativeLayout getH() {
        return rlNoDataAvailable;
    }
}
