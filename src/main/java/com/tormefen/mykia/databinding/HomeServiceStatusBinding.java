/*
 * Wraps an existing service-status block under a LinearLayout root. The block holds a status chip,
 * a details ConstraintLayout, eleven text views (model, registration, VIN, mileage, three
 * label-and-value pairs and a work type), two buttons and a booking LinearLayout. bind is the only
 * factory method. It runs sixteen lookups in a fixed order and either builds the binding with
 * every field non-null or throws, naming the first id that was not found.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.tormefen.mykia.R;

/** Views of an included layout; lookups by id, the first missing one is named in the exception. */
public final class HomeServiceStatusBinding {
    /**
     * The root is private, while every child is a public final field, so callers reach the root
     * only through getRoot.
     */
    private final LinearLayout rootView;
    public final Chip chipStatus;
    public final ConstraintLayout layoutStatusDetails;
    public final TextView txtModel;
    public final TextView txtRegistrationNo;
    public final TextView txtVin;
    public final TextView txtMileage;
    public final TextView txtDateLabel;
    public final TextView txtDateValue;
    public final TextView txtDealerLabel;
    public final TextView txtDealerValue;
    public final TextView txtRefLabel;
    public final TextView txtRefValue;
    public final TextView txtWorkType;
    public final Button btnStatusAction;
    public final Button btnVcRequest;
    public final LinearLayout layoutBookService;

    public HomeServiceStatusBinding(LinearLayout rootView, Chip chipStatus, ConstraintLayout layoutStatusDetails, TextView txtModel, TextView txtRegistrationNo, TextView txtVin, TextView txtMileage, TextView txtDateLabel, TextView txtDateValue, TextView txtDealerLabel, TextView txtDealerValue, TextView txtRefLabel, TextView txtRefValue, TextView txtWorkType, Button btnStatusAction, Button btnVcRequest, LinearLayout layoutBookService) {
        this.rootView = rootView;
        this.chipStatus = chipStatus;
        this.layoutStatusDetails = layoutStatusDetails;
        this.txtModel = txtModel;
        this.txtRegistrationNo = txtRegistrationNo;
        this.txtVin = txtVin;
        this.txtMileage = txtMileage;
        this.txtDateLabel = txtDateLabel;
        this.txtDateValue = txtDateValue;
        this.txtDealerLabel = txtDealerLabel;
        this.txtDealerValue = txtDealerValue;
        this.txtRefLabel = txtRefLabel;
        this.txtRefValue = txtRefValue;
        this.txtWorkType = txtWorkType;
        this.btnStatusAction = btnStatusAction;
        this.btnVcRequest = btnVcRequest;
        this.layoutBookService = layoutBookService;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeServiceStatusBinding bind(View rootView) {
        int id;
        // A null from any of the sixteen lookups breaks out of this block with id still set to the
        // id just tried. Later ids are then never searched.
        missingId: {
            id = R.id.chip_status;
            // Chip comes from the Material Components library. The cast needs the view under
            // chip_status to be a Chip or a subclass of it.
            Chip chipStatus = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipStatus == null) {
                break missingId;
            }

            id = R.id.layout_status_details;
            // The details container is kept as its own field, but the texts below are still
            // searched from rootView. They are found even if they are nested inside this
            // container.
            ConstraintLayout layoutStatusDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusDetails == null) {
                break missingId;
            }

            id = R.id.txt_model;
            TextView txtModel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtModel == null) {
                break missingId;
            }

            id = R.id.txt_registration_no;
            TextView txtRegistrationNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRegistrationNo == null) {
                break missingId;
            }

            id = R.id.txt_vin;
            TextView txtVin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtVin == null) {
                break missingId;
            }

            id = R.id.txt_mileage;
            TextView txtMileage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMileage == null) {
                break missingId;
            }

            id = R.id.txt_date_label;
            // Each label and value is its own lookup, so a layout with a date value but no date
            // label still fails, naming txt_date_label.
            TextView txtDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDateLabel == null) {
                break missingId;
            }

            id = R.id.txt_date_value;
            TextView txtDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDateValue == null) {
                break missingId;
            }

            id = R.id.txt_dealer_label;
            TextView txtDealerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDealerLabel == null) {
                break missingId;
            }

            id = R.id.txt_dealer_value;
            TextView txtDealerValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDealerValue == null) {
                break missingId;
            }

            id = R.id.txt_ref_label;
            // Worked case: if txt_ref_label is missing, the ten lookups before it succeed, the
            // break leaves id at R.id.txt_ref_label, and the remaining five ids are never checked.
            TextView txtRefLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefLabel == null) {
                break missingId;
            }

            id = R.id.txt_ref_value;
            TextView txtRefValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefValue == null) {
                break missingId;
            }

            id = R.id.txt_work_type;
            TextView txtWorkType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWorkType == null) {
                break missingId;
            }

            id = R.id.btn_status_action;
            // The two action buttons are typed as plain Button, so any Button subclass under these
            // ids passes the cast.
            Button btnStatusAction = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnStatusAction == null) {
                break missingId;
            }

            id = R.id.btn_vc_request;
            Button btnVcRequest = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnVcRequest == null) {
                break missingId;
            }

            id = R.id.layout_book_service;
            // The booking block is a LinearLayout distinct from the root, and a view of another
            // layout type under this id fails the cast.
            LinearLayout layoutBookService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBookService == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null. The root must be a
            // LinearLayout.
            return new HomeServiceStatusBinding((LinearLayout) rootView, chipStatus, layoutStatusDetails, txtModel, txtRegistrationNo, txtVin, txtMileage, txtDateLabel, txtDateValue, txtDealerLabel, txtDealerValue, txtRefLabel, txtRefValue, txtWorkType, btnStatusAction, btnVcRequest, layoutBookService);
        }
        // Only a break reaches here, so id is the failed one, and its package:type/name form goes
        // into the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
