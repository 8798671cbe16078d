/*
 * Describes the navigation action from the appointment list to the schedule screen, carrying a
 * booking number and a dealer number. Both live in the arguments map, which getArguments copies
 * into a Bundle and which the getters, equals, hashCode and toString read.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionAppointmentListFragmentToNavScheduleAppointment implements NavDirections {
    /**
     * No setter is declared, so this class's own methods leave the map empty; values get in only
     * through direct writes to this public map.
     */
    public final HashMap arguments = new HashMap();

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_appointmentListFragment_to_nav_schedule_appointment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A missing key becomes an empty string in the Bundle, so with an empty map the
        // destination receives both keys as empty strings while both getters here return null.
        if (this.arguments.containsKey("bkngNo")) {
            bundle.putString("bkngNo", (String) this.arguments.get("bkngNo"));
        } else {
            bundle.putString("bkngNo", "");
        }
        if (this.arguments.containsKey("dealerNo")) {
            bundle.putString("dealerNo", (String) this.arguments.get("dealerNo"));
        } else {
            bundle.putString("dealerNo", "");
        }
        return bundle;
    }

    public String getBkngNo() {
        return (String) this.arguments.get("bkngNo");
    }

    public String getDealerNo() {
        return (String) this.arguments.get("dealerNo");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionAppointmentListFragmentToNavScheduleAppointment actionAppointmentListFragmentToNavScheduleAppointment = (ActionAppointmentListFragmentToNavScheduleAppointment) obj;
        // Presence is compared before value, so an absent key and a key mapped to null, both null
        // through the getter, are still told apart.
        if (this.arguments.containsKey("bkngNo") != actionAppointmentListFragmentToNavScheduleAppointment.arguments.containsKey("bkngNo")) {
            return false;
        }
        if (getBkngNo() == null ? actionAppointmentListFragmentToNavScheduleAppointment.getBkngNo() != null : !getBkngNo().equals(actionAppointmentListFragmentToNavScheduleAppointment.getBkngNo())) {
            return false;
        }
        if (this.arguments.containsKey("dealerNo") != actionAppointmentListFragmentToNavScheduleAppointment.arguments.containsKey("dealerNo")) {
            return false;
        }
        return getDealerNo() == null ? actionAppointmentListFragmentToNavScheduleAppointment.getDealerNo() == null : getDealerNo().equals(actionAppointmentListFragmentToNavScheduleAppointment.getDealerNo());
    }

    public int hashCode() {
        // Both hashes count null as 0: (31 + bkngNo hash) * 31 is passed to b0.e together with the
        // dealerNo hash, 31 and the action id.
        return b0.e(((getBkngNo() != null ? getBkngNo().hashCode() : 0) + 31) * 31, getDealerNo() != null ? getDealerNo().hashCode() : 0, 31, R.id.action_appointmentListFragment_to_nav_schedule_appointment);
    }

    public String toString() {
        return "ActionAppointmentListFragmentToNavScheduleAppointment(actionId=2131361867){bkngNo=" + getBkngNo() + ", dealerNo=" + getDealerNo() + "}";
    }
}
