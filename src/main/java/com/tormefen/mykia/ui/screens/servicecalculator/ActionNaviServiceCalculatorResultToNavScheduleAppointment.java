/*
 * Describes the navigation from the service calculator result screen to appointment scheduling,
 * carrying an optional booking number and dealer number. Callers put values into the arguments
 * map. getArguments turns them into a Bundle with empty-string defaults. equals, hashCode and
 * toString all read the same two keys through the getters.
 */
package com.tormefen.mykia.ui.screens.servicecalculator;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNaviServiceCalculatorResultToNavScheduleAppointment implements NavDirections {
    /**
     * Starts empty because no constructor fills it; an absent key makes its getter return null.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("bkngNo")) {
            String str = (String) arguments.get("bkngNo");
            bundle.putString("bkngNo", str);
        } else {
            // An absent key becomes an empty string, so the destination receives both keys; with
            // only bkngNo set to A12, the bundle holds bkngNo A12 and dealerNo empty.
            bundle.putString("bkngNo", "");
        }
        if (arguments.containsKey("dealerNo")) {
            String str2 = (String) arguments.get("dealerNo");
            bundle.putString("dealerNo", str2);
        } else {
            bundle.putString("dealerNo", "");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navi_serviceCalculatorResult_to_nav_schedule_appointment;
    }

    public final String getBkngNo() {
        return (String) arguments.get("bkngNo");
    }

    public final String getDealerNo() {
        return (String) arguments.get("dealerNo");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ActionNaviServiceCalculatorResultToNavScheduleAppointment.class == obj.getClass()) {
            ActionNaviServiceCalculatorResultToNavScheduleAppointment naviServiceAppointment = (ActionNaviServiceCalculatorResultToNavScheduleAppointment) obj;
            // Key presence is compared first because a missing key and a key mapped to null both
            // make the getter return null.
            if (arguments.containsKey("bkngNo") != naviServiceAppointment.arguments.containsKey("bkngNo")) {
                return false;
            } else if (getBkngNo() != null ? !getBkngNo().equals(naviServiceAppointment.getBkngNo()) : naviServiceAppointment.getBkngNo() != null) {
                return false;
            } else if (arguments.containsKey("dealerNo") != naviServiceAppointment.arguments.containsKey("dealerNo")) {
                return false;
            } else if (getDealerNo() != null ? !getDealerNo().equals(naviServiceAppointment.getDealerNo()) : naviServiceAppointment.getDealerNo() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }


    @Override
    public final int hashCode() {
        // With no booking number the first term is (0 + 31) * 31 = 961; the dealer hash, 0 when
        // null, goes to b0.e with it, along with 31 and the action id.
        return b0.e(((getBkngNo() != null ? getBkngNo().hashCode() : 0) + 31) * 31,
                getDealerNo() != null ? getDealerNo().hashCode() : 0, 31,
                R.id.action_navi_serviceCalculatorResult_to_nav_schedule_appointment);
    }

    @Override
    public final String toString() {
        return "ActionNaviServiceCalculatorResultToNavScheduleAppointment(actionId=2131362199){bkngNo=" + getBkngNo() + ", dealerNo=" + getDealerNo() + "}";
    }
}
