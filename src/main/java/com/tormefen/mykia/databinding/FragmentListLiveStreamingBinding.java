/*
 * Wraps the views of the fragment_list_live_streaming layout in one object whose fields are fixed
 * at construction. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id through find and hands them, with the root cast to LinearLayout, to the
 * constructor. The included toolbar_layout is turned into a binding of its own by
 * ToolbarLayoutBinding.bind. The first id absent from the tree stops binding with a
 * NullPointerException.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.tormefen.mykia.R;

/** Holds the views of fragment_list_live_streaming that its users read. */
public final class FragmentListLiveStreamingBinding {
    /**
     * Top of the tree; bind casts the view it receives to LinearLayout, so a root of another type
     * throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final LinearLayout c_2;
    public final LinearLayout e_2;
    public final TextView endDate;
    public final RelativeLayout rlNoDataAvailable;
    public final RecyclerView rvVideoConsultation;
    public final Spinner spStatus;
    public final TextView startDate;
    public final SwipeRefreshLayout swipeToRefresh;
    /**
     * Nested binding built from the view with id toolbar_layout, so the toolbar's children are
     * reached through this object rather than as fields here.
     */
    public final ToolbarLayoutBinding toolbarLayout;

    public FragmentListLiveStreamingBinding(LinearLayout rootView, LinearLayout c_2, LinearLayout e_2, TextView endDate, RelativeLayout rlNoDataAvailable, RecyclerView rvVideoConsultation, Spinner spStatus, TextView startDate, SwipeRefreshLayout swipeToRefresh, ToolbarLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.c_2 = c_2;
        this.e_2 = e_2;
        this.endDate = endDate;
        this.rlNoDataAvailable = rlNoDataAvailable;
        this.rvVideoConsultation = rvVideoConsultation;
        this.spStatus = spStatus;
        this.startDate = startDate;
        this.swipeToRefresh = swipeToRefresh;
        this.toolbarLayout = toolbarLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentListLiveStreamingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentListLiveStreamingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so inflate returns the layout's own root rather than
        // the parent; the parent still supplies layout parameters, and attaching is left to the
        // addView below.
        View root = inflater.inflate(R.layout.fragment_list_live_streaming, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentListLiveStreamingBinding bind(View rootView) {
        // Lookups run in this order; the first missing id throws, and the ids after it are never
        // searched.
        LinearLayout c_2 = find(rootView, R.id.c_2);
        LinearLayout e_2 = find(rootView, R.id.e_2);
        TextView endDate = find(rootView, R.id.end_date);
        RelativeLayout rlNoDataAvailable = find(rootView, R.id.rl_no_data_available);
        RecyclerView rvVideoConsultation = find(rootView, R.id.rv_video_consultation);
        Spinner spStatus = find(rootView, R.id.sp_status);
        TextView startDate = find(rootView, R.id.start_date);
        SwipeRefreshLayout swipeToRefresh = find(rootView, R.id.swipe_to_refresh);
        View toolbarLayoutView = find(rootView, R.id.toolbar_layout);
        ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView);
        return new FragmentListLiveStreamingBinding((LinearLayout) rootView, c_2, e_2, endDate, rlNoDataAvailable, rvVideoConsultation, spStatus, startDate, swipeToRefresh, toolbarLayout);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById matches the root itself first, then searches its descendants, and returns
        // null when no view has the id.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Unchecked: T is inferred from the caller's variable, so a view of the wrong class throws
        // ClassCastException at the caller's assignment, not inside this method.
        return (T) view;
    }
}
