/*
 * Gives typed access to the fragment_cms_charging_summary layout. It holds five result text views,
 * a review section with a rating bar and submit button, the layoutReviewSubmitted container, and
 * four action buttons. inflate creates the tree and passes its root to bind. bind finds every view
 * by id through the private find helper and hands them to the constructor in field order. No
 * nested binding is built; every view is held directly.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_cms_charging_summary that its users read. */
public final class FragmentCmsChargingSummaryBinding {
    public final NestedScrollView rootView;
    public final TextView tvEnergyDelivered;
    public final TextView tvDuration;
    public final TextView tvAmount;
    public final TextView tvSoc;
    public final TextView tvEndTime;
    /**
     * layoutReview and layoutReviewSubmitted are two separate containers held side by side. This
     * class sets neither one's visibility, so which one shows is up to the code that reads them.
     */
    public final LinearLayout layoutReview;
    public final RatingBar ratingBar;
    public final AppCompatButton btnSubmitReview;
    public final LinearLayout layoutReviewSubmitted;
    public final AppCompatButton btnDownloadInvoice;
    public final AppCompatButton btnViewHistory;
    public final AppCompatButton btnCallSupport;
    public final AppCompatButton btnDone;

    public FragmentCmsChargingSummaryBinding(NestedScrollView rootView, TextView tvEnergyDelivered, TextView tvDuration, TextView tvAmount, TextView tvSoc, TextView tvEndTime, LinearLayout layoutReview, RatingBar ratingBar, AppCompatButton btnSubmitReview, LinearLayout layoutReviewSubmitted, AppCompatButton btnDownloadInvoice, AppCompatButton btnViewHistory, AppCompatButton btnCallSupport, AppCompatButton btnDone) {
        this.rootView = rootView;
        this.tvEnergyDelivered = tvEnergyDelivered;
        this.tvDuration = tvDuration;
        this.tvAmount = tvAmount;
        this.tvSoc = tvSoc;
        this.tvEndTime = tvEndTime;
        this.layoutReview = layoutReview;
        this.ratingBar = ratingBar;
        this.btnSubmitReview = btnSubmitReview;
        this.layoutReviewSubmitted = layoutReviewSubmitted;
        this.btnDownloadInvoice = btnDownloadInvoice;
        this.btnViewHistory = btnViewHistory;
        this.btnCallSupport = btnCallSupport;
        this.btnDone = btnDone;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    public static FragmentCmsChargingSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCmsChargingSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the new root rather than parent.
        // Attaching, when asked, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cms_charging_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentCmsChargingSummaryBinding bind(View rootView) {
        // Lookups run in field order and stop at the first missing view. Example: if tv_soc and
        // btn_done are both absent, the exception names tv_soc and btn_done is never checked.
        TextView tvEnergyDelivered = find(rootView, R.id.tv_energy_delivered);
        TextView tvDuration = find(rootView, R.id.tv_duration);
        TextView tvAmount = find(rootView, R.id.tv_amount);
        TextView tvSoc = find(rootView, R.id.tv_soc);
        TextView tvEndTime = find(rootView, R.id.tv_end_time);
        LinearLayout layoutReview = find(rootView, R.id.layout_review);
        RatingBar ratingBar = find(rootView, R.id.rating_bar);
        AppCompatButton btnSubmitReview = find(rootView, R.id.btn_submit_review);
        LinearLayout layoutReviewSubmitted = find(rootView, R.id.layout_review_submitted);
        AppCompatButton btnDownloadInvoice = find(rootView, R.id.btn_download_invoice);
        AppCompatButton btnViewHistory = find(rootView, R.id.btn_view_history);
        AppCompatButton btnCallSupport = find(rootView, R.id.btn_call_support);
        AppCompatButton btnDone = find(rootView, R.id.btn_done);
        // rootView is cast to NestedScrollView only after all finds succeed, so a missing view is
        // reported before a wrong root type.
        return new FragmentCmsChargingSummaryBinding((NestedScrollView) rootView, tvEnergyDelivered, tvDuration, tvAmount, tvSoc, tvEndTime, layoutReview, ratingBar, btnSubmitReview, layoutReviewSubmitted, btnDownloadInvoice, btnViewHistory, btnCallSupport, btnDone);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById checks root and its descendants and returns the first view with the id.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked because of erasure; a wrong view type surfaces as
        // ClassCastException at the assignment in bind.
        return (T) view;
    }
}
