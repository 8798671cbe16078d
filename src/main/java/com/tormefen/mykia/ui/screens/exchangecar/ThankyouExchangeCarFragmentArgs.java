/*
 * Navigation arguments for the exchange-car thank-you screen: three required price strings,
 * bestPrice, fairprice and marketprice. fromBundle copies them from the Bundle into the arguments
 * map or throws, and the getters, equals, hashCode and toString all read that map.
 */
package com.tormefen.mykia.ui.screens.exchangecar;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class ThankyouExchangeCarFragmentArgs implements NavArgs {

    /**
     * fromBundle fills this map with all three keys. An instance made with the implicit
     * constructor stays empty, and its getters return null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Checks bestPrice, then fairprice, then marketprice, throwing at the first key that is
     * missing or present with a null value, with a different message for each case. A bundle with
     * bestPrice and marketprice but no fairprice therefore fails on fairprice, and a partly filled
     * instance is never returned.
     */
    public static ThankyouExchangeCarFragmentArgs fromBundle(Bundle bundle) {
        ThankyouExchangeCarFragmentArgs thankyouExchangeCarFragmentArgs = new ThankyouExchangeCarFragmentArgs();
        // Only the bestPrice presence test uses this helper. When it fails, the last throw reports
        // bestPrice as missing.
        if (k2.y(ThankyouExchangeCarFragmentArgs.class, bundle, "bestPrice")) {
            String string = bundle.getString("bestPrice");
            if (string != null) {
                thankyouExchangeCarFragmentArgs.arguments.put("bestPrice", string);
                if (bundle.containsKey("fairprice")) {
                    String string2 = bundle.getString("fairprice");
                    if (string2 != null) {
                        thankyouExchangeCarFragmentArgs.arguments.put("fairprice", string2);
                        if (bundle.containsKey("marketprice")) {
                            String string3 = bundle.getString("marketprice");
                            if (string3 != null) {
                                thankyouExchangeCarFragmentArgs.arguments.put("marketprice", string3);
                                return thankyouExchangeCarFragmentArgs;
                            }
                            throw new IllegalArgumentException("Argument \"marketprice\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"marketprice\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"fairprice\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"fairprice\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"bestPrice\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"bestPrice\" is missing and does not have an android:defaultValue");
    }

    /**
     * Each getter casts the stored value to String without conversion, so prices stay exactly as
     * the strings given in the Bundle.
     */
    public final String getBestPrice() {
        return (String) this.arguments.get("bestPrice");
    }

    public final String getFairprice() {
        return (String) this.arguments.get("fairprice");
    }

    public final String getMarketprice() {
        return (String) this.arguments.get("marketprice");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (ThankyouExchangeCarFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ThankyouExchangeCarFragmentArgs thankyouExchangeCarFragmentArgs = (ThankyouExchangeCarFragmentArgs) obj;
        if (this.arguments.containsKey("bestPrice") != thankyouExchangeCarFragmentArgs.arguments.containsKey("bestPrice")) {
            return false;
        }
        if (getBestPrice() == null ? thankyouExchangeCarFragmentArgs.getBestPrice() != null : !getBestPrice().equals(thankyouExchangeCarFragmentArgs.getBestPrice())) {
            return false;
        }
        if (this.arguments.containsKey("fairprice") != thankyouExchangeCarFragmentArgs.arguments.containsKey("fairprice")) {
            return false;
        }
        if (getFairprice() == null ? thankyouExchangeCarFragmentArgs.getFairprice() != null : !getFairprice().equals(thankyouExchangeCarFragmentArgs.getFairprice())) {
            return false;
        }
        if (this.arguments.containsKey("marketprice") != thankyouExchangeCarFragmentArgs.arguments.containsKey("marketprice")) {
            return false;
        }
        if (getMarketprice() == null ? thankyouExchangeCarFragmentArgs.getMarketprice() != null : !getMarketprice().equals(thankyouExchangeCarFragmentArgs.getMarketprice())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((31 + bestPrice)*31 + fairprice)*31 + marketprice over the string hashes,
        // using 0 for null. All three null gives 31*31*31 = 29791, and bestPrice "A" (hash 65)
        // alone gives (96*31)*31 = 92256.
        int i = getMarketprice() != null ? getMarketprice().hashCode() : 0;
        int hashCode = (((((getBestPrice() != null ? getBestPrice().hashCode() : 0) + 31) * 31) + (getFairprice() != null ? getFairprice().hashCode() : 0)) * 31) + i;
        return hashCode;
    }

    @Override
    public final String toString() {
        return "ThankyouExchangeCarFragmentArgs{bestPrice=" + getBestPrice() + ", fairprice=" + getFairprice() + ", marketprice=" + getMarketprice() + "}";
    }
}
