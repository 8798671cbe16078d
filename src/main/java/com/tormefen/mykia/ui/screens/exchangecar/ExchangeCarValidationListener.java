/*
 * One touch-listener class serves several exchange-car dropdowns, with index choosing which of the
 * fragment's lists to check: 0 variant, 1 year, 2 owner, 3 make, and any other value model. Each
 * touch reads the fragment's list at that moment, so the check sees changes made after the
 * listener was attached.
 */
package com.tormefen.mykia.ui.screens.exchangecar;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import unnamed.CommonUtils2;

public final class ExchangeCarValidationListener implements View.OnTouchListener {

    public final ExchangeCarFragment fragment;
    public final int index;

    public ExchangeCarValidationListener(ExchangeCarFragment exchangeCarFragment, int i) {
        this.index = i;
        this.fragment = exchangeCarFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = true;
        switch (this.index) {
            case 0:
                ExchangeCarFragment exchangeCarFragment = this.fragment;
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") != 1 || exchangeCarFragment.listAfterVariant.size() != 1) {
                    z = false;
                } else {
                    Toast.makeText(exchangeCarFragment.requireContext(), "Please select Variant", 0).show();
                }
                return z;
            case 1:
                ExchangeCarFragment exchangeCarFragment2 = this.fragment;
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") != 1 || exchangeCarFragment2.listAfterYear.size() != 1) {
                    z = false;
                } else {
                    Toast.makeText(exchangeCarFragment2.requireContext(), "Please select Year Of Manufacturer", 0).show();
                }
                return z;
            case 2:
                ExchangeCarFragment exchangeCarFragment3 = this.fragment;
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") != 1 || exchangeCarFragment3.listAfterOwner.size() != 1) {
                    z = false;
                } else {
                    Toast.makeText(exchangeCarFragment3.requireContext(), "Please select Owner Serial Number", 0).show();
                }
                return z;
            case 3:
                ExchangeCarFragment exchangeCarFragment4 = this.fragment;
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") != 1 || exchangeCarFragment4.listAfterMake.size() != 1) {
                    z = false;
                } else {
                    Toast.makeText(exchangeCarFragment4.requireContext(), "Please select Make", 0).show();
                }
                return z;
            // Every index other than 0 to 3 falls here and checks listAfterModel.
            default:
                ExchangeCarFragment exchangeCarFragment5 = this.fragment;
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") != 1 || exchangeCarFragment5.listAfterModel.size() != 1) {
                    z = false;
                } else {
                    Toast.makeText(exchangeCarFragment5.requireContext(), "Please select Model", 0).show();
                }
                return z;
        }
    }
}
