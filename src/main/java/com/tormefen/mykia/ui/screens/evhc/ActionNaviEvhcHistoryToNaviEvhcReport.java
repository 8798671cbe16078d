/*
 * Describes a navigation action from an EVHC history screen to an EVHC report screen with five
 * String arguments. The constructor stores all five in a HashMap, getArguments copies them into a
 * Bundle for the NavController, and the getters, equals, hashCode and toString all read the same
 * map. Only estimationNo must be non-null; the other four may be null.
 */
package com.tormefen.mykia.ui.screens.evhc;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNaviEvhcHistoryToNaviEvhcReport implements NavDirections {
    /**
     * Filled once by the constructor and only read after that; every key is always present, though
     * its value may be null.
     */
    public final HashMap arguments;

    /**
     * Parameters are positional: vin, roNO, dlrNo, estimationNo, estimationDate.
     */
    public ActionNaviEvhcHistoryToNaviEvhcReport(String str, String str2, String str3, String str4, String str5) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("vin", str);
        hashMap.put("roNO", str2);
        hashMap.put("dlrNo", str3);
        // This is the only null check, and it runs after three values are already stored; the
        // exception aborts construction, so the partly filled map is never seen.
        if (str4 == null) {
            throw new IllegalArgumentException("Argument \"estimationNo\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("estimationNo", str4);
        hashMap.put("estimationDate", str5);
    }

    @Override
    public final Bundle getArguments() {
        // Because the constructor always puts all five keys, every containsKey test passes and the
        // bundle always holds five entries, with null values kept for vin, roNO, dlrNo or
        // estimationDate.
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
            // Both returns give back the same bundle.
            return bundle;
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The R id that NavController matches to the action in the navigation graph; hashCode and
        // toString use it as well.
        return R.id.action_navi_evhc_history_to_navi_evhc_report;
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
        // Only an object of exactly this class can be equal; subclasses and other NavDirections
        // are rejected.
        if (obj != null && ActionNaviEvhcHistoryToNaviEvhcReport.class == obj.getClass()) {
            ActionNaviEvhcHistoryToNaviEvhcReport actionNaviEvhcHistoryToNaviEvhcReport = (ActionNaviEvhcHistoryToNaviEvhcReport) obj;
            // Each key is checked in the order vin, roNO, dlrNo, estimationNo, estimationDate:
            // first presence, then a null-safe value comparison, and the first mismatch returns
            // false.
            if (this.arguments.containsKey("vin") != actionNaviEvhcHistoryToNaviEvhcReport.arguments.containsKey("vin")) {
                return false;
            }
            if (getVin() == null ? actionNaviEvhcHistoryToNaviEvhcReport.getVin() != null : !getVin().equals(actionNaviEvhcHistoryToNaviEvhcReport.getVin())) {
                return false;
            }
            if (this.arguments.containsKey("roNO") != actionNaviEvhcHistoryToNaviEvhcReport.arguments.containsKey("roNO")) {
                return false;
            }
            if (getRoNO() == null ? actionNaviEvhcHistoryToNaviEvhcReport.getRoNO() != null : !getRoNO().equals(actionNaviEvhcHistoryToNaviEvhcReport.getRoNO())) {
                return false;
            }
            if (this.arguments.containsKey("dlrNo") != actionNaviEvhcHistoryToNaviEvhcReport.arguments.containsKey("dlrNo")) {
                return false;
            }
            if (getDlrNo() == null ? actionNaviEvhcHistoryToNaviEvhcReport.getDlrNo() != null : !getDlrNo().equals(actionNaviEvhcHistoryToNaviEvhcReport.getDlrNo())) {
                return false;
            }
            if (this.arguments.containsKey("estimationNo") != actionNaviEvhcHistoryToNaviEvhcReport.arguments.containsKey("estimationNo")) {
                return false;
            }
            if (getEstimationNo() == null ? actionNaviEvhcHistoryToNaviEvhcReport.getEstimationNo() != null : !getEstimationNo().equals(actionNaviEvhcHistoryToNaviEvhcReport.getEstimationNo())) {
                return false;
            }
            if (this.arguments.containsKey("estimationDate") != actionNaviEvhcHistoryToNaviEvhcReport.arguments.containsKey("estimationDate")) {
                return false;
            }
            return getEstimationDate() == null ? actionNaviEvhcHistoryToNaviEvhcReport.getEstimationDate() == null : getEstimationDate().equals(actionNaviEvhcHistoryToNaviEvhcReport.getEstimationDate());
        }
        return false;
    }

    public final int hashCode() {
        // The hashes of the first four values are folded in with multiplier 31 and then passed to
        // b0.e with the estimationDate hash, 31 and the action id. With all four values null, the
        // fold is ((((0 + 31)·31 + 0)·31 + 0)·31 + 0)·31 = 28629151.
        return b0.e((((((getVin() != null ? getVin().hashCode() : 0) + 31) * 31 + (getRoNO() != null ? getRoNO().hashCode() : 0)) * 31
                + (getDlrNo() != null ? getDlrNo().hashCode() : 0)) * 31 + (getEstimationNo() != null ? getEstimationNo().hashCode() : 0)) * 31,
                getEstimationDate() != null ? getEstimationDate().hashCode() : 0, 31, R.id.action_navi_evhc_history_to_navi_evhc_report);
    }

    public final String toString() {
        // Shows the action id and all five values; null values print as "null".
        return "ActionNaviEvhcHistoryToNaviEvhcReport(actionId=" + getActionId() + "){vin=" + getVin() + ", roNO=" + getRoNO() + ", dlrNo=" + getDlrNo() + ", estimationNo=" + getEstimationNo() + ", estimationDate=" + getEstimationDate() + "}";
    }
}
