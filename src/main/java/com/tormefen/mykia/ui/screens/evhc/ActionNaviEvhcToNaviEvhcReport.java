/*
 * Describes a navigation action from an EVHC screen to an EVHC report screen with five required
 * String arguments. The constructor checks each argument for null and stores it in a HashMap,
 * getArguments copies the map into a Bundle for the NavController, and the getters, equals,
 * hashCode and toString read the same map.
 */
package com.tormefen.mykia.ui.screens.evhc;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNaviEvhcToNaviEvhcReport implements NavDirections {
    /**
     * Written once in the constructor; after a successful construction it holds all five keys,
     * each with a non-null value.
     */
    public final HashMap arguments;

    /**
     * Parameters are positional: vin, roNO, dlrNo, estimationNo, estimationDate.
     */
    public ActionNaviEvhcToNaviEvhcReport(String str, String str2, String str3, String str4, String str5) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Each argument is checked just before it is stored, so the first null one stops
        // construction with IllegalArgumentException naming that argument; values already stored
        // are discarded with the unfinished object.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("vin", str);
        if (str2 == null) {
            throw new IllegalArgumentException("Argument \"roNO\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("roNO", str2);
        if (str3 == null) {
            throw new IllegalArgumentException("Argument \"dlrNo\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("dlrNo", str3);
        if (str4 == null) {
            throw new IllegalArgumentException("Argument \"estimationNo\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("estimationNo", str4);
        if (str5 == null) {
            throw new IllegalArgumentException("Argument \"estimationDate\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("estimationDate", str5);
    }

    @Override
    public final Bundle getArguments() {
        // The constructor guarantees all five keys, so every branch runs and the bundle always
        // holds five non-null strings.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("vin")) {
            bundle.putString("vin", (String) this.arguments.get("vin"));
        }
        if (this.arguments.containsKey("roNO")) {
            bundle.putString("roNO", (String) this.arguments.get("roNO"));
        }
        if (this.arguments.containsKey("dlrNo")) {
            bundle.putString("dlrNo", (String) this.arguments.get("dlrNo"));
        }
        if (this.arguments.containsKey("estimationNo")) {
            bundle.putString("estimationNo", (String) this.arguments.get("estimationNo"));
        }
        if (this.arguments.containsKey("estimationDate")) {
            bundle.putString("estimationDate", (String) this.arguments.get("estimationDate"));
            // This return and the one after it give back the same bundle.
            return bundle;
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The R id that NavController uses to find the action in the graph; hashCode and toString
        // use it as well.
        return R.id.action_navi_evhc_to_navi_evhc_report;
    }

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

    public final String getVin() {
        return (String) this.arguments.get("vin");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can be equal.
        if (obj != null && ActionNaviEvhcToNaviEvhcReport.class == obj.getClass()) {
            ActionNaviEvhcToNaviEvhcReport actionNaviEvhcToNaviEvhcReport = (ActionNaviEvhcToNaviEvhcReport) obj;
            // Keys are compared in a fixed order, first by presence and then by value, and the
            // first mismatch returns false; since constructed values are never null, the null
            // branches only matter if the public map is changed from outside.
            if (this.arguments.containsKey("vin") != actionNaviEvhcToNaviEvhcReport.arguments.containsKey("vin")) {
                return false;
            }
            if (getVin() == null ? actionNaviEvhcToNaviEvhcReport.getVin() != null : !getVin().equals(actionNaviEvhcToNaviEvhcReport.getVin())) {
                return false;
            }
            if (this.arguments.containsKey("roNO") != actionNaviEvhcToNaviEvhcReport.arguments.containsKey("roNO")) {
                return false;
            }
            if (getRoNO() == null ? actionNaviEvhcToNaviEvhcReport.getRoNO() != null : !getRoNO().equals(actionNaviEvhcToNaviEvhcReport.getRoNO())) {
                return false;
            }
            if (this.arguments.containsKey("dlrNo") != actionNaviEvhcToNaviEvhcReport.arguments.containsKey("dlrNo")) {
                return false;
            }
            if (getDlrNo() == null ? actionNaviEvhcToNaviEvhcReport.getDlrNo() != null : !getDlrNo().equals(actionNaviEvhcToNaviEvhcReport.getDlrNo())) {
                return false;
            }
            if (this.arguments.containsKey("estimationNo") != actionNaviEvhcToNaviEvhcReport.arguments.containsKey("estimationNo")) {
                return false;
            }
            if (getEstimationNo() == null ? actionNaviEvhcToNaviEvhcReport.getEstimationNo() != null : !getEstimationNo().equals(actionNaviEvhcToNaviEvhcReport.getEstimationNo())) {
                return false;
            }
            if (this.arguments.containsKey("estimationDate") != actionNaviEvhcToNaviEvhcReport.arguments.containsKey("estimationDate")) {
                return false;
            }
            return getEstimationDate() == null ? actionNaviEvhcToNaviEvhcReport.getEstimationDate() == null : getEstimationDate().equals(actionNaviEvhcToNaviEvhcReport.getEstimationDate());
        }
        return false;
    }

    public final int hashCode() {
        // The first four hashes are folded with multiplier 31 and then passed to b0.e with the
        // estimationDate hash, 31 and the action id. With vin "A" (65), roNO "B" (66), dlrNo "C"
        // (67) and estimationNo "D" (68): 65 + 31 = 96, 96·31 + 66 = 3042, 3042·31 + 67 = 94369,
        // 94369·31 + 68 = 2925507, and 2925507·31 = 90690717.
        return b0.e((((((getVin() != null ? getVin().hashCode() : 0) + 31) * 31 + (getRoNO() != null ? getRoNO().hashCode() : 0)) * 31
                + (getDlrNo() != null ? getDlrNo().hashCode() : 0)) * 31 + (getEstimationNo() != null ? getEstimationNo().hashCode() : 0)) * 31,
                getEstimationDate() != null ? getEstimationDate().hashCode() : 0, 31, R.id.action_navi_evhc_to_navi_evhc_report);
    }

    public final String toString() {
        // Includes the action id, so the two EVHC report actions stay distinct in logs even when
        // their arguments match.
        return "ActionNaviEvhcToNaviEvhcReport(actionId=" + getActionId() + "){vin=" + getVin() + ", roNO=" + getRoNO() + ", dlrNo=" + getDlrNo() + ", estimationNo=" + getEstimationNo() + ", estimationDate=" + getEstimationDate() + "}";
    }
}
