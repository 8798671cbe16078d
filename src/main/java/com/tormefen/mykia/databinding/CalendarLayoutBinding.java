/*
 * Holds direct references to a layout's views: a button, eight chips in three chip groups, a
 * single-row calendar, an edit text, two spinners, two text views, two containers and a separator.
 * It finds nothing itself, so the caller must construct it with every view already located. The
 * constructor stores each argument under a generic name. It then stores the chips, chip groups and
 * calendar a second time under their layout-id names, so both names refer to the same objects.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cyrira.singlerowcalendar.calendar.SingleRowCalendar;

public final class CalendarLayoutBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final Chip chipOne;
    @NonNull
    public final Chip chipTwo;
    @NonNull
    public final Chip chipThree;
    @NonNull
    public final Chip chipFour;
    @NonNull
    public final Chip chipFive;
    @NonNull
    public final Chip chipSix;
    @NonNull
    public final Chip chipSeven;
    @NonNull
    public final Chip chipEight;
    @NonNull
    public final ChipGroup chipGroupOne;
    @NonNull
    public final ChipGroup chipGroupTwo;
    @NonNull
    public final ChipGroup chipGroupThree;
    @NonNull
    public final SingleRowCalendar calendar;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Spinner spinnerOne;
    @NonNull
    public final Spinner spinnerTwo;
    @NonNull
    public final View separatorView;
    /**
     * Typed with a class from the Crashlytics internal persistence package; the constructor only
     * stores the argument, and nothing else in this class reads it.
     */
    @NonNull
    public final com.google.firebase.crashlytics.internal.persistence.c sessionStore;

    /** The same views under the names of their layout ids. */
    @NonNull
    public final Chip chip13, chip14, chip15, chip18, chip19, chip20, chip21, chip22;
    @NonNull
    public final ChipGroup chipGroupTimeSlotAfternoon, chipGroupTimeSlotEvening, chipGroupTimeSlotMorning;
    @NonNull
    public final SingleRowCalendar datePickerTimeline;

    /**
     * Assigns every argument as given, with no lookup or null check. Because all fields are final,
     * a generic field and its id-named alias can never come to point at different views after
     * construction.
     */
    public CalendarLayoutBinding(@NonNull final LinearLayoutCompat rootLayout, @NonNull final AppCompatButton button, @NonNull final Chip chipOne, @NonNull final Chip chipTwo, @NonNull final Chip chipThree, @NonNull final Chip chipFour, @NonNull final Chip chipFive, @NonNull final Chip chipSix, @NonNull final Chip chipSeven, @NonNull final Chip chipEight, @NonNull final ChipGroup chipGroupOne, @NonNull final ChipGroup chipGroupTwo, @NonNull final ChipGroup chipGroupThree, @NonNull final SingleRowCalendar calendar, @NonNull final EditText editText, @NonNull final LinearLayout leftContainer, @NonNull final LinearLayout rightContainer, @NonNull final TextView titleView, @NonNull final TextView subtitleView, @NonNull final Spinner spinnerOne, @NonNull final Spinner spinnerTwo, @NonNull final View separatorView, @NonNull final com.google.firebase.crashlytics.internal.persistence.c sessionStore) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
        this.chipFive = chipFive;
        this.chipSix = chipSix;
        this.chipSeven = chipSeven;
        this.chipEight = chipEight;
        this.chipGroupOne = chipGroupOne;
        this.chipGroupTwo = chipGroupTwo;
        this.chipGroupThree = chipGroupThree;
        this.calendar = calendar;
        this.editText = editText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.separatorView = separatorView;
        this.sessionStore = sessionStore;
        // The id-named chips follow argument order, not a continuous numbering: chip13, chip14 and
        // chip15 take chipOne to chipThree, then the names skip to chip18, so chip18 through
        // chip22 take chipFour through chipEight.
        this.chip13 = chipOne;
        this.chip14 = chipTwo;
        this.chip15 = chipThree;
        this.chip18 = chipFour;
        this.chip19 = chipFive;
        this.chip20 = chipSix;
        this.chip21 = chipSeven;
        this.chip22 = chipEight;
        // The time-slot aliases are not in morning-first order: chipGroupOne becomes afternoon,
        // chipGroupTwo evening and chipGroupThree morning. A caller passing groups in on-screen
        // order must follow this mapping.
        this.chipGroupTimeSlotAfternoon = chipGroupOne;
        this.chipGroupTimeSlotEvening = chipGroupTwo;
        this.chipGroupTimeSlotMorning = chipGroupThree;
        // datePickerTimeline and calendar are the same SingleRowCalendar instance.
        this.datePickerTimeline = calendar;
    }
}
