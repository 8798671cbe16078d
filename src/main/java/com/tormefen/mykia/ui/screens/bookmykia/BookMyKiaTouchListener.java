/*
 * The mode passed in at construction chooses which of the fragment's lists is checked: 0 city, 1
 * interior color, 2 model, 3 trim, 4 exterior color, 5 state, and any other value the user's state
 * list. The list is fetched from the fragment on each touch, so the check sees its current size
 * rather than a snapshot taken when the listener was built.
 */
package com.tormefen.mykia.ui.screens.bookmykia;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import unnamed.CommonUtils2;

/**
 * Shows a hint when a dropdown is tapped while its list holds only one entry.
 */
public final class BookMyKiaTouchListener implements View.OnTouchListener {
    public final int mode;
    public final BookMyKiaFragment fragment;

    public BookMyKiaTouchListener(BookMyKiaFragment bookMyKiaFragment, int i) {
        this.mode = i;
        this.fragment = bookMyKiaFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int mode = this.mode;
        BookMyKiaFragment fragment = this.fragment;
        // Starts as consumed; each branch clears it unless the helper reports 1 and the list has
        // exactly one entry, so returning false lets the view handle the touch as usual.
        boolean consumed = true;
        switch (mode) {
            case 0:
                // For example, with mode 0 and a one-entry city list, a touch the helper reports
                // as 1 shows the city toast and returns true; a two-entry list, or any other
                // reported value, returns false.
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", event, "event") == 1 && fragment.getCityList().size() == 1) {
                    // Duration 0 is Toast.LENGTH_SHORT; requireContext throws if the fragment is
                    // not attached, and it is reached only in this toast branch.
                    Toast.makeText(fragment.requireContext(), "Please select City", 0).show();
                } else {
                    consumed = false;
                }
                return consumed;
            case 1:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", event, "event") == 1 && fragment.getInteriorColorList().size() == 1) {
                    Toast.makeText(fragment.requireContext(), "Please select Interior Color Model", 0).show();
                } else {
                    consumed = false;
                }
                return consumed;
            case 2:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", event, "event") == 1 && fragment.getModelList().size() == 1) {
                    Toast.makeText(fragment.requireContext(), "Please select Vehicle Model", 0).show();
                } else {
                    consumed = false;
                }
                return consumed;
            case 3:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", event, "event") == 1 && fragment.getTrimList().size() == 1) {
                    Toast.makeText(fragment.requireContext(), "Please select Trim", 0).show();
                } else {
                    consumed = false;
                }
                return consumed;
            case 4:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", event, "event") == 1 && fragment.getExteriorColorList().size() == 1) {
                    Toast.makeText(fragment.requireContext(), "Please select Exterior Color", 0).show();
                } else {
                    consumed = false;
                }
                return consumed;
            case 5:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", event, "event") == 1 && fragment.getStateList().size() == 1) {
                    Toast.makeText(fragment.requireContext(), "Please select State", 0).show();
                } else {
                    consumed = false;
                }
                return consumed;
            // The default branch catches every mode outside 0 to 5, including negatives.
            default:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", event, "event") == 1 && fragment.getUserStateList().size() == 1) {
                    Toast.makeText(fragment.requireContext(), "Please select Your State", 0).show();
                } else {
                    consumed = false;
                }
                return consumed;
        }
    }
}
