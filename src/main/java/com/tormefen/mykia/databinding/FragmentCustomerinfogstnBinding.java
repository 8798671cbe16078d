/*
 * Binds the fragment_customerinfogstn layout: a NestedScrollView root holding a submit button, a
 * radio group, an included toolbar and eight text views for customer details. inflate builds the
 * view tree and hands it to bind, which resolves each view through the private find helper. The
 * first absent id aborts with a NullPointerException, so a binding returned by bind exists only
 * after all eleven lookups have succeeded.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_customerinfogstn that its users read. */
public final class FragmentCustomerinfogstnBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton btnSubmitCustInfo;
    public final RadioGroup radioGroup;
    public final ToolbarBinding toolbar;
    public final TextView tvCustomerName;
    public final TextView tvCustomerMobile;
    public final TextView tvCustomerEmail;
    public final TextView tvCustomerGstn;
    public final TextView tvCustomerState;
    public final TextView tvCustomerCity;
    public final TextView tvCustomerAddress;
    public final TextView tvCustomerPincode;

    public FragmentCustomerinfogstnBinding(NestedScrollView rootView, AppCompatButton btnSubmitCustInfo, RadioGroup radioGroup, ToolbarBinding toolbar,
            TextView tvCustomerName, TextView tvCustomerMobile, TextView tvCustomerEmail, TextView tvCustomerGstn, TextView tvCustomerState, TextView tvCustomerCity, TextView tvCustomerAddress, TextView tvCustomerPincode) {
        // Fields are assigned in a different order from the parameters, which has no effect: each
        // final field is set once from its matching parameter.
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerMobile = tvCustomerMobile;
        this.tvCustomerEmail = tvCustomerEmail;
        this.tvCustomerGstn = tvCustomerGstn;
        this.tvCustomerState = tvCustomerState;
        this.tvCustomerCity = tvCustomerCity;
        this.tvCustomerAddress = tvCustomerAddress;
        this.tvCustomerPincode = tvCustomerPincode;
        this.rootView = rootView;
        this.btnSubmitCustInfo = btnSubmitCustInfo;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    public static FragmentCustomerinfogstnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and added afterwards; attachToParent true needs a non-null
     * parent or addView throws.
     */
    public static FragmentCustomerinfogstnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_customerinfogstn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentCustomerinfogstnBinding bind(View rootView) {
        // Lookups run in this order, so when several views are absent the exception names the
        // button before any later id.
        AppCompatButton btnSubmitCustInfo = find(rootView, R.id.btn_submit_cust_info);
        RadioGroup radioGroup = find(rootView, R.id.radio_group);
        // The toolbar is fetched as a plain View because it is an included layout that gets its
        // own binding on the next line.
        View toolbarView = find(rootView, R.id.toolbar);
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
        TextView tvCustomerName = find(rootView, R.id.tv_customer_name);
        TextView tvCustomerMobile = find(rootView, R.id.tv_customer_mobile);
        TextView tvCustomerEmail = find(rootView, R.id.tv_customer_email);
        TextView tvCustomerGstn = find(rootView, R.id.tv_customer_gstn);
        TextView tvCustomerState = find(rootView, R.id.tv_customer_state);
        TextView tvCustomerCity = find(rootView, R.id.tv_customer_city);
        TextView tvCustomerAddress = find(rootView, R.id.tv_customer_address);
        TextView tvCustomerPincode = find(rootView, R.id.tv_customer_pincode);
        // The cast requires the layout root to be a NestedScrollView; any other root fails with
        // ClassCastException.
        return new FragmentCustomerinfogstnBinding((NestedScrollView) rootView, btnSubmitCustInfo, radioGroup, toolbar,
                tvCustomerName, tvCustomerMobile, tvCustomerEmail, tvCustomerGstn, tvCustomerState, tvCustomerCity, tvCustomerAddress, tvCustomerPincode);
    }

    /**
     * The unchecked cast lets each call site assign straight to its own view type; a view of the
     * wrong type is not caught here but at that assignment, as a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // Unlike ViewBindings.findChildViewById, View.findViewById also matches root itself as
        // well as its whole subtree.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/name form so the message
            // is readable.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
