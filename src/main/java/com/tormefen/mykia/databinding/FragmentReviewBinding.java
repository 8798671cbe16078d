/*
 * Builds the view holder for the review layout. inflate creates the layout, and bind looks up a
 * card, an info icon and a RecyclerView through the local find helper. find throws on the first id
 * it cannot resolve. The root must be a LinearLayout.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_review that its users read. */
public final class FragmentReviewBinding {
    public final LinearLayout rootView;
    public final CardView cardNoreview;
    public final ImageView infoIcon;
    public final RecyclerView rvReviews;

    public FragmentReviewBinding(LinearLayout rootView, CardView cardNoreview, ImageView infoIcon, RecyclerView rvReviews) {
        this.rootView = rootView;
        this.cardNoreview = cardNoreview;
        this.infoIcon = infoIcon;
        this.rvReviews = rvReviews;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false with the parent gives layout parameters without attaching, so bind
        // receives the LinearLayout root; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentReviewBinding bind(View rootView) {
        CardView cardNoreview = find(rootView, R.id.card_noreview);
        ImageView infoIcon = find(rootView, R.id.info_icon);
        RecyclerView rvReviews = find(rootView, R.id.rv_reviews);
        return new FragmentReviewBinding((LinearLayout) rootView, cardNoreview, infoIcon, rvReviews);
    }

    /**
     * root.findViewById also checks the root itself, unlike ViewBindings.findChildViewById; the
     * unchecked cast to T is checked only when the result is stored in a typed variable, where a
     * mismatch throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
