/*
 * Turns the Bundle received by the OTP verification screen into a map-backed value object holding
 * userName, mobileNumber and sourceFragment. fromBundle builds it: userName and mobileNumber are
 * required and must be non-null. sourceFragment falls back to "1" when absent but is rejected when
 * present and null. The getters, equals, hashCode and toString all read the map, so right after
 * fromBundle returns, every getter yields a non-null String.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class OtpVerificationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static OtpVerificationFragmentArgs fromBundle(Bundle bundle) {
        OtpVerificationFragmentArgs __result = new OtpVerificationFragmentArgs();
        // true when the bundle carries the argument
        if (k2.y(OtpVerificationFragmentArgs.class, bundle, "userName")) {
            String userName;
            userName = bundle.getString("userName");
            // A missing key and a null value fail with different messages, so the exception tells
            // which of the two happened.
            if (userName == null) {
                throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userName", userName);
        } else {
            throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
        }
        // mobileNumber follows the same rules as userName: an absent key or a null value both
        // throw.
        if (bundle.containsKey("mobileNumber")) {
            String mobileNumber;
            mobileNumber = bundle.getString("mobileNumber");
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mobileNumber", mobileNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sourceFragment")) {
            String sourceFragment;
            sourceFragment = bundle.getString("sourceFragment");
            if (sourceFragment == null) {
                throw new IllegalArgumentException("Argument \"sourceFragment\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("sourceFragment", sourceFragment);
        } else {
            // This default matches what NewPhoneNumberToOtpVerificationAction.getArguments writes
            // when its map lacks sourceFragment, so both paths give "1".
            __result.arguments.put("sourceFragment", "1");
        }
        return __result;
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
        return (String) arguments.get("sourceFragment");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OtpVerificationFragmentArgs that = (OtpVerificationFragmentArgs) object;
        // After fromBundle, all three keys are present on both sides, so in that case only the
        // values can differ.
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
        // No action id is mixed in here. For userName "a", mobileNumber "b" and sourceFragment "1"
        // (hashes 97, 98 and 49), 1 becomes 31+97 = 128, then 128*31+98 = 4066, then 4066*31+49 =
        // 126095.
        int result = 1;
        result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
        result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
        result = 31 * result + (getSourceFragment() != null ? getSourceFragment().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OtpVerificationFragmentArgs{"
            + "userName=" + getUserName()
            + ", mobileNumber=" + getMobileNumber()
            + ", sourceFragment=" + getSourceFragment()
            + "}";
    }
}
