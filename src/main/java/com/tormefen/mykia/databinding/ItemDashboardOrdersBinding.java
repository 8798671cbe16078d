/*
 * Inflates or binds the item_dashboard_orders layout and exposes its two buttons, one car image
 * and nine TextViews as public final fields. Both inflate overloads end in bind, the single place
 * the views are looked up, so a binding built either way has been checked the same way. Lookups
 * follow field order and the first missing id aborts with a NullPointerException, so a returned
 * binding has no null fields.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of item_dashboard_orders that callers use. */
public final class ItemDashboardOrdersBinding {
    /**
     * Public as well as exposed through getRoot; it is the LinearLayout that bind was given.
     */
    public final LinearLayout rootView;
    public final AppCompatButton btnDashboardDownloadDocket;
    public final AppCompatButton btnDashboardOrderList;
    public final ImageView imgCarModelDashboard;
    public final TextView txtDashboardOrderListBookingStatusValue;
    public final TextView txtDashboardOrderListDealerValue;
    public final TextView txtDashboardOrderListOrderDateValue;
    public final TextView txtDashboardOrderListPaymentStatusValue;
    public final TextView txtDashboardOrderListReceiptDateValue;
    public final TextView txtDashboardOrderListVehicleName;
    public final TextView txtDashboardOrderListVehicleVariant;
    public final TextView txtPhoneNumber;
    public final TextView txtSecondPhoneNumber;

    /**
     * Takes views already found and checks none of them; only bind guarantees that no argument is
     * null.
     */
    public ItemDashboardOrdersBinding(LinearLayout rootView, AppCompatButton btnDashboardDownloadDocket, AppCompatButton btnDashboardOrderList, ImageView imgCarModelDashboard, TextView txtDashboardOrderListBookingStatusValue, TextView txtDashboardOrderListDealerValue, TextView txtDashboardOrderListOrderDateValue, TextView txtDashboardOrderListPaymentStatusValue, TextView txtDashboardOrderListReceiptDateValue, TextView txtDashboardOrderListVehicleName, TextView txtDashboardOrderListVehicleVariant, TextView txtPhoneNumber, TextView txtSecondPhoneNumber) {
        this.rootView = rootView;
        this.btnDashboardDownloadDocket = btnDashboardDownloadDocket;
        this.btnDashboardOrderList = btnDashboardOrderList;
        this.imgCarModelDashboard = imgCarModelDashboard;
        this.txtDashboardOrderListBookingStatusValue = txtDashboardOrderListBookingStatusValue;
        this.txtDashboardOrderListDealerValue = txtDashboardOrderListDealerValue;
        this.txtDashboardOrderListOrderDateValue = txtDashboardOrderListOrderDateValue;
        this.txtDashboardOrderListPaymentStatusValue = txtDashboardOrderListPaymentStatusValue;
        this.txtDashboardOrderListReceiptDateValue = txtDashboardOrderListReceiptDateValue;
        this.txtDashboardOrderListVehicleName = txtDashboardOrderListVehicleName;
        this.txtDashboardOrderListVehicleVariant = txtDashboardOrderListVehicleVariant;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtSecondPhoneNumber = txtSecondPhoneNumber;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout root's layout_ attributes have no parent to build
     * LayoutParams from, and the view is left detached.
     */
    public static ItemDashboardOrdersBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDashboardOrdersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent is passed only so LayoutInflater can create matching LayoutParams.
        // attachToRoot is always false here and attaching is done by hand below, so bind runs on
        // the item's own root rather than on the parent that inflate would return when attaching.
        View inflate = layoutInflater.inflate(R.layout.item_dashboard_orders, viewGroup, false);
        // With attachToRoot true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static ItemDashboardOrdersBinding bind(View rootView) {
        int id;
        // Every lookup stores its id before searching, so when a check fails the break leaves id
        // pointing at that view. For instance, if both phone-number TextViews are missing, only
        // txt_phone_number is named, because txt_second_phone_number is never searched.
        missingId: {
            id = R.id.btn_dashboard_download_docket;
            // Each cast is applied to the lookup result before the null test. Casting null is
            // allowed, so only a found view of the wrong class throws, as ClassCastException.
            AppCompatButton btnDashboardDownloadDocket = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDashboardDownloadDocket == null) {
                break missingId;
            }
            id = R.id.btn_dashboard_order_list;
            AppCompatButton btnDashboardOrderList = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDashboardOrderList == null) {
                break missingId;
            }
            id = R.id.img_car_model_dashboard;
            ImageView imgCarModelDashboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCarModelDashboard == null) {
                break missingId;
            }
            id = R.id.txt_dashboard_order_list_booking_status_value;
            TextView txtDashboardOrderListBookingStatusValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDashboardOrderListBookingStatusValue == null) {
                break missingId;
            }
            id = R.id.txt_dashboard_order_list_dealer_value;
            TextView txtDashboardOrderListDealerValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDashboardOrderListDealerValue == null) {
                break missingId;
            }
            id = R.id.txt_dashboard_order_list_order_date_value;
            TextView txtDashboardOrderListOrderDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDashboardOrderListOrderDateValue == null) {
                break missingId;
            }
            id = R.id.txt_dashboard_order_list_payment_status_value;
            TextView txtDashboardOrderListPaymentStatusValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDashboardOrderListPaymentStatusValue == null) {
                break missingId;
            }
            id = R.id.txt_dashboard_order_list_receipt_date_value;
            TextView txtDashboardOrderListReceiptDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDashboardOrderListReceiptDateValue == null) {
                break missingId;
            }
            id = R.id.txt_dashboard_order_list_vehicle_name;
            TextView txtDashboardOrderListVehicleName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDashboardOrderListVehicleName == null) {
                break missingId;
            }
            id = R.id.txt_dashboard_order_list_vehicle_variant;
            TextView txtDashboardOrderListVehicleVariant = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDashboardOrderListVehicleVariant == null) {
                break missingId;
            }
            id = R.id.txt_phone_number;
            TextView txtPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumber == null) {
                break missingId;
            }
            id = R.id.txt_second_phone_number;
            TextView txtSecondPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSecondPhoneNumber == null) {
                break missingId;
            }
            // All twelve lookups succeeded; the root must be a LinearLayout or this cast throws.
            return new ItemDashboardOrdersBinding((LinearLayout) rootView, btnDashboardDownloadDocket, btnDashboardOrderList, imgCarModelDashboard, txtDashboardOrderListBookingStatusValue, txtDashboardOrderListDealerValue, txtDashboardOrderListOrderDateValue, txtDashboardOrderListPaymentStatusValue, txtDashboardOrderListReceiptDateValue, txtDashboardOrderListVehicleName, txtDashboardOrderListVehicleVariant, txtPhoneNumber, txtSecondPhoneNumber);
        }
        // Reusing the label's name for this String is legal because Java keeps labels and
        // variables in separate namespaces; the String holds the resource name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
