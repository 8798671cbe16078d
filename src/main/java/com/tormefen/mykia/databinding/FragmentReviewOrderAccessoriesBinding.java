/*
 * Builds the view holder for the accessories review order layout, whose root is a
 * NestedScrollView. inflate creates the layout and hands its root to bind. bind finds nineteen
 * views through the local find helper in a fixed order, turning the toolbar's view into a
 * ToolbarLayoutReviewOrderBinding on the way, and passes them all to the constructor. find throws
 * for the first id it cannot resolve, so bind either returns a complete holder or none.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_review_order_accessories that its users read. */
public final class FragmentReviewOrderAccessoriesBinding {
    public final NestedScrollView rootView;
    public final TextView accAmount;
    public final TextView amountText;
    public final AppCompatButton btnPayNow;
    public final CheckBox checkBoxGstn;
    /**
     * checkoutButton is a CheckBox, found under id checkout_button.
     */
    public final CheckBox checkoutButton;
    /**
     * deliveryText is a LinearLayout from id delivery_text; deliveryLayout comes from a separate
     * id, delivery_layout.
     */
    public final LinearLayout deliveryText;
    public final TextView itemCountText;
    public final RecyclerView recyclerView;
    public final RecyclerView rvReviewOrderAccessoriesHistory;
    /**
     * Nested binding built by bind from the view with id toolbar_layout_review_order.
     */
    public final ToolbarLayoutReviewOrderBinding toolbarLayoutReviewOrder;
    public final TextView totalText;
    public final TextView tvPartAmount;
    public final TextView tvTotalItems;
    public final TextView txtCancellationAndRefundPolicyBtm;
    public final TextView txtShippingPolicy;
    public final TextView txtTAndCBtm;
    public final LinearLayout instructionLayout;
    public final TextView instructionText;
    public final LinearLayout deliveryLayout;

    /**
     * Stores each view as given; the order matches bind's call, and many parameters share
     * TextView, so a swap there would still compile.
     */
    public FragmentReviewOrderAccessoriesBinding(NestedScrollView rootView, TextView accAmount, TextView amountText, AppCompatButton btnPayNow, CheckBox checkBoxGstn, CheckBox checkoutButton, LinearLayout deliveryText, TextView itemCountText, RecyclerView recyclerView, RecyclerView rvReviewOrderAccessoriesHistory, ToolbarLayoutReviewOrderBinding toolbarLayoutReviewOrder, TextView totalText, TextView tvPartAmount, TextView tvTotalItems, TextView txtCancellationAndRefundPolicyBtm, TextView txtShippingPolicy, TextView txtTAndCBtm, LinearLayout instructionLayout, TextView instructionText, LinearLayout deliveryLayout) {
        this.rootView = rootView;
        this.accAmount = accAmount;
        this.amountText = amountText;
        this.btnPayNow = btnPayNow;
        this.checkBoxGstn = checkBoxGstn;
        this.checkoutButton = checkoutButton;
        this.deliveryText = deliveryText;
        this.itemCountText = itemCountText;
        this.recyclerView = recyclerView;
        this.rvReviewOrderAccessoriesHistory = rvReviewOrderAccessoriesHistory;
        this.toolbarLayoutReviewOrder = toolbarLayoutReviewOrder;
        this.totalText = totalText;
        this.tvPartAmount = tvPartAmount;
        this.tvTotalItems = tvTotalItems;
        this.txtCancellationAndRefundPolicyBtm = txtCancellationAndRefundPolicyBtm;
        this.txtShippingPolicy = txtShippingPolicy;
        this.txtTAndCBtm = txtTAndCBtm;
        this.instructionLayout = instructionLayout;
        this.instructionText = instructionText;
        this.deliveryLayout = deliveryLayout;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentReviewOrderAccessoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReviewOrderAccessoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters; attaching is separate so bind gets the
        // NestedScrollView root itself, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_review_order_accessories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentReviewOrderAccessoriesBinding bind(View rootView) {
        // Each find call throws at once on a missing id, so the order here decides which id is
        // reported: with acc_amount and delivery_layout both missing, only acc_amount is named.
        TextView accAmount = find(rootView, R.id.acc_amount);
        TextView amountText = find(rootView, R.id.amount_text);
        AppCompatButton btnPayNow = find(rootView, R.id.btn_pay_now);
        CheckBox checkBoxGstn = find(rootView, R.id.check_box_gstn);
        // The variable's type fixes what find casts to; a view of another type under
        // checkout_button would throw ClassCastException here.
        CheckBox checkoutButton = find(rootView, R.id.checkout_button);
        LinearLayout deliveryText = find(rootView, R.id.delivery_text);
        TextView itemCountText = find(rootView, R.id.item_count_text);
        RecyclerView recyclerView = find(rootView, R.id.recycler_view);
        RecyclerView rvReviewOrderAccessoriesHistory = find(rootView, R.id.rv_review_order_accessories_history);
        // Found as a plain View and given to the nested bind, whose result becomes the toolbar's
        // holder.
        View toolbarLayoutReviewOrderView = find(rootView, R.id.toolbar_layout_review_order);
        ToolbarLayoutReviewOrderBinding toolbarLayoutReviewOrder = ToolbarLayoutReviewOrderBinding.bind(toolbarLayoutReviewOrderView);
        TextView totalText = find(rootView, R.id.total_text);
        TextView tvPartAmount = find(rootView, R.id.tv_part_amount);
        TextView tvTotalItems = find(rootView, R.id.tv_total_items);
        TextView txtCancellationAndRefundPolicyBtm = find(rootView, R.id.txt_cancellation_and_refund_policy_btm);
        TextView txtShippingPolicy = find(rootView, R.id.txt_shipping_policy);
        TextView txtTAndCBtm = find(rootView, R.id.txt_tand_cbtm);
        LinearLayout instructionLayout = find(rootView, R.id.instruction_layout);
        TextView instructionText = find(rootView, R.id.instruction_text);
        LinearLayout deliveryLayout = find(rootView, R.id.delivery_layout);
        // The root cast happens last, so a root of the wrong type is reported only after every
        // child was found.
        return new FragmentReviewOrderAccessoriesBinding((NestedScrollView) rootView, accAmount, amountText, btnPayNow, checkBoxGstn, checkoutButton, deliveryText, itemCountText, recyclerView, rvReviewOrderAccessoriesHistory, toolbarLayoutReviewOrder, totalText, tvPartAmount, tvTotalItems, txtCancellationAndRefundPolicyBtm, txtShippingPolicy, txtTAndCBtm, instructionLayout, instructionText, deliveryLayout);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById matches the root's own id and then searches all descendants, returning null
        // only when none carries the id.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName yields package:type/entry, for example a name ending in
            // id/btn_pay_now.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
