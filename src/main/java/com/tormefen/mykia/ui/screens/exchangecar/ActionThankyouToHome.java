/*
 * Navigation direction from the exchange-car thank-you screen back to home, with one optional
 * FeedbackNotification argument. There is no constructor parameter: the arguments map starts
 * empty, and a caller wanting to pass the notification must put it into the public map before
 * getArguments builds the Bundle.
 */
package com.tormefen.mykia.ui.screens.exchangecar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.ResponseNotification;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionThankyouToHome implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("FeedbackNotification")) {
            ResponseNotification responseNotification = (ResponseNotification) this.arguments.get("FeedbackNotification");
            if (Parcelable.class.isAssignableFrom(ResponseNotification.class) || responseNotification == null) {
                bundle.putParcelable("FeedbackNotification", (Parcelable) Parcelable.class.cast(responseNotification));
            } else if (Serializable.class.isAssignableFrom(ResponseNotification.class)) {
                bundle.putSerializable("FeedbackNotification", (Serializable) Serializable.class.cast(responseNotification));
            } else {
                throw new UnsupportedOperationException(ResponseNotification.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            bundle.putSerializable("FeedbackNotification", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_ThankyouExchangeCarFragment_to_navi_home;
    }

    public final ResponseNotification getFeedbackNotification() {
        // Returns null both when the key is absent and when it maps to null.
        return (ResponseNotification) this.arguments.get("FeedbackNotification");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (ActionThankyouToHome.class != obj.getClass()) {
            return false;
        }
        ActionThankyouToHome actionThankyouToHome = (ActionThankyouToHome) obj;
        if (this.arguments.containsKey("FeedbackNotification") != actionThankyouToHome.arguments.containsKey("FeedbackNotification")) {
            return false;
        }
        if (getFeedbackNotification() == null ? actionThankyouToHome.getFeedbackNotification() != null : !getFeedbackNotification().equals(actionThankyouToHome.getFeedbackNotification())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        if (getFeedbackNotification() != null) {
            i = getFeedbackNotification().hashCode();
        } else {
            i = 0;
        }
        return b0.e(i, 31, 31, R.id.action_nav_ThankyouExchangeCarFragment_to_navi_home);
    }

    @Override
    public final String toString() {
        return "ActionNavThankyouExchangeCarFragmentToNaviHome(actionId=2131361959){FeedbackNotification=" + getFeedbackNotification() + "}";
    }
}
