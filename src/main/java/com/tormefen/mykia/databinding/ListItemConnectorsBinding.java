/*
 * Holds one connector row built from list_item_connectors, whose root view is also its card.
 * inflate creates the row, optionally attaches it, and calls bind. bind casts the root, fetches
 * the connector image and four text views through find, and then builds the binding. It passes the
 * same card for both the root and card slots, and any absent id throws before a binding exists.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

/** Holds the views of list_item_connectors, one connector row of a charging station. */
public final class ListItemConnectorsBinding {
    public final MaterialCardView rootView;
    /**
     * When built by bind this is the same object as rootView; the public constructor does not
     * enforce that.
     */
    public final MaterialCardView card;
    public final ImageView ivConnector;
    public final TextView tvConnectorName;
    public final TextView tvPowerVal;
    public final TextView tvTariffVal;
    public final TextView tvStatus;

    public ListItemConnectorsBinding(MaterialCardView rootView, MaterialCardView card, ImageView ivConnector, TextView tvConnectorName, TextView tvPowerVal, TextView tvTariffVal, TextView tvStatus) {
        this.rootView = rootView;
        this.card = card;
        this.ivConnector = ivConnector;
        this.tvConnectorName = tvConnectorName;
        this.tvPowerVal = tvPowerVal;
        this.tvTariffVal = tvTariffVal;
        this.tvStatus = tvStatus;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ListItemConnectorsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes the parent for layout params but attaches only through the addView below.
        View root = inflater.inflate(R.layout.list_item_connectors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The root is the card itself; every other view must be in the layout. */
    public static ListItemConnectorsBinding bind(View rootView) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // even when every child is present.
        MaterialCardView card = (MaterialCardView) rootView;
        ImageView ivConnector = find(rootView, R.id.iv_connector);
        // Lookups stop at the first absent id; a layout without tv_tariff_val fails after three
        // successful lookups.
        TextView tvConnectorName = find(rootView, R.id.tv_connector_name);
        TextView tvPowerVal = find(rootView, R.id.tv_power_val);
        TextView tvTariffVal = find(rootView, R.id.tv_tariff_val);
        TextView tvStatus = find(rootView, R.id.tv_status);
        return new ListItemConnectorsBinding(card, card, ivConnector, tvConnectorName, tvPowerVal, tvTariffVal, tvStatus);
    }

    /**
     * The generic return lets each call site assign straight to its view type; a wrong type fails
     * at that assignment with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById searches the root as well as its descendants.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
