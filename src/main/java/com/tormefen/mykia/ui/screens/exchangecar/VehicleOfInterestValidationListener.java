/*
 * Touch listener shared by the vehicle-of-interest dropdowns, with index selecting which fragment
 * list getter to check: 0 getVariantList, 1 getCityList, 2 getDealerList, and any other value
 * getModelList. The list is fetched on every touch, so its current size is what counts.
 */
package com.tormefen.mykia.ui.screens.exchangecar;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import unnamed.CommonUtils2;

public final class VehicleOfInterestValidationListener implements View.OnTouchListener {

    public final VehicleOfInterestExchangeCarFragment fragment;
    public final int index;

    public VehicleOfInterestValidationListener(VehicleOfInterestExchangeCarFragment vehicleOfInterestExchangeCarFragment, int i) {
        this.index = i;
        this.fragment = vehicleOfInterestExchangeCarFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = true;
        switch (this.index) {
            case 0:
                VehicleOfInterestExchangeCarFragment vehicleOfInterestExchangeCarFragment = this.fragment;
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") != 1 || vehicleOfInterestExchangeCarFragment.getVariantList().size() != 1) {
                    z = false;
                } else {
                    Toast.makeText(vehicleOfInterestExchangeCarFragment.requireContext(), "Please select Vehicle Model", 0).show();
                }
                return z;
            case 1:
                VehicleOfInterestExchangeCarFragment vehicleOfInterestExchangeCarFragment2 = this.fragment;
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") != 1 || vehicleOfInterestExchangeCarFragment2.getCityList().size() != 1) {
                    z = false;
                } else {
                    Toast.makeText(vehicleOfInterestExchangeCarFragment2.requireContext(), "Please select Variant", 0).show();
                }
                return z;
            case 2:
                VehicleOfInterestExchangeCarFragment vehicleOfInterestExchangeCarFragment3 = this.fragment;
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") != 1 || vehicleOfInterestExchangeCarFragment3.getDealerList().size() != 1) {
                    z = false;
                } else {
                    Toast.makeText(vehicleOfInterestExchangeCarFragment3.requireContext(), "Please select State", 0).show();
                }
                return z;
            // Any index other than 0, 1 or 2 lands here and checks getModelList.
            default:
                VehicleOfInterestExchangeCarFragment vehicleOfInterestExchangeCarFragment4 = this.fragment;
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") != 1 || vehicleOfInterestExchangeCarFragment4.getModelList().size() != 1) {
                    z = false;
                } else {
                    Toast.makeText(vehicleOfInterestExchangeCarFragment4.requireContext(), "Please select City", 0).show();
                }
                return z;
        }
    }
}
