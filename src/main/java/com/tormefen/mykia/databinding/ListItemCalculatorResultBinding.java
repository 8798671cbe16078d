/*
 * Binds a calculator result card from list_item_calculator_result into a DaoHelper. inflate
 * creates the card, optionally attaches it, and then calls bind. bind finds the name and value
 * text views and passes them, with the cast card, to DaoHelper's constructor.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;
import com.tormefen.mykia.data.persisitence.dao.DaoHelper;

/**
 * Inflates list_item_calculator_result into the shared three-slot holder: the card (primary),
 * the item name (secondary) and its value (tertiary).
 */
public final class ListItemCalculatorResultBinding {
  private ListItemCalculatorResultBinding() {
  }

  public static DaoHelper inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to addView.
    View root = inflater.inflate(R.layout.list_item_calculator_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DaoHelper bind(View rootView) {
    int id;
    missingId: {
      // tv_name is checked before tv_value, so when both are absent only tv_name is named.
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }
      // The text views are passed as Object; the card cast throws ClassCastException if the root
      // is not a MaterialCardView.
      return new DaoHelper((MaterialCardView) rootView, (Object) tvName, (Object) tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
