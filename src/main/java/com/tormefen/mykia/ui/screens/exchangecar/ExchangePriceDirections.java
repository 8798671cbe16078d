/*
 * Carries three price strings for one navigation action and hands them to the Navigation component
 * as a Bundle. The constructor rejects null prices and stores each one under its string key in a
 * shared map. getArguments, the getters, equals, hashCode and toString all read back from that
 * map. The map is a public field, so outside code can add, remove or replace entries after
 * construction, which is why the other methods check for keys instead of assuming them.
 */
package com.tormefen.mykia.ui.screens.exchangecar;

import android.os.Bundle;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ExchangePriceDirections implements NavDirections {

    /**
     * Keyed by the same literal strings used in getArguments and the getters; a key renamed in one
     * place only makes the value drop out of the Bundle or read back as null.
     */
    public final HashMap arguments;

    public ExchangePriceDirections(String bestPrice, String fairprice, String marketprice) {
        this.arguments = new HashMap();
        // Each price is checked just before it is stored, in parameter order, so when several are
        // null the exception names bestPrice and the half-filled object is never returned.
        if (bestPrice == null) {
            throw new IllegalArgumentException("Argument \"bestPrice\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("bestPrice", bestPrice);
        if (fairprice == null) {
            throw new IllegalArgumentException("Argument \"fairprice\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("fairprice", fairprice);
        if (marketprice == null) {
            throw new IllegalArgumentException("Argument \"marketprice\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("marketprice", marketprice);
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so edits to it do not reach the map; since the
        // constructor stores all three keys, a fresh instance yields all three strings.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("bestPrice")) {
            bundle.putString("bestPrice", (String) this.arguments.get("bestPrice"));
        }
        if (this.arguments.containsKey("fairprice")) {
            bundle.putString("fairprice", (String) this.arguments.get("fairprice"));
        }
        if (this.arguments.containsKey("marketprice")) {
            bundle.putString("marketprice", (String) this.arguments.get("marketprice"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_VehicleOfInterestExchangeCarFragment_to_nav_ThankyouExchangeCarFragment;
    }

    /**
     * Returns null if the key was removed from the public map, and throws ClassCastException if a
     * non-String was put under it.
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

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExchangePriceDirections actionNavVehicleOfInterestExchangeCarFragmentToNavThankyouExchangeCarFragment = (ExchangePriceDirections) object;
        // Presence is compared before the value because get gives null both for a missing key and
        // for a key mapped to null; without it, a map lacking "bestPrice" would equal one holding
        // bestPrice=null.
        if (this.arguments.containsKey("bestPrice") != actionNavVehicleOfInterestExchangeCarFragmentToNavThankyouExchangeCarFragment.arguments.containsKey("bestPrice")) {
            return false;
        }
        if (getBestPrice() != null ? !getBestPrice().equals(actionNavVehicleOfInterestExchangeCarFragmentToNavThankyouExchangeCarFragment.getBestPrice()) : actionNavVehicleOfInterestExchangeCarFragmentToNavThankyouExchangeCarFragment.getBestPrice() != null) {
            return false;
        }
        if (this.arguments.containsKey("fairprice") != actionNavVehicleOfInterestExchangeCarFragmentToNavThankyouExchangeCarFragment.arguments.containsKey("fairprice")) {
            return false;
        }
        if (getFairprice() != null ? !getFairprice().equals(actionNavVehicleOfInterestExchangeCarFragmentToNavThankyouExchangeCarFragment.getFairprice()) : actionNavVehicleOfInterestExchangeCarFragmentToNavThankyouExchangeCarFragment.getFairprice() != null) {
            return false;
        }
        if (this.arguments.containsKey("marketprice") != actionNavVehicleOfInterestExchangeCarFragmentToNavThankyouExchangeCarFragment.arguments.containsKey("marketprice")) {
            return false;
        }
        if (getMarketprice() != null) {
            if (!getMarketprice().equals(actionNavVehicleOfInterestExchangeCarFragmentToNavThankyouExchangeCarFragment.getMarketprice())) {
                return false;
            }
        } else if (actionNavVehicleOfInterestExchangeCarFragmentToNavThankyouExchangeCarFragment.getMarketprice() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three price hashes and passes the action id from getActionId() in alongside them. A null
     * price adds 0.
     */
    public final int hashCode() {
        // With bestPrice and fairprice both null, the first argument is ((0 + 31) * 31 + 0) * 31 =
        // 29791; int arithmetic wraps on overflow instead of failing.
        return b0.e((((getBestPrice() != null ? getBestPrice().hashCode() : 0) + 31) * 31 + (getFairprice() != null ? getFairprice().hashCode() : 0)) * 31,
                getMarketprice() != null ? getMarketprice().hashCode() : 0, 31,
                R.id.action_nav_VehicleOfInterestExchangeCarFragment_to_nav_ThankyouExchangeCarFragment);
    }

    public final String toString() {
        // The text starts with a fixed label and action id rather than this class's name, so a log
        // search for ExchangePriceDirections will not find it.
        return "ActionNavVehicleOfInterestExchangeCarFragmentToNavThankyouExchangeCarFragment(actionId=2131361960){bestPrice=" + getBestPrice() + ", fairprice=" + getFairprice() + ", marketprice=" + getMarketprice() + "}";
    }
}
