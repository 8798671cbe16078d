/*
 * Turns the bottom_sheet_add_vehicle layout into a typed holder for the add-vehicle sheet. inflate
 * builds the tree and hands it to bind, which looks up seven child views in a fixed order and
 * stops at the first one that is absent, so a partly matching layout never yields a half-filled
 * binding. All views end up as final public fields that callers read directly.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormefen.mykia.R;

/** Views of layout bottom_sheet_add_vehicle; lookups by id, the first missing one is named in the exception. */
public final class BottomSheetAddVehicleBinding {
    private final LinearLayout rootView;
    public final ImageView ivClose;
    public final AppCompatSpinner spVehicleMake;
    public final AppCompatSpinner spVehicleModel;
    public final TextInputLayout edtLytRegiNo;
    public final TextInputEditText edtRegiNo;
    public final ProgressBar progressBarBottomSheet;
    public final AppCompatButton btnAddVehicle;
    /** The same view as edtRegiNo, under the name some callers read. */
    public final TextInputEditText etTextField;

    public BottomSheetAddVehicleBinding(LinearLayout rootView, ImageView ivClose, AppCompatSpinner spVehicleMake, AppCompatSpinner spVehicleModel, TextInputLayout edtLytRegiNo, TextInputEditText edtRegiNo, ProgressBar progressBarBottomSheet, AppCompatButton btnAddVehicle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.spVehicleMake = spVehicleMake;
        this.spVehicleModel = spVehicleModel;
        this.edtLytRegiNo = edtLytRegiNo;
        this.edtRegiNo = edtRegiNo;
        this.progressBarBottomSheet = progressBarBottomSheet;
        this.btnAddVehicle = btnAddVehicle;
        // Set from edtRegiNo instead of from its own parameter, so the two fields always hold the
        // same view, even when the public constructor is called directly; text typed through
        // either is that one field's text.
        this.etTextField = edtRegiNo;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetAddVehicleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetAddVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand because inflate with attachToRoot true would
        // return the parent, not this layout's root; the one-argument form passes a null parent
        // and false, so nothing is attached and the root gets no layout params from a parent.
        View root = inflater.inflate(R.layout.bottom_sheet_add_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetAddVehicleBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so a null result breaks out with id still naming that
        // view; for example, a layout lacking sp_vehicle_model stops at the third lookup, skips
        // the last four, and the message names sp_vehicle_model.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.sp_vehicle_make;
            AppCompatSpinner spVehicleMake = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spVehicleMake == null) {
                break missingId;
            }

            id = R.id.sp_vehicle_model;
            AppCompatSpinner spVehicleModel = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spVehicleModel == null) {
                break missingId;
            }

            id = R.id.edt_lyt_regi_no;
            TextInputLayout edtLytRegiNo = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (edtLytRegiNo == null) {
                break missingId;
            }

            id = R.id.edt_regi_no;
            TextInputEditText edtRegiNo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtRegiNo == null) {
                break missingId;
            }

            id = R.id.progress_bar_bottom_sheet;
            ProgressBar progressBarBottomSheet = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarBottomSheet == null) {
                break missingId;
            }

            id = R.id.btn_add_vehicle;
            AppCompatButton btnAddVehicle = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAddVehicle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root is cast to LinearLayout, so a
            // layout whose root is another type throws ClassCastException here instead of the
            // missing-view error.
            return new BottomSheetAddVehicleBinding((LinearLayout) rootView, ivClose, spVehicleMake, spVehicleModel, edtLytRegiNo, edtRegiNo, progressBarBottomSheet, btnAddVehicle);
        }
        // getResourceName returns the full package:type/entry form of the id, which becomes the
        // tail of the NullPointerException message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
