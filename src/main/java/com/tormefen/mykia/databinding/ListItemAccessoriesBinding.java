/*
 * Builds a list_item_accessories card into an instance of g rather than a binding class of its
 * own. inflate creates the view tree, optionally attaches it, and hands it to bind. bind looks up
 * four children and passes them to g's constructor along with the card and a trailing 0.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

/**
 * Inflates list_item_accessories into the shared four-child binding: the card is the root, then
 * image, amount, subtitle and title in the binder's (id) order.
 */
public final class ListItemAccessoriesBinding {
  /**
   * Private, so the class only serves its static factory methods.
   */
  private ListItemAccessoriesBinding() {
  }

  public static com.google.android.gms.common.internal.g inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout params, but attaching waits for the explicit addView so that both
    // attach choices share one path.
    View root = inflater.inflate(R.layout.list_item_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static com.google.android.gms.common.internal.g bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      // If txt_amount is missing, id already holds R.id.txt_amount when the break runs, so that is
      // the name reported.
      id = R.id.txt_amount;
      TextView txtAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }
      id = R.id.txt_subtitle;
      TextView txtSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }
      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      // A root that is not a MaterialCardView throws ClassCastException here; the trailing 0 is
      // passed unchanged.
      return new com.google.android.gms.common.internal.g((MaterialCardView) rootView, ivImage,
          txtAmount, txtSubtitle, txtTitle, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
