/*
 * Reads the review screen's single navigation argument, the total bill amount as a string, out of
 * a Bundle and keeps it in a map that equals, hashCode and toString read. The argument is
 * required: fromBundle either returns an instance that holds it or throws.
 */
package com.tormefen.mykia.ui.screens.revieworder;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class ReviewOrderFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ReviewOrderFragmentArgs fromBundle(Bundle bundle) {
        ReviewOrderFragmentArgs reviewOrderFragmentArgs = new ReviewOrderFragmentArgs();
        // When k2.y is false, the key counts as missing and fromBundle throws; when it is true, a
        // null string also throws, so every returned instance holds a non-null value.
        if (k2.y(ReviewOrderFragmentArgs.class, bundle, "str_total_bill_amt")) {
            String string = bundle.getString("str_total_bill_amt");
            if (string != null) {
                reviewOrderFragmentArgs.arguments.put("str_total_bill_amt", string);
                return reviewOrderFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"str_total_bill_amt\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"str_total_bill_amt\" is missing and does not have an android:defaultValue");
    }

    public String getStrTotalBillAmt() {
        return (String) this.arguments.get("str_total_bill_amt");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReviewOrderFragmentArgs reviewOrderFragmentArgs = (ReviewOrderFragmentArgs) obj;
        if (this.arguments.containsKey("str_total_bill_amt") != reviewOrderFragmentArgs.arguments.containsKey("str_total_bill_amt")) {
            return false;
        }
        return getStrTotalBillAmt() == null ? reviewOrderFragmentArgs.getStrTotalBillAmt() == null : getStrTotalBillAmt().equals(reviewOrderFragmentArgs.getStrTotalBillAmt());
    }

    public int hashCode() {
        // A null amount counts as 0 and hashes to 31; the amount "10" has String hash 1567, so the
        // result is 1598.
        return (getStrTotalBillAmt() != null ? getStrTotalBillAmt().hashCode() : 0) + 31;
    }

    public String toString() {
        return "ReviewOrderFragmentArgs{strTotalBillAmt=" + getStrTotalBillAmt() + "}";
    }
}
