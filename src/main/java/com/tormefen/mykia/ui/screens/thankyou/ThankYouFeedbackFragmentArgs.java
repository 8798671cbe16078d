/*
 * Rebuilds a feedback thank-you screen's arguments from a Bundle. from_where is required and
 * non-null, while str_myconvi is copied only when the Bundle has that key and may then be null.
 * equals compares both entries by key presence and then by value, hashCode folds in both, and
 * toString prints only from_where.
 */
package com.tormefen.mykia.ui.screens.thankyou;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class ThankYouFeedbackFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static ThankYouFeedbackFragmentArgs fromBundle(Bundle bundle) {
        ThankYouFeedbackFragmentArgs args = new ThankYouFeedbackFragmentArgs();
        // A false result from k2.y throws at once. Otherwise a null from_where value throws on the
        // next check, so a returned instance holds a non-null from_where.
        if (!k2.y(ThankYouFeedbackFragmentArgs.class, bundle, "from_where")) {
            throw new IllegalArgumentException("Required argument \"from_where\" is missing and does not have an android:defaultValue");
        }
        String fromWhere = bundle.getString("from_where");
        if (fromWhere == null) {
            throw new IllegalArgumentException("Argument \"from_where\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("from_where", fromWhere);
        // Optional rating text, read by ThankYouFeedbackObserver; absent means null.
        // Optional: the rating the user gave, when the caller passes it.
        if (bundle.containsKey("str_myconvi")) {
            args.arguments.put("str_myconvi", bundle.getString("str_myconvi"));
        }
        return args;
    }

    public final String getFromWhere() {
        return (String)this.arguments.get("from_where");
    }

    public final String getStrMyconvi() {
        return (String)this.arguments.get("str_myconvi");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ThankYouFeedbackFragmentArgs.class == object.getClass()) {
            ThankYouFeedbackFragmentArgs other = (ThankYouFeedbackFragmentArgs)object;
            if (this.arguments.containsKey("from_where") != other.arguments.containsKey("from_where")) {
                return false;
            }

            if (this.getFromWhere() != null) {
                if (!this.getFromWhere().equals(other.getFromWhere())) {
                    return false;
                }
            } else if (other.getFromWhere() != null) {
                return false;
            }
            // The optional entry adds a second presence test. An instance built from a Bundle
            // without str_myconvi differs from one whose Bundle held that key with a null value,
            // although both getters return null.
            if (this.arguments.containsKey("str_myconvi") != other.arguments.containsKey("str_myconvi")) {
                return false;
            }
            if (this.getStrMyconvi() != null) {
                if (!this.getStrMyconvi().equals(other.getStrMyconvi())) {
                    return false;
                }
            } else if (other.getStrMyconvi() != null) {
                return false;
            }
            return true;
        }

        return false;
    }

    public int hashCode() {
        int result = 1;
        int valueHash;
        if (this.getFromWhere() != null) {
            valueHash = this.getFromWhere().hashCode();
        } else {
            valueHash = 0;
        }

        // With result fixed at 1 the first part is valueHash + 31. For example, hash 65 gives 96, and null
        // gives 31. The rating's hash is then folded in.
        return 31 * (valueHash + 31 * result) + (this.getStrMyconvi() != null ? this.getStrMyconvi().hashCode() : 0);
    }

    public String toString() {
        // Only from_where is printed, so two instances that differ in str_myconvi and are not
        // equal can print the same text.
        return "ThankYouFeedbackFragmentArgs{fromWhere=" + this.getFromWhere() + "}";
    }
}
