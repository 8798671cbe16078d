/*
 * Binds the fragment_wallet layout, whose root is a NestedScrollView. Under it sit a balance card
 * and text, three filter chips built from LinearLayouts, an arrow image, a transaction
 * RecyclerView and an included toolbar wrapped in ToolbarLayoutBinding. Both inflate overloads end
 * in bind, which resolves each id through find in a fixed order. find throws on the first missing
 * view, so a built binding always has every field set.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_wallet that its users read. */
public final class FragmentWalletBinding {
    /**
     * The root is a NestedScrollView, not a LinearLayout, so getRoot's return type differs from
     * the other bindings in this package.
     */
    public final NestedScrollView rootView;
    public final TextView balanceAmount;
    /** The balance text under the name the wallet observer writes. */
    public final TextView feedbackTitle;
    public final CardView cardWalletBalance;
    public final LinearLayout chipAll;
    public final LinearLayout chipCredit;
    public final LinearLayout chipDebit;
    public final ImageView ivPControlUpDown;
    public final RecyclerView rvTransactionHistory;
    public final ToolbarLayoutBinding toolbarLayout;

    public FragmentWalletBinding(NestedScrollView rootView, TextView balanceAmount, CardView cardWalletBalance, LinearLayout chipAll, LinearLayout chipCredit, LinearLayout chipDebit, ImageView ivPControlUpDown, RecyclerView rvTransactionHistory, ToolbarLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.balanceAmount = balanceAmount;
        // One TextView is stored in both fields, so text set through either name appears in the
        // same view, and no separate id is looked up for it.
        this.feedbackTitle = balanceAmount;
        this.cardWalletBalance = cardWalletBalance;
        this.chipAll = chipAll;
        this.chipCredit = chipCredit;
        this.chipDebit = chipDebit;
        this.ivPControlUpDown = ivPControlUpDown;
        this.rvTransactionHistory = rvTransactionHistory;
        this.toolbarLayout = toolbarLayout;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters. parent must be non-null when attachToParent
     * is true, since the branch below calls addView on it.
     */
    public static FragmentWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentWalletBinding bind(View rootView) {
        // find throws as soon as an id is missing, so if both chip_credit and
        // rv_transaction_history are absent, only chip_credit is reported.
        TextView balanceAmount = find(rootView, R.id.balance_amount);
        CardView cardWalletBalance = find(rootView, R.id.card_wallet_balance);
        LinearLayout chipAll = find(rootView, R.id.chip_all);
        LinearLayout chipCredit = find(rootView, R.id.chip_credit);
        LinearLayout chipDebit = find(rootView, R.id.chip_debit);
        ImageView ivPControlUpDown = find(rootView, R.id.iv_pcontrol_up_down);
        RecyclerView rvTransactionHistory = find(rootView, R.id.rv_transaction_history);
        // The include is taken as a plain View so that ToolbarLayoutBinding decides the type of
        // its root and resolves its children.
        View toolbarLayoutView = find(rootView, R.id.toolbar_layout);
        ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView);
        // The cast requires the inflated root to be a NestedScrollView.
        return new FragmentWalletBinding((NestedScrollView) rootView, balanceAmount, cardWalletBalance, chipAll, chipCredit, chipDebit, ivPControlUpDown, rvTransactionHistory, toolbarLayout);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById also matches the root itself. Because of the unchecked cast, a wrong widget
        // type fails with ClassCastException at the assignment in bind.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
