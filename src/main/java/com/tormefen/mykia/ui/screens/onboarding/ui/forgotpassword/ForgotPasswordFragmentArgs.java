/*
 * Navigation arguments for the forgot-password screen, holding one required string,
 * userMobileNumber, in a map keyed by argument name. fromBundle is the way to get a filled
 * instance: it reads the key from a Bundle, rejects a missing or null value with
 * IllegalArgumentException, and stores the string. The no-argument constructor leaves the map
 * empty, so its getter returns null. equals, hashCode and toString all read the value through
 * getUserMobileNumber.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class ForgotPasswordFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public ForgotPasswordFragmentArgs() {
        super();
        this.arguments = new HashMap();
    }

    public static ForgotPasswordFragmentArgs fromBundle(Bundle bundle) {
        ForgotPasswordFragmentArgs forgotPasswordFragmentArgs1 = new ForgotPasswordFragmentArgs();
        if(k2.y(ForgotPasswordFragmentArgs.class, bundle, "userMobileNumber")) {
            String s = bundle.getString("userMobileNumber");
            // A key that is present but holds null is rejected too, with its own message.
            if(s == null) {
                throw new IllegalArgumentException("Argument \"userMobileNumber\" is marked as non-null but was passed a null value.");
            }
            forgotPasswordFragmentArgs1.arguments.put("userMobileNumber", s);
            return forgotPasswordFragmentArgs1;
        }
        throw new IllegalArgumentException("Required argument \"userMobileNumber\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(object0 == null || this.getClass() != object0.getClass()) {
            return false;
        }
        ForgotPasswordFragmentArgs forgotPasswordFragmentArgs0 = (ForgotPasswordFragmentArgs)object0;
        // Equal only when both sides have or both lack the key and the strings match, with two
        // nulls counting as equal.
        return !this.arguments.containsKey("userMobileNumber") == !forgotPasswordFragmentArgs0.arguments.containsKey("userMobileNumber") ? this.getUserMobileNumber() == null ? forgotPasswordFragmentArgs0.getUserMobileNumber() == null : this.getUserMobileNumber().equals(forgotPasswordFragmentArgs0.getUserMobileNumber()) : false;
    }

    public String getUserMobileNumber() {
        return (String)this.arguments.get("userMobileNumber");
    }

    @Override
    public int hashCode() {
        // 31 plus the string's hash; an instance with an empty map hashes to 31.
        return 0x1F + (this.getUserMobileNumber() == null ? 0 : this.getUserMobileNumber().hashCode());
    }

    @Override
    public String toString() {
        return "ForgotPasswordFragmentArgs{userMobileNumber=" + this.getUserMobileNumber() + "}";
    }
}
