/*
 * Binds fragment_ro_summary's two buttons and toolbar include to fields through bind, which takes
 * an already inflated root. It checks the required views in order and throws on the first missing
 * one. The labour and part list views are not held in fields; the getters at the end search the
 * root again on every call. Those getters return null when a view is absent instead of throwing.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of fragment_ro_summary that callers use. */
public final class FragmentRoSummaryBinding {
    /**
     * Public as well as returned by getRoot, and it is also the view the list getters search.
     */
    public final LinearLayout rootView;
    public final AppCompatButton btnDownload;
    public final AppCompatButton btnEmail;
    public final ToolbarMainCommonBinding toolbarLayout;

    public FragmentRoSummaryBinding(LinearLayout rootView, AppCompatButton btnDownload, AppCompatButton btnEmail, ToolbarMainCommonBinding toolbarLayout) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.btnEmail = btnEmail;
        this.toolbarLayout = toolbarLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FragmentRoSummaryBinding bind(View rootView) {
        // Records the id currently being looked up, so the exception names that view.
        int id;
        // A break from any check skips the return and lands on the throw after the block.
        missingId: {
            id = R.id.btn_download;
            AppCompatButton btnDownload = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }
            id = R.id.btn_email;
            AppCompatButton btnEmail = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnEmail == null) {
                break missingId;
            }
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // A missing child inside the toolbar include fails in ToolbarMainCommonBinding.bind,
            // not in the checks here.
            ToolbarMainCommonBinding toolbarLayout = ToolbarMainCommonBinding.bind(toolbarLayoutView);
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new FragmentRoSummaryBinding((LinearLayout) rootView, btnDownload, btnEmail, toolbarLayout);
        }
        // Converts the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The labour and part lists with their counts and totals, looked up in the root by id.
    public RecyclerView getRecyclerView() { return rootView.findViewById(R.id.ro_summary_labour_list); }
    /**
     * Getter names do not follow the ids. getTitle returns the labour count view, getCaption the
     * labour total, getSecondaryList the part list, getFooter the part count, getSubTitle the part
     * total, and getActionView the grand total.
     */
    public TextView getTitle() { return rootView.findViewById(R.id.ro_summary_labour_count); }
    public TextView getCaption() { return rootView.findViewById(R.id.ro_summary_labour_total); }
    public RecyclerView getSecondaryList() { return rootView.findViewById(R.id.ro_summary_part_list); }
    public TextView getFooter() { return rootView.findViewById(R.id.ro_summary_part_count); }
    public TextView getSubTitle() { return rootView.findViewById(R.id.ro_summary_part_total); }
    public TextView getActionView() { return rootView.findViewById(R.id.ro_summary_grand_total); }
}
