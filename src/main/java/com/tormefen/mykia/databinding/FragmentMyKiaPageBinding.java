/*
 * Holds the views of the My Kia page as typed fields that callers read directly. The constructor
 * stores every view exactly as it is passed, with no null checks or casts. getRoot exposes the
 * NestedScrollView at the top of the page.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.w;
import androidx.core.widget.NestedScrollView;
import com.bumptech.glide.k;
import com.google.android.material.textfield.TextInputEditText;
import com.tormefen.mykia.R;

/** Views of an included layout; lookups by id, the first missing one is named in the exception. */
public final class FragmentMyKiaPageBinding {
    /**
     * This field is private, unlike the others, so outside code reaches the root only through
     * getRoot.
     */
    private final NestedScrollView rootView;
    public final Button btnMyKiaBookNow;
    /**
     * Declared as a plain TextView, as are the purchase date, registration number and VIN fields.
     * The remaining edt fields are TextInputEditText, so callers get only TextView methods on
     * these four.
     */
    public final TextView edtMyKiaEngineNo;
    /**
     * The warranty, extended warranty, insurance and convenience dates are each held as a separate
     * start view and end view. Nothing here links the two views of a pair, so each must be set on
     * its own.
     */
    public final TextInputEditText edtMyKiaExtendedWarrantyEndDate;
    public final TextInputEditText edtMyKiaExtendedWarrantyStartDate;
    public final TextInputEditText edtMyKiaInsuranceCompany;
    public final TextInputEditText edtMyKiaInsuranceEndDate;
    public final TextInputEditText edtMyKiaInsuranceStartDate;
    public final TextInputEditText edtMyKiaMyConvenienceEndDate;
    public final TextInputEditText edtMyKiaMyConvenienceStartDate;
    public final TextView edtMyKiaPurchaseDate;
    public final TextView edtMyKiaRegistrationNo;
    public final TextView edtMyKiaVinNo;
    public final TextInputEditText edtMyKiaWarrantyEndDate;
    public final TextInputEditText edtMyKiaWarrantyStartDate;
    public final ImageView imgIcMileage;
    public final ImageView imgIcNavigation;
    public final ImageView imgMyKiaVehicle;
    public final k lytAboutKiaGrid;
    public final w toolbarMyKia;
    public final TextView txtMyKiaEngine;
    public final TextView txtMyKiaTrans;
    public final TextView txtMyKiaVariant;
    public final TextView txtMyKiaVehicleName;
    public final TextView txtNextService;

    /**
     * Each parameter is assigned to the field with the same name. Because every field is final, a
     * binding cannot be pointed at other views after it is constructed.
     */
    public FragmentMyKiaPageBinding(NestedScrollView rootView, Button btnMyKiaBookNow, TextView edtMyKiaEngineNo, TextInputEditText edtMyKiaExtendedWarrantyEndDate, TextInputEditText edtMyKiaExtendedWarrantyStartDate, TextInputEditText edtMyKiaInsuranceCompany, TextInputEditText edtMyKiaInsuranceEndDate, TextInputEditText edtMyKiaInsuranceStartDate, TextInputEditText edtMyKiaMyConvenienceEndDate, TextInputEditText edtMyKiaMyConvenienceStartDate, TextView edtMyKiaPurchaseDate, TextView edtMyKiaRegistrationNo, TextView edtMyKiaVinNo, TextInputEditText edtMyKiaWarrantyEndDate, TextInputEditText edtMyKiaWarrantyStartDate, ImageView imgIcMileage, ImageView imgIcNavigation, ImageView imgMyKiaVehicle, k lytAboutKiaGrid, w toolbarMyKia, TextView txtMyKiaEngine, TextView txtMyKiaTrans, TextView txtMyKiaVariant, TextView txtMyKiaVehicleName, TextView txtNextService) {
        this.rootView = rootView;
        this.btnMyKiaBookNow = btnMyKiaBookNow;
        this.edtMyKiaEngineNo = edtMyKiaEngineNo;
        this.edtMyKiaExtendedWarrantyEndDate = edtMyKiaExtendedWarrantyEndDate;
        this.edtMyKiaExtendedWarrantyStartDate = edtMyKiaExtendedWarrantyStartDate;
        this.edtMyKiaInsuranceCompany = edtMyKiaInsuranceCompany;
        this.edtMyKiaInsuranceEndDate = edtMyKiaInsuranceEndDate;
        this.edtMyKiaInsuranceStartDate = edtMyKiaInsuranceStartDate;
        this.edtMyKiaMyConvenienceEndDate = edtMyKiaMyConvenienceEndDate;
        this.edtMyKiaMyConvenienceStartDate = edtMyKiaMyConvenienceStartDate;
        this.edtMyKiaPurchaseDate = edtMyKiaPurchaseDate;
        this.edtMyKiaRegistrationNo = edtMyKiaRegistrationNo;
        this.edtMyKiaVinNo = edtMyKiaVinNo;
        this.edtMyKiaWarrantyEndDate = edtMyKiaWarrantyEndDate;
        this.edtMyKiaWarrantyStartDate = edtMyKiaWarrantyStartDate;
        this.imgIcMileage = imgIcMileage;
        this.imgIcNavigation = imgIcNavigation;
        this.imgMyKiaVehicle = imgMyKiaVehicle;
        this.lytAboutKiaGrid = lytAboutKiaGrid;
        this.toolbarMyKia = toolbarMyKia;
        this.txtMyKiaEngine = txtMyKiaEngine;
        this.txtMyKiaTrans = txtMyKiaTrans;
        this.txtMyKiaVariant = txtMyKiaVariant;
        this.txtMyKiaVehicleName = txtMyKiaVehicleName;
        this.txtNextService = txtNextService;
    }

    /**
     * Returns the root passed to the constructor, typed as NestedScrollView so that scroll methods
     * can be called without a cast.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }

}
