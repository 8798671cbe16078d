/*
 * Reads the schedule screen's booking number and dealer number from a Bundle into a map shared by
 * the getters, equals, hashCode and toString. Both arguments are optional and default to an empty
 * string when absent, but a key present with a null value throws.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class ScheduleAppointmentFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ScheduleAppointmentFragmentArgs fromBundle(Bundle bundle) {
        ScheduleAppointmentFragmentArgs scheduleAppointmentFragmentArgs = new ScheduleAppointmentFragmentArgs();
        // The booking number's presence is decided by k2.y, the dealer number's by
        // Bundle.containsKey; both paths store a default when the key is absent, so after
        // fromBundle neither getter returns null.
        if (k2.y(ScheduleAppointmentFragmentArgs.class, bundle, "bkngNo")) {
            String string = bundle.getString("bkngNo");
            if (string != null) {
                scheduleAppointmentFragmentArgs.arguments.put("bkngNo", string);
            } else {
                throw new IllegalArgumentException("Argument \"bkngNo\" is marked as non-null but was passed a null value.");
            }
        } else {
            scheduleAppointmentFragmentArgs.arguments.put("bkngNo", "");
        }
        // Example: a Bundle with dealerNo = "D1" stores "D1"; one with dealerNo mapped to null
        // throws IllegalArgumentException; one without dealerNo stores the default.
        if (bundle.containsKey("dealerNo")) {
            String string2 = bundle.getString("dealerNo");
            if (string2 != null) {
                scheduleAppointmentFragmentArgs.arguments.put("dealerNo", string2);
            } else {
                throw new IllegalArgumentException("Argument \"dealerNo\" is marked as non-null but was passed a null value.");
            }
        } else {
            scheduleAppointmentFragmentArgs.arguments.put("dealerNo", "");
        }
        return scheduleAppointmentFragmentArgs;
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
        ScheduleAppointmentFragmentArgs scheduleAppointmentFragmentArgs = (ScheduleAppointmentFragmentArgs) obj;
        if (this.arguments.containsKey("bkngNo") != scheduleAppointmentFragmentArgs.arguments.containsKey("bkngNo")) {
            return false;
        }
        if (getBkngNo() == null ? scheduleAppointmentFragmentArgs.getBkngNo() != null : !getBkngNo().equals(scheduleAppointmentFragmentArgs.getBkngNo())) {
            return false;
        }
        if (this.arguments.containsKey("dealerNo") != scheduleAppointmentFragmentArgs.arguments.containsKey("dealerNo")) {
            return false;
        }
        return getDealerNo() == null ? scheduleAppointmentFragmentArgs.getDealerNo() == null : getDealerNo().equals(scheduleAppointmentFragmentArgs.getDealerNo());
    }

    public int hashCode() {
        // No action id is mixed in here: with both values null the result is 31 * 31 = 961, and
        // each non-null value adds its String hash, the booking number's multiplied by 31.
        return ((getBkngNo() != null ? getBkngNo().hashCode() : 0) + 31) * 31 + (getDealerNo() != null ? getDealerNo().hashCode() : 0);
    }

    public String toString() {
        return "ScheduleAppointmentFragmentArgs{bkngNo=" + getBkngNo() + ", dealerNo=" + getDealerNo() + "}";
    }
}
