/*
 * Inflates or binds the item_payment_history layout, giving typed access to a button and three
 * TextViews under a LinearLayout root. Inflation always ends in bind, which looks the views up in
 * field order and throws at the first one missing, so no returned binding has a null field.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of item_payment_history that callers use. */
public final class ItemPaymentHistoryBinding {
    public final LinearLayout rootView;
    public final AppCompatButton btnViewDetails;
    public final TextView tvAmountVal;
    public final TextView tvPaymentDateVal;
    public final TextView tvPaymentSourceValue;

    public ItemPaymentHistoryBinding(LinearLayout rootView, AppCompatButton btnViewDetails, TextView tvAmountVal, TextView tvPaymentDateVal, TextView tvPaymentSourceValue) {
        this.rootView = rootView;
        this.btnViewDetails = btnViewDetails;
        this.tvAmountVal = tvAmountVal;
        this.tvPaymentDateVal = tvPaymentDateVal;
        this.tvPaymentSourceValue = tvPaymentSourceValue;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent; the view is neither attached nor given parent-based
     * LayoutParams.
     */
    public static ItemPaymentHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPaymentHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Always inflates detached so that the returned view is the row itself; attachToRoot is
        // honoured afterwards by addView.
        View inflate = layoutInflater.inflate(R.layout.item_payment_history, viewGroup, false);
        // Requires a non-null viewGroup when attachToRoot is true, because addView is called on it
        // directly.
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static ItemPaymentHistoryBinding bind(View rootView) {
        int id;
        // If btn_view_details is absent, the break comes on the first lookup with id at
        // R.id.btn_view_details, and the three TextViews are never searched.
        missingId: {
            id = R.id.btn_view_details;
            // The AppCompatButton cast throws ClassCastException if that id belongs to a plain
            // Button or any other class.
            AppCompatButton btnViewDetails = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnViewDetails == null) {
                break missingId;
            }
            id = R.id.tv_amount_val;
            TextView tvAmountVal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmountVal == null) {
                break missingId;
            }
            id = R.id.tv_payment_date_val;
            TextView tvPaymentDateVal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDateVal == null) {
                break missingId;
            }
            id = R.id.tv_payment_source_value;
            TextView tvPaymentSourceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentSourceValue == null) {
                break missingId;
            }
            return new ItemPaymentHistoryBinding((LinearLayout) rootView, btnViewDetails, tvAmountVal, tvPaymentDateVal, tvPaymentSourceValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
