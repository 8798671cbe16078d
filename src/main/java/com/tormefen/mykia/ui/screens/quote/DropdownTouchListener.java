/*
 * Blocks a dropdown's touch on release when the list it depends on still holds a single entry, and
 * shows a short prompt instead; otherwise the touch passes through to the view. The fragment and a
 * type code are fixed at construction, and onTouch reads the fragment's list on every touch, so
 * the check follows the fragment's current data.
 */
package com.tormefen.mykia.ui.screens.quote;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import unnamed.CommonUtils2;

public final class DropdownTouchListener implements View.OnTouchListener {
    // Selects the dropdown: 0 = model, 1 = state, anything else = city
    public final int type;
    public final GetQuoteFragment fragment;

    public DropdownTouchListener(GetQuoteFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int type = this.type;
        GetQuoteFragment fragment = this.fragment;
        // Starts true so that each prompt branch returns true, which under View.OnTouchListener
        // consumes the touch and keeps the view from reacting; every other path sets false so the
        // view handles the touch as usual.
        boolean handled = true;
        switch (type) {
            case 0:
                // Each dropdown checks its own list (states, then cities in dealers, then dealers in
                // vehicles); one entry means only the placeholder, so the step before is unselected.
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") == 1 && fragment.getStates().size() == 1) {
                    Toast.makeText(fragment.requireContext(), "Please select Vehicle Model", 0).show();
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                // Example: type 1, getMotionAction yields 1 and getDealers() holds one entry, so
                // the State prompt shows and true is returned; with two entries, false is returned
                // and no prompt appears.
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") == 1 && fragment.getDealers().size() == 1) {
                    Toast.makeText(fragment.requireContext(), "Please select State", 0).show();
                } else {
                    handled = false;
                }
                return handled;
            default:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") == 1 && fragment.getVehicles().size() == 1) {
                    Toast.makeText(fragment.requireContext(), "Please select City", 0).show();
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
