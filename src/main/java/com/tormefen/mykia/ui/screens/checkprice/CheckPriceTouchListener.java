/*
 * Stops the finger-up of a touch on a view while a chosen item list of CheckPriceFragment holds
 * exactly one entry, and shows a short toast prompt instead. messageIndex, fixed at construction,
 * picks which list is checked and which message is shown. The list size is read again on every
 * ACTION_UP, so the same listener lets touches through once that list changes size.
 */
package com.tormefen.mykia.ui.screens.checkprice;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

public final class CheckPriceTouchListener implements View.OnTouchListener {

    public final int messageIndex;
    public final CheckPriceFragment fragment;

    public CheckPriceTouchListener(CheckPriceFragment fragment, int index) {
        this.messageIndex = index;
        this.fragment = fragment;
    }

    /**
     * Returning true consumes the event, so the view's own onTouchEvent does not run for it;
     * returning false lets the view handle it as usual.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CheckPriceFragment fragment = this.fragment;
        // Indexes 0 to 5 each have their own case; any other value, negative ones included, falls
        // to default, which checks getTrimItems.
        switch (messageIndex){
            case 0:
                // Only ACTION_UP is tested; down, move and cancel events return false in every
                // case, so the view still receives them.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The test is size() == 1, not an emptiness test: a list of 0 or 2 entries
                    // returns false and lets the touch through. For example, index 0 with a
                    // one-entry region list shows the state prompt and returns true.
                    if (fragment.getRegionItems().size() == 1) {
                        Toast.makeText(fragment.requireContext(), "Please select Your State", Toast.LENGTH_SHORT).show();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

            case 1:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (fragment.getColorItems().size() == 1) {
                        Toast.makeText(fragment.requireContext(), "Please select City", Toast.LENGTH_SHORT).show();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

            case 2:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (fragment.getModelItems().size() == 1) {
                        Toast.makeText(fragment.requireContext(), "Please select Interior Color Model", Toast.LENGTH_SHORT).show();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

            case 3:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (fragment.getYearItems().size() == 1) {
                        Toast.makeText(fragment.requireContext(), "Please select Vehicle Model", Toast.LENGTH_SHORT).show();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

            case 4:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (fragment.getOptionItems().size() == 1) {
                        Toast.makeText(fragment.requireContext(), "Please select Trim", Toast.LENGTH_SHORT).show();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

            case 5:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (fragment.getInteriorColorItems().size() == 1) {
                        Toast.makeText(fragment.requireContext(), "Please select Exterior Color", Toast.LENGTH_SHORT).show();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

            default:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (fragment.getTrimItems().size() == 1) {
                        Toast.makeText(fragment.requireContext(), "Please select State", Toast.LENGTH_SHORT).show();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
        }
    }

}
