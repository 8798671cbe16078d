/*
 * Blocks a touch on a DigiConnect form field until an earlier choice is made. On finger-up, if the
 * fragment's list for that field holds exactly one entry, it shows a short toast and consumes the
 * event; in every other case the touch passes on to the view.
 */
package com.tormefen.mykia.ui.screens.digiconnect;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

public final class DigiConnectTouchListener implements View.OnTouchListener {
    /**
     * Chooses the branch in onTouch: 0 checks getStateList, 1 checks getDealerList, and any other
     * value checks getVehicleList.
     */
    public final int fieldType;
    public final DigiConnectFormFragment fragment;

    public DigiConnectTouchListener(DigiConnectFormFragment digiConnectFormFragment, int i) {
        this.fieldType = i;
        this.fragment = digiConnectFormFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // action 1 is MotionEvent.ACTION_UP
        switch (this.fieldType) {
            case 0:
                // A size of exactly 1 triggers the toast; the 0 passed to makeText is
                // Toast.LENGTH_SHORT, and returning true stops the field from handling the touch.
                if (motionEvent.getAction() == 1 && this.fragment.getStateList().size() == 1) {
                    Toast.makeText(this.fragment.requireContext(), "Please select Vehicle Model", 0).show();
                    return true;
                }
                // Returning false leaves the touch to the view's normal handling, including every
                // non-up action.
                return false;
            case 1:
                if (motionEvent.getAction() == 1 && this.fragment.getDealerList().size() == 1) {
                    Toast.makeText(this.fragment.requireContext(), "Please select State", 0).show();
                    return true;
                }
                return false;
            // Any fieldType other than 0 or 1 lands here.
            default:
                if (motionEvent.getAction() == 1 && this.fragment.getVehicleList().size() == 1) {
                    Toast.makeText(this.fragment.requireContext(), "Please select City", 0).show();
                    return true;
                }
                return false;
        }
    }
}
