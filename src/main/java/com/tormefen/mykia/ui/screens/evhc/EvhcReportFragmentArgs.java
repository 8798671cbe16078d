/*
 * Navigation arguments for the report screen. fromBundle reads five required strings (vin, roNO,
 * dlrNo, estimationNo, estimationDate) from a Bundle into the shared arguments map, rejecting any
 * that is missing or null. The getters and their alias methods read those strings back out of that
 * map. Equality, hashing and toString all work from the same map through the getters, so two
 * instances built from bundles with equal strings compare equal and hash alike.
 */
package com.tormefen.mykia.ui.screens.evhc;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class EvhcReportFragmentArgs implements NavArgs {

    /**
     * Keyed by the bundle key names. fromBundle fills all five keys or throws, while an instance
     * made with the implicit constructor starts empty and every getter then returns null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Checks run in the fixed order vin, roNO, dlrNo, estimationNo, estimationDate and stop at the
     * first failure, so the exception names the earliest bad key and no half-filled instance is
     * ever returned. For example, a bundle holding vin and roNO but no dlrNo throws the dlrNo
     * missing-argument error even if estimationNo is also absent.
     */
    public static EvhcReportFragmentArgs fromBundle(Bundle bundle) {
        EvhcReportFragmentArgs evhcReportFragmentArgs = new EvhcReportFragmentArgs();
        // Only the vin presence test goes through this helper; the remaining keys use
        // bundle.containsKey directly. When this test fails, the final throw below reports vin as
        // missing.
        if (k2.y(EvhcReportFragmentArgs.class, bundle, "vin")) {
            String string = bundle.getString("vin");
            // A key that is present but for which getString yields null is reported with the
            // non-null message, separately from a key that is missing altogether.
            if (string != null) {
                evhcReportFragmentArgs.arguments.put("vin", string);
                if (bundle.containsKey("roNO")) {
                    String string2 = bundle.getString("roNO");
                    if (string2 != null) {
                        evhcReportFragmentArgs.arguments.put("roNO", string2);
                        if (bundle.containsKey("dlrNo")) {
                            String string3 = bundle.getString("dlrNo");
                            if (string3 != null) {
                                evhcReportFragmentArgs.arguments.put("dlrNo", string3);
                                if (bundle.containsKey("estimationNo")) {
                                    String string4 = bundle.getString("estimationNo");
                                    if (string4 != null) {
                                        evhcReportFragmentArgs.arguments.put("estimationNo", string4);
                                        if (bundle.containsKey("estimationDate")) {
                                            String string5 = bundle.getString("estimationDate");
                                            if (string5 != null) {
                                                evhcReportFragmentArgs.arguments.put("estimationDate", string5);
                                                return evhcReportFragmentArgs;
                                            }
                                            throw new IllegalArgumentException("Argument \"estimationDate\" is marked as non-null but was passed a null value.");
                                        }
                                        throw new IllegalArgumentException("Required argument \"estimationDate\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Argument \"estimationNo\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Required argument \"estimationNo\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"dlrNo\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"dlrNo\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"roNO\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"roNO\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue");
    }

    /**
     * Each getter casts the raw map value to String and returns null when the key was never put,
     * as on an instance not made by fromBundle.
     */
    public final String getDlrNo() {
        return (String) this.arguments.get("dlrNo");
    }

    public final String getEstimationDate() {
        return (String) this.arguments.get("estimationDate");
    }

    public final String getEstimationNo() {
        return (String) this.arguments.get("estimationNo");
    }

    public final String getRoNO() {
        return (String) this.arguments.get("roNO");
    }

    // The names the report's click listener reads them by.
    public final String estimationNumber() { return getEstimationNo(); }
    /** The report file is named after the inspection, i.e. its estimation number. */
    public final String getInspectionId() { return getEstimationNo(); }
    /**
     * dealerNumber and vinNumber return exactly what getDlrNo and getVin return.
     */
    public final String dealerNumber() { return getDlrNo(); }
    public final String vinNumber() { return getVin(); }

    public final String getVin() {
        return (String) this.arguments.get("vin");
    }

    /**
     * Compares the exact class first. Then, for each of the five keys in turn, it checks whether
     * both maps contain the key and whether the values are equal, treating two nulls as equal. Two
     * empty instances are therefore equal, while one with vin set and one without differ at the
     * first key check.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (EvhcReportFragmentArgs.class != obj.getClass()) {
            return false;
        }
        EvhcReportFragmentArgs evhcReportFragmentArgs = (EvhcReportFragmentArgs) obj;
        if (this.arguments.containsKey("vin") != evhcReportFragmentArgs.arguments.containsKey("vin")) {
            return false;
        }
        if (getVin() == null ? evhcReportFragmentArgs.getVin() != null : !getVin().equals(evhcReportFragmentArgs.getVin())) {
            return false;
        }
        if (this.arguments.containsKey("roNO") != evhcReportFragmentArgs.arguments.containsKey("roNO")) {
            return false;
        }
        if (getRoNO() == null ? evhcReportFragmentArgs.getRoNO() != null : !getRoNO().equals(evhcReportFragmentArgs.getRoNO())) {
            return false;
        }
        if (this.arguments.containsKey("dlrNo") != evhcReportFragmentArgs.arguments.containsKey("dlrNo")) {
            return false;
        }
        if (getDlrNo() == null ? evhcReportFragmentArgs.getDlrNo() != null : !getDlrNo().equals(evhcReportFragmentArgs.getDlrNo())) {
            return false;
        }
        if (this.arguments.containsKey("estimationNo") != evhcReportFragmentArgs.arguments.containsKey("estimationNo")) {
            return false;
        }
        if (getEstimationNo() == null ? evhcReportFragmentArgs.getEstimationNo() != null : !getEstimationNo().equals(evhcReportFragmentArgs.getEstimationNo())) {
            return false;
        }
        if (this.arguments.containsKey("estimationDate") != evhcReportFragmentArgs.arguments.containsKey("estimationDate")) {
            return false;
        }
        if (getEstimationDate() == null ? evhcReportFragmentArgs.getEstimationDate() != null : !getEstimationDate().equals(evhcReportFragmentArgs.getEstimationDate())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((((31 + vin)*31 + roNO)*31 + dlrNo)*31 + estimationNo)*31 + estimationDate
        // over the string hashes, using 0 for null, with ordinary int wraparound on overflow. An
        // empty instance gives 31*31*31*31*31 = 28629151.
        int i = getEstimationDate() != null ? getEstimationDate().hashCode() : 0;
        int hashCode = (((((((((getVin() != null ? getVin().hashCode() : 0) + 31) * 31) + (getRoNO() != null ? getRoNO().hashCode() : 0)) * 31) + (getDlrNo() != null ? getDlrNo().hashCode() : 0)) * 31) + (getEstimationNo() != null ? getEstimationNo().hashCode() : 0)) * 31) + i;
        return hashCode;
    }

    @Override
    public final String toString() {
        return "EVHCReportFragmentArgs{vin=" + getVin() + ", roNO=" + getRoNO() + ", dlrNo=" + getDlrNo() + ", estimationNo=" + getEstimationNo() + ", estimationDate=" + getEstimationDate() + "}";
    }
}
