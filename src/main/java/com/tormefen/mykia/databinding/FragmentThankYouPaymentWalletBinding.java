/*
 * Inflates or wraps the fragment_thank_you_payment_wallet layout and keeps direct references to
 * its root, one button and one text view. Both inflate overloads end in bind, which resolves each
 * child through find and then casts the root. Callers then read the final fields or getRoot
 * instead of searching the view tree again.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.tormefen.mykia.R;

/** Holds the views of fragment_thank_you_payment_wallet that its users read. */
public final class FragmentThankYouPaymentWalletBinding {
    public final LinearLayout rootView;
    public final AppCompatButton btnGotowallet;
    public final TextView txtTochk;

    public FragmentThankYouPaymentWalletBinding(LinearLayout rootView, AppCompatButton btnGotowallet, TextView txtTochk) {
        this.rootView = rootView;
        this.btnGotowallet = btnGotowallet;
        this.txtTochk = txtTochk;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentThankYouPaymentWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentThankYouPaymentWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root,
        // while attaching is left to the check below. parent must therefore be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_thank_you_payment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentThankYouPaymentWalletBinding bind(View rootView) {
        // Lookups run in this order, so when both ids are absent btn_gotowallet is the one named
        // in the exception.
        AppCompatButton btnGotowallet = find(rootView, R.id.btn_gotowallet);
        TextView txtTochk = find(rootView, R.id.txt_tochk);
        // The cast requires the layout root itself to be a LinearLayout; any other root type
        // throws ClassCastException here.
        return new FragmentThankYouPaymentWalletBinding((LinearLayout) rootView, btnGotowallet, txtTochk);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // View.findViewById also matches the root itself. The generic cast below is unchecked, so
        // a view of the wrong type fails with ClassCastException at the assignment in bind, not
        // inside this method.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
