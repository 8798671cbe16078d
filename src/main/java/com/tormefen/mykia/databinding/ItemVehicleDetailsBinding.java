/*
 * Binds the views of one vehicle card, built from item_vehicle_details, to typed public fields.
 * inflate creates the view tree, optionally adds it to a parent, and passes the root to bind. bind
 * looks up twelve child views in a fixed order and calls the constructor only when all twelve are
 * found. A null lookup jumps past the constructor call, and the id it was checking becomes the
 * exception message.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.tormefen.mykia.R;

/** Views of layout item_vehicle_details; lookups by id, the first missing one is named in the exception. */
public final class ItemVehicleDetailsBinding {
    /**
     * Private and reached through getRoot; bind casts the root to MaterialCardView without a
     * check, so the layout root must be a card.
     */
    private final MaterialCardView rootView;
    public final ImageView imgVehicleImg;
    public final TextView txtCpVehicleName;
    public final TextView txtCpVehicleVariant;
    public final Chip chipPrimaryVehicle;
    public final Chip chipMakePrimary;
    public final TextView txtCpRegiNo;
    public final TextView txtCpVinValue;
    public final TextView txtCpDelieryDate;
    public final TextView txtCpOwnersName;
    public final TextView txtCpMobileNo;
    public final TextView txtCpAddressValue;
    public final AppCompatButton btnDeleteVehicle;

    /**
     * Stores each view as given with no null checks; only bind guarantees that every reference is
     * non-null.
     */
    public ItemVehicleDetailsBinding(MaterialCardView rootView, ImageView imgVehicleImg, TextView txtCpVehicleName, TextView txtCpVehicleVariant, Chip chipPrimaryVehicle, Chip chipMakePrimary, TextView txtCpRegiNo, TextView txtCpVinValue, TextView txtCpDelieryDate, TextView txtCpOwnersName, TextView txtCpMobileNo, TextView txtCpAddressValue, AppCompatButton btnDeleteVehicle) {
        this.rootView = rootView;
        this.imgVehicleImg = imgVehicleImg;
        this.txtCpVehicleName = txtCpVehicleName;
        this.txtCpVehicleVariant = txtCpVehicleVariant;
        this.chipPrimaryVehicle = chipPrimaryVehicle;
        this.chipMakePrimary = chipMakePrimary;
        this.txtCpRegiNo = txtCpRegiNo;
        this.txtCpVinValue = txtCpVinValue;
        this.txtCpDelieryDate = txtCpDelieryDate;
        this.txtCpOwnersName = txtCpOwnersName;
        this.txtCpMobileNo = txtCpMobileNo;
        this.txtCpAddressValue = txtCpAddressValue;
        this.btnDeleteVehicle = btnDeleteVehicle;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a container and is never
     * attached.
     */
    public static ItemVehicleDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVehicleDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes are resolved against it, while
        // false defers attaching to the explicit addView below, keeping one path for both choices.
        View root = inflater.inflate(R.layout.item_vehicle_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVehicleDetailsBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each step sets id first and breaks out of this labeled block on null; reaching the
        // return means all twelve views were found.
        missingId: {
            id = R.id.img_vehicle_img;
            ImageView imgVehicleImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgVehicleImg == null) {
                break missingId;
            }

            id = R.id.txt_cp_vehicle_name;
            TextView txtCpVehicleName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCpVehicleName == null) {
                break missingId;
            }

            id = R.id.txt_cp_vehicle_variant;
            TextView txtCpVehicleVariant = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCpVehicleVariant == null) {
                break missingId;
            }

            id = R.id.chip_primary_vehicle;
            Chip chipPrimaryVehicle = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipPrimaryVehicle == null) {
                break missingId;
            }

            id = R.id.chip_make_primary;
            Chip chipMakePrimary = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipMakePrimary == null) {
                break missingId;
            }

            id = R.id.txt_cp_regi_no;
            TextView txtCpRegiNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCpRegiNo == null) {
                break missingId;
            }

            id = R.id.txt_cp_vin_value;
            TextView txtCpVinValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCpVinValue == null) {
                break missingId;
            }

            // Example: if txt_cp_deliery_date is absent, the first seven lookups succeed, id is
            // set here, the null check breaks, and the message names this id.
            id = R.id.txt_cp_deliery_date;
            TextView txtCpDelieryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCpDelieryDate == null) {
                break missingId;
            }

            id = R.id.txt_cp_owners_name;
            TextView txtCpOwnersName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCpOwnersName == null) {
                break missingId;
            }

            id = R.id.txt_cp_mobile_no;
            TextView txtCpMobileNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCpMobileNo == null) {
                break missingId;
            }

            id = R.id.txt_cp_address_value;
            TextView txtCpAddressValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCpAddressValue == null) {
                break missingId;
            }

            id = R.id.btn_delete_vehicle;
            AppCompatButton btnDeleteVehicle = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteVehicle == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a non-card root throws ClassCastException here,
            // and only after every lookup has passed.
            return new ItemVehicleDetailsBinding((MaterialCardView) rootView, imgVehicleImg, txtCpVehicleName, txtCpVehicleVariant, chipPrimaryVehicle, chipMakePrimary, txtCpRegiNo, txtCpVinValue, txtCpDelieryDate, txtCpOwnersName, txtCpMobileNo, txtCpAddressValue, btnDeleteVehicle);
        }
        // getResourceName turns the int back into a name of the form
        // package:id/txt_cp_deliery_date for the case above.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
