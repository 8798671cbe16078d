/*
 * Navigation directions for the action from the login-by-OTP screen to OTP verification, carrying
 * userName, mobileNumber and sourceFragment as strings in a map. The constructor sets userName to
 * "NA" and stores the mobile number unchecked; this class never stores sourceFragment, so the
 * getter yields null while getArguments writes the default "1". equals, hashCode and toString are
 * built from the three getter values.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.loginbyotp;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionLoginByOtpToOtpVerification implements NavDirections {
    public final HashMap arguments;

    public ActionLoginByOtpToOtpVerification(String mobileNumber) {
        super();
        this.arguments = new HashMap();
        // userName is not a constructor parameter; every instance carries "NA".
        this.arguments.put("userName", "NA");
        // No null check: a null number is kept and passed to the Bundle as null.
        this.arguments.put("mobileNumber", mobileNumber);
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(object0 == null || this.getClass() != object0.getClass()) {
            return false;
        }
        ActionLoginByOtpToOtpVerification actionLoginByOtpToOtpVerification0 = (ActionLoginByOtpToOtpVerification)object0;
        if(!this.arguments.containsKey("userName") != !actionLoginByOtpToOtpVerification0.arguments.containsKey("userName")) {
            return false;
        }
        if(this.getUserName() == null ? actionLoginByOtpToOtpVerification0.getUserName() != null : !this.getUserName().equals(actionLoginByOtpToOtpVerification0.getUserName())) {
            return false;
        }
        if(!this.arguments.containsKey("mobileNumber") != !actionLoginByOtpToOtpVerification0.arguments.containsKey("mobileNumber")) {
            return false;
        }
        if(this.getMobileNumber() == null ? actionLoginByOtpToOtpVerification0.getMobileNumber() != null : !this.getMobileNumber().equals(actionLoginByOtpToOtpVerification0.getMobileNumber())) {
            return false;
        }
        // With sourceFragment normally absent on both sides, this and the final comparison pass
        // with two nulls.
        if(this.arguments.containsKey("sourceFragment") != actionLoginByOtpToOtpVerification0.arguments.containsKey("sourceFragment")) {
            return false;
        }
        return this.getSourceFragment() == null ? actionLoginByOtpToOtpVerification0.getSourceFragment() == null : this.getSourceFragment().equals(actionLoginByOtpToOtpVerification0.getSourceFragment());
    }

    @Override  // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle0 = new Bundle();
        if(this.arguments.containsKey("userName")) {
            bundle0.putString("userName", (String)this.arguments.get("userName"));
        }
        if(this.arguments.containsKey("mobileNumber")) {
            bundle0.putString("mobileNumber", (String)this.arguments.get("mobileNumber"));
        }
        // Only the absent-key path adds the default; e.g. new
        // ActionLoginByOtpToOtpVerification("555").getArguments() gives userName=NA,
        // mobileNumber=555, sourceFragment=1.
        if(this.arguments.containsKey("sourceFragment")) {
            bundle0.putString("sourceFragment", (String)this.arguments.get("sourceFragment"));
            return bundle0;
        }
        bundle0.putString("sourceFragment", "1");
        return bundle0;
    }

    @Override  // androidx.navigation.NavDirections
    public int getActionId() {
        // Fixed action id; the navigation component resolves this id against the graph to find the
        // destination.
        return R.id.action_loginByOtp_to_otpVerification;
    }

    public String getMobileNumber() {
        return (String)this.arguments.get("mobileNumber");
    }

    public String getSourceFragment() {
        return (String)this.arguments.get("sourceFragment");
    }

    public String getUserName() {
        return (String)this.arguments.get("userName");
    }

    @Override
    public int hashCode() {
        // Builds (userName hash + 31) * 31 + mobileNumber hash, multiplies by 31, with nulls as 0,
        // and passes it with the sourceFragment hash, 31 and the action id to b0.e.
        return b0.e((((this.getUserName() == null ? 0 : this.getUserName().hashCode()) + 0x1F) * 0x1F + (this.getMobileNumber() == null ? 0 : this.getMobileNumber().hashCode())) * 0x1F, this.getSourceFragment() == null ? 0 : this.getSourceFragment().hashCode(), 0x1F, R.id.action_loginByOtp_to_otpVerification);
    }

    @Override
    public String toString() {
        return "ActionLoginByOtpToOtpVerification(actionId=2131361899){userName=" + this.getUserName() + ", mobileNumber=" + this.getMobileNumber() + ", sourceFragment=" + this.getSourceFragment() + "}";
    }
}
