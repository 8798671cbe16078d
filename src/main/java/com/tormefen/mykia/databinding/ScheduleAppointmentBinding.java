/*
 * Holds the appointment form's views passed to its constructor and offers many alias getters over
 * the same fields. Several fields are reachable under two or three names, for example spCity
 * through the field, getCitySpinner and getSpinnerCity, so every name yields one shared object and
 * state set through one is seen through all. The class performs no lookup, inflation or null check
 * itself; whatever the constructor receives is what every getter returns.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import com.cyrira.singlerowcalendar.calendar.SingleRowCalendar;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.crashlytics.internal.persistence.c;

import com.bumptech.glide.d;
import com.tormefen.mykia.R;

/** Holds the views of fragment_schedule_appointment that callers use. */
public final class ScheduleAppointmentBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton btnScheduleAppointment;
    public final CheckBox checkBoxTerms;
    /**
     * Of the seven ChipGroup fields, six have exactly one alias getter and chipGroupLiveStreaming
     * has none.
     */
    public final ChipGroup chipGroupApptType;
    public final ChipGroup chipGroupContactpref;
    public final ChipGroup chipGroupDrivetype;
    public final ChipGroup chipGroupLiveStreaming;
    public final ChipGroup chipGroupTimeSlotAfternoon;
    public final ChipGroup chipGroupTimeSlotEvening;
    public final ChipGroup chipGroupTimeSlotMorning;
    public final SingleRowCalendar datePickerTimeline;
    public final AppCompatEditText editDropAddress;
    public final AppCompatEditText editPickupAddress;
    public final AppCompatEditText editServiceDemand;
    public final LinearLayoutCompat llEnableLiveStreaming;
    public final LinearLayout llPickupAddress;
    public final LinearLayout llSameasdropselection;
    public final AppCompatSpinner spCity;
    public final AppCompatSpinner spDealer;
    public final AppCompatSpinner spServiceAdvisor;
    public final AppCompatSpinner spState;
    public final SwitchCompat swSameaspickup;
    public final c toolbar;
    public final AppCompatTextView txtOnBoardingLandingPrivacyPolicy;
    public final AppCompatTextView txtOnBoardingLandingUserterms;

    /**
     * Assigns each argument to its field in order; with no checks here, a null argument becomes a
     * null that every alias of that field also returns.
     */
    public ScheduleAppointmentBinding(NestedScrollView rootView, AppCompatButton btnScheduleAppointment, CheckBox checkBoxTerms, ChipGroup chipGroupApptType, ChipGroup chipGroupContactpref, ChipGroup chipGroupDrivetype, ChipGroup chipGroupLiveStreaming, ChipGroup chipGroupTimeSlotAfternoon, ChipGroup chipGroupTimeSlotEvening, ChipGroup chipGroupTimeSlotMorning, SingleRowCalendar datePickerTimeline, AppCompatEditText editDropAddress, AppCompatEditText editPickupAddress, AppCompatEditText editServiceDemand, LinearLayoutCompat llEnableLiveStreaming, LinearLayout llPickupAddress, LinearLayout llSameasdropselection, AppCompatSpinner spCity, AppCompatSpinner spDealer, AppCompatSpinner spServiceAdvisor, AppCompatSpinner spState, SwitchCompat swSameaspickup, c toolbar, AppCompatTextView txtOnBoardingLandingPrivacyPolicy, AppCompatTextView txtOnBoardingLandingUserterms) {
        this.rootView = rootView;
        this.btnScheduleAppointment = btnScheduleAppointment;
        this.checkBoxTerms = checkBoxTerms;
        this.chipGroupApptType = chipGroupApptType;
        this.chipGroupContactpref = chipGroupContactpref;
        this.chipGroupDrivetype = chipGroupDrivetype;
        this.chipGroupLiveStreaming = chipGroupLiveStreaming;
        this.chipGroupTimeSlotAfternoon = chipGroupTimeSlotAfternoon;
        this.chipGroupTimeSlotEvening = chipGroupTimeSlotEvening;
        this.chipGroupTimeSlotMorning = chipGroupTimeSlotMorning;
        this.datePickerTimeline = datePickerTimeline;
        this.editDropAddress = editDropAddress;
        this.editPickupAddress = editPickupAddress;
        this.editServiceDemand = editServiceDemand;
        this.llEnableLiveStreaming = llEnableLiveStreaming;
        this.llPickupAddress = llPickupAddress;
        this.llSameasdropselection = llSameasdropselection;
        this.spCity = spCity;
        this.spDealer = spDealer;
        this.spServiceAdvisor = spServiceAdvisor;
        this.spState = spState;
        this.swSameaspickup = swSameaspickup;
        this.toolbar = toolbar;
        this.txtOnBoardingLandingPrivacyPolicy = txtOnBoardingLandingPrivacyPolicy;
        this.txtOnBoardingLandingUserterms = txtOnBoardingLandingUserterms;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /** Also read under this name. */
    public SingleRowCalendar getCalendarView() {
        // getCalendarView and the datePickerTimeline field are the only two ways to reach the
        // calendar.
        return datePickerTimeline;
    }

    /** Also read under this name. */
    public ChipGroup getChipGroupMorning() {
        return chipGroupTimeSlotMorning;
    }

    /** Also read under this name. */
    public ChipGroup getChipGroupAfternoon() {
        return chipGroupTimeSlotAfternoon;
    }

    /** Also read under this name. */
    public ChipGroup getChipGroupEvening() {
        return chipGroupTimeSlotEvening;
    }

    /** Also read under this name. */
    public ChipGroup getChipGroupRow() {
        // Row maps to the appointment-type group and Column below to the contact-preference group.
        return chipGroupApptType;
    }

    /** Also read under this name. */
    public ChipGroup getChipGroupColumn() {
        return chipGroupContactpref;
    }

    /** Also read under this name. */
    public AppCompatSpinner getCitySpinner() {
        // getCitySpinner and getSpinnerCity return the same spCity spinner, so an adapter or
        // selection set through either name applies to both.
        return spCity;
    }

    /** Also read under this name. */
    public AppCompatSpinner getSpinnerCity() {
        return spCity;
    }

    /** Also read under this name. */
    public AppCompatSpinner getDealerSpinner() {
        // As with the city spinner, dealer and service advisor each have two alias names over one
        // spinner, while spState has only getStateSpinner.
        return spDealer;
    }

    /** Also read under this name. */
    public AppCompatSpinner getSpinnerDealer() {
        return spDealer;
    }

    /** Also read under this name. */
    public AppCompatSpinner getStateSpinner() {
        return spState;
    }

    /** Also read under this name. */
    public AppCompatSpinner getServiceAdvisorSpinner() {
        return spServiceAdvisor;
    }

    /** Also read under this name. */
    public AppCompatSpinner getSpinnerServiceAdvisor() {
        return spServiceAdvisor;
    }

    /** Also read under this name. */
    public ChipGroup getDriveTypeGroup() {
        return chipGroupDrivetype;
    }

    /** Also read under this name. */
    public AppCompatEditText getDropAddressInput() {
        // The Input and Text getters for drop and pickup return the same two edit fields, so text
        // typed into one is what both names read.
        return editDropAddress;
    }

    /** Also read under this name. */
    public AppCompatEditText getDropAddressText() {
        return editDropAddress;
    }

    /** Also read under this name. */
    public AppCompatEditText getPickupAddressInput() {
        return editPickupAddress;
    }

    /** Also read under this name. */
    public AppCompatEditText getPickupAddressText() {
        return editPickupAddress;
    }

    /** Also read under this name. */
    public LinearLayout getPickupAddressLayout() {
        // getPickupAddressLayout and getDropAddressLayout return containers, not the edit fields;
        // the drop name maps to llSameasdropselection.
        return llPickupAddress;
    }

    /** Also read under this name. */
    public LinearLayout getDropAddressLayout() {
        return llSameasdropselection;
    }

    /** Also read under this name. */
    public AppCompatEditText getRmksText() {
        // getRmksText and getServiceDemandInput both return editServiceDemand, one and the same
        // edit field.
        return editServiceDemand;
    }

    /** Also read under this name. */
    public AppCompatEditText getServiceDemandInput() {
        return editServiceDemand;
    }

    /** Also read under this name. */
    public SwitchCompat getSameAsPickupCheckBox() {
        // The return type is SwitchCompat, the swSameaspickup field, so callers receive a switch
        // and not a CheckBox.
        return swSameaspickup;
    }

    /** Also read under this name. */
    public CheckBox getTermsCheckBox() {
        // Returns checkBoxTerms, the only field of the plain CheckBox type in this class.
        return checkBoxTerms;
    }
}
