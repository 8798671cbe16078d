/*
 * Keeps the user from opening a service-calculator selection control before an earlier field is
 * filled. When a finger lifts, it checks one of the fragment's lists, picked by spinnerType. If
 * that list holds exactly one entry, it shows a toast asking for the earlier field and consumes
 * the touch. Lists are read through the fragment at touch time, so the check tracks their current
 * contents.
 */
package com.tormefen.mykia.ui.screens.servicecalculator;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import unnamed.TouchEvents;

public final class SelectionRequiredTouchListener implements View.OnTouchListener {
    /**
     * Picks the list: 0 models, 1 cities, 2 spinner items, 3 engines, and any other value
     * variants; each case has its own toast text.
     */
    public final int spinnerType;
    public final ServiceCostCalculatorFragment fragment;

    public SelectionRequiredTouchListener(ServiceCostCalculatorFragment servicecostcalculatorfragment, int i) {
        this.spinnerType = i;
        this.fragment = servicecostcalculatorfragment;
    }

    // On ACTION_UP (1) the touch is consumed and a hint is shown while the list holds a single entry
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action;
        ServiceCostCalculatorFragment servicecostcalculatorfragment = fragment;
        switch (spinnerType) {
            case 0:
                action = TouchEvents.checkedAction(view, "v", motionEvent, "event");
                if (action == 1) {
                    int size2 = servicecostcalculatorfragment.getModels().size();
                    if (size2 == 1) {
                        Toast.makeText(servicecostcalculatorfragment.requireContext(), "Please select Vehicle Model", Toast.LENGTH_SHORT).show();
                    }
                    // True consumes the up event so the view does not open; an empty list, or one
                    // with two or more entries, returns false and the view proceeds.
                    return size2 == 1;
                }
                break;
            case 1:
                action = TouchEvents.checkedAction(view, "v", motionEvent, "event");
                if (action == 1) {
                    int size3 = servicecostcalculatorfragment.getCities().size();
                    if (size3 == 1) {
                        Toast.makeText(servicecostcalculatorfragment.requireContext(), "Please select State", Toast.LENGTH_SHORT).show();
                    }
                    return size3 == 1;
                }
                break;
            case 2:
                action = TouchEvents.checkedAction(view, "v", motionEvent, "event");
                if (action == 1) {
                    // For example, with getSpinnerItems holding one entry, an up event shows the
                    // Engine hint and returns true; with three entries it returns false without a
                    // toast.
                    int size4 = servicecostcalculatorfragment.getSpinnerItems().size();
                    if (size4 == 1) {
                        Toast.makeText(servicecostcalculatorfragment.requireContext(), "Please select Engine", Toast.LENGTH_SHORT).show();
                    }
                    return size4 == 1;
                }
                break;
            case 3:
                action = TouchEvents.checkedAction(view, "v", motionEvent, "event");
                if (action == 1) {
                    int size5 = servicecostcalculatorfragment.getEngines().size();
                    if (size5 == 1) {
                        Toast.makeText(servicecostcalculatorfragment.requireContext(), "Please select Transmission", Toast.LENGTH_SHORT).show();
                    }
                    return size5 == 1;
                }
                break;
            default:
                action = TouchEvents.checkedAction(view, "v", motionEvent, "event");
                if (action == 1) {
                    int size6 = servicecostcalculatorfragment.getVariants().size();
                    if (size6 == 1) {
                        Toast.makeText(servicecostcalculatorfragment.requireContext(), "Please select Variant", Toast.LENGTH_SHORT).show();
                    }
                    return size6 == 1;
                }
                break;
        }
        // Actions other than up fall through to false for every spinnerType, so presses and moves
        // still reach the view.
        return false;
    }
}
