/*
 * Binds the add-another-car screen. inflate builds fragment_add_another_car and passes its root to
 * bind, which finds the toolbar include, the VIN input layout and its edit text, the info image
 * and the button, in that order. The toolbar view is turned into a ToolbarMainCommonBinding as
 * soon as it is found, before the remaining lookups. Any absent view stops bind with a
 * NullPointerException naming its id.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormefen.mykia.R;

/** Views of layout fragment_add_another_car; lookups by id, the first missing one is named in the exception. */
public final class FragmentAddAnotherCarBinding {
    private final LinearLayout rootView;
    public final ToolbarMainCommonBinding toolbarLayoutAnotherCar;
    public final TextInputLayout edtLytOnBoardingVinNo;
    public final TextInputEditText edtOnBoardingVinNo;
    public final ImageView imgInfo;
    public final AppCompatButton btnAnotherCarVinNo;

    public FragmentAddAnotherCarBinding(LinearLayout rootView, ToolbarMainCommonBinding toolbarLayoutAnotherCar, TextInputLayout edtLytOnBoardingVinNo, TextInputEditText edtOnBoardingVinNo, ImageView imgInfo, AppCompatButton btnAnotherCarVinNo) {
        this.rootView = rootView;
        this.toolbarLayoutAnotherCar = toolbarLayoutAnotherCar;
        this.edtLytOnBoardingVinNo = edtLytOnBoardingVinNo;
        this.edtOnBoardingVinNo = edtOnBoardingVinNo;
        this.imgInfo = imgInfo;
        this.btnAnotherCarVinNo = btnAnotherCarVinNo;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAddAnotherCarBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from one and is left unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentAddAnotherCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, which bind needs. When
        // attachToParent is true, the root is added by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_add_another_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddAnotherCarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_layout_another_car;
            // Found as a plain View and then handed to ToolbarMainCommonBinding.bind, so this
            // binding holds the nested binding instead of the toolbar's root view.
            View toolbarLayoutAnotherCarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutAnotherCarView == null) {
                break missingId;
            }
            ToolbarMainCommonBinding toolbarLayoutAnotherCar = ToolbarMainCommonBinding.bind(toolbarLayoutAnotherCarView);

            id = R.id.edt_lyt_on_boarding_vin_no;
            TextInputLayout edtLytOnBoardingVinNo = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (edtLytOnBoardingVinNo == null) {
                break missingId;
            }

            id = R.id.edt_on_boarding_vin_no;
            TextInputEditText edtOnBoardingVinNo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtOnBoardingVinNo == null) {
                break missingId;
            }

            // Example: if the toolbar and both VIN views are found but img_info is absent, id is
            // R.id.img_info when the block is left, so the message names img_info and never
            // btn_another_car_vin_no, even if that view is missing too.
            id = R.id.img_info;
            ImageView imgInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.btn_another_car_vin_no;
            AppCompatButton btnAnotherCarVinNo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAnotherCarVinNo == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentAddAnotherCarBinding((LinearLayout) rootView, toolbarLayoutAnotherCar, edtLytOnBoardingVinNo, edtOnBoardingVinNo, imgInfo, btnAnotherCarVinNo);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
