/*
 * Handles a click in one of two ways fixed by kind. Kind 0 reads the target as a
 * ChatMessageFragmentBinding and, when its mMessage view model exists, sets confirmedLiveData to
 * true. Any other kind reads the target as a w picker and builds an n from defaultValue. It clamps
 * that n between the picker's lower and upper bounds, then calls t and u(1) on the calendar view
 * in that order.
 */
package com.app.vc.generated.callback;

import android.view.View;

import com.app.chat.databinding.ChatMessageFragmentBinding;
import com.app.onclick.message.DialogViewModel;
import com.google.android.material.datepicker.c;
import com.google.android.material.datepicker.k;
import com.google.android.material.datepicker.n;
import com.google.android.material.datepicker.w;

import java.util.Calendar;

public final class OnClickCallback implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Always equal to kind, since the constructor copies the same argument into both.
     */
    public final int defaultValue;

    public OnClickCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
        // The value passed in, used as the year (first argument to n.a) in the default branch.
        this.defaultValue = i;
    }

    @Override
    public final void onClick(View view) {
        boolean hasViewModel = true;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DialogViewModel dialogViewModel = ((ChatMessageFragmentBinding) ((CallbackTarget) obj)).mMessage;
                // A null mMessage turns the click into a no-op.
                if (dialogViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    dialogViewModel.confirmedLiveData.setValue(Boolean.TRUE);
                    break;
                }
                break;
            default:
                w picker = (w) obj;
                // defaultValue equals kind, so a callback built with kind 5 passes 5 here.
                n selected = n.a(this.defaultValue, picker.a.d.b);
                k calendarView = picker.a;
                c bounds = calendarView.c;
                n lower = bounds.a;
                Calendar lowerCalendar = lower.a;
                Calendar selectedCalendar = selected.a;
                // keep the chosen month inside the allowed range
                if (selectedCalendar.compareTo(lowerCalendar) < 0) {
                    selected = lower;
                } else {
                    // Reached only when the selection is not below lower; a selection equal to
                    // either bound is kept.
                    n upper = bounds.b;
                    if (selectedCalendar.compareTo(upper.a) > 0) {
                        selected = upper;
                    }
                }
                calendarView.t(selected);
                calendarView.u(1);
                break;
        }
    }
}
