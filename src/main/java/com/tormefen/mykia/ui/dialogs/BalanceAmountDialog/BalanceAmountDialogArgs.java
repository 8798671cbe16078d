/*
 * Rebuilds the nine navigation arguments of a balance-amount dialog from a Bundle and exposes them
 * through typed getters. fromBundle is the entry point. It checks each key in a fixed order and
 * copies eight strings and one int into the shared arguments map. It throws
 * IllegalArgumentException at the first key that is missing or holds a null string. The getters,
 * equals, hashCode and toString all read back from that same map, casting to String or Integer, so
 * they depend on fromBundle having filled it.
 */
package com.tormefen.mykia.ui.dialogs.BalanceAmountDialog;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class BalanceAmountDialogArgs implements androidx.navigation.NavArgs {
    /**
     * Keyed by the bundle key names. It holds String values for eight keys and an Integer for
     * balance_amt. The getters cast on read, so a value of any other type put here fails with
     * ClassCastException at its getter.
     */
    public final HashMap arguments;

    /**
     * Leaves the map empty. The String getters then return null and getBalanceAmt has nothing to
     * unbox, so objects meant for use come from fromBundle.
     */
    public BalanceAmountDialogArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Checks keys one at a time in nesting order: fragment_name, vehicle_name, email, dealer_name,
     * balance_amt, bookingno, enquiryno, custNo, city. The error therefore names the first bad
     * key. For example, a bundle with every key but city passes eight checks and then throws
     * "Required argument \"city\" is missing". Only a bundle that passes all nine checks returns,
     * so a returned object always has all nine entries.
     */
    public static BalanceAmountDialogArgs fromBundle(Bundle bundle) {
        BalanceAmountDialogArgs balanceAmountDialogArgs = new BalanceAmountDialogArgs();
        // The presence check for fragment_name goes through k2.y with the class and key, while the
        // later keys use Bundle.containsKey directly. Either way, a failed check throws before the
        // value is read.
        if (!k2.y(BalanceAmountDialogArgs.class, bundle, "fragment_name")) {
            throw new IllegalArgumentException("Required argument \"fragment_name\" is missing and does not have an android:defaultValue");
        } else {
            String fragmentName = bundle.getString("fragment_name");
            // For string arguments, a key that is present but maps to null is its own error,
            // separate from the missing-key error above.
            if (fragmentName != null) {
                balanceAmountDialogArgs.arguments.put("fragment_name", fragmentName);
                if (!bundle.containsKey("vehicle_name")) {
                    throw new IllegalArgumentException("Required argument \"vehicle_name\" is missing and does not have an android:defaultValue");
                } else {
                    String vehicleName = bundle.getString("vehicle_name");
                    if (vehicleName != null) {
                        balanceAmountDialogArgs.arguments.put("vehicle_name", vehicleName);
                        if (!bundle.containsKey("email")) {
                            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
                        } else {
                            String email = bundle.getString("email");
                            if (email != null) {
                                balanceAmountDialogArgs.arguments.put("email", email);
                                if (!bundle.containsKey("dealer_name")) {
                                    throw new IllegalArgumentException("Required argument \"dealer_name\" is missing and does not have an android:defaultValue");
                                } else {
                                    String dealerName = bundle.getString("dealer_name");
                                    if (dealerName != null) {
                                        balanceAmountDialogArgs.arguments.put("dealer_name", dealerName);
                                        if (!bundle.containsKey("balance_amt")) {
                                            throw new IllegalArgumentException("Required argument \"balance_amt\" is missing and does not have an android:defaultValue");
                                        } else {
                                            // balance_amt is the only non-string argument. It is
                                            // read with getInt and stored boxed, with no null
                                            // check because an int cannot be null.
                                            balanceAmountDialogArgs.arguments.put("balance_amt", bundle.getInt("balance_amt"));
                                            if (!bundle.containsKey("bookingno")) {
                                                throw new IllegalArgumentException("Required argument \"bookingno\" is missing and does not have an android:defaultValue");
                                            } else {
                                                String bookingNo = bundle.getString("bookingno");
                                                if (bookingNo != null) {
                                                    balanceAmountDialogArgs.arguments.put("bookingno", bookingNo);
                                                    if (!bundle.containsKey("enquiryno")) {
                                                        throw new IllegalArgumentException("Required argument \"enquiryno\" is missing and does not have an android:defaultValue");
                                                    } else {
                                                        String enquiryNo = bundle.getString("enquiryno");
                                                        if (enquiryNo != null) {
                                                            balanceAmountDialogArgs.arguments.put("enquiryno", enquiryNo);
                                                            if (!bundle.containsKey("custNo")) {
                                                                throw new IllegalArgumentException("Required argument \"custNo\" is missing and does not have an android:defaultValue");
                                                            } else {
                                                                String custNo = bundle.getString("custNo");
                                                                if (custNo != null) {
                                                                    balanceAmountDialogArgs.arguments.put("custNo", custNo);
                                                                    if (!bundle.containsKey("city")) {
                                                                        throw new IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue");
                                                                    } else {
                                                                        String city = bundle.getString("city");
                                                                        if (city != null) {
                                                                            balanceAmountDialogArgs.arguments.put("city", city);
                                                                            // Reaching this line means all nine keys were
                                                                            // stored; it is the only successful return path.
                                                                            return balanceAmountDialogArgs;
                                                                        } else {
                                                                            throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
                                                                        }
                                                                    }
                                                                } else {
                                                                    throw new IllegalArgumentException("Argument \"custNo\" is marked as non-null but was passed a null value.");
                                                                }
                                                            }
                                                        } else {
                                                            throw new IllegalArgumentException("Argument \"enquiryno\" is marked as non-null but was passed a null value.");
                                                        }
                                                    }
                                                } else {
                                                    throw new IllegalArgumentException("Argument \"bookingno\" is marked as non-null but was passed a null value.");
                                                }
                                            }
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Argument \"dealer_name\" is marked as non-null but was passed a null value.");
                                    }
                                }
                            } else {
                                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"vehicle_name\" is marked as non-null but was passed a null value.");
                    }
                }
            } else {
                throw new IllegalArgumentException("Argument \"fragment_name\" is marked as non-null but was passed a null value.");
            }
        }
    }

    /**
     * Unboxes the stored Integer, so it needs balance_amt in the map. equals, hashCode and
     * toString call it too and share that precondition.
     */
    public final int getBalanceAmt() {
        return ((Integer) this.arguments.get("balance_amt")).intValue();
    }

    public final String getBookingNo() {
        return (String) this.arguments.get("bookingno");
    }

    public final String getCity() {
        return (String) this.arguments.get("city");
    }

    public final String getCustNo() {
        return (String) this.arguments.get("custNo");
    }

    public final String getDealerName() {
        return (String) this.arguments.get("dealer_name");
    }

    /**
     * Reads the same "enquiryno" entry as getEnquiryNo, so both return the same value.
     */
    public final String getEnquiryno() {
        return (String) this.arguments.get("enquiryno");
    }

    /**
     * Two args objects are equal when, for each of the nine keys in fromBundle's order, both maps
     * agree on whether the key is present and the values match. Strings compare with equals, with
     * two nulls counted as equal, and balance_amt compares as an int. Comparison stops at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so only exact BalanceAmountDialogArgs instances
        // can be equal.
        if (obj == null || BalanceAmountDialogArgs.class != obj.getClass()) {
            return false;
        }
        BalanceAmountDialogArgs balanceAmountDialogArgs = (BalanceAmountDialogArgs) obj;
        if (this.arguments.containsKey("fragment_name") != balanceAmountDialogArgs.arguments.containsKey("fragment_name")) {
            return false;
        } else if (getFragmentName() != null ? !getFragmentName().equals(balanceAmountDialogArgs.getFragmentName()) : balanceAmountDialogArgs.getFragmentName() != null) {
            return false;
        } else if (this.arguments.containsKey("vehicle_name") != balanceAmountDialogArgs.arguments.containsKey("vehicle_name")) {
            return false;
        } else if (getVehicleName() != null ? !getVehicleName().equals(balanceAmountDialogArgs.getVehicleName()) : balanceAmountDialogArgs.getVehicleName() != null) {
            return false;
        } else if (this.arguments.containsKey("email") != balanceAmountDialogArgs.arguments.containsKey("email")) {
            return false;
        } else if (getEmail() != null ? !getEmail().equals(balanceAmountDialogArgs.getEmail()) : balanceAmountDialogArgs.getEmail() != null) {
            return false;
        } else if (this.arguments.containsKey("dealer_name") != balanceAmountDialogArgs.arguments.containsKey("dealer_name")) {
            return false;
        } else if (getDealerName() != null ? !getDealerName().equals(balanceAmountDialogArgs.getDealerName()) : balanceAmountDialogArgs.getDealerName() != null) {
            return false;
        } else if (this.arguments.containsKey("balance_amt") != balanceAmountDialogArgs.arguments.containsKey("balance_amt") || getBalanceAmt() != balanceAmountDialogArgs.getBalanceAmt()) {
            return false;
        } else if (this.arguments.containsKey("bookingno") != balanceAmountDialogArgs.arguments.containsKey("bookingno")) {
            return false;
        } else if (getBookingNo() != null ? !getBookingNo().equals(balanceAmountDialogArgs.getBookingNo()) : balanceAmountDialogArgs.getBookingNo() != null) {
            return false;
        } else if (this.arguments.containsKey("enquiryno") != balanceAmountDialogArgs.arguments.containsKey("enquiryno")) {
            return false;
        } else if (getEnquiryNo() != null ? !getEnquiryNo().equals(balanceAmountDialogArgs.getEnquiryNo()) : balanceAmountDialogArgs.getEnquiryNo() != null) {
            return false;
        } else if (this.arguments.containsKey("custNo") != balanceAmountDialogArgs.arguments.containsKey("custNo")) {
            return false;
        } else if (getCustNo() != null ? !getCustNo().equals(balanceAmountDialogArgs.getCustNo()) : balanceAmountDialogArgs.getCustNo() != null) {
            return false;
        } else if (this.arguments.containsKey("city") != balanceAmountDialogArgs.arguments.containsKey("city")) {
            return false;
        } else if (getCity() != null ? !getCity().equals(balanceAmountDialogArgs.getCity()) : balanceAmountDialogArgs.getCity() != null) {
            return false;
        } else {
            return true;
        }
    }

    public final String getEmail() {
        return (String) this.arguments.get("email");
    }

    public final String getEnquiryNo() {
        return (String) this.arguments.get("enquiryno");
    }

    public final String getFragmentName() {
        return (String) this.arguments.get("fragment_name");
    }

    /**
     * Folds the same nine values that equals compares, so equal objects hash equally. It starts
     * from the fragment-name hash plus 31, then for each later field multiplies the running total
     * by 31 and adds that field's hash. A null string counts as 0, and balance_amt enters as its
     * raw int. Arithmetic is int and wraps on overflow. For example, fragment name "a" (hash 97)
     * gives 97 + 31 = 128 at the first step.
     */
    @Override
    public final int hashCode() {
        // Kept separate because the dealer-name term is added only after the first three fields
        // have been folded and multiplied; a null dealer name leaves it at 0.
        int dealerNameHash = 0;
        int hashCode = ((((((getFragmentName() != null ? getFragmentName().hashCode() : 0) + 31) * 31) + (getVehicleName() != null ? getVehicleName().hashCode() : 0)) * 31) + (getEmail() != null ? getEmail().hashCode() : 0)) * 31;
        if (getDealerName() != null) {
            dealerNameHash = getDealerName().hashCode();
        }
        // balance_amt enters as its int value rather than a hash, between the dealer-name and
        // booking-number terms.
        return ((((((((getBalanceAmt() + ((hashCode + dealerNameHash) * 31)) * 31) + (getBookingNo() != null ? getBookingNo().hashCode() : 0)) * 31) + (getEnquiryNo() != null ? getEnquiryNo().hashCode() : 0)) * 31) + (getCustNo() != null ? getCustNo().hashCode() : 0)) * 31) + (getCity() != null ? getCity().hashCode() : 0);
    }

    public final String getVehicleName() {
        return (String) this.arguments.get("vehicle_name");
    }

    /**
     * Lists all nine values in fromBundle's order, as "BalanceAmountDialogArgs{fragmentName=x,
     * ..., city=y}". StringBuilder.append prints a null string as "null", and the balance is
     * unboxed through getBalanceAmt.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BalanceAmountDialogArgs{fragmentName=");
        builder.append(getFragmentName());
        builder.append(", vehicleName=");
        builder.append(getVehicleName());
        builder.append(", email=");
        builder.append(getEmail());
        builder.append(", dealerName=");
        builder.append(getDealerName());
        builder.append(", balanceAmt=");
        builder.append(getBalanceAmt());
        builder.append(", bookingno=");
        builder.append(getBookingNo());
        builder.append(", enquiryno=");
        builder.append(getEnquiryNo());
        builder.append(", custNo=");
        builder.append(getCustNo());
        builder.append(", city=");
        builder.append(getCity());
        builder.append("}");
        return builder.toString();
    }
}
