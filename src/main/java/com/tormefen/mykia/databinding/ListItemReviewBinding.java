/*
 * Builds a list_item_review card into an instance of g, the same target type the accessories
 * binder uses. inflate creates the card and optionally adds it to the parent. bind finds the
 * reviewer image, rating bar, description and name, then constructs the result with a trailing 2.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

/**
 * Inflates list_item_review into the shared four-child binding: the card is the root, then
 * reviewer image, rating bar, description and name in the binder's (id) order.
 */
public final class ListItemReviewBinding {
  private ListItemReviewBinding() {
  }

  public static com.google.android.gms.common.internal.g inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below does the attaching.
    View root = inflater.inflate(R.layout.list_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static com.google.android.gms.common.internal.g bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_review;
      ImageView ivReview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }
      // If the rating bar is missing, id still holds R.id.rating_bar at the break, and that name
      // goes into the exception.
      id = R.id.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      // The last argument is 2 here, where the accessories binder passes 0; it goes to g's
      // constructor unchanged, and the card cast throws ClassCastException for a non-card root.
      return new com.google.android.gms.common.internal.g((MaterialCardView) rootView, ivReview,
          ratingBar, tvDescription, tvName, 2);
    }
    // This local reuses the label's name, which is legal because Java keeps labels and variables
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
