/*
 * Guards the schedule screen's dropdowns. On a touch that getMotionAction reports as 1, it
 * consumes the touch when the booking came from details, or when the list the dropdown depends on
 * holds one entry, and in that second case it shows a prompt. Any other touch returns false and
 * reaches the view.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import unnamed.CommonUtils2;

public final class ScheduleAppointmentTouchListener implements View.OnTouchListener {
    // Selects the dropdown: 0 = model, 1 = state, anything else = city
    public final int type;
    public final ScheduleAppointmentFragment fragment;

    public ScheduleAppointmentTouchListener(ScheduleAppointmentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int type = this.type;
        ScheduleAppointmentFragment fragment = this.fragment;
        boolean handled = true;
        switch (type) {
            case 0:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") == 1) {
                    // The details check runs before the list check, so a booking from details
                    // blocks the dropdown silently, even when the list would have triggered a
                    // prompt.
                    if (fragment.getBookingFromDetails()) {
                        return handled;
                    }
                    // This screen has no model list; the state dropdown checks its own list.
                    if (fragment.getStateList().size() == 1) {
                        Toast.makeText(fragment.requireContext(), "Please select Vehicle Model", 0).show();
                        return handled;
                    }
                }
                // Reached for any other action, and for action 1 when the list has none or more
                // than one entry, so the view handles the touch.
                return false;
            case 1:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") == 1) {
                    if (fragment.getBookingFromDetails()) {
                        return handled;
                    }
                    if (fragment.getStateList().size() == 1) {
                        Toast.makeText(fragment.requireContext(), "Please select State", 0).show();
                        return handled;
                    }
                }
                return false;
            default:
                if (CommonUtils2.INSTANCE.getMotionAction(view, "v", motionEvent, "event") == 1) {
                    if (fragment.getBookingFromDetails()) {
                        return handled;
                    }
                    // Example: getBookingFromDetails() is false and getCityList() holds one entry,
                    // so the City prompt shows and true is returned.
                    if (fragment.getCityList().size() == 1) {
                        Toast.makeText(fragment.requireContext(), "Please select City", 0).show();
                        return handled;
                    }
                }
                return false;
        }
    }
}
