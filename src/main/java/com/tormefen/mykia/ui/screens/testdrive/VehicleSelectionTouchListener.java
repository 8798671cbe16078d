/*
 * Blocks a touch on one of three dropdown views while the list that view depends on holds exactly
 * one entry, and shows a toast naming the choice to make first. The selector given at construction
 * decides which of the fragment's lists is checked and which message is shown.
 */
package com.tormefen.mykia.ui.screens.testdrive;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import unnamed.CommonUtils2;

/**
 * Touch listener that asks for the previous selection when a dropdown still holds only one entry.
 */
public final class VehicleSelectionTouchListener implements View.OnTouchListener {
    public final int selector;
    public final BookTestDriveFragment fragment;

    public VehicleSelectionTouchListener(BookTestDriveFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Selector 0 checks the city list, 1 the dealer list, and any other value the vehicle
        // list. A touch is blocked only when getMotionAction returns 1 and the list size is
        // exactly 1, so an empty list or a two-entry list lets it through. The list is not read at
        // all when the action is not 1.
        switch (this.selector) {
            case 0:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", event, "event") == 1 && fragment.getCityList().size() == 1) {
                    Toast.makeText(fragment.requireContext(), "Please select Vehicle Model", Toast.LENGTH_SHORT).show();
                    // Returning true consumes the event, so the view's own touch handling does not
                    // run for it. Returning false leaves the event to the view.
                    return true;
                } else {
                    return false;
                }
            case 1:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", event, "event") == 1 && fragment.getDealerList().size() == 1) {
                    Toast.makeText(fragment.requireContext(), "Please select State", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    return false;
                }
            default:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", event, "event") == 1 && fragment.getVehicleList().size() == 1) {
                    Toast.makeText(fragment.requireContext(), "Please select City", Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    return false;
                }
        }
    }
}
