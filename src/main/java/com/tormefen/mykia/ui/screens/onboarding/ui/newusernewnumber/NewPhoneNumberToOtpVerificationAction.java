/*
 * Describes the navigation step from the new phone number screen to OTP verification, carrying
 * userName, mobileNumber and sourceFragment. The constructor stores the first two in a map and
 * rejects a null mobileNumber. getArguments copies the map into a Bundle and supplies "1" for
 * sourceFragment when the map has none. equals, hashCode and toString read the same map through
 * the getters.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.newusernewnumber;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class NewPhoneNumberToOtpVerificationAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * userName is stored even when null; only mobileNumber is checked before being stored.
     */
    public NewPhoneNumberToOtpVerificationAction(String userName, String mobileNumber) {
        arguments.put("userName", userName);
        if (mobileNumber == null) {
            throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
        }
        arguments.put("mobileNumber", mobileNumber);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_newPhoneNumber_to_otpVerification;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("userName")) {
            String userName = (String) arguments.get("userName");
            __result.putString("userName", userName);
        }
        if (arguments.containsKey("mobileNumber")) {
            String mobileNumber = (String) arguments.get("mobileNumber");
            __result.putString("mobileNumber", mobileNumber);
        }
        // The constructor puts no sourceFragment, so unless one is added to the public map, the
        // Bundle gets the default "1" while getSourceFragment still returns null.
        if (arguments.containsKey("sourceFragment")) {
            String sourceFragment = (String) arguments.get("sourceFragment");
            __result.putString("sourceFragment", sourceFragment);
        }
        else {
            __result.putString("sourceFragment", "1");
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NewPhoneNumberToOtpVerificationAction that = (NewPhoneNumberToOtpVerificationAction) object;
        // Each of the three keys must be present in both objects or in neither, and must map to
        // equal values. An absent sourceFragment on both sides compares equal.
        if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
            return false;
        }
        if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
            return false;
        }
        if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
            return false;
        }
        if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
            return false;
        }
        if (arguments.containsKey("sourceFragment") != that.arguments.containsKey("sourceFragment")) {
            return false;
        }
        if (getSourceFragment() != null ? !getSourceFragment().equals(that.getSourceFragment()) : that.getSourceFragment() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The inner expression folds userName and then mobileNumber with multiplier 31, starting
        // from 1. For example, null and null give (0+31)*31+0 = 961, and times 31 that is 29791,
        // which is passed to b0.e together with the sourceFragment hash, 31 and the action id.
        return b0.e((((getUserName() != null ? getUserName().hashCode() : 0) + 31) * 31
                + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0)) * 31,
                getSourceFragment() != null ? getSourceFragment().hashCode() : 0, 31,
                R.id.action_newPhoneNumber_to_otpVerification);
    }

    @Override
    public String toString() {
        return "ActionNewPhoneNumberToOtpVerification(actionId=" + getActionId() + "){"
            + "userName=" + getUserName()
            + ", mobileNumber=" + getMobileNumber()
            + ", sourceFragment=" + getSourceFragment()
            + "}";
    }

    @SuppressWarnings("unchecked")
    public String getUserName() {
        return (String) arguments.get("userName");
    }

    @SuppressWarnings("unchecked")
    public String getMobileNumber() {
        return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    public String getSourceFragment() {
        // Returns null when no sourceFragment was put, even though getArguments sends "1" in that
        // case.
        return (String) arguments.get("sourceFragment");
    }
}
