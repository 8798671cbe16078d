/*
 * Navigation directions for the action from the get-VIN screen to OTP verification, carrying
 * userName, mobileNumber and sourceFragment as strings in a map. The constructor fixes userName to
 * "NA" and stores the mobile number without a null check; nothing in this class stores
 * sourceFragment, so its getter returns null while getArguments writes "1" for it into the Bundle.
 * equals, hashCode and toString compare, hash and print the three values read through the getters.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.getvin;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionGetVinToOtpVerification implements NavDirections {
    public final HashMap arguments;

    public ActionGetVinToOtpVerification(String mobileNumber) {
        super();
        this.arguments = new HashMap();
        // Callers cannot choose userName for this route; it is always the literal "NA".
        this.arguments.put("userName", "NA");
        // A null number is accepted and kept, and getArguments then writes null under
        // mobileNumber.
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
        ActionGetVinToOtpVerification actionGetVinToOtpVerification0 = (ActionGetVinToOtpVerification)object0;
        if(!this.arguments.containsKey("userName") != !actionGetVinToOtpVerification0.arguments.containsKey("userName")) {
            return false;
        }
        if(this.getUserName() == null ? actionGetVinToOtpVerification0.getUserName() != null : !this.getUserName().equals(actionGetVinToOtpVerification0.getUserName())) {
            return false;
        }
        if(!this.arguments.containsKey("mobileNumber") != !actionGetVinToOtpVerification0.arguments.containsKey("mobileNumber")) {
            return false;
        }
        if(this.getMobileNumber() == null ? actionGetVinToOtpVerification0.getMobileNumber() != null : !this.getMobileNumber().equals(actionGetVinToOtpVerification0.getMobileNumber())) {
            return false;
        }
        // Both sides normally lack sourceFragment, so this check and the value check below usually
        // pass with two nulls.
        if(this.arguments.containsKey("sourceFragment") != actionGetVinToOtpVerification0.arguments.containsKey("sourceFragment")) {
            return false;
        }
        return this.getSourceFragment() == null ? actionGetVinToOtpVerification0.getSourceFragment() == null : this.getSourceFragment().equals(actionGetVinToOtpVerification0.getSourceFragment());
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
        // Default used when the key is absent: for new ActionGetVinToOtpVerification("555"), the
        // Bundle holds userName=NA, mobileNumber=555 and sourceFragment=1.
        if(this.arguments.containsKey("sourceFragment")) {
            bundle0.putString("sourceFragment", (String)this.arguments.get("sourceFragment"));
            return bundle0;
        }
        bundle0.putString("sourceFragment", "1");
        return bundle0;
    }

    @Override  // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_getVin_to_otpVerification;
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
        // Computes (userName hash + 31) * 31 + mobileNumber hash, times 31, treating nulls as 0,
        // then hands that with the sourceFragment hash, 31 and the action id to b0.e.
        return b0.e((((this.getUserName() == null ? 0 : this.getUserName().hashCode()) + 0x1F) * 0x1F + (this.getMobileNumber() == null ? 0 : this.getMobileNumber().hashCode())) * 0x1F, this.getSourceFragment() == null ? 0 : this.getSourceFragment().hashCode(), 0x1F, R.id.action_getVin_to_otpVerification);
    }

    @Override
    public String toString() {
        return "ActionGetVinToOtpVerification(actionId=2131361891){userName=" + this.getUserName() + ", mobileNumber=" + this.getMobileNumber() + ", sourceFragment=" + this.getSourceFragment() + "}";
    }
}
